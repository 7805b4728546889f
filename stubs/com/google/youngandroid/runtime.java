// Stand-in for App Inventor's YAIL runtime module: the current form and its environments, calls of
// component methods and property setters with each argument coerced to the block's type, and the
// list, number and screen primitives that Screen2 uses. Lists are plain Scheme lists.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class runtime extends ModuleBody implements Runnable {
  /** True while the companion holds the form: definitions are then applied at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  private static final runtime $instance = new runtime();
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 2, "yail-list-length", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 4, "yail-equal?", 8194);
  public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 5, "random-integer", 8194);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 6, "close-screen", 0);

  private static final Object NOT_COERCED = new Object();
  private static final Random random = new Random();

  /** Running the module binds *this-form* to the form being built. */
  @Override
  public void run() {
    setThisForm();
  }

  /** Nothing more to set up: *this-form* is bound when the module runs. */
  public static void initRuntime() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment environment(String field) {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) {
    environment("form$Mnenvironment").put((Symbol) name, value);
    return null;
  }

  public static Object lookupInCurrentFormEnvironment(Object name) {
    return environment("form$Mnenvironment").get((Symbol) name);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
    environment("global$Mnvar$Mnenvironment").put((Symbol) name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound((Symbol) name) ? globals.get((Symbol) name) : defaultValue;
  }

  /** The form's own name stands for the form; any other name is looked up in its environment. */
  private static Object component(Object name) {
    return name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol") ? $Stthis$Mnform$St : lookupInCurrentFormEnvironment(name);
  }

  /** Makes the component in its container, binds it by name and in its field, then runs init. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object init) {
    Object component = Invoke.make.apply2(type, component(containerName));
    addToCurrentFormEnvironment(name, component);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    if (init != Boolean.FALSE) {
      ((Procedure) init).apply0();
    }
    return null;
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) {
    Object[] values = coerce(args, argTypes, componentName + "." + methodName);
    return sanitizeComponentData(Invoke.invoke(component(componentName), methodName.toString(), values));
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) {
    Object[] values = coerce(LList.list1(value), LList.list1(type), componentName + "." + property);
    return Invoke.invoke(component(componentName), property.toString(), values);
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object blockName) {
    return ((Procedure) primitive).applyN(coerce(args, argTypes, blockName.toString()));
  }

  /** Coerces each argument to the type at its position: 'text', 'number', 'boolean', 'list', 'component' or 'any'. */
  private static Object[] coerce(Object args, Object argTypes, String block) {
    Object[] values = ((LList) args).toArray();
    Object[] types = ((LList) argTypes).toArray();
    for (int i = 0; i < values.length; i++) {
      Object value = coerceTo(values[i], types[i].toString());
      if (value == NOT_COERCED) {
        throw new YailRuntimeError("The operation " + block + " cannot accept the arguments: " + Arrays.toString(((LList) args).toArray()), "Bad arguments to " + block);
      }
      values[i] = value;
    }
    return values;
  }

  private static Object coerceTo(Object value, String type) {
    switch (type) {
      case "text":
        return value instanceof CharSequence || value instanceof Number ? value.toString() : NOT_COERCED;
      case "number":
        return value instanceof Number ? value : NOT_COERCED;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "list":
        return value instanceof LList || value instanceof List ? sanitizeComponentData(value) : NOT_COERCED;
      case "component":
        return value instanceof Component ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  /** A Java list from a component becomes a Scheme list; other values stay as they are. */
  public static Object sanitizeComponentData(Object data) {
    return data instanceof List ? LList.makeList(((List<?>) data).toArray(), 0) : data;
  }

  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  /** Calls body with each number from start up to end, by step. */
  public static Object yailForRange(Object body, Object start, Object end, Object step) {
    long last = ((Number) end).longValue();
    for (long i = ((Number) start).longValue(); i <= last; i += ((Number) step).longValue()) {
      ((Procedure) body).apply1(IntNum.make((int) i));
    }
    return null;
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) {
    switch (method.selector) {
      case 1:
        return LList.makeList(args, 0);
      case 2:
        return IntNum.make(((LList) args[0]).toArray().length);
      case 3:
        Object[] items = ((LList) args[0]).toArray();
        int index = ((Number) args[1]).intValue();
        if (index < 1 || index > items.length) {
          throw new YailRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + items.length, "Invalid list operation");
        }
        return items[index - 1];
      case 4:
        boolean numbers = args[0] instanceof Number && args[1] instanceof Number;
        return numbers ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue() : Objects.equals(args[0], args[1]);
      case 5:
        int low = ((Number) args[0]).intValue();
        return IntNum.make(low + random.nextInt(((Number) args[1]).intValue() - low + 1));
      case 6:
        ((Activity) $Stthis$Mnform$St).finish();
        return null;
      default:
        return super.applyN(method, args);
    }
  }
}
