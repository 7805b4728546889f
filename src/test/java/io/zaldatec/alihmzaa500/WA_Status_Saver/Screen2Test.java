/*
 * Checks Screen2 end to end under Robolectric. Each test arranges status files or bound
 * procedures, then launches the screen through Start, which also settles the loopers. It then
 * drives clicks, events or the back button and checks the resulting views, toasts, dialogs, saved
 * files and form environment. Status files hold their own names as content, so a saved copy shows
 * which status it came from. Procedures bound with bind record their arguments, so a test can see
 * whether and how the screen dispatched to a handler name.
 */
package io.zaldatec.alihmzaa500.WA_Status_Saver;

import static io.zaldatec.alihmzaa500.WA_Status_Saver.Start.imageFile;
import static io.zaldatec.alihmzaa500.WA_Status_Saver.Start.launch;
import static io.zaldatec.alihmzaa500.WA_Status_Saver.Start.settle;
import static io.zaldatec.alihmzaa500.WA_Status_Saver.Start.statuses;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  /** Puts each file in the statuses folder, its name as its content. */
  static void place(String... names) throws IOException {
    // mkdirs comes first, since Files.write fails when the parent folder is missing.
    statuses().mkdirs();
    for (String name : names) {
      // The content equals the name, e.g. a.jpg holds the bytes of "a.jpg", so a copy's origin can
      // be read back.
      Files.write(new File(statuses(), name).toPath(), name.getBytes());
    }
  }

  static String path(String name) {
    return new File(statuses(), name).getPath();
  }

  /** Binds name in the screen's form environment to a procedure that keeps each call's arguments, then throws error if given. */
  static List<Object[]> bind(Screen2 screen, String name, RuntimeException error) {
    List<Object[]> calls = new ArrayList<>();
    screen.addToFormEnvironment(misc.string$To$Symbol(name), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // Each call's whole argument array is kept in call order; when an error is given, the call
        // is still recorded before it throws.
        calls.add(args);
        if (error != null) {
          throw error;
        }
        return null;
      }
    });
    return calls;
  }

  static ViewGroup cards(Screen2 screen) {
    return screen.Vertical_Scroll_Arrangement1.$layout();
  }

  static AlertDialog alert() {
    // Null when no dialog has been shown.
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static File savedFile(String name) {
    return new File(Environment.getExternalStorageDirectory(), "Savedstatuses/" + name);
  }

  static String[] saved() {
    // list() returns null when Savedstatuses doesn't exist yet, as before any save; that becomes
    // an empty array.
    String[] names = savedFile("").list();
    return names == null ? new String[0] : names;
  }

  /** What job 1 builds, in the compiled start and in live mode alike. */
  static void assertBuilt(Screen2 screen) {
    // Shared with the live-mode test, so both build paths must give the same children in the same
    // order: the title row, the scroll arrangement, then the banner, and nothing else.
    ViewGroup root = screen.$layout();
    assertSame(screen.Horizontal_Arrangement1.getView(), root.getChildAt(0));
    assertSame(screen.Label1.getView(), screen.Horizontal_Arrangement1.$layout().getChildAt(0));
    assertSame(screen.Vertical_Scroll_Arrangement1.getView(), root.getChildAt(1));
    assertSame(screen.AdMob_Banner1.getView(), root.getChildAt(2));
    assertEquals(3, root.getChildCount());
    // Nonvisible components have no view in the layout, so they are checked through their names in
    // the form environment instead.
    Object[] components = {screen.TaifunFile1, screen.Dynamic_Image1, screen.Dynamic_Card_View1, screen.Snackbar1, screen.AdMob_Interstitial1};
    SimpleSymbol[] names = {Screen2.taifunFile1Name, Screen2.dynamicImage1Name, Screen2.dynamicCardView1Name, Screen2.snackbar1Name, Screen2.adMobInterstitial1Name};
    for (int i = 0; i < names.length; i++) {
      assertSame(components[i], screen.lookupInFormEnvironment(names[i]));
    }
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(Screen2.theNullValueSymbol));

    assertEquals(0xFFE6F0E5, ((ColorDrawable) root.getBackground()).getColor());
    assertEquals(0xFF000000, screen.getWindow().getStatusBarColor());
    assertEquals("Screen2", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    // Only the horizontal bits of the gravity are compared, since other bits may be set as well.
    assertEquals(Gravity.CENTER_HORIZONTAL, ((android.widget.LinearLayout) root).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

    TextView label = (TextView) screen.Label1.getView();
    assertEquals("Image Status", label.getText().toString());
    assertEquals(28f, label.getTextSize(), 0.01f);
    assertEquals("Comfortaa-Bold.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
    assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(0xFF7E8A8A, label.getCurrentTextColor());
    int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
    // The width is 90 percent of the screen width with integer division: a 480-pixel screen gives
    // 480 * 90 / 100 = 432.
    assertEquals(screenWidth * 90 / 100, screen.Horizontal_Arrangement1.getView().getLayoutParams().width);
    ViewGroup.LayoutParams scroll = screen.Vertical_Scroll_Arrangement1.getView().getLayoutParams();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, scroll.width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, scroll.height);
  }

  @Test
  public void opensWithItsComponentsAndTheirProperties() {
    Screen2 screen = launch();
    assertBuilt(screen);
    assertSame(LList.Empty, screen.global$Mnvar$Mnenvironment.get(Screen2.globalList));
  }

  @Test
  public void initializeAsksForStorageShowsLoadingThenFindsNoStatusesFolder() {
    Screen2 screen = launch();
    // The permission request comes first, "Loading..." was toasted at some point, and the last
    // toast is the empty-result message.
    assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    assertTrue(ShadowToast.showedToast("Loading..."));
    assertEquals("No image statuses", ShadowToast.getTextOfLatestToast());
    assertEquals(0, cards(screen).getChildCount());
  }

  @Test
  public void backPressedRunsTheHandlerThatClosesTheScreen() {
    Screen2 screen = launch();
    // A generic handler bound under any$Screen2$BackPressed gets the event after the screen's own
    // handler; its second argument, FALSE, says the event was already handled, and isFinishing
    // shows the screen closed.
    List<Object[]> generic = bind(screen, "any$Screen2$BackPressed", null);
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    assertSame(screen, generic.get(0)[0]);
    assertEquals(Boolean.FALSE, generic.get(0)[1]);
  }

  @Test
  public void anEventOfANameThatIsNotBoundIsUnregistered() {
    Screen2 screen = launch();
    // Ghost isn't bound when it is registered, so the dispatch finds no component under that name,
    // returns false and drops the registration; binding Ghost afterwards is not enough.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tapped");
    assertFalse(EventDispatcher.dispatchEvent(screen.Dynamic_Card_View1, "Tapped"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Dynamic_Card_View1);
    List<Object[]> calls = bind(screen, "Ghost$Tapped", null);
    assertFalse(EventDispatcher.dispatchEvent(screen.Dynamic_Card_View1, "Tapped"));
    assertEquals(0, calls.size());
    // After registering again, the bound handler gets the event's arguments, here the single 7,
    // and no error dialog appears.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tapped");
    assertTrue(EventDispatcher.dispatchEvent(screen.Dynamic_Card_View1, "Tapped", 7));
    assertArrayEquals(new Object[] {7}, calls.get(0));
    assertNull(alert());
  }

  @Test
  public void aHandlerThatThrowsIsShownAndItsButtonClosesTheScreen() {
    Screen2 screen = launch();
    EventDispatcher.registerEventForDelegation(screen, "Screen2", "Fail");
    bind(screen, "Screen2$Fail", new IllegalStateException("boom"));
    // A throwing handler makes dispatch return false and shows the exception's message in a
    // Runtime Error dialog.
    assertFalse(EventDispatcher.dispatchEvent(screen, "Fail"));
    assertEquals("Runtime Error", shadowOf(alert()).getTitle().toString());
    assertEquals("boom", shadowOf(alert()).getMessage().toString());
    assertEquals("End Application", alert().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    alert().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // settle runs anything the button posted before isFinishing is checked.
    settle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aPermissionErrorGoesToPermissionDeniedButInPermissionNeededToTheAlert() {
    Screen2 screen = launch();
    EventDispatcher.registerEventForDelegation(screen, "Screen2", "Fail");
    EventDispatcher.registerEventForDelegation(screen, "Screen2", "PermissionNeeded");
    bind(screen, "Screen2$Fail", new PermissionException("android.permission.CAMERA"));
    bind(screen, "Screen2$PermissionNeeded", new PermissionException("android.permission.CAMERA"));
    // A PermissionException from an ordinary event goes to PermissionDenied, which has no handler
    // bound and so toasts the permission name; no alert is made.
    EventDispatcher.dispatchEvent(screen, "Fail");
    assertTrue(ShadowToast.getTextOfLatestToast().contains("android.permission.CAMERA"));
    assertNull(alert());
    // Thrown from PermissionNeeded itself, the same exception is shown in an alert instead.
    EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
    assertTrue(shadowOf(alert()).getMessage().toString().contains("android.permission.CAMERA"));
  }

  @Test
  public void galleryShowsACardForEachStatusInNameOrderThenNoneForAnEmptyFolder() throws IOException {
    // The files are written out of order, with a .png and a folder named folder.jpg added, to show
    // that only regular .jpg files are listed and that they come back sorted by name.
    place("b.jpg", "c.jpg", "a.jpg", "note.png");
    new File(statuses(), "folder.jpg").mkdir();
    Screen2 screen = launch();
    Object[] files = {path("a.jpg"), path("b.jpg"), path("c.jpg")};
    assertArrayEquals(files, ((LList) screen.global$Mnvar$Mnenvironment.get(Screen2.globalList)).toArray());
    assertEquals(3, cards(screen).getChildCount());
    // Card k shows list item k, so the card order follows the sorted list and card 0 is a.jpg.
    for (int k = 0; k < 3; k++) {
      assertEquals(files[k], imageFile(cards(screen).getChildAt(k)));
    }
    for (String name : new String[] {"a.jpg", "b.jpg", "c.jpg"}) {
      new File(statuses(), name).delete();
    }
    // With only note.png and the folder left, the listing is empty and no card is made.
    Screen2 empty = launch();
    assertEquals("No image statuses", ShadowToast.getTextOfLatestToast());
    assertEquals(0, cards(empty).getChildCount());
  }

  @Test
  public void tappingCardsSavesTheirStatusesAndAnIdPastTheEndIsAListError() throws IOException {
    place("a.jpg", "b.jpg");
    Screen2 screen = launch();
    // Card ids are list positions counted from 1, as the id 3 error below shows; each save also
    // requests the interstitial.
    cards(screen).getChildAt(1).performClick();
    settle();
    assertTrue(screen.AdMob_Interstitial1.showRequested);
    assertEquals("Status saved successfully", ShadowToast.getTextOfLatestToast());
    cards(screen).getChildAt(0).performClick();
    settle();
    String[] saved = saved();
    Arrays.sort(saved);
    assertEquals(2, saved.length);
    List<String> contents = new ArrayList<>();
    for (String name : saved) {
      // Saved names are pictures plus a number from 1 to 9999999 without leading zeros, e.g.
      // pictures42.jpg; the number is random, so the contents are sorted before comparing.
      assertTrue(name, name.matches("pictures[1-9][0-9]{0,6}\\.jpg"));
      contents.add(new String(Files.readAllBytes(savedFile(name).toPath())));
    }
    contents.sort(null);
    assertEquals(Arrays.asList("a.jpg", "b.jpg"), contents);

    // Id 3 on a two-item list is past the end: the list error shows in an alert and no third file
    // is saved.
    EventDispatcher.dispatchEvent(screen.Dynamic_Card_View1, "Click", 3);
    settle();
    assertEquals("Invalid list operation", shadowOf(alert()).getTitle().toString());
    assertTrue(shadowOf(alert()).getMessage().toString().contains("item number 3 of a list of length 2"));
    assertEquals(2, saved().length);
  }

  /** Two saves that draw the same number, then a save of a status that is gone: each copy fails, and its reason is shown. */
  @Test
  public void aFailedCopyShowsItsReasonAndKeepsTheEarlierSaveOfItsName() throws Exception {
    place("a.jpg", "b.jpg");
    Screen2 screen = launch();
    // The runtime's private static Random is reached by reflection and reseeded to 7 before each
    // click. Both saves then draw the same number, so the second copy targets the first copy's
    // file name.
    Field field = runtime.class.getDeclaredField("random");
    field.setAccessible(true);
    Random random = (Random) field.get(null);
    for (int k = 0; k < 2; k++) {
      random.setSeed(7);
      cards(screen).getChildAt(k).performClick();
      settle();
    }
    // Only the first copy exists and it still holds a.jpg, so the failed second copy did not
    // overwrite it; the failure toast names that existing path.
    File first = savedFile(saved()[0]);
    assertEquals(1, saved().length);
    assertEquals("a.jpg", new String(Files.readAllBytes(first.toPath())));
    assertTrue(ShadowToast.getTextOfLatestToast().contains(first.getPath()));
    // With the source deleted, the next copy of card 0 fails too, and its toast names the missing
    // source.
    new File(statuses(), "a.jpg").delete();
    cards(screen).getChildAt(0).performClick();
    settle();
    assertTrue(ShadowToast.getTextOfLatestToast().contains(path("a.jpg")));
  }

  @Test
  public void aCardIdThatIsNotANumberIsABadArgumentsError() throws IOException {
    place("a.jpg");
    Screen2 screen = launch();
    // An id that isn't a number fails inside select list item before any copy, so nothing is
    // saved.
    EventDispatcher.dispatchEvent(screen.Dynamic_Card_View1, "Click", "first");
    assertEquals("Bad arguments to select list item", shadowOf(alert()).getTitle().toString());
    assertEquals(0, saved().length);
  }

  @Test
  public void theBannerIsShownOnceItsAdHasLoaded() {
    Screen2 screen = launch();
    // The banner is hidden and Initialize is run again; its AdLoaded handler, run once the main
    // looper settles, must make the banner visible.
    screen.AdMob_Banner1.getView().setVisibility(View.GONE);
    screen.Screen2$Initialize.apply0();
    settle();
    assertEquals(View.VISIBLE, screen.AdMob_Banner1.getView().getVisibility());
  }

  @Test
  public void liveModeBuildsTheSameScreenAtOnceAndBindsTheHandlers() throws IOException {
    place("a.jpg", "b.jpg");
    // The live-mode flag is static runtime state, so the finally block restores it for later
    // tests.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      Screen2 screen = launch();
      assertBuilt(screen);
      // In live mode no components are queued for later creation, and each handler is bound under
      // its own name in the form environment.
      assertSame(LList.Empty, screen.components$Mnto$Mncreate);
      Object[] handlers = {screen.Screen2$Initialize, screen.Screen2$BackPressed, screen.AdMob_Banner1$AdLoaded, screen.TaifunFile1$Copied, screen.TaifunFile1$AfterFileListAsync, screen.Dynamic_Card_View1$Click};
      SimpleSymbol[] names = {Screen2.initializeHandler, Screen2.backPressedHandler, Screen2.adLoadedHandler, Screen2.copiedHandler, Screen2.afterFileListAsyncHandler, Screen2.cardViewClickHandler};
      for (int i = 0; i < names.length; i++) {
        assertSame(handlers[i], screen.lookupInFormEnvironment(names[i]));
      }
      // The gallery still fills: two files give two cards and a two-item global list.
      assertEquals(2, cards(screen).getChildCount());
      assertEquals(2, ((LList) screen.global$Mnvar$Mnenvironment.get(Screen2.globalList)).toArray().length);
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test
  public void sendErrorPassesTheTextOnAndNullAsNull() {
    Screen2 screen = launch();
    // The first fetch clears values queued by earlier work, so the next fetch holds just these two
    // sends.
    RetValManager.fetch();
    screen.send$Mnerror.apply1(new IllegalStateException("lost"));
    screen.send$Mnerror.apply1(null);
    // An exception is sent as its toString text, e.g. java.lang.IllegalStateException: lost, and
    // null stays null.
    assertEquals(Arrays.asList("java.lang.IllegalStateException: lost", null), RetValManager.fetch());
  }
}
