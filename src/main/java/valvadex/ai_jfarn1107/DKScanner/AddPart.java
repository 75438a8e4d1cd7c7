/*
 * Builds the Add Part screen on the App Inventor Kawa runtime and routes its component events to
 * the handler methods below. run(CallContext) declares two global variables, the form properties,
 * the event bindings and the component tree. When the runtime reports a live REPL it applies each
 * of these at once; otherwise it queues them in four lists. $define() then drains those lists in a
 * fixed order: register events, evaluate globals, force the deferred form settings, create
 * components, set their properties and call their Initialize. Containers are therefore always
 * created before their children. Events come back through dispatchEvent, which finds the handler
 * bound in the form environment under the component and event name.
 */
package valvadex.ai_jfarn1107.DKScanner;

import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpeechRecognizer;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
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
 * The AddPart screen: a part number (typed or scanned), a description (typed or spoken), a
 * quantity and a photo are posted with the stored user to the parts server, whose answer, or the
 * error if it cannot be reached, is shown in statusLabel.
 */
public class AddPart extends Form implements Runnable {
  /**
   * Current screen instance. run() clears it and $define() sets it to this only after run() has
   * finished, so it stays null while the queues are being built.
   */
  public static AddPart AddPart;
  /**
   * Zero-argument ModuleMethods used as thunks for global initial values, per-component property
   * setters and deferred form settings. They are static but assigned in the constructor, so each
   * new AddPart replaces the thunks of any earlier instance.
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
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn19 = null;
  static ModuleMethod lambda$Fn20 = null;
  static ModuleMethod lambda$Fn21 = null;
  static ModuleMethod lambda$Fn22 = null;
  static ModuleMethod lambda$Fn23 = null;
  static ModuleMethod lambda$Fn24 = null;
  static ModuleMethod lambda$Fn25 = null;
  static ModuleMethod lambda$Fn26 = null;
  static ModuleMethod lambda$Fn27 = null;
  static ModuleMethod lambda$Fn28 = null;
  static ModuleMethod lambda$Fn29 = null;
  static ModuleMethod lambda$Fn30 = null;
  static ModuleMethod lambda$Fn31 = null;
  static ModuleMethod lambda$Fn32 = null;
  static ModuleMethod lambda$Fn33 = null;
  static ModuleMethod lambda$Fn34 = null;
  static ModuleMethod lambda$Fn35 = null;
  static ModuleMethod lambda$Fn36 = null;
  static ModuleMethod lambda$Fn37 = null;
  static ModuleMethod lambda$Fn38 = null;
  /**
   * Interned symbols naming the form, components, properties, component methods, events and
   * globals. The runtime resolves components, fields and handlers by these names, so a changed
   * spelling breaks the link between a queued entry and its field or handler.
   */
  static final SimpleSymbol Lit0;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit11;
  static final SimpleSymbol Lit12;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit16;
  static final SimpleSymbol Lit17;
  static final SimpleSymbol Lit18;
  static final PairWithPosition Lit19;
  static final SimpleSymbol Lit20;
  static final FString Lit21;
  static final SimpleSymbol Lit22;
  static final IntNum Lit23;
  static final SimpleSymbol Lit24;
  static final SimpleSymbol Lit25;
  static final FString Lit26;
  static final SimpleSymbol Lit27;
  static final SimpleSymbol Lit28;
  static final FString Lit29;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit31;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit33;
  static final SimpleSymbol Lit34;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit36;
  static final SimpleSymbol Lit37;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit39;
  static final SimpleSymbol Lit40;
  static final SimpleSymbol Lit41;
  static final SimpleSymbol Lit42;
  static final SimpleSymbol Lit43;
  static final FString Lit44;
  static final SimpleSymbol Lit45;
  static final SimpleSymbol Lit46;
  static final SimpleSymbol Lit47;
  static final SimpleSymbol Lit48;
  static final SimpleSymbol Lit49;
  static final SimpleSymbol Lit50;
  static final FString Lit51;
  static final SimpleSymbol Lit52;
  static final SimpleSymbol Lit53;
  static final SimpleSymbol Lit54;
  static final SimpleSymbol Lit55;
  static final SimpleSymbol Lit56;
  static final PairWithPosition Lit57;
  static final PairWithPosition Lit58;
  static final SimpleSymbol Lit59;
  static final SimpleSymbol Lit60;
  static final SimpleSymbol Lit61;
  static final FString Lit62;
  static final SimpleSymbol Lit63;
  static final SimpleSymbol Lit64;
  static final SimpleSymbol Lit65;
  static final FString Lit66;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit68;
  static final SimpleSymbol Lit69;
  static final SimpleSymbol Lit70;
  static final FString Lit71;
  static final SimpleSymbol Lit72;
  static final SimpleSymbol Lit73;
  static final FString Lit74;
  static final FString Lit75;
  static final SimpleSymbol Lit76;
  static final SimpleSymbol Lit77;
  static final SimpleSymbol Lit78;
  static final SimpleSymbol Lit79;
  static final SimpleSymbol Lit80;
  static final SimpleSymbol Lit81;
  static final SimpleSymbol Lit82;
  static final SimpleSymbol Lit83;
  static final SimpleSymbol Lit84;
  static final SimpleSymbol Lit85;
  static final SimpleSymbol Lit86;
  static final SimpleSymbol Lit87;
  static final SimpleSymbol Lit88;
  static final SimpleSymbol Lit89;
  static final SimpleSymbol Lit90;
  static final SimpleSymbol Lit91;
  /**
   * Debug flag for the form; run() resets it to false before anything is queued.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null in run() and are filled by $define through a reflective field set
   * keyed by the component's symbol name. Each field name must therefore equal the name string of
   * its symbol exactly.
   */
  public BarcodeScanner BarcodeScanner1;
  public Button Button3;
  public Camera Camera1;
  public Button Cancel;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public HorizontalArrangement HorizontalArrangement5;
  public Image Image1;
  public Label Label1;
  public SpeechRecognizer SpeechRecognizer1;
  public Button SubmitPart;
  public TinyDB TinyDB1;
  public Web Web1;
  public TextBox partDesc;
  public TextBox partNum;
  public TextBox partQty;
  public Button scanPartNum;
  public Label statusLabel;
  public Button takePhoto;
  /**
   * Queued component entries, each a four-element list (container symbol, class name, component
   * symbol, property thunk or false). Entries are consed on, so the newest comes first until
   * $define reverses the list.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Queued (component . event) pairs, newest first; $define walks this list without reversing it.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Queued Promises holding the form-level property settings; $define forces them in the order
   * they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, every created component and every event handler ModuleMethod;
   * dispatchEvent and component creation both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment holding global variable values such as g$userToUse and g$photoPath.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * ModuleMethods exposing the Java helper methods to Scheme code under their hyphenated names.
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
  /**
   * Handler ModuleMethods that run() binds in the form environment under component$event symbols
   * such as SubmitPart$Click. dispatchEvent finds them there by name.
   */
  public final ModuleMethod AddPart$ErrorOccurred;
  public final ModuleMethod AddPart$Initialize;
  public final ModuleMethod scanPartNum$Click;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod takePhoto$Click;
  public final ModuleMethod SubmitPart$Click;
  public final ModuleMethod Cancel$Click;
  public final ModuleMethod BarcodeScanner1$AfterScan;
  public final ModuleMethod Camera1$AfterPicture;
  public final ModuleMethod SpeechRecognizer1$AfterGettingText;
  public final ModuleMethod Web1$GotText;

