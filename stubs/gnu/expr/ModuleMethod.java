// Stand-in for Kawa's ModuleMethod: a procedure numbered by selector inside its module's frame.
// Each call is first matched by the frame (which may refuse an argument) and then applied.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** A match result whose upper half is this marks a wrong-type argument; the lower half is its position. */
  private static final int WRONG_TYPE = -786432 >> 16;

  public final ModuleBody module;
  public final int selector;
  /** Arity word: max << 12 | min; a negative word means any number of arguments. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    matched(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    matched(module.match1(this, arg1, CallContext.getInstance()), arg1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    matched(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    matched(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (numArgs >= 0) {
      switch (args.length) {
        case 0:
          return apply0();
        case 1:
          return apply1(args[0]);
        case 2:
          return apply2(args[0], args[1]);
        case 4:
          return apply4(args[0], args[1], args[2], args[3]);
        // Three arguments, or five or more, skip matching and go straight to the frame's applyN,
        // unlike Kawa, which also has match3 and apply3.
        default:
      }
    }
    return module.applyN(this, args);
  }

  private void matched(int result, Object... args) {
    if (result >> 16 == WRONG_TYPE) {
      int position = result & 0xffff;
      throw new WrongType(null, toString(), position, args[position - 1]);
    }
    if (result < 0) {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
    }
  }
}
