/*
 * Connects Screen1's procedures to Kawa's generic calling protocol, grouped by argument count: a
 * caller first asks the matching method for the arity it has, then calls the apply method of the
 * same arity. Any selector a switch does not list falls through to ModuleBody's default for that
 * arity. Procedures with no Java result give back Values.empty, and those returning a Java boolean
 * are boxed as Boolean.TRUE or Boolean.FALSE. The one piece of shared state is $main, which every
 * instance-method case calls into.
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
 * Routes calls to Screen1's procedures by the integer selector that Screen1's constructor gives
 * each ModuleMethod, in the same form as AddPart$frame: matchN checks and stages the arguments,
 * applyN runs the call, and -786431 upward names the argument position that failed its check.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Screen1 instance that the instance-method cases call; the static lambdaN cases in apply0 do
     * not use it, so only those cases work if it is null.
     */
    Screen1 $main;

    /**
     * Selectors 15 through 57 are the zero-argument procedures; pc is set to 0 because no argument
     * values are staged in the context.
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
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                // Recording proc lets the later run step know which method to invoke with the
                // staged values.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Selectors 3 and 5 accept only a Symbol and selector 12 only a Throwable; the others take any
     * object. Selector 3 is also listed in match2, so it can be matched with one or two arguments.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    // Returning before anything is stored means a rejected call leaves value1,
                    // proc and pc untouched by this call; for example, selector 5 given a String
                    // returns -786431 and stages nothing.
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
            // No type check here, so apply1 hands these arguments to Screen1 as they are.
            case 1:
            case 10:
            case 11:
            case 58:
            case 59:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Only the first argument is checked, and only for selectors 2, 3 and 6; the second argument
     * is always staged unchecked.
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
            // Selectors 7, 9 and 14 take two arguments of any type.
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
     * Selector 8 stages four arguments unchecked, while selector 13 checks each argument in order
     * and stops at the first failure.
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
                // Checks run argument by argument, with the store after each check, so a failure
                // can leave earlier values staged. For example, a Component, a String, the number
                // 42 and an array return -786429 for the third argument, with value1 and value2
                // already set but proc not set.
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
     * Single-argument dispatch; cases 1, 10, 11 and 12 wrap void procedures, while 58 and 59
     * return the event handler's own result.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                try {
                    // The cast repeats match1's check; if apply1 is reached without it, a
                    // non-Symbol raises ClassCastException, which becomes a WrongType naming the
                    // procedure and argument position 1.
                    return this.$main.lookupInFormEnvironment((Symbol) arg1);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            case 5:
                try {
                    // The boolean is boxed so that a Java boolean can be returned as an Object.
                    return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, arg1);
                }
            case 10:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.$main.sendError(arg1);
                return Values.empty;
            case 12:
                this.$main.processException(arg1);
                return Values.empty;
            case 58:
                // The scanned result is passed on unchanged, and whatever the handler returns
                // becomes the call's result.
                return this.$main.BarcodeScanner1$AfterScan(arg1);
            case 59:
                return this.$main.SpeechRecognizer1$AfterGettingText(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Two-argument dispatch; only selectors 2, 3 and 6 cast their first argument, and any second
     * argument is passed through without a check.
     */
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
                    // Two-argument form of the lookup, with the extra argument forwarded to
                    // Screen1's overload that takes it.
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
                // Returns the handler that Screen1 finds for the two arguments, unchanged.
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Four-argument dispatch: selector 8 forwards all arguments as given, while selector 13 casts
     * each one to the type dispatchEvent needs.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // The nested try blocks give each cast its own catch, so the WrongType names the
                // exact failing position; with an Integer as the third argument, the first two
                // casts succeed and the error reports position 3 for dispatchEvent.
                try {
                    Component component = (Component) arg1;
                    try {
                        String registeredComponentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                // dispatchEvent's boolean outcome is boxed into a Boolean for the
                                // caller.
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
     * Zero-argument dispatch: the lambdaN cases are static methods of Screen1, while the
     * initialize and click cases are instance handlers reached through $main.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Screen1.lambda2();
            case 16:
                // Runs Screen1's $define and reports no value, unlike the neighbouring cases that
                // return their procedure's result.
                this.$main.$define();
                return Values.empty;
            case 17:
                return Screen1.lambda3();
            case 18:
                return Screen1.lambda4();
            case 19:
                return Screen1.lambda5();
            case 20:
                return this.$main.Screen1$Initialize();
            case 21:
                return Screen1.lambda6();
            case 22:
                return Screen1.lambda7();
            case 23:
                return Screen1.lambda8();
            case 24:
                return Screen1.lambda9();
            case 25:
                return this.$main.Button1$Click();
            case 26:
                return Screen1.lambda10();
            case 27:
                return Screen1.lambda11();
            case 28:
                return this.$main.Button2$Click();
            case 29:
                return Screen1.lambda12();
            case 30:
                return Screen1.lambda13();
            case 31:
                return this.$main.Button4$Click();
            case 32:
                return Screen1.lambda14();
            case 33:
                return Screen1.lambda15();
            case 34:
                return Screen1.lambda16();
            case 35:
                return Screen1.lambda17();
            case 36:
                return Screen1.lambda18();
            case 37:
                return Screen1.lambda19();
            case 38:
                return this.$main.TalkButt$Click();
            case 39:
                return Screen1.lambda20();
            case 40:
                return Screen1.lambda21();
            case 41:
                return this.$main.Button3$Click();
            case 42:
                return Screen1.lambda22();
            case 43:
                return Screen1.lambda23();
            case 44:
                return Screen1.lambda24();
            case 45:
                return Screen1.lambda25();
            case 46:
                return Screen1.lambda26();
            case 47:
                return Screen1.lambda27();
            case 48:
                return Screen1.lambda28();
            case 49:
                return Screen1.lambda29();
            case 50:
                return Screen1.lambda30();
            case 51:
                return Screen1.lambda31();
            case 52:
                return Screen1.lambda32();
            case 53:
                return Screen1.lambda33();
            case 54:
                return this.$main.ChangeUser$Click();
            case 55:
                return Screen1.lambda34();
            case 56:
                return Screen1.lambda35();
            case 57:
                return this.$main.InfoButton$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }
}