  static {
    try {
      // Source name that is attached, together with character offsets, to the positioned type
      // lists built below.
      String yail = "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/AddPart.yail";
      // readResolve yields the shared symbol instance for this name. Lookups keyed by the symbol
      // therefore match the symbols other code creates for the same text, such as in
      // dispatchEvent.
      Lit0 = (SimpleSymbol) new SimpleSymbol("AddPart").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("g$userToUse").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("g$photoPath").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("AddPart$ErrorOccurred").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("$message").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("statusLabel").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("AddPart$Initialize").readResolve();
      Lit15 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit16 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      Lit17 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      // Argument types (text any) used when TinyDB GetValue is called with its key and default
      // value.
      Lit19 = PairWithPosition.make(Lit3, PairWithPosition.make(Lit18, LList.Empty, yail, 1105), yail, 1100);
      Lit20 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit21 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit22 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit23 = IntNum.make(-2);
      Lit24 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit25 = (SimpleSymbol) new SimpleSymbol("partNum").readResolve();
      Lit26 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit27 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Lit28 = (SimpleSymbol) new SimpleSymbol("scanPartNum").readResolve();
      Lit29 = new FString("com.google.appinventor.components.runtime.Button");
      Lit30 = (SimpleSymbol) new SimpleSymbol("scanPartNum$Click").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit32 = (SimpleSymbol) new SimpleSymbol("BarcodeScanner1").readResolve();
      Lit33 = (SimpleSymbol) new SimpleSymbol("UseExternalScanner").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit35 = (SimpleSymbol) new SimpleSymbol("DoScan").readResolve();
      Lit36 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("partDesc").readResolve();
      Lit38 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      Lit39 = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      Lit40 = (SimpleSymbol) new SimpleSymbol("SpeechRecognizer1").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("GetText").readResolve();
      Lit42 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      Lit43 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      Lit44 = new FString("com.google.appinventor.components.runtime.Label");
      Lit45 = (SimpleSymbol) new SimpleSymbol("partQty").readResolve();
      Lit46 = (SimpleSymbol) new SimpleSymbol("takePhoto").readResolve();
      Lit47 = (SimpleSymbol) new SimpleSymbol("takePhoto$Click").readResolve();
      Lit48 = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
      Lit49 = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
      Lit50 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      Lit51 = new FString("com.google.appinventor.components.runtime.Image");
      Lit52 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
      Lit53 = (SimpleSymbol) new SimpleSymbol("SubmitPart").readResolve();
      Lit54 = (SimpleSymbol) new SimpleSymbol("SubmitPart$Click").readResolve();
      Lit55 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Lit56 = (SimpleSymbol) new SimpleSymbol("PostText").readResolve();
      // Ten "text" entries, one for each argument that string-append receives in SubmitPart$Click.
      // Every piece is coerced to text before joining, so the count must track the number of
      // pieces.
      Lit57 = PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, PairWithPosition.make(Lit3, LList.Empty, yail, 1245), yail, 1240), yail, 1235), yail, 1230), yail, 1225), yail, 1220), yail, 1215), yail, 1210), yail, 1205), yail, 1200);
      // A single "text" type for the one argument passed to Web1.PostText.
      Lit58 = PairWithPosition.make(Lit3, LList.Empty, yail, 1300);
      Lit59 = (SimpleSymbol) new SimpleSymbol("Cancel").readResolve();
      Lit60 = (SimpleSymbol) new SimpleSymbol("Cancel$Click").readResolve();
      Lit61 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
      Lit62 = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
      Lit63 = (SimpleSymbol) new SimpleSymbol("BarcodeScanner1$AfterScan").readResolve();
      Lit64 = (SimpleSymbol) new SimpleSymbol("AfterScan").readResolve();
      Lit65 = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
      Lit66 = new FString("com.google.appinventor.components.runtime.Camera");
      Lit67 = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
      Lit68 = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
      Lit69 = (SimpleSymbol) new SimpleSymbol("$image").readResolve();
      Lit70 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      Lit71 = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
      Lit72 = (SimpleSymbol) new SimpleSymbol("SpeechRecognizer1$AfterGettingText").readResolve();
      Lit73 = (SimpleSymbol) new SimpleSymbol("AfterGettingText").readResolve();
      Lit74 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit75 = new FString("com.google.appinventor.components.runtime.Web");
      Lit76 = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      Lit77 = (SimpleSymbol) new SimpleSymbol("Web1$GotText").readResolve();
      Lit78 = (SimpleSymbol) new SimpleSymbol("GotText").readResolve();
      Lit79 = (SimpleSymbol) new SimpleSymbol("$responseContent").readResolve();
      Lit80 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit81 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit82 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit83 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit84 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit85 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit86 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit87 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit88 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit89 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit90 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
    } catch (Throwable undeclared$) {
      // Rethrows any failure unchecked, so a broken symbol setup fails class loading outright.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Declares the whole screen. Every block below tests the runtime's REPL flag. When it is set,
   * the change goes straight to the running form through runtime calls. Otherwise it is recorded
   * through the addTo* methods for $define to replay later.
   */
  public final void run(final CallContext $ctx) throws Throwable {
    final Consumer $result = $ctx.consumer;
    // The runtime module must have run before its statics, such as the REPL flag and the current
    // form, are read below.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      // A runtime module that is not a Runnable is reported as a Kawa WrongType error for argument
      // 1.
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Example: Lit0 is the symbol AddPart, so the form environment is named "AddPart" and the
    // global one below is named "AddPart-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarsEnvName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsEnvName == null ? null : globalVarsEnvName.toString());
    // Resets the screen state so that a repeated run starts from empty queues and no registered
    // instance.
    AddPart = null;
    this.form$Mnname$Mnsymbol = Lit0;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Runs the runtime module again right before the REPL flag is first consulted.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable2;
    try {
      runtimeRunnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException classCastException2) {
      throw new WrongType(classCastException2, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runtimeRunnable2.run();
    // With the REPL off, this queues (g$userToUse thunk); with it on, it binds g$userToUse to ""
    // in the live form at once. Either way the user starts as an empty string until Initialize
    // reads TinyDB.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, ""), $result);
    } else {
      this.addToGlobalVars(Lit4, lambda$Fn2);
    }
    // g$photoPath also starts as "". If no picture is taken before Submit, photoIn is sent as an
    // empty value.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit5, ""), $result);
    } else {
      this.addToGlobalVars(Lit5, lambda$Fn3);
    }
    // AppName, ScreenOrientation and Title are set directly under the REPL. Otherwise they are
    // wrapped in a Promise that $define forces only after the globals have been evaluated.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "DKScanner", Lit3);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "portrait", Lit3);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Add Part", Lit3), $result);
    } else {
      this.addToFormDoAfterCreation(new Promise(lambda$Fn4));
    }
    // The handler is bound under AddPart$ErrorOccurred so that lookupHandler can find it by the
    // combined component and event name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit9, this.AddPart$ErrorOccurred);
    } else {
      this.addToFormEnvironment(Lit9, this.AddPart$ErrorOccurred);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Under the REPL the event is registered with the EventDispatcher against the runtime's
      // current form. Otherwise the (AddPart . ErrorOccurred) pair is queued for $define to
      // register.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AddPart", "ErrorOccurred");
    } else {
      this.addToEvents(Lit0, Lit10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit14, this.AddPart$Initialize);
    } else {
      this.addToFormEnvironment(Lit14, this.AddPart$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AddPart", "Initialize");
    } else {
      this.addToEvents(Lit0, Lit15);
    }
    // Component pattern: clear the field, then record (parent, class name, name, property thunk).
    // Parent Lit0 places HorizontalArrangement1 directly on the form, which $define binds under
    // that symbol before it creates any component.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit21, Lit20, lambda$Fn5), $result);
    } else {
      this.addToComponents(Lit0, Lit21, Lit20, lambda$Fn6);
    }
    this.partNum = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // partNum is placed inside HorizontalArrangement1 (Lit20). Its entry must come after the
      // arrangement's so that $define's container lookup finds the arrangement already created.
      Values.writeValues(runtime.addComponentWithinRepl(Lit20, Lit26, Lit25, lambda$Fn7), $result);
    } else {
      this.addToComponents(Lit20, Lit26, Lit25, lambda$Fn8);
    }
    this.scanPartNum = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit20, Lit29, Lit28, lambda$Fn9), $result);
    } else {
      this.addToComponents(Lit20, Lit29, Lit28, lambda$Fn10);
    }
    // Binds the scan button's click handler; the registration after it makes the dispatcher
    // deliver scanPartNum Click events to this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit30, this.scanPartNum$Click);
    } else {
      this.addToFormEnvironment(Lit30, this.scanPartNum$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "scanPartNum", "Click");
    } else {
      this.addToEvents(Lit28, Lit31);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The second row is built the same way: HorizontalArrangement2 holds partDesc and Button3,
      // which starts speech input.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit21, Lit36, lambda$Fn11), $result);
    } else {
      this.addToComponents(Lit0, Lit21, Lit36, lambda$Fn12);
    }
    this.partDesc = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit36, Lit26, Lit37, lambda$Fn13), $result);
    } else {
      this.addToComponents(Lit36, Lit26, Lit37, lambda$Fn14);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit36, Lit29, Lit38, lambda$Fn15), $result);
    } else {
      this.addToComponents(Lit36, Lit29, Lit38, lambda$Fn16);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit39, this.Button3$Click);
    } else {
      this.addToFormEnvironment(Lit39, this.Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      this.addToEvents(Lit38, Lit31);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The third row holds the "Qty:" label, the quantity box and the photo button.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit21, Lit42, lambda$Fn17), $result);
    } else {
      this.addToComponents(Lit0, Lit21, Lit42, lambda$Fn18);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit42, Lit44, Lit43, lambda$Fn19), $result);
    } else {
      this.addToComponents(Lit42, Lit44, Lit43, lambda$Fn20);
    }
    this.partQty = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit42, Lit26, Lit45, lambda$Fn21), $result);
    } else {
      this.addToComponents(Lit42, Lit26, Lit45, lambda$Fn22);
    }
    this.takePhoto = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit42, Lit29, Lit46, lambda$Fn23), $result);
    } else {
      this.addToComponents(Lit42, Lit29, Lit46, lambda$Fn24);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit47, this.takePhoto$Click);
    } else {
      this.addToFormEnvironment(Lit47, this.takePhoto$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "takePhoto", "Click");
    } else {
      this.addToEvents(Lit46, Lit31);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Image1 sits directly on the form and shows the last picture taken.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit51, Lit50, lambda$Fn25), $result);
    } else {
      this.addToComponents(Lit0, Lit51, Lit50, lambda$Fn26);
    }
    this.HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The fourth row holds the Submit and Cancel buttons.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit21, Lit52, lambda$Fn27), $result);
    } else {
      this.addToComponents(Lit0, Lit21, Lit52, lambda$Fn28);
    }
    this.SubmitPart = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit52, Lit29, Lit53, lambda$Fn29), $result);
    } else {
      this.addToComponents(Lit52, Lit29, Lit53, lambda$Fn30);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit54, this.SubmitPart$Click);
    } else {
      this.addToFormEnvironment(Lit54, this.SubmitPart$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SubmitPart", "Click");
    } else {
      this.addToEvents(Lit53, Lit31);
    }
    this.Cancel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit52, Lit29, Lit59, lambda$Fn31), $result);
    } else {
      this.addToComponents(Lit52, Lit29, Lit59, lambda$Fn32);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit60, this.Cancel$Click);
    } else {
      this.addToFormEnvironment(Lit60, this.Cancel$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Cancel", "Click");
    } else {
      this.addToEvents(Lit59, Lit31);
    }
    this.HorizontalArrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The last row holds statusLabel, which shows server replies and errors.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit21, Lit61, lambda$Fn33), $result);
    } else {
      this.addToComponents(Lit0, Lit21, Lit61, lambda$Fn34);
    }
    this.statusLabel = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit61, Lit44, Lit12, lambda$Fn35), $result);
    } else {
      this.addToComponents(Lit61, Lit44, Lit12, lambda$Fn36);
    }
    // Non-visible components get false instead of a property thunk, and $define skips the property
    // step for them. Their events are still bound and registered like those of the buttons.
    this.BarcodeScanner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit62, Lit32, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit62, Lit32, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit63, this.BarcodeScanner1$AfterScan);
    } else {
      this.addToFormEnvironment(Lit63, this.BarcodeScanner1$AfterScan);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BarcodeScanner1", "AfterScan");
    } else {
      this.addToEvents(Lit32, Lit64);
    }
    this.Camera1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit66, Lit48, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit66, Lit48, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit67, this.Camera1$AfterPicture);
    } else {
      this.addToFormEnvironment(Lit67, this.Camera1$AfterPicture);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1", "AfterPicture");
    } else {
      this.addToEvents(Lit48, Lit68);
    }
    this.SpeechRecognizer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit71, Lit40, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit71, Lit40, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit72, this.SpeechRecognizer1$AfterGettingText);
    } else {
      this.addToFormEnvironment(Lit72, this.SpeechRecognizer1$AfterGettingText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SpeechRecognizer1", "AfterGettingText");
    } else {
      this.addToEvents(Lit40, Lit73);
    }
    // TinyDB1 supplies the stored user name that Initialize reads; no event is registered for it.
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit74, Lit16, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit74, Lit16, Boolean.FALSE);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Web1 receives a thunk that sets its Url, so PostText in SubmitPart$Click posts to that
      // endpoint.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit75, Lit55, lambda$Fn37), $result);
    } else {
      this.addToComponents(Lit0, Lit75, Lit55, lambda$Fn38);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit77, this.Web1$GotText);
    } else {
      this.addToFormEnvironment(Lit77, this.Web1$GotText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Web1", "GotText");
    } else {
      this.addToEvents(Lit55, Lit78);
    }
    // Runtime initialization runs only after every global, component and event has been applied or
    // queued.
    runtime.initRuntime();
  }

  /**
   * Initial value for a global, the same "" that the REPL branch stores directly.
   */
  static String lambda3() {
    return "";
  }

  static String lambda4() {
    return "";
  }

  /**
   * Sets the same three form properties as the REPL branch of run(): app name, portrait
   * orientation and the "Add Part" title.
   */
  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit6, "DKScanner", Lit3);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "portrait", Lit3);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Add Part", Lit3);
  }

  /**
   * Shows the runtime error message as text in statusLabel. sanitizeComponentData converts the raw
   * message before it is used, and setThisForm makes this form current for the property set.
   */
  public Object AddPart$ErrorOccurred(Object component, Object functionName, Object errorNumber, Object message) throws Throwable {
    Object errorMessage = runtime.sanitizeComponentData(message);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13,
        errorMessage instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit11), " is not bound in the current context"), "Unbound Variable")
        : errorMessage, Lit3);
  }

  /**
   * Copies the value stored under the TinyDB key "user" into g$userToUse. A missing key gives the
   * default "", so a later submit sends an empty userIn.
   */
  public Object AddPart$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.addGlobalVarToCurrentFormEnvironment(Lit4,
        runtime.callComponentMethod(Lit16, Lit17, LList.list2("user", ""), Lit19));
  }

  /**
   * Sets the Width of HorizontalArrangement1 as a number. It is identical to lambda7; each of
   * these property-setter pairs applies the same designer values.
   */
  static Object lambda6() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit22, Lit23, Lit24);
  }

  static Object lambda7() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit20, Lit22, Lit23, Lit24);
  }

  /**
   * Sets partNum's width and its "Part number" hint. Only the last property set is returned as the
   * thunk's result.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit22, Lit23, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit27, "Part number", Lit3);
  }

  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit22, Lit23, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit27, "Part number", Lit3);
  }

  /**
   * Labels the scan button "Scan PN".
   */
  static Object lambda10() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit13, "Scan PN", Lit3);
  }

  static Object lambda11() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit28, Lit13, "Scan PN", Lit3);
  }

  /**
   * Turns UseExternalScanner off before DoScan, so the scan does not hand off to an external
   * scanner app. The scanned text arrives later in BarcodeScanner1$AfterScan.
   */
  public Object scanPartNum$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(Lit32, Lit33, Boolean.FALSE, Lit34);
    return runtime.callComponentMethod(Lit32, Lit35, LList.Empty, LList.Empty);
  }

  /**
   * Returns no values. These thunks stand for components that have no designer properties to set.
   */
  static Object lambda12() {
    return Values.empty;
  }

  static Object lambda13() {
    return Values.empty;
  }

  /**
   * Puts the "Description" hint in partDesc.
   */
  static Object lambda14() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit37, Lit27, "Description", Lit3);
  }

  static Object lambda15() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit37, Lit27, "Description", Lit3);
  }

  /**
   * Labels the speech button "Rec".
   */
  static Object lambda16() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit38, Lit13, "Rec", Lit3);
  }

  static Object lambda17() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit38, Lit13, "Rec", Lit3);
  }

  /**
   * Starts speech recognition. The recognized text is delivered later to
   * SpeechRecognizer1$AfterGettingText, which writes it into partDesc.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit40, Lit41, LList.Empty, LList.Empty);
  }

  static Object lambda18() {
    return Values.empty;
  }

  static Object lambda19() {
    return Values.empty;
  }

  /**
   * Sets the label text before the quantity box to "Qty:".
   */
  static Object lambda20() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit43, Lit13, "Qty:", Lit3);
  }

  static Object lambda21() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit43, Lit13, "Qty:", Lit3);
  }

  /**
   * Puts the "Quantity" hint in partQty.
   */
  static Object lambda22() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit45, Lit27, "Quantity", Lit3);
  }

  static Object lambda23() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit45, Lit27, "Quantity", Lit3);
  }

  /**
   * Labels the photo button "Take Photo".
   */
  static Object lambda24() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit13, "Take Photo", Lit3);
  }

  static Object lambda25() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit46, Lit13, "Take Photo", Lit3);
  }

  /**
   * Opens the camera. The resulting image path is delivered to Camera1$AfterPicture rather than
   * returned here.
   */
  public Object takePhoto$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit48, Lit49, LList.Empty, LList.Empty);
  }

  /**
   * Sets Image1's Width as a number.
   */
  static Object lambda26() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit22, Lit23, Lit24);
  }

  static Object lambda27() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit22, Lit23, Lit24);
  }

  static Object lambda28() {
    return Values.empty;
  }

  static Object lambda29() {
    return Values.empty;
  }

  /**
   * Labels the submit button "Submit".
   */
  static Object lambda30() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit53, Lit13, "Submit", Lit3);
  }

  static Object lambda31() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit53, Lit13, "Submit", Lit3);
  }

  /**
   * Joins ten pieces into one form body and posts it with Web1. Example: part 123, description
   * bolt, quantity 5, photo path /p.jpg and user u1 give
   * "idIn=123&descIn=bolt&qtyIn=5&photoIn=/p.jpg&userIn=u1". Unbound globals fall back to the
   * runtime null value. The reply arrives asynchronously in Web1$GotText.
   */
  public Object SubmitPart$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit55, Lit56,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.makeList(new Object[] {
        "idIn=", runtime.getProperty$1(Lit25, Lit13), "&descIn=", runtime.getProperty$1(Lit37, Lit13),
        "&qtyIn=", runtime.getProperty$1(Lit45, Lit13), "&photoIn=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St),
        "&userIn=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)}, 0),
        Lit57, "join")), Lit58);
  }

  /**
   * Labels the cancel button "Cancel".
   */
  static Object lambda32() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit59, Lit13, "Cancel", Lit3);
  }

  static Object lambda33() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit59, Lit13, "Cancel", Lit3);
  }

  /**
   * Closes this screen through the runtime's close-screen primitive. Nothing is posted and the
   * field contents are not kept.
   */
  public Object Cancel$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Sets HorizontalArrangement5's Width as a number.
   */
  static Object lambda34() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit22, Lit23, Lit24);
  }

  static Object lambda35() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit61, Lit22, Lit23, Lit24);
  }

  /**
   * Starts statusLabel empty, so it stays blank until a reply or an error arrives.
   */
  static Object lambda36() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13, "", Lit3);
  }

  static Object lambda37() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13, "", Lit3);
  }

  /**
   * Writes the scanned barcode text into partNum, replacing anything typed there.
   */
  public Object BarcodeScanner1$AfterScan(Object result) throws Throwable {
    Object scanned = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit13,
        scanned instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit65), " is not bound in the current context"), "Unbound Variable")
        : scanned, Lit3);
  }

  /**
   * Stores the picture path in g$photoPath first, so the next submit sends it, and then shows the
   * same path in Image1. Taking another picture replaces both.
   */
  public Object Camera1$AfterPicture(Object image) throws Throwable {
    Object picture = runtime.sanitizeComponentData(image);
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit5,
        picture instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit69), " is not bound in the current context"), "Unbound Variable")
        : picture);
    return runtime.setAndCoerceProperty$Ex(Lit50, Lit70,
        picture instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit69), " is not bound in the current context"), "Unbound Variable")
        : picture, Lit3);
  }

  /**
   * Writes the recognized speech into partDesc, replacing any text typed there.
   */
  public Object SpeechRecognizer1$AfterGettingText(Object result) throws Throwable {
    Object spoken = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit37, Lit13,
        spoken instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit65), " is not bound in the current context"), "Unbound Variable")
        : spoken, Lit3);
  }

  /**
   * Sets Web1's Url to the fixed addPart endpoint on the parts server; SubmitPart$Click posts
   * there.
   */
  static Object lambda38() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit76, "http://parts.example:5000/addPart", Lit3);
  }

  static Object lambda39() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit76, "http://parts.example:5000/addPart", Lit3);
  }

  /**
   * Shows the response body from the server in statusLabel. The URL, response code and content
   * type are passed in but do not affect what is displayed.
   */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    Object content = runtime.sanitizeComponentData(responseContent);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13,
        content instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit79), " is not bound in the current context"), "Unbound Variable")
        : content, Lit3);
  }

  public void androidLogForm(Object msg) {
  }

  /**
   * Environment.put replaces any existing binding, so binding a name twice leaves only the latest
   * value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue unless the environment exists and binds name. Trace: a null environment
   * sets the flag to 1, the increment makes it 2 and 2 & 1 is 0, so the default is returned. A
   * present environment goes 0 to 1 and is then checked with isBound.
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
   * Reads the form environment directly, so it expects run() to have created it already.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Like addToFormEnvironment, but writes to the global-variable environment, where put overwrites
   * an earlier value of the same name.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Conses onto the front in constant time, so the list holds events in reverse order of their
   * calls.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Stores one component descriptor, newest first; $define reverses the list to restore
   * declaration order.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initializePropertiesThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initializePropertiesThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores a (name thunk) pair newest first. The thunk is evaluated only when $define walks the
   * reversed list.
   */
  public void addToGlobalVars(Object name, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Adds a deferred setting, newest first; $define reverses the list before forcing each entry.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Hands the message text to RetValManager, turning a null message into a null string.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Reads the exception's message through Kawa's named-part lookup of getMessage and shows it in a
   * runtime alert with an "End Application" button. A YailRuntimeError supplies its own error type
   * as the title; any other exception is titled "Runtime Error".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
      // A null message is passed on as a null string instead of being converted.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Runs the handler only when the component name is bound and the bound object is this exact
   * component instance. A handler failure is logged, printed and shown through processException,
   * and the method then returns false. An unbound name instead unregisters the event for this
   * form, so later events from that component stop arriving.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // The identity check keeps an event from an object other than the one currently bound under
      // that name from triggering the handler.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list and are applied to the handler, so their
          // count must match the handler's arity.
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
   * Finds the handler under the combined component and event name, the same names that run()
   * binds, such as Web1$GotText. An unknown name yields false from lookupInFormEnvironment.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Replays the queues from run(). The order matters: the form is bound before components look up
   * their containers, globals are set before the deferred form settings, all components exist
   * before any property thunk runs, and Initialize comes last.
   */
  @Override
  public void $define() {
    try {
      // Scheme must be the current language before run() and the thunks evaluate any Kawa code.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is reported but does not stop the replay, so whatever was queued
        // before the failure is still applied.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      AddPart = this;
      // Top-level components name AddPart as their container, so the form must be bound before the
      // creation loop looks it up.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // Walks the pairs newest first. Web1/GotText is registered first and AddPart/ErrorOccurred
      // last; the order has no effect on which handler runs.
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
        // Added last, so after reversal the list runs g$userToUse, g$photoPath and then
        // *the-null-value*. Each thunk runs exactly once, here.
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
          // The thunk's return value becomes the global's value, for example "" for both globals
          // declared in run().
          addToGlobalVarEnvironment(nameSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forcing each Promise applies the AppName, ScreenOrientation and Title settings before
        // any component is created.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // The reversal restores declaration order. For example HorizontalArrangement1 is created
        // before partNum and scanPartNum, which name it as their container.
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
          // Returns false when the container is not yet bound; the component is then constructed
          // with false as its container.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Creates the component from its fully qualified class name, passing the container to
          // the constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Fills the public field whose name equals the component's symbol, such as partNum, so
          // the handlers can use the field.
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
        // Property thunks run only after every component exists. A thunk that touches another
        // component therefore always finds it.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = propertiesPair.getCdr()) {
          try {
            propertiesPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = propertiesPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // false marks a component without designer properties, such as BarcodeScanner1, Camera1,
          // SpeechRecognizer1 and TinyDB1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Calls Initialize on each component in declaration order, reading each one back from its
        // field.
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

  static Object lambda2() {
    return null;
  }

  /**
   * Builds one ModuleMethod per Scheme-callable method and thunk. Each routes calls to the shared
   * frame object with its number as the selector, and $define later registers the handlers under
   * their names.
   */
  public AddPart() {
    // Registers this module with Kawa's module registry before any method objects are created.
    ModuleInfo.register(this);
    final AddPart$frame $instance = new AddPart$frame();
    // The frame keeps a reference back to this form, so calls through the ModuleMethods can reach
    // its instance state.
    $instance.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 1, Lit80, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, Lit81, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, Lit82, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, Lit83, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, Lit84, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 7, Lit85, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 8, Lit86, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, Lit87, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, Lit88, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 11, Lit89, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, Lit90, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, Lit91, 8194);
    // Nameless thunk tagged with a runtime source location; $define queues it as the value of
    // *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod($instance, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime8520194988525963915.scm:552");
    lambda$Fn1 = nullValueMethod;
    this.$define = new ModuleMethod($instance, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod($instance, 17, null, 0);
    lambda$Fn3 = new ModuleMethod($instance, 18, null, 0);
    lambda$Fn4 = new ModuleMethod($instance, 19, null, 0);
    this.AddPart$ErrorOccurred = new ModuleMethod($instance, 20, Lit9, 16388);
    this.AddPart$Initialize = new ModuleMethod($instance, 21, Lit14, 0);
    lambda$Fn5 = new ModuleMethod($instance, 22, null, 0);
    lambda$Fn6 = new ModuleMethod($instance, 23, null, 0);
    lambda$Fn7 = new ModuleMethod($instance, 24, null, 0);
    lambda$Fn8 = new ModuleMethod($instance, 25, null, 0);
    lambda$Fn9 = new ModuleMethod($instance, 26, null, 0);
    lambda$Fn10 = new ModuleMethod($instance, 27, null, 0);
    this.scanPartNum$Click = new ModuleMethod($instance, 28, Lit30, 0);
    lambda$Fn11 = new ModuleMethod($instance, 29, null, 0);
    lambda$Fn12 = new ModuleMethod($instance, 30, null, 0);
    lambda$Fn13 = new ModuleMethod($instance, 31, null, 0);
    lambda$Fn14 = new ModuleMethod($instance, 32, null, 0);
    lambda$Fn15 = new ModuleMethod($instance, 33, null, 0);
    lambda$Fn16 = new ModuleMethod($instance, 34, null, 0);
    this.Button3$Click = new ModuleMethod($instance, 35, Lit39, 0);
    lambda$Fn17 = new ModuleMethod($instance, 36, null, 0);
    lambda$Fn18 = new ModuleMethod($instance, 37, null, 0);
    lambda$Fn19 = new ModuleMethod($instance, 38, null, 0);
    lambda$Fn20 = new ModuleMethod($instance, 39, null, 0);
    lambda$Fn21 = new ModuleMethod($instance, 40, null, 0);
    lambda$Fn22 = new ModuleMethod($instance, 41, null, 0);
    lambda$Fn23 = new ModuleMethod($instance, 42, null, 0);
    lambda$Fn24 = new ModuleMethod($instance, 43, null, 0);
    this.takePhoto$Click = new ModuleMethod($instance, 44, Lit47, 0);
    lambda$Fn25 = new ModuleMethod($instance, 45, null, 0);
    lambda$Fn26 = new ModuleMethod($instance, 46, null, 0);
    lambda$Fn27 = new ModuleMethod($instance, 47, null, 0);
    lambda$Fn28 = new ModuleMethod($instance, 48, null, 0);
    lambda$Fn29 = new ModuleMethod($instance, 49, null, 0);
    lambda$Fn30 = new ModuleMethod($instance, 50, null, 0);
    this.SubmitPart$Click = new ModuleMethod($instance, 51, Lit54, 0);
    lambda$Fn31 = new ModuleMethod($instance, 52, null, 0);
    lambda$Fn32 = new ModuleMethod($instance, 53, null, 0);
    this.Cancel$Click = new ModuleMethod($instance, 54, Lit60, 0);
    lambda$Fn33 = new ModuleMethod($instance, 55, null, 0);
    lambda$Fn34 = new ModuleMethod($instance, 56, null, 0);
    lambda$Fn35 = new ModuleMethod($instance, 57, null, 0);
    lambda$Fn36 = new ModuleMethod($instance, 58, null, 0);
    this.BarcodeScanner1$AfterScan = new ModuleMethod($instance, 59, Lit63, 4097);
    this.Camera1$AfterPicture = new ModuleMethod($instance, 60, Lit67, 4097);
    this.SpeechRecognizer1$AfterGettingText = new ModuleMethod($instance, 61, Lit72, 4097);
    lambda$Fn37 = new ModuleMethod($instance, 62, null, 0);
    lambda$Fn38 = new ModuleMethod($instance, 63, null, 0);
    this.Web1$GotText = new ModuleMethod($instance, 64, Lit77, 16388);
  }

  /**
   * Uses false as the default, so callers such as the component loop in $define get false for an
   * unbound name.
   */
  public Object lookupInFormEnvironment(Symbol sym) {
    return lookupInFormEnvironment(sym, Boolean.FALSE);
  }

  /**
   * Runs the module body with output sent to VoidConsumer, so results written during setup are
   * discarded. It then passes the saved consumer and any caught Throwable to runCleanup.
   */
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
   * Generic cast that lets a checked Throwable be thrown from code that does not declare it. Call
   * sites use "throw rethrow$(...)" to keep the compiler's flow checks satisfied, although the
   * method never returns normally.
   */
  private static <F extends Throwable> RuntimeException rethrow$(final Throwable $ex) throws F {
    throw (F) $ex;
  }
}
