/*
 * Sets up and runs the Login form on App Inventor's YAIL runtime. run($ctx) prepares the form's
 * environments. Then, depending on the runtime's REPL flag, it either creates components and
 * applies properties at once through the runtime, or queues component descriptions, events and
 * property thunks in lists on the instance. $define calls run() and then drains those queues in
 * order: register events, bind global variables, force after-creation thunks, create each
 * component, apply its properties and call its Initialize. Kawa reaches the Java methods through
 * ModuleMethods that the constructor binds to a Login$frame by selector. dispatchEvent finds
 * handlers such as LoginButton$Click in the form environment; that handler stores the typed user
 * name in TinyDB1 and opens Screen1.
 */
package valvadex.ai_jfarn1107.DKScanner;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The Login screen: the user name typed here is stored in TinyDB1 under "user", where Screen1 reads
 * it, and Screen1 is opened again.
 */
public class Login extends Form implements Runnable {
  /**
   * Set to null at the start of run($ctx) and to this in $define once run() has returned.
   */
  public static Login Login;
  /**
   * Zero-argument ModuleMethods for selectors 15 and 17 to 25; each Login construction assigns
   * them anew.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  static ModuleMethod lambda$Fn10 = null;
  /**
   * Literal symbols, strings and numbers built once in the static initializer and used as
   * component names, class names, property names, type tags and procedure names.
   */
  static final SimpleSymbol Lit0;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit6;
  static final FString Lit7;
  static final SimpleSymbol Lit8;
  static final IntNum Lit9;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit11;
  static final FString Lit12;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit14;
  static final FString Lit15;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit17;
  static final FString Lit18;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit21;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit23;
  /**
   * Argument type lists passed with runtime calls: Lit24 is (text any) for StoreValue's tag and
   * value, Lit25 is (text) for the screen name.
   */
  static final PairWithPosition Lit24;
  static final PairWithPosition Lit25;
  static final FString Lit26;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit28;
  static final SimpleSymbol Lit29;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit37;
  static final SimpleSymbol Lit38;
  public Boolean $Stdebug$Mnform$St;
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label1;
  public Button LoginButton;
  public TinyDB TinyDB1;
  public TextBox userName;
  /**
   * Each entry is the list (container, class name, component name, property thunk or #f), newest
   * first because addToComponents conses onto the head; $define reverses it.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs (component name . event name), newest first; $define registers them in that order,
   * without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Thunks or Promises that $define forces after globals are bound and before any component is
   * created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, each created component and the event handlers; dispatchEvent
   * and the component pass in $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each ModuleMethod below exposes one method to Scheme code under its hyphenated name; its
   * selector number in the constructor must match a case in Login$frame.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod LoginButton$Click;

  static {
    try {
      // Source file name stored with the positions attached to Lit24 and Lit25.
      String yail = "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Login.yail";
      Lit0 = (SimpleSymbol) new SimpleSymbol("Login").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit7 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit8 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit9 = IntNum.make(-2);
      Lit10 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit12 = new FString("com.google.appinventor.components.runtime.Label");
      Lit13 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("userName").readResolve();
      Lit15 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit16 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("LoginButton").readResolve();
      Lit18 = new FString("com.google.appinventor.components.runtime.Button");
      Lit19 = (SimpleSymbol) new SimpleSymbol("LoginButton$Click").readResolve();
      Lit20 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      Lit23 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit24 = PairWithPosition.make(Lit3, PairWithPosition.make(Lit23, LList.Empty, yail, 1105), yail, 1100);
      Lit25 = PairWithPosition.make(Lit3, LList.Empty, yail, 1200);
      Lit26 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit27 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit28 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit30 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit36 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit38 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Reached through run(), which supplies the context. Properties, components, the click handler
   * binding and the Click event are each handled one of two ways: in REPL mode through the runtime
   * at once, with results written to $result; otherwise queued on this instance for $define to
   * process.
   */
  public final void run(final CallContext $ctx) throws Throwable {
    final Consumer $result = $ctx.consumer;
    // The runtime module is loaded and run before any of its fields or methods are used here.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, and the globals environment adds a
    // suffix, giving Login-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarsEnvName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsEnvName == null ? null : globalVarsEnvName.toString());
    Login = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // The queues restart empty, so a repeated run does not carry earlier entries into $define.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException classCastException2) {
      throw new WrongType(classCastException2, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // REPL mode is any value other than the Boolean.FALSE object, since the test is by identity.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit4, "DKScanner", Lit3);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Login", Lit3), $result);
    } else {
      // Outside the REPL the AppName and Title settings are wrapped in a Promise over lambda$Fn2
      // (lambda3) and forced later by $define.
      this.addToFormDoAfterCreation(new Promise(lambda$Fn2));
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement1 goes into the form (Lit0); Label1, userName and LoginButton below
      // go into HorizontalArrangement1 (Lit6).
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit7, Lit6, lambda$Fn3), $result);
    } else {
      this.addToComponents(Lit0, Lit7, Lit6, lambda$Fn4);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit6, Lit12, Lit11, lambda$Fn5), $result);
    } else {
      this.addToComponents(Lit6, Lit12, Lit11, lambda$Fn6);
    }
    this.userName = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit6, Lit15, Lit14, lambda$Fn7), $result);
    } else {
      this.addToComponents(Lit6, Lit15, Lit14, lambda$Fn8);
    }
    this.LoginButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit6, Lit18, Lit17, lambda$Fn9), $result);
    } else {
      this.addToComponents(Lit6, Lit18, Lit17, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Bound under LoginButton$Click, the symbol that lookupHandler must build from LoginButton
      // and Click for dispatchEvent to find the handler.
      runtime.addToCurrentFormEnvironment(Lit19, this.LoginButton$Click);
    } else {
      this.addToFormEnvironment(Lit19, this.LoginButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "LoginButton", "Click");
    } else {
      // Queued as (LoginButton . Click) for $define to register.
      this.addToEvents(Lit17, Lit20);
    }
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB1 has no properties to set, so #f stands where the property thunk would be and
      // $define skips it in the property pass.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit26, Lit21, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit26, Lit21, Boolean.FALSE);
    }
    runtime.initRuntime();
  }

  /**
   * Sets the form's AppName and Title as text; reached through lambda$Fn2 (selector 17).
   */
  static Object lambda3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit4, "DKScanner", Lit3);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "Login", Lit3);
  }

  /**
   * Sets HorizontalArrangement1.Width to Lit9 as a number; lambda4 (selector 18) is the REPL thunk
   * and lambda5 (selector 19) the one queued for $define.
   */
  static Object lambda4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit6, Lit8, Lit9, Lit10);
  }

  static Object lambda5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit6, Lit8, Lit9, Lit10);
  }

  /**
   * Sets Label1.Text to "User:"; lambda6 and lambda7 are the REPL and queued variants.
   */
  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit11, Lit13, "User:", Lit3);
  }

  static Object lambda7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit11, Lit13, "User:", Lit3);
  }

  /**
   * Sets userName's Width, then its Hint; lambda8 and lambda9 are the REPL and queued variants.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit8, Lit9, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit16, "User name", Lit3);
  }

  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit8, Lit9, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit16, "User name", Lit3);
  }

  /**
   * Sets LoginButton.Text; lambda10 and lambda11 are the REPL and queued variants.
   */
  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit13, "Login", Lit3);
  }

  static Object lambda11() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit17, Lit13, "Login", Lit3);
  }

  /**
   * Makes this form the runtime's current form first, then passes TinyDB1.StoreValue the tag
   * "user" and userName's current Text; typing abc stores "abc" under "user". Returns whatever the
   * open-another-screen primitive returns for "Screen1".
   */
  public Object LoginButton$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit21, Lit22, LList.list2("user", runtime.getProperty$1(Lit14, Lit13)), Lit24);
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Lit25, "open another screen");
  }

  /**
   * Empty body, so every message passed here is discarded, although callers still build their
   * strings with Format.formatToString first.
   */
  public void androidLogForm(Object msg) {
  }

  /**
   * The message is built before the put, so it shows the environment as it was before this
   * binding.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * nullFlag ends up 1 when the environment exists (0 + 1) and 2 when it is null (1 + 1), so its
   * low bit says whether there is an environment. The stored value is returned only if the
   * environment exists and binds name; otherwise defaultValue comes back.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    int nullFlag;
    if (this.form$Mnenvironment == null) {
      nullFlag = 1;
    } else {
      nullFlag = 0;
    }
    nullFlag++;
    boolean hasEnvironment = (nullFlag & 1) != 0;
    return (hasEnvironment ? this.form$Mnenvironment.isBound(name) : hasEnvironment) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * dispatchEvent uses this to tell whether a component name is still bound before comparing the
   * bound object.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Pairs (component . eventName) are consed onto the head, so the list runs newest first.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container, Object componentType, Object componentName, Object initializePropertiesThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initializePropertiesThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name valueThunk); $define reverses the list, so the thunks run in the order
   * they were added.
   */
  public void addToGlobalVars(Object name, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Accepts a thunk or Promise; $define reverses the list and forces the items in the order they
   * were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * The message is turned into a String, and null stays null, before it goes to RetValManager.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Reads the message by calling getMessage on ex through Kawa's named-part lookup. The alert gets
   * the YailRuntimeError's error type as title, or "Runtime Error" otherwise, and "End
   * Application" as the last argument. Anything thrown inside is rethrown unchecked through
   * rethrow$.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns true only when the name is bound to this exact component and its handler ran without
   * throwing. A bound name holding another object returns false and keeps the delegation. An
   * unbound name returns false and unregisters the delegation.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // Identity comparison: the stored component must be the very object that raised the event.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // args becomes a Scheme list from index 0, so the handler receives the event arguments
          // as separate parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from both names (a null name stays null), turns it into a symbol
   * and looks it up with Boolean.FALSE as the default when no handler is bound.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run() is reported but does not stop $define, which goes on with
        // whatever the queues hold at that point.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Login = this;
      // Binding the form under Login lets the component pass find the container Lit0 through
      // lookupInFormEnvironment.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // A list cell that is not a Pair ends the walk with a WrongType.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // *the-null-value* is bound to lambda$Fn1's result, null; consed onto the head, it comes
        // last after the reverse.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair varPair;
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object name = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) name;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, name);
          }
          addToGlobalVarEnvironment(nameSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forcing the Promise queued by run applies AppName and Title before any component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once and shared by all three passes, so each goes in declaration order:
        // HorizontalArrangement1, Label1, userName, LoginButton, TinyDB1. A container must come
        // before its children, because each child looks up its container by name.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make builds the class named by componentType with the container as constructor
          // argument; SlotSet then stores it in the Login field of the same name.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair propertiesPair;
        // Second pass, run only once every component exists: it runs each property thunk and skips
        // entries whose thunk is #f, such as TinyDB1.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = propertiesPair.getCdr()) {
          try {
            propertiesPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = propertiesPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Third pass: each component is read back from its field and handed to the form's
        // callInitialize.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Value thunk for *the-null-value*, reached as lambda$Fn1 (selector 15).
   */
  static Object lambda2() {
    return null;
  }

  /**
   * The frame is created and linked to this instance before any ModuleMethod is built, because
   * each ModuleMethod routes through it. The selector numbers given here must match the case
   * labels in Login$frame.
   */
  public Login() {
    ModuleInfo.register(this);
    final Login$frame $instance = new Login$frame();
    $instance.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 1, Lit27, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, Lit28, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, Lit29, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, Lit30, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, Lit31, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 7, Lit32, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 8, Lit33, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, Lit34, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, Lit35, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 11, Lit36, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, Lit37, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, Lit38, 8194);
    ModuleMethod nullValueMethod = new ModuleMethod($instance, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime8520194988525963915.scm:552");
    lambda$Fn1 = nullValueMethod;
    this.$define = new ModuleMethod($instance, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod($instance, 17, null, 0);
    lambda$Fn3 = new ModuleMethod($instance, 18, null, 0);
    lambda$Fn4 = new ModuleMethod($instance, 19, null, 0);
    lambda$Fn5 = new ModuleMethod($instance, 20, null, 0);
    lambda$Fn6 = new ModuleMethod($instance, 21, null, 0);
    lambda$Fn7 = new ModuleMethod($instance, 22, null, 0);
    lambda$Fn8 = new ModuleMethod($instance, 23, null, 0);
    lambda$Fn9 = new ModuleMethod($instance, 24, null, 0);
    lambda$Fn10 = new ModuleMethod($instance, 25, null, 0);
    this.LoginButton$Click = new ModuleMethod($instance, 26, Lit19, 0);
  }

  /**
   * One-argument form: gives Boolean.FALSE when the symbol is unbound or the environment is null.
   */
  public Object lookupInFormEnvironment(Symbol sym) {
    return lookupInFormEnvironment(sym, Boolean.FALSE);
  }

  @Override
  public void run() {
    final CallContext $ctx = CallContext.getInstance();
    final Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    Throwable $ex;
    try {
      run($ctx);
      $ex = null;
    } catch (Throwable ex) {
      $ex = ex;
    }
    ModuleBody.runCleanup($ctx, $ex, $result);
  }

  /**
   * The cast to the type parameter lets any Throwable, checked or not, leave without a throws
   * clause. The method never returns; callers write throw rethrow$(...) so Java sees each such
   * path end in a throw.
   */
  private static <F extends Throwable> RuntimeException rethrow$(final Throwable $ex) throws F {
    throw (F) $ex;
  }
}
