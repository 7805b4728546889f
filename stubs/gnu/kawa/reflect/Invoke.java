// Stand-in for Kawa's gnu.kawa.reflect.Invoke: Java construction and method calls by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
  /** make: (class-name arg ...) constructs the class with the constructor that takes the args. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      try {
        Object[] actual = java.util.Arrays.copyOfRange(args, 1, args.length);
        // Takes the first public constructor whose parameter classes accept each non-null argument
        // by isInstance, so a primitive parameter never matches; Kawa ranks the applicable
        // constructors instead.
        for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
          if (accepts(constructor.getParameterTypes(), actual)) {
            return constructor.newInstance(actual);
          }
        }
        throw new IllegalArgumentException("no constructor of " + args[0] + " takes these arguments");
      } catch (InvocationTargetException e) {
        throw rethrow(e.getCause());
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(e);
      }
    }
  };

  /**
   * Calls target's public method of that name and argument count. Numbers are converted to the
   * parameter's number type; an exception of the method is passed on as it is.
   */
  public static Object invoke(Object target, String name, Object[] args) {
    // Takes the first method with that name and count, without checking argument types, whereas
    // Kawa chooses among overloads by type.
    for (Method method : target.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name) && types.length == args.length) {
        Object[] actual = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
          actual[i] = convert(args[i], types[i]);
        }
        try {
          return method.invoke(target, actual);
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
          throw new IllegalArgumentException(e);
        }
      }
    }
    throw new IllegalArgumentException("no method " + name + " with " + args.length + " arguments in " + target.getClass().getName());
  }

  private static Object convert(Object value, Class<?> type) {
    if (!(value instanceof Number)) {
      return value;
    }
    Number number = (Number) value;
    if (type == int.class || type == Integer.class) {
      return number.intValue();
    } else if (type == long.class || type == Long.class) {
      return number.longValue();
    } else if (type == float.class || type == Float.class) {
      return number.floatValue();
    } else if (type == double.class || type == Double.class) {
      return number.doubleValue();
    }
    return value;
  }

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < args.length; i++) {
      if (args[i] != null && !types[i].isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T rethrow(Throwable error) throws T {
    throw (T) error;
  }
}
