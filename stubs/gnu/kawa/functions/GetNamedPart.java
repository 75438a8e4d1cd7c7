// Stand-in for Kawa's GetNamedPart: (object:name) gives a procedure that calls that method of object.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    @Override
    public Object applyN(Object[] parts) {
      return new Procedure(parts[1].toString()) {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          return Invoke.invoke(parts[0], parts[1].toString(), args);
        }
      };
    }
  };
}
