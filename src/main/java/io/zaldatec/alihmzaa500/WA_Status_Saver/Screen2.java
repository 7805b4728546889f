/*
 * Lists image files from a fixed status folder, keeps the list in the global g$list, and copies a
 * chosen file to a saved-pictures path under a random numeric name. Startup runs in two phases.
 * run(CallContext) first either queues globals, property setters, handlers, event registrations
 * and components, or applies each at once when the runtime's REPL flag is set. $define then drains
 * those queues, creating components and setting their properties before calling Initialize on
 * each. Screen2$Initialize loads both ads, requests storage read permission and starts an
 * asynchronous listing that arrives in TaifunFile1$AfterFileListAsync, which stores the list and
 * walks its indexes; Dynamic_Card_View1$Click reads g$list by card id to pick the file to copy.
 * Incoming events reach handlers through dispatchEvent and dispatchGenericEvent, which find them
 * by name in the form environment.
 */
package io.zaldatec.alihmzaa500.WA_Status_Saver;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.AdmobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.KodularDynamicCardView;
import com.google.appinventor.components.runtime.KodularDynamicImage;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidSnackbar;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFile;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen2 extends Form implements Runnable {
  /**
   * Interned symbols naming YAIL types, runtime procedures, component names, properties, events
   * and handler keys; environments key their bindings by these symbols, so each name is built once
   * here and reused.
   */
  static final SimpleSymbol typeAny;

  static final SimpleSymbol typeComponent;

  static final SimpleSymbol typeList;

  static final SimpleSymbol lookupHandlerSymbol;

  static final SimpleSymbol dispatchGenericEventSymbol;

  static final SimpleSymbol dispatchEventSymbol;

  static final SimpleSymbol sendErrorSymbol;

  static final SimpleSymbol addToFormDoAfterCreationSymbol;

  static final SimpleSymbol addToGlobalVarsSymbol;

  static final SimpleSymbol addToComponentsSymbol;

  static final SimpleSymbol addToEventsSymbol;

  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;

  static final SimpleSymbol isBoundInFormEnvironmentSymbol;

  static final SimpleSymbol lookupInFormEnvironmentSymbol;

  static final SimpleSymbol addToFormEnvironmentSymbol;

  static final SimpleSymbol androidLogFormSymbol;

  static final SimpleSymbol getSimpleNameSymbol;

  /**
   * Fully qualified class name used when queuing the interstitial component; the Repl twin carries
   * the same text and is the one the REPL branch of run passes instead, a pattern every class-name
   * pair below follows.
   */
  static final FString adMobInterstitialClass;

  static final SimpleSymbol adUnitIDProperty;

  static final FString adMobInterstitialClassRepl;

  static final FString snackbarClass;

  /**
   * Snackbar text colour, applied by initSnackbar1 and its REPL twin together with the background
   * colour below.
   */
  static final IntNum snackbarTextColor;

  static final IntNum snackbarBackgroundColor;

  static final FString snackbarClassRepl;

  static final SimpleSymbol clickEvent;

  static final SimpleSymbol cardViewClickHandler;

  static final SimpleSymbol typeText;

  /**
   * Argument type list for CopyAsync (two texts); each such list tells callComponentMethod or
   * callYailPrimitive how to coerce the matching argument, position by position.
   */
  static final PairWithPosition copyAsyncArgTypes;

  static final PairWithPosition joinArgTypes;

  static final SimpleSymbol typeNumber;

  static final PairWithPosition randomIntegerArgTypes;

  /**
   * Upper bound for the random number in a saved file name; with one as the lower bound the draw
   * is an integer from 1 to 1000000.
   */
  static final IntNum randomUpperBound;

  static final PairWithPosition selectListItemArgTypes;

  /**
   * Variable names that appear only in the unbound-variable error messages, such as $id in
   * Dynamic_Card_View1$Click and $fileList in TaifunFile1$AfterFileListAsync.
   */
  static final SimpleSymbol idVariable;

  static final SimpleSymbol copyAsyncMethod;

  static final SimpleSymbol showInterstitialAdMethod;

  static final FString dynamicCardViewClass;

  static final FString dynamicCardViewClassRepl;

  static final FString dynamicImageClass;

  static final FString dynamicImageClassRepl;

  static final SimpleSymbol afterFileListAsyncEvent;

  static final SimpleSymbol afterFileListAsyncHandler;

  static final PairWithPosition rangeLengthArgTypes;

  static final PairWithPosition addComponentToCardViewArgTypes;

  static final PairWithPosition getImageByIdArgTypes;

  static final SimpleSymbol getImageByIdMethod;

  static final SimpleSymbol addComponentToCardViewMethod;

  static final PairWithPosition createImageArgTypes;

  static final PairWithPosition fileItemArgTypes;

  static final SimpleSymbol createImageMethod;

  static final SimpleSymbol dynamicImage1Name;

  static final PairWithPosition createCardViewArgTypes;

  static final IntNum sizeAutomatic;

  static final SimpleSymbol numberVariable;

  static final SimpleSymbol createCardViewMethod;

  static final SimpleSymbol dynamicCardView1Name;

  static final PairWithPosition noStatusesShowArgTypes;

  static final PairWithPosition equalArgTypes;

  /**
   * Compared with the file-list length to detect an empty listing.
   */
  static final IntNum zero;

  static final PairWithPosition lengthArgTypes;

  static final SimpleSymbol fileListVariable;

  static final SimpleSymbol copiedEvent;

  static final SimpleSymbol copiedHandler;

  static final PairWithPosition savedShowArgTypes;

  static final FString taifunFileClass;

  static final SimpleSymbol suppressWarningsProperty;

  static final FString taifunFileClassRepl;

  static final SimpleSymbol adLoadedEvent;

  static final SimpleSymbol adLoadedHandler;

  static final SimpleSymbol visibleProperty;

  static final FString adMobBannerClass;

  static final SimpleSymbol adUnitIdProperty;

  static final FString adMobBannerClassRepl;

  static final FString verticalScrollArrangementClass;

  /**
   * Used for both the height and the width of Vertical_Scroll_Arrangement1.
   */
  static final IntNum fillParent;

  static final SimpleSymbol heightProperty;

  static final SimpleSymbol verticalScrollArrangement1Name;

  static final FString verticalScrollArrangementClassRepl;

  static final FString labelClass;

  static final IntNum labelTextColor;

  static final SimpleSymbol textColorProperty;

  /**
   * Used both as Label1's TextAlignment value and as the start and step of the per-file loop.
   */
  static final IntNum one;

  static final SimpleSymbol textAlignmentProperty;

  static final SimpleSymbol textProperty;

  static final SimpleSymbol fontTypefaceImportProperty;

  static final IntNum labelFontSize;

  static final SimpleSymbol fontSizeProperty;

  static final SimpleSymbol label1Name;

  static final FString labelClassRepl;

  static final FString horizontalArrangementClass;

  static final IntNum widthNinetyPercent;

  static final SimpleSymbol widthProperty;

  static final IntNum alignVerticalCenter;

  static final SimpleSymbol alignVerticalProperty;

  static final SimpleSymbol horizontalArrangement1Name;

  static final FString horizontalArrangementClassRepl;

  static final SimpleSymbol backPressedEvent;

  static final SimpleSymbol backPressedHandler;

  static final SimpleSymbol initializeEvent;

  static final SimpleSymbol initializeHandler;

  static final SimpleSymbol typeBoolean;

  static final PairWithPosition fileListAsyncArgTypes;

  static final SimpleSymbol fileListAsyncMethod;

  static final SimpleSymbol taifunFile1Name;

  static final PairWithPosition loadingShowArgTypes;

  static final SimpleSymbol showMethod;

  static final SimpleSymbol snackbar1Name;

  static final PairWithPosition askForPermissionArgTypes;

  static final SimpleSymbol askForPermissionMethod;

  static final SimpleSymbol adMobInterstitial1Name;

  static final SimpleSymbol loadAdMethod;

  static final SimpleSymbol adMobBanner1Name;

  static final SimpleSymbol titleVisibleProperty;

  static final SimpleSymbol titleProperty;

  static final SimpleSymbol showOptionsMenuProperty;

  static final SimpleSymbol receiveSharedTextProperty;

  static final IntNum primaryColorDarkValue;

  static final SimpleSymbol primaryColorDarkProperty;

  static final IntNum primaryColorValue;

  static final SimpleSymbol primaryColorProperty;

  static final IntNum backgroundColorValue;

  static final SimpleSymbol backgroundColorProperty;

  static final SimpleSymbol appNameProperty;

  static final SimpleSymbol appIdProperty;

  static final IntNum alignHorizontalCenter;

  static final SimpleSymbol alignHorizontalProperty;

  /**
   * Name of the form's user global; it holds the latest file list, which card clicks index into.
   */
  static final SimpleSymbol globalList;

  static final SimpleSymbol theNullValueSymbol;

  static final SimpleSymbol getMessageSymbol;

  static final SimpleSymbol screen2Name;

  static {
    // Each symbol is created and passed through readResolve so the field holds the shared interned
    // instance for that name; a static initializer cannot throw checked exceptions, so any failure
    // is rethrown unchecked through sneakyThrow.
    try {
      typeAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      typeComponent = (SimpleSymbol) new SimpleSymbol("component").readResolve();
      typeList = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchGenericEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      getSimpleNameSymbol = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      adMobInterstitialClass = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      adUnitIDProperty = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      adMobInterstitialClassRepl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      snackbarClass = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      // ARGB colours are stored as unsigned 32-bit values
      snackbarTextColor = IntNum.make(new int[]{-1642267, 0});
      snackbarBackgroundColor = IntNum.make(new int[]{-8484214, 0});
      snackbarClassRepl = new FString("com.google.appinventor.components.runtime.MakeroidSnackbar");
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      cardViewClickHandler = (SimpleSymbol) new SimpleSymbol("Dynamic_Card_View1$Click").readResolve();
      typeText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Nested PairWithPosition calls build a proper list ending in LList.Empty; the file name and
      // integer attached to each pair record only a source position and play no part in coercion.
      copyAsyncArgTypes = PairWithPosition.make(typeText, PairWithPosition.make(typeText, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381450), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381444);
      joinArgTypes = PairWithPosition.make(typeText, PairWithPosition.make(typeText, PairWithPosition.make(typeText, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381427), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381422), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381416);
      typeNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      randomIntegerArgTypes = PairWithPosition.make(typeNumber, PairWithPosition.make(typeNumber, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381380), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381372);
      randomUpperBound = IntNum.make(1000000);
      selectListItemArgTypes = PairWithPosition.make(typeList, PairWithPosition.make(typeNumber, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381194), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 381188);
      idVariable = (SimpleSymbol) new SimpleSymbol("$id").readResolve();
      copyAsyncMethod = (SimpleSymbol) new SimpleSymbol("CopyAsync").readResolve();
      showInterstitialAdMethod = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
      dynamicCardViewClass = new FString("com.google.appinventor.components.runtime.KodularDynamicCardView");
      dynamicCardViewClassRepl = new FString("com.google.appinventor.components.runtime.KodularDynamicCardView");
      dynamicImageClass = new FString("com.google.appinventor.components.runtime.KodularDynamicImage");
      dynamicImageClassRepl = new FString("com.google.appinventor.components.runtime.KodularDynamicImage");
      afterFileListAsyncEvent = (SimpleSymbol) new SimpleSymbol("AfterFileListAsync").readResolve();
      afterFileListAsyncHandler = (SimpleSymbol) new SimpleSymbol("TaifunFile1$AfterFileListAsync").readResolve();
      rangeLengthArgTypes = PairWithPosition.make(typeList, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 333010);
      addComponentToCardViewArgTypes = PairWithPosition.make(typeNumber, PairWithPosition.make(typeComponent, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332908), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332900);
      getImageByIdArgTypes = PairWithPosition.make(typeNumber, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332888);
      getImageByIdMethod = (SimpleSymbol) new SimpleSymbol("GetImageById").readResolve();
      addComponentToCardViewMethod = (SimpleSymbol) new SimpleSymbol("AddComponentToCardView").readResolve();
      createImageArgTypes = PairWithPosition.make(typeNumber, PairWithPosition.make(typeComponent, PairWithPosition.make(typeText, PairWithPosition.make(typeNumber, PairWithPosition.make(typeNumber, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332669), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332662), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332657), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332647), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332639);
      fileItemArgTypes = PairWithPosition.make(typeList, PairWithPosition.make(typeNumber, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332601), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332595);
      createImageMethod = (SimpleSymbol) new SimpleSymbol("CreateImage").readResolve();
      dynamicImage1Name = (SimpleSymbol) new SimpleSymbol("Dynamic_Image1").readResolve();
      createCardViewArgTypes = PairWithPosition.make(typeNumber, PairWithPosition.make(typeComponent, PairWithPosition.make(typeNumber, PairWithPosition.make(typeNumber, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332332), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332325), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332315), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332307);
      sizeAutomatic = IntNum.make(-1);
      numberVariable = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
      createCardViewMethod = (SimpleSymbol) new SimpleSymbol("CreateCardView").readResolve();
      dynamicCardView1Name = (SimpleSymbol) new SimpleSymbol("Dynamic_Card_View1").readResolve();
      noStatusesShowArgTypes = PairWithPosition.make(typeText, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 332060);
      equalArgTypes = PairWithPosition.make(typeAny, PairWithPosition.make(typeAny, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 331959), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 331954);
      zero = IntNum.make(0);
      lengthArgTypes = PairWithPosition.make(typeList, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 331925);
      fileListVariable = (SimpleSymbol) new SimpleSymbol("$fileList").readResolve();
      copiedEvent = (SimpleSymbol) new SimpleSymbol("Copied").readResolve();
      copiedHandler = (SimpleSymbol) new SimpleSymbol("TaifunFile1$Copied").readResolve();
      savedShowArgTypes = PairWithPosition.make(typeText, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 323679);
      taifunFileClass = new FString("com.puravidaapps.TaifunFile");
      suppressWarningsProperty = (SimpleSymbol) new SimpleSymbol("SuppressWarnings").readResolve();
      taifunFileClassRepl = new FString("com.puravidaapps.TaifunFile");
      adLoadedEvent = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adLoadedHandler = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1$AdLoaded").readResolve();
      visibleProperty = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      adMobBannerClass = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      adUnitIdProperty = (SimpleSymbol) new SimpleSymbol("AdUnitId").readResolve();
      adMobBannerClassRepl = new FString("com.google.appinventor.components.runtime.AdmobBanner");
      verticalScrollArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      fillParent = IntNum.make(-2);
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      verticalScrollArrangement1Name = (SimpleSymbol) new SimpleSymbol("Vertical_Scroll_Arrangement1").readResolve();
      verticalScrollArrangementClassRepl = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
      labelClass = new FString("com.google.appinventor.components.runtime.Label");
      labelTextColor = IntNum.make(new int[]{-8484214, 0});
      textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      one = IntNum.make(1);
      textAlignmentProperty = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      fontTypefaceImportProperty = (SimpleSymbol) new SimpleSymbol("FontTypefaceImport").readResolve();
      labelFontSize = IntNum.make(28);
      fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      labelClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      widthNinetyPercent = IntNum.make(-1090);
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      alignVerticalCenter = IntNum.make(2);
      alignVerticalProperty = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedHandler = (SimpleSymbol) new SimpleSymbol("Screen2$BackPressed").readResolve();
      initializeEvent = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeHandler = (SimpleSymbol) new SimpleSymbol("Screen2$Initialize").readResolve();
      typeBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      fileListAsyncArgTypes = PairWithPosition.make(typeText, PairWithPosition.make(typeText, PairWithPosition.make(typeBoolean, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 98783), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 98778), "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 98772);
      fileListAsyncMethod = (SimpleSymbol) new SimpleSymbol("FileListAsync").readResolve();
      taifunFile1Name = (SimpleSymbol) new SimpleSymbol("TaifunFile1").readResolve();
      loadingShowArgTypes = PairWithPosition.make(typeText, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 98654);
      showMethod = (SimpleSymbol) new SimpleSymbol("Show").readResolve();
      snackbar1Name = (SimpleSymbol) new SimpleSymbol("Snackbar1").readResolve();
      askForPermissionArgTypes = PairWithPosition.make(typeText, LList.Empty, "/tmp/1601586381668_0.17679119636120633-0/youngandroidproject/../src/io/zaldatec/sampledev/WA_Status_Saver/Screen2.yail", 98572);
      askForPermissionMethod = (SimpleSymbol) new SimpleSymbol("AskForPermission").readResolve();
      adMobInterstitial1Name = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      loadAdMethod = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMobBanner1Name = (SimpleSymbol) new SimpleSymbol("AdMob_Banner1").readResolve();
      titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      showOptionsMenuProperty = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      receiveSharedTextProperty = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      primaryColorDarkValue = IntNum.make(new int[]{-16777216, 0});
      primaryColorDarkProperty = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      primaryColorValue = IntNum.make(new int[]{-9536408, 0});
      primaryColorProperty = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      backgroundColorValue = IntNum.make(new int[]{-1642267, 0});
      backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      appIdProperty = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      alignHorizontalCenter = IntNum.make(3);
      alignHorizontalProperty = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      globalList = (SimpleSymbol) new SimpleSymbol("g$list").readResolve();
      theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen2Name = (SimpleSymbol) new SimpleSymbol("Screen2").readResolve();
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public Boolean $Stdebug$Mnform$St;

  /**
   * Reset to null at the start of run and set by $define right after run returns, before any
   * component exists.
   */
  public static Screen2 screen2Instance;

  public Symbol form$Mnname$Mnsymbol;

  /**
   * Maps the form name, component names and handler names such as Screen2$Initialize to their
   * objects; filled by addToFormEnvironment and searched by dispatchEvent and
   * dispatchGenericEvent.
   */
  public Environment form$Mnenvironment;

  /**
   * Holds the values produced from the global-vars queue in $define, which include g$list and
   * *the-null-value*.
   */
  public Environment global$Mnvar$Mnenvironment;

  /**
   * The four queues below grow by consing onto the front, so they hold entries newest first;
   * $define reverses the component, global-var and after-creation queues to restore declaration
   * order, but walks the event queue as it stands.
   */
  public LList events$Mnto$Mnregister;

  public LList components$Mnto$Mncreate;

  public LList global$Mnvars$Mnto$Mncreate;

  public LList form$Mndo$Mnafter$Mncreation;

  /**
   * Zero-argument procedures that dispatch by index into Screen2$frame; they stay null until a
   * Screen2 is constructed, and because they are static each construction replaces them.
   */
  static ModuleMethod nullValueThunk = null;

  static ModuleMethod listThunk = null;

  static ModuleMethod formInitThunk = null;

  static ModuleMethod horizontalArrangement1Init = null;

  static ModuleMethod horizontalArrangement1Thunk = null;

  static ModuleMethod label1Init = null;

  static ModuleMethod label1Thunk = null;

  static ModuleMethod verticalScrollInit = null;

  static ModuleMethod verticalScrollThunk = null;

  static ModuleMethod adMobBanner1Init = null;

  static ModuleMethod adMobBanner1Thunk = null;

  static ModuleMethod taifunFile1Init = null;

  static ModuleMethod taifunFile1Thunk = null;

  static ModuleMethod snackbar1Init = null;

  static ModuleMethod snackbar1Thunk = null;

  static ModuleMethod adMobInterstitial1Init = null;

  static ModuleMethod adMobInterstitial1Thunk = null;

  /**
   * Scheme-callable wrappers around this form's methods, each bound to a fixed dispatch index in
   * its Screen2$frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;

  public final ModuleMethod android$Mnlog$Mnform;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnevents;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod process$Mnexception;

  public final ModuleMethod dispatchEvent;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod lookup$Mnhandler;

  public final ModuleMethod $define;

  public final ModuleMethod Screen2$Initialize;

  public final ModuleMethod Screen2$BackPressed;

  public final ModuleMethod AdMob_Banner1$AdLoaded;

  public final ModuleMethod TaifunFile1$Copied;

  public final ModuleMethod TaifunFile1$AfterFileListAsync;

  public final ModuleMethod Dynamic_Card_View1$Click;

  /**
   * Component fields are filled reflectively in $define by SlotSet using the component-name
   * symbol, so each field name must match its symbol text exactly, as AdMob_Banner1 does.
   */
  public AdmobBanner AdMob_Banner1;

  public AdMobInterstitial AdMob_Interstitial1;

  public HorizontalArrangement Horizontal_Arrangement1;

  public KodularDynamicCardView Dynamic_Card_View1;

  public Label Label1;

  public KodularDynamicImage Dynamic_Image1;

  public MakeroidSnackbar Snackbar1;

  public VerticalScrollArrangement Vertical_Scroll_Arrangement1;

  public TaifunFile TaifunFile1;

  /**
   * Defaulting to Boolean.FALSE lets callers treat a FALSE result as no binding, as
   * dispatchGenericEvent does.
   */
  public Object lookupInFormEnvironment(Symbol componentName) {
    return lookupInFormEnvironment(componentName, Boolean.FALSE);
  }

  public Screen2() {
    ModuleInfo.register(this);
    // One frame object serves every ModuleMethod below; its $main back-reference ties the
    // dispatched calls to this instance.
    Screen2$frame screen2$frame = new Screen2$frame();
    screen2$frame.$main = this;
    // The last argument packs the arity as maximum times 4096 plus minimum: 4097 is exactly one
    // argument, 8194 exactly two, 16388 exactly four, 0 none, and 8193 on
    // lookup-in-form-environment allows one or two, matching its optional default.
    this.get$Mnsimple$Mnname = new ModuleMethod(screen2$frame, 2, getSimpleNameSymbol, 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(screen2$frame, 3, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen2$frame, 4, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen2$frame, 5, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen2$frame, 7, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen2$frame, 8, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(screen2$frame, 9, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(screen2$frame, 10, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen2$frame, 11, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen2$frame, 12, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(screen2$frame, 13, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(screen2$frame, 14, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(screen2$frame, 15, dispatchEventSymbol, 16388);
    this.dispatchGenericEvent = new ModuleMethod(screen2$frame, 16, dispatchGenericEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(screen2$frame, 17, lookupHandlerSymbol, 8194);
    // Value thunk queued in $define for *the-null-value*; the source-location property set next
    // only labels it for diagnostics.
    nullValueThunk = new ModuleMethod(screen2$frame, 18, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime7791418189785646463.scm:615");
    this.$define = new ModuleMethod(screen2$frame, 19, "$define", 0);
    listThunk = new ModuleMethod(screen2$frame, 20, null, 0);
    formInitThunk = new ModuleMethod(screen2$frame, 21, null, 0);
    this.Screen2$Initialize = new ModuleMethod(screen2$frame, 22, initializeHandler, 0);
    this.Screen2$BackPressed = new ModuleMethod(screen2$frame, 23, backPressedHandler, 0);
    horizontalArrangement1Init = new ModuleMethod(screen2$frame, 24, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(screen2$frame, 25, null, 0);
    label1Init = new ModuleMethod(screen2$frame, 26, null, 0);
    label1Thunk = new ModuleMethod(screen2$frame, 27, null, 0);
    verticalScrollInit = new ModuleMethod(screen2$frame, 28, null, 0);
    verticalScrollThunk = new ModuleMethod(screen2$frame, 29, null, 0);
    adMobBanner1Init = new ModuleMethod(screen2$frame, 30, null, 0);
    adMobBanner1Thunk = new ModuleMethod(screen2$frame, 31, null, 0);
    this.AdMob_Banner1$AdLoaded = new ModuleMethod(screen2$frame, 32, adLoadedHandler, 0);
    taifunFile1Init = new ModuleMethod(screen2$frame, 33, null, 0);
    taifunFile1Thunk = new ModuleMethod(screen2$frame, 34, null, 0);
    // The Copied handler takes two arguments, and AfterFileListAsync and Click take one each,
    // matching the event argument counts that dispatchEvent spreads into them.
    this.TaifunFile1$Copied = new ModuleMethod(screen2$frame, 35, copiedHandler, 8194);
    this.TaifunFile1$AfterFileListAsync = new ModuleMethod(screen2$frame, 36, afterFileListAsyncHandler, 4097);
    this.Dynamic_Card_View1$Click = new ModuleMethod(screen2$frame, 37, cardViewClickHandler, 4097);
    snackbar1Init = new ModuleMethod(screen2$frame, 38, null, 0);
    snackbar1Thunk = new ModuleMethod(screen2$frame, 39, null, 0);
    adMobInterstitial1Init = new ModuleMethod(screen2$frame, 40, null, 0);
    adMobInterstitial1Thunk = new ModuleMethod(screen2$frame, 41, null, 0);
  }

  /**
   * Prepares everything the screen needs. It makes fresh environments and empty queues, then takes
   * each global, form property block, handler, event and component in turn, either applying it
   * immediately when the REPL flag is set or recording it for $define. Components are recorded
   * after their containers because $define creates them in that order and looks each container up
   * by name.
   */
  public final void run(CallContext context) {
    Consumer $result = context.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environments are named after the form symbol: Screen2 for the form and Screen2-global-vars
    // for globals, the latter joined with string-append.
    Environment makeEnvironment = Environment.make(misc.symbol$To$String(screen2Name));
    this.form$Mnenvironment = makeEnvironment;
    Object[] objArr = new Object[2];
    objArr[0] = misc.symbol$To$String(screen2Name);
    objArr[1] = "-global-vars";
    FString appendValues = strings.stringAppend(objArr);
    this.global$Mnvar$Mnenvironment = Environment.make(appendValues == null ? null : appendValues.toString());
    // Cleared here so that no instance is published while run is still recording; $define sets it
    // once run returns.
    screen2Instance = null;
    this.form$Mnname$Mnsymbol = screen2Name;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Every block below branches on this flag: any value other than FALSE means REPL mode, where
    // setters and registrations act on the runtime's current form at once; otherwise they are only
    // recorded.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode results are written to the consumer, which run() has swapped for
      // VoidConsumer, so they are discarded.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(globalList, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), $result);
    } else {
      addToGlobalVars(globalList, listThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen2Name, alignHorizontalProperty, alignHorizontalCenter, typeNumber);
      runtime.setAndCoerceProperty$Ex(screen2Name, appIdProperty, "YOUR_APP_ID", typeText);
      runtime.setAndCoerceProperty$Ex(screen2Name, appNameProperty, "WA_Status_Saver", typeText);
      runtime.setAndCoerceProperty$Ex(screen2Name, backgroundColorProperty, backgroundColorValue, typeNumber);
      runtime.setAndCoerceProperty$Ex(screen2Name, primaryColorProperty, primaryColorValue, typeNumber);
      runtime.setAndCoerceProperty$Ex(screen2Name, primaryColorDarkProperty, primaryColorDarkValue, typeNumber);
      runtime.setAndCoerceProperty$Ex(screen2Name, receiveSharedTextProperty, "none", typeText);
      runtime.setAndCoerceProperty$Ex(screen2Name, showOptionsMenuProperty, Boolean.FALSE, typeBoolean);
      runtime.setAndCoerceProperty$Ex(screen2Name, titleProperty, "Screen2", typeText);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen2Name, titleVisibleProperty, Boolean.FALSE, typeBoolean), $result);
    } else {
      // The Promise delays formInitThunk until $define forces it, after every component and global
      // exists.
      addToFormDoAfterCreation(new Promise(formInitThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler is bound under its component$event symbol; lookupHandler later builds a symbol
      // from the event's component and event names, so this symbol text must match what it builds.
      runtime.addToCurrentFormEnvironment(initializeHandler, this.Screen2$Initialize);
    } else {
      addToFormEnvironment(initializeHandler, this.Screen2$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode delegation is registered on the runtime's current form object rather than
      // through the event queue.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "Initialize");
    } else {
      // Records the (component . event) pair; $define registers it with EventDispatcher so that
      // event is delegated to this form.
      addToEvents(screen2Name, initializeEvent);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedHandler, this.Screen2$BackPressed);
    } else {
      addToFormEnvironment(backPressedHandler, this.Screen2$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen2", "BackPressed");
    } else {
      addToEvents(screen2Name, backPressedEvent);
    }
    // Reset to null here; the live object is stored into this field by $define when it creates
    // components.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, horizontalArrangementClassRepl, horizontalArrangement1Name, horizontalArrangement1Init), $result);
    } else {
      addToComponents(screen2Name, horizontalArrangementClass, horizontalArrangement1Name, horizontalArrangement1Thunk);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label1 is the only component whose container is not the screen, so it must be recorded
      // after Horizontal_Arrangement1, whose object $define must already have bound when it looks
      // the container up.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, labelClassRepl, label1Name, label1Init), $result);
    } else {
      addToComponents(horizontalArrangement1Name, labelClass, label1Name, label1Thunk);
    }
    this.Vertical_Scroll_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, verticalScrollArrangementClassRepl, verticalScrollArrangement1Name, verticalScrollInit), $result);
    } else {
      addToComponents(screen2Name, verticalScrollArrangementClass, verticalScrollArrangement1Name, verticalScrollThunk);
    }
    this.AdMob_Banner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, adMobBannerClassRepl, adMobBanner1Name, adMobBanner1Init), $result);
    } else {
      addToComponents(screen2Name, adMobBannerClass, adMobBanner1Name, adMobBanner1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adLoadedHandler, this.AdMob_Banner1$AdLoaded);
    } else {
      addToFormEnvironment(adLoadedHandler, this.AdMob_Banner1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob_Banner1", "AdLoaded");
    } else {
      addToEvents(adMobBanner1Name, adLoadedEvent);
    }
    this.TaifunFile1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, taifunFileClassRepl, taifunFile1Name, taifunFile1Init), $result);
    } else {
      addToComponents(screen2Name, taifunFileClass, taifunFile1Name, taifunFile1Thunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(copiedHandler, this.TaifunFile1$Copied);
    } else {
      addToFormEnvironment(copiedHandler, this.TaifunFile1$Copied);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TaifunFile1", "Copied");
    } else {
      addToEvents(taifunFile1Name, copiedEvent);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(afterFileListAsyncHandler, this.TaifunFile1$AfterFileListAsync);
    } else {
      addToFormEnvironment(afterFileListAsyncHandler, this.TaifunFile1$AfterFileListAsync);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TaifunFile1", "AfterFileListAsync");
    } else {
      addToEvents(taifunFile1Name, afterFileListAsyncEvent);
    }
    this.Dynamic_Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // FALSE in the init slot means there are no initial properties to set; $define still creates
      // the object and calls its Initialize but skips the init step.
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, dynamicImageClassRepl, dynamicImage1Name, Boolean.FALSE), $result);
    } else {
      addToComponents(screen2Name, dynamicImageClass, dynamicImage1Name, Boolean.FALSE);
    }
    this.Dynamic_Card_View1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, dynamicCardViewClassRepl, dynamicCardView1Name, Boolean.FALSE), $result);
    } else {
      addToComponents(screen2Name, dynamicCardViewClass, dynamicCardView1Name, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(cardViewClickHandler, this.Dynamic_Card_View1$Click);
    } else {
      addToFormEnvironment(cardViewClickHandler, this.Dynamic_Card_View1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Dynamic_Card_View1", "Click");
    } else {
      addToEvents(dynamicCardView1Name, clickEvent);
    }
    this.Snackbar1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, snackbarClassRepl, snackbar1Name, snackbar1Init), $result);
    } else {
      addToComponents(screen2Name, snackbarClass, snackbar1Name, snackbar1Thunk);
    }
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen2Name, adMobInterstitialClassRepl, adMobInterstitial1Name, adMobInterstitial1Init), $result);
    } else {
      addToComponents(screen2Name, adMobInterstitialClass, adMobInterstitial1Name, adMobInterstitial1Thunk);
    }
    // Reached in both modes, after every entry has been applied or recorded.
    runtime.initRuntime();
  }

  /**
   * Returns an empty YAIL list, the same value the REPL branch of run gives g$list.
   */
  static Object makeEmptyGlobalList() {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  /**
   * Sets the screen's properties in the same order and with the same values as the REPL branch of
   * run, returning the last setter's result.
   */
  static Object initScreen2Properties() {
    runtime.setAndCoerceProperty$Ex(screen2Name, alignHorizontalProperty, alignHorizontalCenter, typeNumber);
    runtime.setAndCoerceProperty$Ex(screen2Name, appIdProperty, "YOUR_APP_ID", typeText);
    runtime.setAndCoerceProperty$Ex(screen2Name, appNameProperty, "WA_Status_Saver", typeText);
    runtime.setAndCoerceProperty$Ex(screen2Name, backgroundColorProperty, backgroundColorValue, typeNumber);
    runtime.setAndCoerceProperty$Ex(screen2Name, primaryColorProperty, primaryColorValue, typeNumber);
    runtime.setAndCoerceProperty$Ex(screen2Name, primaryColorDarkProperty, primaryColorDarkValue, typeNumber);
    runtime.setAndCoerceProperty$Ex(screen2Name, receiveSharedTextProperty, "none", typeText);
    runtime.setAndCoerceProperty$Ex(screen2Name, showOptionsMenuProperty, Boolean.FALSE, typeBoolean);
    runtime.setAndCoerceProperty$Ex(screen2Name, titleProperty, "Screen2", typeText);
    return runtime.setAndCoerceProperty$Ex(screen2Name, titleVisibleProperty, Boolean.FALSE, typeBoolean);
  }

  /**
   * Runs when the screen's Initialize event is dispatched. Both ads are requested first, then
   * storage read permission, then the Loading... snackbar is shown before the listing starts.
   * FileListAsync is given a relative folder path, the extension jpg and FALSE; the list is not
   * its return value but arrives later in TaifunFile1$AfterFileListAsync.
   */
  public Object Screen2$Initialize() {
    // Makes this form the runtime's current form before any component call by name.
    runtime.setThisForm();
    runtime.callComponentMethod(adMobBanner1Name, loadAdMethod, LList.Empty, LList.Empty);
    runtime.callComponentMethod(adMobInterstitial1Name, loadAdMethod, LList.Empty, LList.Empty);
    runtime.callComponentMethod(screen2Name, askForPermissionMethod, LList.list1("android.permission.READ_EXTERNAL_STORAGE"), askForPermissionArgTypes);
    runtime.callComponentMethod(snackbar1Name, showMethod, LList.list1("Loading..."), loadingShowArgTypes);
    return runtime.callComponentMethod(taifunFile1Name, fileListAsyncMethod, LList.list3("WhatsApp/Media/.Statuses", "jpg", Boolean.FALSE), fileListAsyncArgTypes);
  }

  /**
   * Closes this screen through the runtime's close-screen primitive.
   */
  public Object Screen2$BackPressed() {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Each component initializer comes as an InRepl and a plain version that set the same properties
   * with the same values, one for each startup mode.
   */
  static Object initHorizontalArrangement1InRepl() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignVerticalProperty, alignVerticalCenter, typeNumber);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProperty, widthNinetyPercent, typeNumber);
  }

  static Object initHorizontalArrangement1() {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, alignVerticalProperty, alignVerticalCenter, typeNumber);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProperty, widthNinetyPercent, typeNumber);
  }

  static Object initLabel1InRepl() {
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, labelFontSize, typeNumber);
    runtime.setAndCoerceProperty$Ex(label1Name, fontTypefaceImportProperty, "Comfortaa-Bold.ttf", typeText);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "Image Status", typeText);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, one, typeNumber);
    return runtime.setAndCoerceProperty$Ex(label1Name, textColorProperty, labelTextColor, typeNumber);
  }

  static Object initLabel1() {
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, labelFontSize, typeNumber);
    runtime.setAndCoerceProperty$Ex(label1Name, fontTypefaceImportProperty, "Comfortaa-Bold.ttf", typeText);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "Image Status", typeText);
    runtime.setAndCoerceProperty$Ex(label1Name, textAlignmentProperty, one, typeNumber);
    return runtime.setAndCoerceProperty$Ex(label1Name, textColorProperty, labelTextColor, typeNumber);
  }

  static Object initVerticalScrollArrangement1InRepl() {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, alignHorizontalProperty, alignHorizontalCenter, typeNumber);
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, heightProperty, fillParent, typeNumber);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, widthProperty, fillParent, typeNumber);
  }

  static Object initVerticalScrollArrangement1() {
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, alignHorizontalProperty, alignHorizontalCenter, typeNumber);
    runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, heightProperty, fillParent, typeNumber);
    return runtime.setAndCoerceProperty$Ex(verticalScrollArrangement1Name, widthProperty, fillParent, typeNumber);
  }

  static Object initAdMobBanner1InRepl() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdProperty, "YOUR_BANNER_AD_UNIT_ID", typeText);
  }

  static Object initAdMobBanner1() {
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, adUnitIdProperty, "YOUR_BANNER_AD_UNIT_ID", typeText);
  }

  /**
   * Sets the banner's Visible property to true once it reports AdLoaded.
   */
  public Object AdMob_Banner1$AdLoaded() {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobBanner1Name, visibleProperty, Boolean.TRUE, typeBoolean);
  }

  /**
   * Only SuppressWarnings is set for the file component, to FALSE.
   */
  static Object initTaifunFile1InRepl() {
    return runtime.setAndCoerceProperty$Ex(taifunFile1Name, suppressWarningsProperty, Boolean.FALSE, typeBoolean);
  }

  static Object initTaifunFile1() {
    return runtime.setAndCoerceProperty$Ex(taifunFile1Name, suppressWarningsProperty, Boolean.FALSE, typeBoolean);
  }

  /**
   * A copy that failed shows its reason in place of the confirmation.
   */
  public Object TaifunFile1$Copied(Object successful, Object response) {
    // Both event arguments pass through sanitizeComponentData before use. Any value other than
    // Boolean.FALSE counts as success: TRUE shows the fixed saved message, while FALSE shows the
    // response text instead.
    Object copied = runtime.sanitizeComponentData(successful);
    Object reason = runtime.sanitizeComponentData(response);
    runtime.setThisForm();
    return runtime.callComponentMethod(snackbar1Name, showMethod, LList.list1(copied != Boolean.FALSE ? "Status saved successfully" : reason), savedShowArgTypes);
  }

  /**
   * Handles the finished listing. An empty list only shows No image statuses; otherwise the list
   * replaces g$list and the per-file procedure runs once for each index.
   */
  public Object TaifunFile1$AfterFileListAsync(Object fileList) {
    // The frame holds $fileList for this call, so fileIndexProc, taken from the same frame, works
    // on this listing.
    Screen2$frame0 screen2$frame0 = new Screen2$frame0();
    screen2$frame0.$fileList = runtime.sanitizeComponentData(fileList);
    runtime.setThisForm();
    ModuleMethod equalProc = runtime.yail$Mnequal$Qu;
    ModuleMethod lengthProc = runtime.yail$Mnlist$Mnlength;
    Object files = screen2$frame0.$fileList;
    // A Package value here is treated as an unbound variable: an Unbound Variable runtime error is
    // signalled and its result is used in place of the list. The same check guards each later read
    // of $fileList.
    if (files instanceof Package) {
      Object[] objArr = new Object[3];
      objArr[0] = "The variable ";
      objArr[1] = runtime.getDisplayRepresentation(fileListVariable);
      objArr[2] = " is not bound in the current context";
      files = runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
    }
    // Empty check: the list length is compared with zero through the YAIL equality primitive. For
    // an empty listing 0 = 0 is true, the snackbar shows, and nothing is stored, so g$list keeps
    // its previous value.
    if (runtime.callYailPrimitive(equalProc, LList.list2(runtime.callYailPrimitive(lengthProc, LList.list1(files), lengthArgTypes, "length of list"), zero), equalArgTypes, "=") != Boolean.FALSE) {
      return runtime.callComponentMethod(snackbar1Name, showMethod, LList.list1("No image statuses"), noStatusesShowArgTypes);
    }
    Object filesToStore = screen2$frame0.$fileList;
    if (filesToStore instanceof Package) {
      Object[] objArr4 = new Object[3];
      objArr4[0] = "The variable ";
      objArr4[1] = runtime.getDisplayRepresentation(fileListVariable);
      objArr4[2] = " is not bound in the current context";
      filesToStore = runtime.signalRuntimeError(strings.stringAppend(objArr4), "Unbound Variable");
    }
    // Replaces g$list with this listing, so later card clicks index into the newest list.
    runtime.addGlobalVarToCurrentFormEnvironment(globalList, filesToStore);
    ModuleMethod perFileProc = screen2$frame0.fileIndexProc;
    ModuleMethod rangeLengthProc = runtime.yail$Mnlist$Mnlength;
    Object filesToCount = screen2$frame0.$fileList;
    if (filesToCount instanceof Package) {
      Object[] objArr2 = new Object[3];
      objArr2[0] = "The variable ";
      objArr2[1] = runtime.getDisplayRepresentation(fileListVariable);
      objArr2[2] = " is not bound in the current context";
      filesToCount = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
    }
    // yailForRange calls fileIndexProc for each index from one to the list length inclusive,
    // stepping by one; for three files it runs with 1, 2 and 3. The handler returns the loop's
    // result.
    return runtime.yailForRange(perFileProc, one, runtime.callYailPrimitive(rangeLengthProc, LList.list1(filesToCount), rangeLengthArgTypes, "length of list"), one);
  }

  public Object Dynamic_Card_View1$Click(Object id) {
    // The card id arrives as the event argument and is used unchanged as a 1-based index into
    // g$list, so a card's id must equal its file's position in that list.
    Object cardId = runtime.sanitizeComponentData(id);
    runtime.setThisForm();
    // The interstitial is shown on every card click, before the copy starts.
    runtime.callComponentMethod(adMobInterstitial1Name, showInterstitialAdMethod, LList.Empty, LList.Empty);
    // Reads g$list, falling back to the runtime null value when it is not bound.
    Object files = runtime.lookupGlobalVarInCurrentFormEnvironment(globalList, runtime.$Stthe$Mnnull$Mnvalue$St);
    if (cardId instanceof Package) {
      Object[] objArr2 = new Object[3];
      objArr2[0] = "The variable ";
      objArr2[1] = runtime.getDisplayRepresentation(idVariable);
      objArr2[2] = " is not bound in the current context";
      cardId = runtime.signalRuntimeError(strings.stringAppend(objArr2), "Unbound Variable");
    }
    // select list item takes a 1-based index; with g$list holding three paths, id 2 picks the
    // second path.
    Object sourceFile = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(files, cardId), selectListItemArgTypes, "select list item");
    Object randomNumber = runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(one, randomUpperBound), randomIntegerArgTypes, "random integer");
    // The target joins the fixed prefix, the random number and .jpg: a draw of 48213 gives
    // /Savedstatuses/pictures48213.jpg.
    Object targetFile = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("/Savedstatuses/pictures", randomNumber, ".jpg"), joinArgTypes, "join");
    // The copy is asynchronous. Completion arrives as TaifunFile1$Copied, which shows the
    // confirmation snackbar, or the reason the copy failed.
    return runtime.callComponentMethod(taifunFile1Name, copyAsyncMethod, LList.list2(sourceFile, targetFile), copyAsyncArgTypes);
  }

  static Object initSnackbar1InRepl() {
    runtime.setAndCoerceProperty$Ex(snackbar1Name, backgroundColorProperty, snackbarBackgroundColor, typeNumber);
    return runtime.setAndCoerceProperty$Ex(snackbar1Name, textColorProperty, snackbarTextColor, typeNumber);
  }

  static Object initSnackbar1() {
    runtime.setAndCoerceProperty$Ex(snackbar1Name, backgroundColorProperty, snackbarBackgroundColor, typeNumber);
    return runtime.setAndCoerceProperty$Ex(snackbar1Name, textColorProperty, snackbarTextColor, typeNumber);
  }

  static Object initAdMobInterstitial1InRepl() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Name, adUnitIDProperty, "YOUR_INTERSTITIAL_AD_UNIT_ID", typeText);
  }

  static Object initAdMobInterstitial1() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Name, adUnitIDProperty, "YOUR_INTERSTITIAL_AD_UNIT_ID", typeText);
  }

  /**
   * Supplies the class simple name used to build the any$ handler key in dispatchGenericEvent; a
   * null argument fails with NullPointerException.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Every logging call in this class comes here, and the body discards the message.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Formats a trace line with ~A placeholders and passes it to androidLogForm, then binds the
   * name; a second put under the same symbol replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    Object[] objArr = new Object[4];
    objArr[0] = "Adding ~A to env ~A with value ~A";
    objArr[1] = name;
    objArr[2] = form$Mnenvironment;
    objArr[3] = value;
    androidLogForm(Format.formatToString(0, objArr));
    form$Mnenvironment.put(name, value);
  }

  /**
   * With no environment yet, or no binding for var, the default comes back unchanged.
   */
  public Object lookupInFormEnvironment(Symbol var, Object default$Mnvalue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(var) ? form$Mnenvironment.get(var) : default$Mnvalue;
  }

  /**
   * Reads form$Mnenvironment without a null check, so it requires run to have created the
   * environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol var) {
    return form$Mnenvironment.isBound(var);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    Object[] objArr = new Object[4];
    objArr[0] = "Adding ~A to env ~A with value ~A";
    objArr[1] = name;
    objArr[2] = global$Mnvar$Mnenvironment;
    objArr[3] = value;
    androidLogForm(Format.formatToString(0, objArr));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Prepends a (component . event) pair; $define walks this list without reversing, so
   * registrations happen newest first.
   */
  public void addToEvents(Object object, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(object, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each entry is (container type name init-thunk); $define reads the items with car, cadr, caddr
   * and cadddr, so their order is fixed.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name value-thunk); $define calls the thunk and stores its result under name in
   * the global-var environment.
   */
  public void addToGlobalVars(Object name, Object value$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are later passed to misc.force, so they may be promises such as the form-properties
   * one recorded in run.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to a string, passing null through, and forwards it to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling getMessage through Kawa's named-part lookup, then raises a runtime
   * alert labelled with the YailRuntimeError's error type, or Runtime Error for any other
   * exception, with an End Application button. Any failure inside is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns true only when a handler ran without throwing. The component name must be bound in the
   * form environment, and bound to this very component object; a different object under that name
   * yields false with no call. A name that is not bound at all is unregistered from delegation
   * before returning false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // The args array becomes a list spread as the handler's arguments, so the handler's arity
        // must match the event's argument count.
        Object handler = lookupHandler(componentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (PermissionException ex) {
          ex.printStackTrace();
          if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(ex);
          } else {
            PermissionDenied(component, eventName, ex.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable ex2) {
          androidLogForm(ex2.getMessage());
          ex2.printStackTrace();
          processException(ex2);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object[] objArr = new Object[4];
    objArr[0] = "any$";
    objArr[1] = getSimpleName(component);
    objArr[2] = "$";
    objArr[3] = eventName;
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend(objArr)));
    if (handler != Boolean.FALSE) {
      try {
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      } catch (PermissionException ex) {
        ex.printStackTrace();
        if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(ex);
        } else {
          PermissionDenied(component, eventName, ex.getPermissionNeeded());
        }
      } catch (Throwable ex2) {
        androidLogForm(ex2.getMessage());
        ex2.printStackTrace();
        processException(ex2);
      }
    }
  }

  /**
   * Builds the full event name from the two names with EventDispatcher.makeFullEventName, interns
   * it as a symbol and looks it up; null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  /**
   * Drives startup in a fixed order. An Exception from run is alerted, but startup continues. The
   * form is then published and bound under Screen2, which the screen-level components need as
   * their container. Next come event registration, component creation in declaration order, global
   * evaluation and forcing of the after-creation promises. Each component's init step then sets
   * its properties, and callInitialize runs on each component in the same order. A
   * YailRuntimeError in these later steps is alerted and ends them; any other Throwable is
   * rethrown.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      screen2Instance = this;
      addToFormEnvironment(screen2Name, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
        eventPair = (Pair) rest;
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
      }
      try {
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // *the-null-value* is recorded after the component list is reversed but before the globals
        // are, so it lands after g$list: the queue (*the-null-value* g$list) reverses to (g$list
        // *the-null-value*).
        addToGlobalVars(theNullValueSymbol, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          componentPair = (Pair) rest;
          Object component$Mninfo = componentPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          // The container is looked up by name, so it must already be bound: either Screen2 itself
          // or a component created earlier in this loop.
          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Invoke.make constructs the class named by the type string, passing the container
          // object to its constructor.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // The new object goes both into the same-named field and into the form environment,
          // where dispatchEvent compares it with the component raising an event.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
        }
        LList globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
          varPair = (Pair) rest;
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          // Each value thunk is called with no arguments and its result is stored, which is where
          // g$list gets its starting value.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          thunkPair = (Pair) rest;
          // Forcing runs each promise's thunk, here applying the screen's properties once every
          // component exists.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          initPair = (Pair) rest;
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // FALSE marks a component with no properties to set, as recorded for Dynamic_Image1 and
          // Dynamic_Card_View1.
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          callPair = (Pair) rest;
          Object component$Mninfo = callPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // The component is read back from its field by name, relying on the SlotSet in the
          // creation loop.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError ex) {
        processException(ex);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Joins the names of the given symbols into one interned symbol: the strings are pushed onto the
   * front of a list, reversed in place to restore their order, appended and interned, so symbols a
   * and bc give abc. Every element must be a Symbol, or the cast fails and is rethrown unchecked.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) {
    try {
      LList symbols = LList.makeList(argsArray, 0);
      Procedure apply = Scheme.apply;
      ModuleMethod stringAppend = strings.string$Mnappend;
      LList list = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
        Pair pair = (Pair) rest;
        rest = pair.getCdr();
        list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
      }
      return misc.string$To$Symbol((CharSequence) apply.apply2(stringAppend, LList.reverseInPlace(list)));
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  static Object theNullValue() {
    return null;
  }

  /**
   * Entry point from Runnable: saves the current consumer, swaps in VoidConsumer so values written
   * during run(CallContext) are discarded, and catches any Throwable so that ModuleBody.runCleanup
   * receives it together with the saved consumer.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable e) {
      error = e;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Rethrows any Throwable without a throws clause: the cast to T is unchecked, so checked
   * exceptions pass through too. The declared RuntimeException return type lets callers write
   * throw sneakyThrow(e), though the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
