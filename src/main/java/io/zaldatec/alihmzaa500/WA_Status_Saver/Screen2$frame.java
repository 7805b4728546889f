/*
 * Routes each call on one of Screen2's ModuleMethods to Screen2 code. The Kawa runtime picks
 * apply0, apply1, apply2 or apply4 by argument count, and each one switches on the method's
 * selector. The selector then runs either a static Screen2 method or one on the $main screen. Any
 * selector a switch doesn't list goes to ModuleBody's own apply method of that arity.
 */
package io.zaldatec.alihmzaa500.WA_Status_Saver;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Runs the bodies of Screen2's ModuleMethods: each selector calls the Screen2 method that it was
 * made for in Screen2's constructor.
 */
public class Screen2$frame extends ModuleBody {
  /**
   * The screen whose instance methods the selectors call; it must be set before any such selector
   * runs, or the call throws NullPointerException.
   */
  Screen2 $main;

  @Override
  public Object apply0(ModuleMethod moduleMethod) {
    // Static cases need no screen, while the $define, Screen2$... and AdMob_Banner1$AdLoaded cases
    // go through $main.
    switch (moduleMethod.selector) {
      case 18:
        return Screen2.theNullValue();
      case 19:
        // $define returns nothing, so the call yields null.
        this.$main.$define();
        return null;
      case 20:
        return Screen2.makeEmptyGlobalList();
      case 21:
        return Screen2.initScreen2Properties();
      case 22:
        return this.$main.Screen2$Initialize();
      case 23:
        return this.$main.Screen2$BackPressed();
      case 24:
        return Screen2.initHorizontalArrangement1InRepl();
      case 25:
        return Screen2.initHorizontalArrangement1();
      case 26:
        return Screen2.initLabel1InRepl();
      case 27:
        return Screen2.initLabel1();
      case 28:
        return Screen2.initVerticalScrollArrangement1InRepl();
      case 29:
        return Screen2.initVerticalScrollArrangement1();
      case 30:
        return Screen2.initAdMobBanner1InRepl();
      case 31:
        return Screen2.initAdMobBanner1();
      case 32:
        return this.$main.AdMob_Banner1$AdLoaded();
      case 33:
        return Screen2.initTaifunFile1InRepl();
      case 34:
        return Screen2.initTaifunFile1();
      // Selectors 35 to 37 take arguments, so they sit in apply1 and apply2 rather than here.
      case 38:
        return Screen2.initSnackbar1InRepl();
      case 39:
        return Screen2.initSnackbar1();
      case 40:
        return Screen2.initAdMobInterstitial1InRepl();
      case 41:
        return Screen2.initAdMobInterstitial1();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) {
    switch (moduleMethod.selector) {
      case 2:
        return this.$main.getSimpleName(arg1);
      case 3:
        this.$main.androidLogForm(arg1);
        return null;
      case 5:
        // The cast throws ClassCastException if arg1 isn't a Symbol.
        return this.$main.lookupInFormEnvironment((Symbol) arg1);
      case 7:
        // The Java boolean is boxed to the shared Boolean constants, so callers can test it by
        // identity against Boolean.FALSE.
        return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 12:
        this.$main.addToFormDoAfterCreation(arg1);
        return null;
      case 13:
        this.$main.sendError(arg1);
        return null;
      case 14:
        this.$main.processException(arg1);
        return null;
      case 36:
        return this.$main.TaifunFile1$AfterFileListAsync(arg1);
      case 37:
        return this.$main.Dynamic_Card_View1$Click(arg1);
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
    switch (moduleMethod.selector) {
      case 4:
        this.$main.addToFormEnvironment((Symbol) arg1, arg2);
        return null;
      // Selector 5 is also in apply1, so this one method takes one or two arguments, each count
      // calling its own lookupInFormEnvironment overload.
      case 5:
        return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 8:
        this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return null;
      case 9:
        this.$main.addToEvents(arg1, arg2);
        return null;
      case 11:
        this.$main.addToGlobalVars(arg1, arg2);
        return null;
      case 17:
        return this.$main.lookupHandler(arg1, arg2);
      case 35:
        return this.$main.TaifunFile1$Copied(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
    switch (moduleMethod.selector) {
      case 10:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 15:
        // Each cast throws ClassCastException on a mismatched argument; the boolean result is
        // boxed as in apply1.
        return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // Only the Boolean.FALSE object counts as false, by identity: Boolean.TRUE, null or a
        // string such as "x" all pass true.
        this.$main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return null;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
