// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] parts) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) {
          return Invoke.invoke(parts[0], parts[1].toString(), args);
        }
      };
    }
  };
}
