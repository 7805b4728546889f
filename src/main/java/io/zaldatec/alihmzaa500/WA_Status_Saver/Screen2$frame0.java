package io.zaldatec.alihmzaa500.WA_Status_Saver;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Symbol;

import kawa.lib.strings;

/**
 * The closure of TaifunFile1$AfterFileListAsync: holds the file list, and fileIndexProc shows file
 * $number of it in card $number of Vertical_Scroll_Arrangement1.
 */
public class Screen2$frame0 extends ModuleBody {
  Object $fileList;

  final ModuleMethod fileIndexProc = new ModuleMethod(this, 1, null, 4097);

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object $number) {
    return moduleMethod.selector == 1 ? lambda($number) : super.apply1(moduleMethod, $number);
  }

  /**
   * Makes card $number, an image of file $number, and moves that image into the card.
   */
  Object lambda(Object $number) {
    Object number = bound($number, Screen2.numberVariable);
    Object arrangement = runtime.lookupInCurrentFormEnvironment(Screen2.verticalScrollArrangement1Name);
    runtime.callComponentMethod(Screen2.dynamicCardView1Name, Screen2.createCardViewMethod, LList.list4(number, arrangement, Screen2.fillParent, Screen2.sizeAutomatic), Screen2.createCardViewArgTypes);
    Object file = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(bound(this.$fileList, Screen2.fileListVariable), number), Screen2.fileItemArgTypes, "select list item");
    runtime.callComponentMethod(Screen2.dynamicImage1Name, Screen2.createImageMethod, Pair.make(number, LList.list4(arrangement, file, Screen2.fillParent, Screen2.sizeAutomatic)), Screen2.createImageArgTypes);
    Object image = runtime.callComponentMethod(Screen2.dynamicImage1Name, Screen2.getImageByIdMethod, LList.list1(number), Screen2.getImageByIdArgTypes);
    return runtime.callComponentMethod(Screen2.dynamicCardView1Name, Screen2.addComponentToCardViewMethod, LList.list2(number, image), Screen2.addComponentToCardViewArgTypes);
  }

  /**
   * The guard of a variable's read, as in TaifunFile1$AfterFileListAsync: an unbound variable is
   * the runtime's Unbound Variable error, naming it.
   */
  static Object bound(Object value, Symbol variable) {
    if (value instanceof Package) {
      Object[] objArr = new Object[3];
      objArr[0] = "The variable ";
      objArr[1] = runtime.getDisplayRepresentation(variable);
      objArr[2] = " is not bound in the current context";
      return runtime.signalRuntimeError(strings.stringAppend(objArr), "Unbound Variable");
    }
    return value;
  }
}
