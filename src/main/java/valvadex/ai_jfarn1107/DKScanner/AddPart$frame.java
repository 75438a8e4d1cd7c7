/*
 * Dispatches Kawa procedure calls for the AddPart form by the selector number on each
 * ModuleMethod. A call runs in two steps. First a matchN method checks the argument count, and for
 * some selectors the argument types, then stores the arguments, the method and the count in the
 * CallContext and returns 0. Then the matching applyN runs the call, casting arguments and turning
 * a ClassCastException into a WrongType that names the Scheme procedure and the argument position.
 * Static lambda bodies are called on AddPart directly, every other listed selector calls a method
 * of the shared $main instance, and unlisted selectors fall through to ModuleBody.
 */
package valvadex.ai_jfarn1107.DKScanner;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class AddPart$frame extends ModuleBody {
    /**
     * AddPart instance that receives every non-static call below. Nothing in this class assigns
     * it, so it must be set before any such selector is applied, or the call fails with a
     * NullPointerException. The static lambda selectors in apply0 do not read it.
     */
    AddPart $main;

    /**
     * Zero-argument matching. Every listed selector takes no arguments, so it only records the
     * procedure and sets pc to 0, the arity used for the later apply0. Selectors 20, 59 to 61 and
     * 64 are absent here because they take arguments.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Every case body here is identical. A new zero-argument selector needs a case both here
        // and in apply0; with only one of them, the call reaches ModuleBody's default handling.
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Any selector not listed, including those that take arguments, is handed to
            // ModuleBody's own match0 rather than being rejected here.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * One-argument matching. Selectors 3, 5 and 12 check the argument type before storing
     * anything, so a rejected call returns a negative code and leaves the CallContext untouched;
     * the rest accept any value. A success stores the argument in value1 and sets pc to 1 for
     * apply1. Selector 3 is also accepted by match2, so lookup-in-form-environment can be called
     * with one or two arguments.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                // The Symbol check mirrors the (Symbol) cast in apply1, so a wrong type is refused
                // at matching time instead of surfacing later as a WrongType.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                // Same check as selector 3, here for is-bound-in-form-environment, whose cast in
                // apply1 also needs a Symbol.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 10:
                // Selectors 10 and 11 hand their argument uncast to addToFormDoAfterCreation and
                // sendError, so any value, null included, is accepted.
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // processException receives the exception a handler threw, and any other value
                // is rejected before any state is stored.
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 59:
                // Selectors 59 to 61 go to the AfterScan, AfterPicture and AfterGettingText
                // handlers; their single value is passed through unchecked.
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 60:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 61:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Unlisted selectors, including every zero- and four-argument one, go to
                // ModuleBody.
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Two-argument matching. Selectors 2, 3 and 6 require a Symbol first argument, matching the
     * casts in apply2; the second argument is never checked. On success both values go into value1
     * and value2 and pc is set to 2.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                // Selector 3 here is the two-argument form of lookup-in-form-environment; apply2
                // passes arg2 through as the extra argument.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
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
                // Selectors 7, 9 and 14 (addToEvents, addToGlobalVars, lookupHandler) take both
                // arguments uncast, so nothing is checked.
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                // Unlisted selectors fall back to ModuleBody's match2.
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Four-argument matching. Only selector 13 checks types; 8, 20 and 64 store all four values
     * unchecked. Success sets value1 to value4 and proc, and sets pc to 4 for apply4.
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
                // The four checks match the casts in apply4 case 13: arg1 is a Component, arg2
                // and arg3 are Strings, and arg4 is an Object[].
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                // The failure codes rise by one per argument position, from -786431 for the first
                // to -786428 for the fourth, so each code differs by which check failed. For
                // example, a Component, a String name and an Integer event name pass this check
                // but stop at the arg3 test below and return -786429.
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
            case 20:
                // Selector 20 goes to the form's ErrorOccurred handler and 64 to the Web1 GotText
                // handler; both take four unchecked values.
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 64:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Runs one-argument calls stored by match1. Calls to methods returning nothing answer
     * Values.empty, boolean results become Boolean.TRUE or Boolean.FALSE, and other results are
     * returned as the target produced them.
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
                    // The primitive boolean is mapped to one of the two shared Boolean constants
                    // rather than a new object.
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
                // No cast is made here; the Throwable check happens only in match1, so
                // processException receives arg1 as a plain Object.
                this.$main.processException(arg1);
                return Values.empty;
            case 59:
                // Event handler results are returned unchanged to the caller.
                return this.$main.BarcodeScanner1$AfterScan(arg1);
            case 60:
                return this.$main.Camera1$AfterPicture(arg1);
            case 61:
                return this.$main.SpeechRecognizer1$AfterGettingText(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Runs two-argument calls stored by match2. Selectors 2 and 6 store a Symbol-keyed value and
     * answer Values.empty, while 3 and 14 return the looked-up result.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    // Only the first argument is cast, so the WrongType in these cases names
                    // position 1; arg2 is passed on as any Object.
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
            case 3:
                try {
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
                // addToEvents, addToGlobalVars and lookupHandler take both values uncast, so this
                // dispatcher raises no WrongType for selectors 7, 9 or 14; lookupHandler's result
                // is returned as is.
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                return this.$main.lookupHandler(arg1, arg2);
            default:
                // Selectors outside this switch fall back to ModuleBody's apply2.
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Runs four-argument calls stored by match4. Selector 8 answers Values.empty after
     * addToComponents, 13 answers a boxed boolean, and 20 and 64 return whatever their handlers
     * produce.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                try {
                    // Each cast has its own try so the WrongType names the exact argument
                    // position. For example, an Integer in arg3 fails the cast to String, is
                    // caught by the handler around that cast, and becomes a WrongType for
                    // dispatchEvent position 3. The innermost try also encloses the dispatchEvent
                    // call, so a ClassCastException thrown inside it is reported against argument
                    // 4.
                    Component component = (Component) arg1;
                    try {
                        String registeredComponentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                // dispatchEvent's boolean result is mapped to Boolean.TRUE or
                                // Boolean.FALSE.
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
            case 20:
                // The ErrorOccurred and GotText handlers receive the four values exactly as match4
                // stored them, with no casts.
                return this.$main.AddPart$ErrorOccurred(arg1, arg2, arg3, arg4);
            case 64:
                return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
            // Selectors other than 8, 13, 20 and 64 fall back to ModuleBody's apply4.
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Executes zero-argument calls. Most cases are static AddPart.lambdaN bodies. The rest are
     * instance methods on $main: $define, Initialize, and the Click handlers for scanPartNum,
     * Button3, takePhoto, SubmitPart and Cancel. The lambdaN numbers do not follow the selectors,
     * so when renumbering, keep each selector paired with its current target. Selectors 20 and 64
     * are skipped here because they are the four-argument ErrorOccurred and GotText handlers, and
     * 59 to 61 are skipped because they are one-argument handlers.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return AddPart.lambda2();
            case 16:
                // Any result of $define is discarded and Values.empty is returned instead.
                this.$main.$define();
                return Values.empty;
            case 17:
                return AddPart.lambda3();
            case 18:
                return AddPart.lambda4();
            case 19:
                return AddPart.lambda5();
            case 21:
                // AddPart$Initialize's result is returned unchanged, unlike $define above, whose
                // result is dropped.
                return this.$main.AddPart$Initialize();
            case 22:
                return AddPart.lambda6();
            case 23:
                return AddPart.lambda7();
            case 24:
                return AddPart.lambda8();
            case 25:
                return AddPart.lambda9();
            case 26:
                return AddPart.lambda10();
            case 27:
                return AddPart.lambda11();
            case 28:
                // This Click handler and those at selectors 35, 44, 51 and 54 run against $main,
                // so they need it set; the lambda cases around them do not.
                return this.$main.scanPartNum$Click();
            case 29:
                return AddPart.lambda12();
            case 30:
                return AddPart.lambda13();
            case 31:
                return AddPart.lambda14();
            case 32:
                return AddPart.lambda15();
            case 33:
                return AddPart.lambda16();
            case 34:
                return AddPart.lambda17();
            case 35:
                return this.$main.Button3$Click();
            case 36:
                return AddPart.lambda18();
            case 37:
                return AddPart.lambda19();
            case 38:
                return AddPart.lambda20();
            case 39:
                return AddPart.lambda21();
            case 40:
                return AddPart.lambda22();
            case 41:
                return AddPart.lambda23();
            case 42:
                return AddPart.lambda24();
            case 43:
                return AddPart.lambda25();
            case 44:
                return this.$main.takePhoto$Click();
            case 45:
                return AddPart.lambda26();
            case 46:
                return AddPart.lambda27();
            case 47:
                return AddPart.lambda28();
            case 48:
                return AddPart.lambda29();
            case 49:
                return AddPart.lambda30();
            case 50:
                return AddPart.lambda31();
            case 51:
                return this.$main.SubmitPart$Click();
            case 52:
                return AddPart.lambda32();
            case 53:
                return AddPart.lambda33();
            case 54:
                return this.$main.Cancel$Click();
            case 55:
                return AddPart.lambda34();
            case 56:
                return AddPart.lambda35();
            case 57:
                return AddPart.lambda36();
            case 58:
                return AddPart.lambda37();
            case 62:
                return AddPart.lambda38();
            case 63:
                return AddPart.lambda39();
            default:
                // Selectors outside this switch, including the argument-taking ones, go to
                // ModuleBody's apply0.
                return super.apply0(moduleMethod);
        }
    }
}
