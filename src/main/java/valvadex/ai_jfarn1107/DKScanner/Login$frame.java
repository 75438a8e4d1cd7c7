/*
 * Bridges Kawa's generic procedure calls to Login's Java methods by the selector number stored in
 * each ModuleMethod. A call may go straight to an applyN method, or first through the matching
 * matchN method. matchN checks argument types, stores the arguments, the method and the argument
 * count (pc) in the CallContext, and returns 0 when they fit. applyN casts the arguments and calls
 * into Login: instance methods through $main, the lambdas statically. Selectors up to 14 reach the
 * form's environment, event and error procedures, and 15 to 26 the zero-argument procedures.
 */
package valvadex.ai_jfarn1107.DKScanner;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes calls to Login's procedures by the integer selector that Login's constructor gives
 * each ModuleMethod, in the same form as AddPart$frame.
 */
public class Login$frame extends ModuleBody {
    /**
     * The Login instance whose methods the cases call; Login's constructor sets it right after
     * creating this frame, before any ModuleMethod can reach it.
     */
    Login $main;

    /**
     * Accepts the twelve zero-argument selectors 15 to 26 without checks; any other selector is
     * left to ModuleBody to decide.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selector 3 appears here and in match2 because lookup-in-form-environment takes one or two
     * arguments. Selectors 3 and 5 need a Symbol and 12 a Throwable, because apply1 casts to or
     * relies on those types.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    // A type mismatch returns this nonzero code instead of 0; in match4 the code
                    // rises by one for each later argument position (-786430 for the second,
                    // -786429 for the third).
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // No check, since the Login methods behind 1, 10 and 11 accept any Object.
            case 1:
            case 10:
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Selectors 2, 3 and 6 cast their first argument to Symbol in apply2, so it is checked here;
     * 7, 9 and 14 take two plain objects.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
            case 3:
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
            case 9:
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Selector 8 (add-to-components) takes four objects as they are; 13 (dispatchEvent) checks
     * Component, String, String and Object[] in order and returns at the first mismatch.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Casts are done again here, and a failed cast is turned into a WrongType naming the Scheme
     * procedure and the argument position.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg1);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            case 5:
                try {
                    // The result is boxed to the shared Boolean constants because code such as
                    // Login's != Boolean.FALSE tests compares by identity.
                    return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, arg1);
                }
            case 10:
                // Methods without a result give Values.empty, Scheme's no-value result.
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.$main.sendError(arg1);
                return Values.empty;
            case 12:
                // processException takes Object, so no cast is needed here, although match1
                // requires a Throwable for this selector.
                this.$main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
            case 3:
                try {
                    // Two-argument form: arg2 is what comes back when the symbol is unbound.
                    return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
                }
            case 6:
                try {
                    this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, arg1);
                }
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * The nested try blocks cast the four dispatchEvent arguments one at a time, so each WrongType
     * reports the position, 1 to 4, of the argument that failed.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                try {
                    Component component = (Component) arg1;
                    try {
                        String registeredComponentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                return this.$main.dispatchEvent(component, registeredComponentName, eventName, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, arg4);
                            }
                        } catch (ClassCastException e2) {
                            throw new WrongType(e2, "dispatchEvent", 3, arg3);
                        }
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 2, arg2);
                    }
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 1, arg1);
                }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Selectors 18 to 25 form pairs with identical bodies (18/19, 20/21, 22/23, 24/25): Login.run
     * uses the first of each pair in REPL mode and queues the second for $define.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                // Selector 15 is lambda$Fn1, whose null result $define binds as *the-null-value*.
                return Login.lambda2();
            case 16:
                // Selector 16 runs the whole form setup; selector 26 runs the button handler bound
                // in the form environment.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Login.lambda3();
            case 18:
                return Login.lambda4();
            case 19:
                return Login.lambda5();
            case 20:
                return Login.lambda6();
            case 21:
                return Login.lambda7();
            case 22:
                return Login.lambda8();
            case 23:
                return Login.lambda9();
            case 24:
                return Login.lambda10();
            case 25:
                return Login.lambda11();
            case 26:
                return this.$main.LoginButton$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
