/*
 * Builds a part-scanning screen on the App Inventor runtime. It declares global variables, form
 * properties, a tree of components and their event handlers. When the runtime's REPL flag is set,
 * each declaration takes effect at once; otherwise it goes into a list that $define later replays.
 * $define binds the form and each component by name in the form environment, registers events,
 * evaluates globals and deferred form properties, then creates, configures and initializes
 * components in three passes. Handlers share two globals, g$dkFlag (which scan mode is pending)
 * and g$userToUse (the stored user), and point WebViewer1 at lookup pages built from the scanned,
 * spoken or typed value.
 */
package valvadex.ai_jfarn1107.DKScanner;

import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.SpeechRecognizer;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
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
 * Form subclass that is also its own Scheme module body. The constructor builds the ModuleMethod
 * handles, and $define is the entry point that populates the screen from the declarations made in
 * run.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the live instance. run clears it to null and $define sets it to this only
   * after run returns, so code reading it during run sees null.
   */
  public static Screen1 Screen1;
  /**
   * Thunk handles that run passes to the queues as initializers. They are static but assigned in
   * the constructor, so each new Screen1 replaces them, and run must only execute after
   * construction or it would queue nulls.
   */
  static ModuleMethod lambda$Fn1 = null;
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
  static ModuleMethod lambda$Fn2 = null;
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
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn30 = null;
  static ModuleMethod lambda$Fn31 = null;
  static ModuleMethod lambda$Fn32 = null;
  static ModuleMethod lambda$Fn33 = null;
  static ModuleMethod lambda$Fn34 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Symbols, strings, numbers and type lists used by the runtime calls below as component names,
   * property names, property values and argument-type lists. Several FStrings repeat the same
   * class name because the REPL path and the queued path each take their own constant.
   */
  static final SimpleSymbol Lit135;
  static final SimpleSymbol Lit134;
  static final SimpleSymbol Lit133;
  static final SimpleSymbol Lit132;
  static final SimpleSymbol Lit131;
  static final SimpleSymbol Lit130;
  static final SimpleSymbol Lit129;
  static final SimpleSymbol Lit128;
  static final SimpleSymbol Lit127;
  static final SimpleSymbol Lit126;
  static final SimpleSymbol Lit125;
  static final SimpleSymbol Lit124;
  static final SimpleSymbol Lit123;
  static final FString Lit122;
  static final FString Lit121;
  static final SimpleSymbol Lit120;
  static final SimpleSymbol Lit119;
  static final FString Lit118;
  static final FString Lit117;
  static final FString Lit116;
  static final SimpleSymbol Lit115;
  static final FString Lit114;
  static final SimpleSymbol Lit113;
  static final SimpleSymbol Lit112;
  static final SimpleSymbol Lit6;
  static final PairWithPosition Lit111;
  static final PairWithPosition Lit110;
  static final PairWithPosition Lit109;
  static final PairWithPosition Lit108;
  static final PairWithPosition Lit107;
  static final PairWithPosition Lit106;
  static final SimpleSymbol Lit105;
  static final FString Lit104;
  static final FString Lit103;
  static final SimpleSymbol Lit102;
  static final PairWithPosition Lit101;
  static final FString Lit100;
  static final SimpleSymbol Lit99;
  static final FString Lit98;
  static final SimpleSymbol Lit97;
  static final PairWithPosition Lit96;
  static final FString Lit95;
  static final SimpleSymbol Lit94;
  static final FString Lit93;
  static final FString Lit92;
  static final SimpleSymbol Lit91;
  static final FString Lit90;
  static final FString Lit89;
  static final SimpleSymbol Lit88;
  static final FString Lit87;
  static final FString Lit86;
  static final SimpleSymbol Lit85;
  static final FString Lit84;
  static final FString Lit83;
  static final FString Lit82;
  static final FString Lit81;
  static final FString Lit80;
  static final FString Lit79;
  static final SimpleSymbol Lit78;
  static final FString Lit77;
  static final SimpleSymbol Lit76;
  static final PairWithPosition Lit75;
  static final PairWithPosition Lit74;
  static final SimpleSymbol Lit73;
  static final SimpleSymbol Lit72;
  static final SimpleSymbol Lit71;
  static final FString Lit70;
  static final SimpleSymbol Lit69;
  static final FString Lit68;
  static final SimpleSymbol Lit67;
  static final SimpleSymbol Lit66;
  static final SimpleSymbol Lit65;
  static final FString Lit64;
  static final SimpleSymbol Lit63;
  static final FString Lit62;
  static final FString Lit61;
  static final IntNum Lit60;
  static final SimpleSymbol Lit59;
  static final SimpleSymbol Lit58;
  static final FString Lit57;
  static final FString Lit56;
  static final SimpleSymbol Lit55;
  static final FString Lit54;
  static final SimpleSymbol Lit53;
  static final PairWithPosition Lit52;
  static final FString Lit51;
  static final IntNum Lit50;
  static final SimpleSymbol Lit49;
  static final FString Lit48;
  static final SimpleSymbol Lit47;
  static final FString Lit46;
  static final IntNum Lit45;
  static final SimpleSymbol Lit44;
  static final FString Lit43;
  static final SimpleSymbol Lit42;
  static final SimpleSymbol Lit41;
  static final SimpleSymbol Lit40;
  static final SimpleSymbol Lit39;
  static final SimpleSymbol Lit38;
  static final SimpleSymbol Lit37;
  static final FString Lit36;
  static final IntNum Lit35;
  static final SimpleSymbol Lit34;
  static final IntNum Lit33;
  static final SimpleSymbol Lit32;
  static final SimpleSymbol Lit31;
  static final FString Lit30;
  static final FString Lit29;
  static final IntNum Lit28;
  static final SimpleSymbol Lit27;
  static final IntNum Lit26;
  static final SimpleSymbol Lit25;
  static final SimpleSymbol Lit24;
  static final IntNum Lit23;
  static final SimpleSymbol Lit22;
  static final SimpleSymbol Lit21;
  static final FString Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit18;
  static final PairWithPosition Lit17;
  static final PairWithPosition Lit16;
  static final SimpleSymbol Lit15;
  static final SimpleSymbol Lit14;
  static final PairWithPosition Lit13;
  static final PairWithPosition Lit12;
  static final PairWithPosition Lit11;
  static final SimpleSymbol Lit10;
  static final SimpleSymbol Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final SimpleSymbol Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Debug flag for the form; run sets it to FALSE and nothing in this class reads it afterwards.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define's first pass sets each one by field name, so their
   * names must match the component symbols exactly.
   */
  public BarcodeScanner BarcodeScanner1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button ChangeUser;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement4;
  public Button InfoButton;
  public Label Label2;
  public Label Label3;
  public SpeechRecognizer SpeechRecognizer1;
  public Button TalkButt;
  public TextBox TextBox1;
  public TinyDB TinyDB1;
  public Web Web1;
  public WebViewer WebViewer1;
  /**
   * Queues that run fills when not in the REPL. Each add method conses onto the front, so every
   * list holds entries newest first, and $define reverses three of them before replaying.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, to each created component and to each event handler
   * ModuleMethod; dispatchEvent, lookupHandler and the component-creation pass all read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the evaluated global variables, filled by addToGlobalVarEnvironment while $define
   * replays the global queue.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public TextBox valueIn;
  /**
   * ModuleMethod handles bound in the constructor. The handler ones are the values that run stores
   * in the form environment under names such as Button1$Click.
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
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button4$Click;
  public final ModuleMethod TalkButt$Click;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod ChangeUser$Click;
  public final ModuleMethod InfoButton$Click;
  public final ModuleMethod BarcodeScanner1$AfterScan;
  public final ModuleMethod SpeechRecognizer1$AfterGettingText;

  static {
    // Each SimpleSymbol goes through readResolve, so a symbol made here is the same shared
    // instance as one made from the same name elsewhere, for example by string->symbol in
    // dispatchEvent; environment lookups by symbol depend on that.
    try {
      Lit135 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit134 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit133 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit132 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      Lit131 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit130 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit129 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit128 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit127 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit126 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit125 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit124 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit123 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit122 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit121 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit120 = (SimpleSymbol) new SimpleSymbol("AfterGettingText").readResolve();
      Lit119 = (SimpleSymbol) new SimpleSymbol("SpeechRecognizer1$AfterGettingText").readResolve();
      Lit118 = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
      Lit117 = new FString("com.google.appinventor.components.runtime.SpeechRecognizer");
      Lit116 = new FString("com.google.appinventor.components.runtime.Web");
      Lit115 = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      Lit114 = new FString("com.google.appinventor.components.runtime.Web");
      Lit113 = (SimpleSymbol) new SimpleSymbol("AfterScan").readResolve();
      Lit112 = (SimpleSymbol) new SimpleSymbol("BarcodeScanner1$AfterScan").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Argument-type lists name the coercion type of each argument of a later call. This one
      // types the single URL argument of the GoToUrl call in the PN branch of AfterScan; the
      // trailing integers are source positions carried for error reports.
      Lit111 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          693100);
      // Four text types, one for each of the four pieces joined into the PN-branch lookup address
      // in AfterScan.
      Lit110 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          693083),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          693078),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          693073),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          693067);
      // Two any types, used for the = test of g$dkFlag against PN in AfterScan.
      Lit109 = PairWithPosition.make(Lit135,
          PairWithPosition.make(Lit135, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692797),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692792);
      Lit108 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692693);
      Lit107 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692676),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692671),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692666),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692660);
      Lit106 = PairWithPosition.make(Lit135,
          PairWithPosition.make(Lit135, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692388),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          692383);
      // Used only to name the variable in the Unbound Variable messages that the two result-taking
      // handlers build.
      Lit105 = (SimpleSymbol) new SimpleSymbol("$result").readResolve();
      Lit104 = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
      Lit103 = new FString("com.google.appinventor.components.runtime.BarcodeScanner");
      Lit102 = (SimpleSymbol) new SimpleSymbol("InfoButton$Click").readResolve();
      Lit101 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          663669);
      Lit100 = new FString("com.google.appinventor.components.runtime.Button");
      Lit99 = (SimpleSymbol) new SimpleSymbol("InfoButton").readResolve();
      Lit98 = new FString("com.google.appinventor.components.runtime.Button");
      Lit97 = (SimpleSymbol) new SimpleSymbol("ChangeUser$Click").readResolve();
      Lit96 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          626764);
      Lit95 = new FString("com.google.appinventor.components.runtime.Button");
      Lit94 = (SimpleSymbol) new SimpleSymbol("ChangeUser").readResolve();
      Lit93 = new FString("com.google.appinventor.components.runtime.Button");
      Lit92 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit91 = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      Lit90 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit89 = new FString("com.google.appinventor.components.runtime.Label");
      Lit88 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      Lit87 = new FString("com.google.appinventor.components.runtime.Label");
      Lit86 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit85 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      Lit84 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit83 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit82 = new FString("com.google.appinventor.components.runtime.WebViewer");
      Lit81 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit80 = new FString("com.google.appinventor.components.runtime.TextBox");
      Lit79 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit78 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
      Lit77 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit76 = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      Lit75 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          418087);
      Lit74 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          418070),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          418065),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          418060),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          418054);
      Lit73 = (SimpleSymbol) new SimpleSymbol("valueIn").readResolve();
      Lit72 = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
      Lit71 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      Lit70 = new FString("com.google.appinventor.components.runtime.Button");
      Lit69 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      Lit68 = new FString("com.google.appinventor.components.runtime.Button");
      Lit67 = (SimpleSymbol) new SimpleSymbol("TalkButt$Click").readResolve();
      Lit66 = (SimpleSymbol) new SimpleSymbol("GetText").readResolve();
      Lit65 = (SimpleSymbol) new SimpleSymbol("SpeechRecognizer1").readResolve();
      Lit64 = new FString("com.google.appinventor.components.runtime.Button");
      Lit63 = (SimpleSymbol) new SimpleSymbol("TalkButt").readResolve();
      Lit62 = new FString("com.google.appinventor.components.runtime.Button");
      Lit61 = new FString("com.google.appinventor.components.runtime.Label");
      Lit60 = IntNum.make(24);
      Lit59 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit58 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      Lit57 = new FString("com.google.appinventor.components.runtime.Label");
      Lit56 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit55 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      Lit54 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit53 = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
      Lit52 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          278606);
      Lit51 = new FString("com.google.appinventor.components.runtime.Button");
      // Two-word IntNum: low word -16777216, high word 0
      int[] button4ColorWords = new int[2];
      button4ColorWords[0] = -16777216;
      // Used as Button4's TextColor.
      Lit50 = IntNum.make(button4ColorWords);
      Lit49 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
      Lit48 = new FString("com.google.appinventor.components.runtime.Button");
      Lit47 = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      Lit46 = new FString("com.google.appinventor.components.runtime.Button");
      // Button2 and Button1 build their colors from separate word arrays with the same contents,
      // so each IntNum has its own backing array.
      int[] button2ColorWords = new int[2];
      button2ColorWords[0] = -16777216;
      Lit45 = IntNum.make(button2ColorWords);
      Lit44 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      Lit43 = new FString("com.google.appinventor.components.runtime.Button");
      Lit42 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      Lit40 = (SimpleSymbol) new SimpleSymbol("DoScan").readResolve();
      Lit39 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit38 = (SimpleSymbol) new SimpleSymbol("UseExternalScanner").readResolve();
      Lit37 = (SimpleSymbol) new SimpleSymbol("BarcodeScanner1").readResolve();
      Lit36 = new FString("com.google.appinventor.components.runtime.Button");
      int[] button1ColorWords = new int[2];
      button1ColorWords[0] = -16777216;
      Lit35 = IntNum.make(button1ColorWords);
      Lit34 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit33 = IntNum.make(1);
      Lit32 = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      Lit31 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      Lit30 = new FString("com.google.appinventor.components.runtime.Button");
      Lit29 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // Used as the Width value for every arrangement, for valueIn and for TextBox1.
      Lit28 = IntNum.make(-2);
      Lit27 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      // Used only as HorizontalArrangement1's BackgroundColor.
      Lit26 = IntNum.make(16777215);
      Lit25 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit24 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit23 = IntNum.make(3);
      Lit22 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      Lit21 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      Lit20 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Lit19 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit18 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      Lit17 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit135, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          74255),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          74249);
      Lit16 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit135, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          74140),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          74134);
      Lit15 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit14 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      Lit13 = PairWithPosition.make(Lit6, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          73977);
      Lit12 = PairWithPosition.make(Lit135,
          PairWithPosition.make(Lit135, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          73887),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          73882);
      Lit11 = PairWithPosition.make(Lit6,
          PairWithPosition.make(Lit135, LList.Empty,
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          73871),
          "/tmp/1503873527260_0.5265486487384484-0/youngandroidproject/../src/valvadex/ai_sampleuser/DKScanner/Screen1.yail",
          73865);
      Lit10 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      Lit9 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      Lit8 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // The two global-variable names shared across handlers: g$userToUse feeds every lookup
      // address, and g$dkFlag records which scan button was pressed last.
      Lit4 = (SimpleSymbol) new SimpleSymbol("g$userToUse").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("g$dkFlag").readResolve();
      // Name of the global that $define binds last, from lambda$Fn1.
      Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // rethrow$ lets any Throwable from building the constants leave the static initializer
      // without being wrapped.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Declares the whole screen in layout order. After preparing the runtime, it resets the
   * environments and queues, then handles each declaration. When the REPL flag is not FALSE, the
   * effect is applied directly; otherwise it is added to a queue for $define. Order matters
   * because each container is declared before its children, and $define looks each container up by
   * name when it creates a child.
   */
  public final void run(final CallContext $ctx) throws Throwable {
    // $result is the context's consumer; when entered through run(), it is VoidConsumer, so the
    // values written in the REPL branches are discarded.
    final Consumer $result = $ctx.consumer;
    // The runtime module is found and run before any runtime call below, and again after the
    // queues are reset.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol, so the globals live in one named Screen1
    // with a -global-vars suffix.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    FString globalVarsEnvName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsEnvName == null ? null : globalVarsEnvName.toString());
    // Screen1 is cleared here and set again only in $define, after run has finished.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = Lit0;
    // Resetting all four queues means a second call starts from empty lists instead of appending
    // duplicate declarations.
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
    // In the REPL everything is applied immediately; otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$dkFlag starts as NaN, a value that matches neither DK nor PN in AfterScan, so a scan
      // that no scan button started opens no page.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "NaN"), $result);
    } else {
      this.addToGlobalVars(Lit3, lambda$Fn2);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // g$userToUse starts empty and is filled by Screen1$Initialize from the stored user.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit4, ""), $result);
    } else {
      this.addToGlobalVars(Lit4, lambda$Fn3);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the three form properties (AppName, ScreenOrientation and Title) are set
      // directly; lambda5 sets the same three for the queued path.
      runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "DKScanner", Lit6);
      runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "portrait", Lit6);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Part Scanner", Lit6), $result);
    } else {
      // The form properties are wrapped in a Promise, so $define forces them once, after the
      // globals are bound.
      this.addToFormDoAfterCreation(new Promise(lambda$Fn4));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Each handler is stored in the form environment under its full name, which is how
      // lookupHandler finds it; the separate event registration below tells the dispatcher to
      // route that component event to this form.
      runtime.addToCurrentFormEnvironment(Lit18, this.Screen1$Initialize);
    } else {
      this.addToFormEnvironment(Lit18, this.Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL, registration goes straight to the dispatcher against the runtime's current
      // form; queued events are registered later in $define against this instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
    } else {
      this.addToEvents(Lit0, Lit19);
    }
    // Each component field is nulled before its declaration is queued; $define's first pass fills
    // it by name.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement1 sits directly under Screen1 and holds Button1, Button2 and Button4.
      // The lambda methods come in pairs with identical bodies, one body for each path.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit20, Lit21, lambda$Fn5), $result);
    } else {
      this.addToComponents(Lit0, Lit29, Lit21, lambda$Fn6);
    }
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1 names HorizontalArrangement1 (Lit21) as its container, which was queued just
      // above, so the container exists when Button1 is created.
      Values.writeValues(runtime.addComponentWithinRepl(Lit21, Lit30, Lit31, lambda$Fn7), $result);
    } else {
      this.addToComponents(Lit21, Lit36, Lit31, lambda$Fn8);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit41, this.Button1$Click);
    } else {
      this.addToFormEnvironment(Lit41, this.Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    } else {
      this.addToEvents(Lit31, Lit42);
    }
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit21, Lit43, Lit44, lambda$Fn9), $result);
    } else {
      this.addToComponents(Lit21, Lit46, Lit44, lambda$Fn10);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit47, this.Button2$Click);
    } else {
      this.addToFormEnvironment(Lit47, this.Button2$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
    } else {
      this.addToEvents(Lit44, Lit42);
    }
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit21, Lit48, Lit49, lambda$Fn11), $result);
    } else {
      this.addToComponents(Lit21, Lit51, Lit49, lambda$Fn12);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit53, this.Button4$Click);
    } else {
      this.addToFormEnvironment(Lit53, this.Button4$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
    } else {
      this.addToEvents(Lit49, Lit42);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement2 is another top-level container; it holds Label2, TalkButt and
      // Button3.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit54, Lit55, lambda$Fn13), $result);
    } else {
      this.addToComponents(Lit0, Lit56, Lit55, lambda$Fn14);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit57, Lit58, lambda$Fn15), $result);
    } else {
      this.addToComponents(Lit55, Lit61, Lit58, lambda$Fn16);
    }
    this.TalkButt = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TalkButt's Click handler starts speech recognition, whose result later lands in valueIn.
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit62, Lit63, lambda$Fn17), $result);
    } else {
      this.addToComponents(Lit55, Lit64, Lit63, lambda$Fn18);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit67, this.TalkButt$Click);
    } else {
      this.addToFormEnvironment(Lit67, this.TalkButt$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TalkButt", "Click");
    } else {
      this.addToEvents(Lit63, Lit42);
    }
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button3 is the manual submit; its handler reads valueIn directly instead of waiting for a
      // scan.
      Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit68, Lit69, lambda$Fn19), $result);
    } else {
      this.addToComponents(Lit55, Lit70, Lit69, lambda$Fn20);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit76, this.Button3$Click);
    } else {
      this.addToFormEnvironment(Lit76, this.Button3$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
    } else {
      this.addToEvents(Lit69, Lit42);
    }
    this.HorizontalArrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit77, Lit78, lambda$Fn21), $result);
    } else {
      this.addToComponents(Lit0, Lit79, Lit78, lambda$Fn22);
    }
    this.valueIn = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // valueIn sits alone in HorizontalArrangement4. It receives scanned or spoken text and
      // supplies Button3's query value.
      Values.writeValues(runtime.addComponentWithinRepl(Lit78, Lit80, Lit73, lambda$Fn23), $result);
    } else {
      this.addToComponents(Lit78, Lit81, Lit73, lambda$Fn24);
    }
    this.WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // WebViewer1 is the target of every GoToUrl call made by Button3, InfoButton and AfterScan.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit82, Lit71, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit83, Lit71, Boolean.FALSE);
    }
    this.HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement3 holds the user row: Label3, TextBox1, ChangeUser and InfoButton.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit84, Lit85, lambda$Fn25), $result);
    } else {
      this.addToComponents(Lit0, Lit86, Lit85, lambda$Fn26);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit85, Lit87, Lit88, lambda$Fn27), $result);
    } else {
      this.addToComponents(Lit85, Lit89, Lit88, lambda$Fn28);
    }
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TextBox1 shows the stored user; Screen1$Initialize writes it, but no handler here reads it
      // back.
      Values.writeValues(runtime.addComponentWithinRepl(Lit85, Lit90, Lit14, lambda$Fn29), $result);
    } else {
      this.addToComponents(Lit85, Lit92, Lit14, lambda$Fn30);
    }
    this.ChangeUser = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit85, Lit93, Lit94, lambda$Fn31), $result);
    } else {
      this.addToComponents(Lit85, Lit95, Lit94, lambda$Fn32);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit97, this.ChangeUser$Click);
    } else {
      this.addToFormEnvironment(Lit97, this.ChangeUser$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ChangeUser", "Click");
    } else {
      this.addToEvents(Lit94, Lit42);
    }
    this.InfoButton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit85, Lit98, Lit99, lambda$Fn33), $result);
    } else {
      this.addToComponents(Lit85, Lit100, Lit99, lambda$Fn34);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit102, this.InfoButton$Click);
    } else {
      this.addToFormEnvironment(Lit102, this.InfoButton$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "InfoButton", "Click");
    } else {
      this.addToEvents(Lit99, Lit42);
    }
    this.BarcodeScanner1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit103, Lit37, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit104, Lit37, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit112, this.BarcodeScanner1$AfterScan);
    } else {
      this.addToFormEnvironment(Lit112, this.BarcodeScanner1$AfterScan);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BarcodeScanner1", "AfterScan");
    } else {
      // Not every event is Click: the scanner registers AfterScan and the recognizer
      // AfterGettingText, and both handlers take the event's result as their only argument.
      this.addToEvents(Lit37, Lit113);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit114, Lit115, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit116, Lit115, Boolean.FALSE);
    }
    this.SpeechRecognizer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit117, Lit65, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit118, Lit65, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit119, this.SpeechRecognizer1$AfterGettingText);
    } else {
      this.addToFormEnvironment(Lit119, this.SpeechRecognizer1$AfterGettingText);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SpeechRecognizer1", "AfterGettingText");
    } else {
      this.addToEvents(Lit65, Lit120);
    }
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB1 is the store that Screen1$Initialize reads the user tag from.
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit121, Lit9, Boolean.FALSE), $result);
    } else {
      this.addToComponents(Lit0, Lit122, Lit9, Boolean.FALSE);
    }
    // initRuntime runs on both paths, after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * lambda3 and lambda4 yield NaN and an empty string, the same starting values that the REPL path
   * gives g$dkFlag and g$userToUse.
   */
  static String lambda3() {
    return "NaN";
  }

  static String lambda4() {
    return "";
  }

  /**
   * Sets the three form properties. In the queued path it runs through the Promise built in run,
   * so forcing that Promise in $define applies them once.
   */
  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit5, "DKScanner", Lit6);
    runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "portrait", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Part Scanner", Lit6);
  }

  /**
   * Chooses between logging in and restoring a user. TinyDB1.GetValue is asked for the user tag
   * with an empty default. If the result equals the empty string, the Login screen opens.
   * Otherwise the value is read a second time to fill TextBox1 and a third time to set
   * g$userToUse, which every lookup address then carries. Example: a stored user u1 sets
   * TextBox1.Text to u1 and g$userToUse to u1.
   */
  public Object Screen1$Initialize() throws Throwable {
    // Every handler calls setThisForm first, before any component is addressed by name.
    runtime.setThisForm();
    Object value;
    // With no stored user, go to the login screen; otherwise show and remember the stored user.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.callComponentMethod(Lit9, Lit10, LList.list2("user", ""), Lit11), ""), Lit12, "=")
        != Boolean.FALSE) {
      value = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Login"), Lit13, "open another screen");
    } else {
      // The lookup is repeated rather than reused, so the three reads agree only as long as the
      // store is not changed between them.
      runtime.setAndCoerceProperty$Ex(Lit14, Lit15, runtime.callComponentMethod(Lit9, Lit10, LList.list2("user", ""), Lit16), Lit6);
      value = runtime.addGlobalVarToCurrentFormEnvironment(Lit4, runtime.callComponentMethod(Lit9, Lit10, LList.list2("user", ""), Lit17));
    }
    return value;
  }

  /**
   * Identical property thunks for HorizontalArrangement1 that set AlignHorizontal, BackgroundColor
   * and Width, each coerced as a number.
   */
  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit21, Lit22, Lit23, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit21, Lit25, Lit26, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit21, Lit27, Lit28, Lit24);
  }

  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit21, Lit22, Lit23, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit21, Lit25, Lit26, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit21, Lit27, Lit28, Lit24);
  }

  /**
   * Button1 gets Shape 1, its caption and a TextColor; the caption is coerced as text and the
   * other two as numbers.
   */
  static Object lambda8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit31, Lit32, Lit33, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit31, Lit15, "Scan DigiKey PN", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit31, Lit34, Lit35, Lit24);
  }

  static Object lambda9() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit31, Lit32, Lit33, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit31, Lit15, "Scan DigiKey PN", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit31, Lit34, Lit35, Lit24);
  }

  /**
   * Puts the screen in DK mode, then scans. The flag is set before DoScan because the result
   * arrives later through BarcodeScanner1$AfterScan, which reads g$dkFlag to choose the lookup
   * page.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "DK");
    // UseExternalScanner is set to false on every click, so the scanner used does not depend on
    // any earlier setting.
    runtime.setAndCoerceProperty$Ex(Lit37, Lit38, Boolean.FALSE, Lit39);
    return runtime.callComponentMethod(Lit37, Lit40, LList.Empty, LList.Empty);
  }

  /**
   * Button2's paired thunks differ from Button1's only in caption and color constant.
   */
  static Object lambda10() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit44, Lit32, Lit33, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit44, Lit15, "Scan Other PN", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit44, Lit34, Lit45, Lit24);
  }

  static Object lambda11() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit44, Lit32, Lit33, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit44, Lit15, "Scan Other PN", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit44, Lit34, Lit45, Lit24);
  }

  /**
   * Same as Button1$Click except that the flag is PN, which makes AfterScan open the second lookup
   * page, the same one Button3 uses.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "PN");
    runtime.setAndCoerceProperty$Ex(Lit37, Lit38, Boolean.FALSE, Lit39);
    return runtime.callComponentMethod(Lit37, Lit40, LList.Empty, LList.Empty);
  }

  static Object lambda12() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit49, Lit32, Lit33, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit15, "Add Part", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit34, Lit50, Lit24);
  }

  static Object lambda13() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit49, Lit32, Lit33, Lit24);
    runtime.setAndCoerceProperty$Ex(Lit49, Lit15, "Add Part", Lit6);
    return runtime.setAndCoerceProperty$Ex(Lit49, Lit34, Lit50, Lit24);
  }

  /**
   * Opens the AddPart screen; no value from this screen is passed along.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("AddPart"), Lit52, "open another screen");
  }

  /**
   * HorizontalArrangement2 only has its Width set.
   */
  static Object lambda14() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit27, Lit28, Lit24);
  }

  static Object lambda15() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit55, Lit27, Lit28, Lit24);
  }

  /**
   * Label2 gets FontSize 24 and a fixed caption.
   */
  static Object lambda16() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit59, Lit60, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit15, "PN Value", Lit6);
  }

  static Object lambda17() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit58, Lit59, Lit60, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit58, Lit15, "PN Value", Lit6);
  }

  static Object lambda18() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit63, Lit15, "Rec", Lit6);
  }

  static Object lambda19() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit63, Lit15, "Rec", Lit6);
  }

  /**
   * Starts speech recognition. The recognized text arrives later in
   * SpeechRecognizer1$AfterGettingText, which writes it into valueIn.
   */
  public Object TalkButt$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit65, Lit66, LList.Empty, LList.Empty);
  }

  static Object lambda20() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit15, "Manual PN Submit", Lit6);
  }

  static Object lambda21() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit69, Lit15, "Manual PN Submit", Lit6);
  }

  /**
   * Manual lookup. It first resets g$dkFlag to NaN, so a scan result still pending from Button1 or
   * Button2 opens no page. It then joins four pieces (the base lookup address, valueIn.Text, the
   * userIn separator and g$userToUse) and sends WebViewer1 there. Example: valueIn holding R10K
   * with user u1 gives an address ending in idIn=R10K&userIn=u1. If g$userToUse is unbound, the
   * lookup falls back to the runtime null value.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "NaN");
    return runtime.callComponentMethod(Lit71, Lit72,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list4("http://parts.example:5000/partOcto?idIn=", runtime.getProperty$1(Lit73, Lit15),
        "&userIn=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)),
        Lit74, "join")), Lit75);
  }

  static Object lambda22() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit27, Lit28, Lit24);
  }

  static Object lambda23() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit78, Lit27, Lit28, Lit24);
  }

  /**
   * valueIn's Width uses the same value as the arrangements.
   */
  static Object lambda24() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit27, Lit28, Lit24);
  }

  static Object lambda25() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit27, Lit28, Lit24);
  }

  static Object lambda26() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit85, Lit27, Lit28, Lit24);
  }

  static Object lambda27() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit85, Lit27, Lit28, Lit24);
  }

  static Object lambda28() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit88, Lit15, "User:", Lit6);
  }

  static Object lambda29() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit88, Lit15, "User:", Lit6);
  }

  /**
   * TextBox1 gets the shared Width and a hint string.
   */
  static Object lambda30() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit27, Lit28, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit91, "Hint for TextBox1", Lit6);
  }

  static Object lambda31() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit14, Lit27, Lit28, Lit24);
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit91, "Hint for TextBox1", Lit6);
  }

  static Object lambda32() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit94, Lit15, "Change", Lit6);
  }

  static Object lambda33() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit94, Lit15, "Change", Lit6);
  }

  /**
   * Returns to the Login screen so the stored user can be changed; Screen1$Initialize also goes
   * there when no user is stored.
   */
  public Object ChangeUser$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Login"), Lit96, "open another screen");
  }

  static Object lambda34() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit99, Lit15, "Info", Lit6);
  }

  static Object lambda35() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit99, Lit15, "Info", Lit6);
  }

  /**
   * Points WebViewer1 at a fixed info page; unlike the lookups, it adds no user or part value.
   */
  public Object InfoButton$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Lit71, Lit72, LList.list1("http://parts.example:5000/mobileAppInfo"), Lit101);
  }

  /**
   * Receives a scan result. It always copies the sanitized result into valueIn.Text, then branches
   * on g$dkFlag. DK opens the first lookup page, PN opens the second, and any other value, such as
   * NaN, does nothing more and returns Values.empty. Both matching branches reset the flag to NaN
   * before navigating, so each scan-button press leads to at most one page load.
   */
  public Object BarcodeScanner1$AfterScan(Object result) throws Throwable {
    Object scanned = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    // If the sanitized value is a java.lang.Package, an Unbound Variable error naming $result is
    // signalled instead of using it; otherwise the value is stored as text.
    runtime.setAndCoerceProperty$Ex(Lit73, Lit15,
        scanned instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"), "Unbound Variable")
        : scanned, Lit6);
    Object value;
    // The flag set by the scan button decides which lookup page to open.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "DK"),
        Lit106, "=") != Boolean.FALSE) {
      // After this reset, a later scan that no scan button started falls into the empty branch.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "NaN");
      // The same Package check is repeated before the value goes into the address.
      if (scanned instanceof Package) {
        scanned = runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"), "Unbound Variable");
      }
      // Example: a scanned ABC123 with user u1 yields an address ending in idIn=ABC123&userIn=u1
      // on the first lookup page.
      value = runtime.callComponentMethod(Lit71, Lit72,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list4("http://parts.example:5000/partMobile?idIn=", scanned, "&userIn=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit107,
          "join")), Lit108);
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "PN"),
        Lit109, "=") != Boolean.FALSE) {
      // Resets the flag exactly as the DK branch does, so a second scan needs another Button2
      // press.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit3, "NaN");
      if (scanned instanceof Package) {
        scanned = runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"), "Unbound Variable");
      }
      // Same four-piece join as the DK branch, but on the second lookup page, the one Button3 also
      // uses.
      value = runtime.callComponentMethod(Lit71, Lit72,
          LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list4("http://parts.example:5000/partOcto?idIn=", scanned, "&userIn=",
          runtime.lookupGlobalVarInCurrentFormEnvironment(Lit4, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit110,
          "join")), Lit111);
    } else {
      // Unknown flag: valueIn has already been updated, so the scanned value stays available for a
      // manual Button3 submit.
      value = Values.empty;
    }
    return value;
  }

  /**
   * Copies recognized speech into valueIn.Text with the same Package check as AfterScan. It
   * neither touches g$dkFlag nor opens a page, so the user submits the text with Button3.
   */
  public Object SpeechRecognizer1$AfterGettingText(Object result) throws Throwable {
    Object spoken = runtime.sanitizeComponentData(result);
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Lit73, Lit15,
        spoken instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
        runtime.getDisplayRepresentation(Lit105), " is not bound in the current context"), "Unbound Variable")
        : spoken, Lit6);
  }

  /**
   * Has an empty body, so the formatted messages that the add methods and dispatchEvent pass here
   * are built and then dropped.
   */
  public void androidLogForm(Object msg) {
  }

  /**
   * Environment.put replaces an existing binding, so adding a name twice keeps the last value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }

  /**
   * Returns defaultValue when the environment is null or the name is unbound. The flag arithmetic
   * encodes the null test. A null environment gives 1, incremented to 2, so the low bit is 0 and
   * the result is false. A present environment gives 0, incremented to 1, so the low bit is 1, and
   * only then is isBound checked.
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
   * Unlike the two-argument lookup, this dereferences form$Mnenvironment directly, so it needs run
   * to have created the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Same put semantics as the form environment, applied to the separate global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Stores the pair (component . event name); $define reads car as the component and cdr as the
   * event name. This list is not reversed, so events are registered newest first.
   */
  public void addToEvents(Object component, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Entry layout is (container type name thunk). $define reads car, caddr, cadr and cadddr by
   * position, so the argument order must stay as it is; a FALSE thunk means no properties.
   */
  public void addToComponents(Object container, Object componentType, Object componentName, Object initializePropertiesThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, initializePropertiesThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Entry layout is (name thunk). $define applies the thunk with no arguments and binds the result
   * in the global-variable environment.
   */
  public void addToGlobalVars(Object name, Object valueThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The entries are Promises; $define forces them in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the message on as a string, or as null when the message is null.
   */
  public void sendError(Object message) {
    RetValManager.sendError(message == null ? null : message.toString());
  }

  /**
   * Builds an alert from the exception. The message comes from calling its getMessage through
   * Kawa's named-part lookup; the title is the YailRuntimeError error type, or Runtime Error for
   * anything else; and the button reads End Application. Any failure while doing this is rethrown
   * unchecked.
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

  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // LList.makeList turns the argument array into a Scheme list, so a one-argument event
          // such as AfterScan receives its result as the single parameter.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          // A failing handler is logged, printed and shown through processException, and handled
          // stays false.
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
   * Builds the full event name from the component and event names and looks it up. run stores
   * handlers under symbols such as Button1$Click, so an event with no stored handler gets the
   * FALSE default.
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
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Screen1 becomes non-null only here, after run.
      Screen1 = this;
      // The form is bound under its own name before any component is created, because top-level
      // components name Screen1 as their container.
      addToFormEnvironment(Lit0, this);
      Pair eventPair;
      // Each queued (component . event) pair is registered with the dispatcher for this form,
      // using the string forms of both symbols.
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
        // The null-value entry is queued last, so the reversed list below binds it after every
        // other global.
        addToGlobalVars(Lit2, lambda$Fn1);
        Pair varPair;
        // Globals are evaluated in declaration order (g$dkFlag, g$userToUse, then
        // *the-null-value*), each thunk called with no arguments.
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
            // A queued name that is not a Symbol raises WrongType here and stops the rest of the
            // replay.
            nameSymbol = (Symbol) name;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 0, name);
          }
          addToGlobalVarEnvironment(nameSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // The deferred form properties are forced after the globals exist and before any component
        // is created.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by all three passes, so each pass sees components in
        // declaration order, parents before children.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // First pass: create every component and bind it to its field and name.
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
          // The container lookup defaults to FALSE for an unbound name, which would then reach
          // Invoke.make as the constructor argument; declaring every container before its children
          // keeps each one bound first.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as its only argument.
          // SlotSet then writes the result into the public field of the same name, so field names
          // must match component names exactly.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 0, componentName);
          }
          // Binding each component right after creation makes it available as a container for the
          // entries that follow.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Second pass: apply the designer properties.
        Pair propertiesPair;
        // Runs only after every component exists, so a property thunk never meets a component that
        // has not been created yet.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = propertiesPair.getCdr()) {
          try {
            propertiesPair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = propertiesPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // WebViewer1 and the non-visible BarcodeScanner1, Web1, SpeechRecognizer1 and TinyDB1
          // are queued with #f instead of a thunk and get no designer properties.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Third pass: run each component's Initialize.
        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Each component is read back from its field by name and passed to the Form's
          // callInitialize, after all properties have been applied.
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
   * Joins the names of all symbol arguments into one symbol. Each symbol's string is pushed onto a
   * list, which ends up reversed; the list is reversed back in place and passed to string-append,
   * and the joined string becomes a symbol again. Example: symbols Button1 and $Click give
   * Button1$Click. A non-symbol argument raises WrongType.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) element;
      } catch (ClassCastException classCastException) {
        throw new WrongType(classCastException, "symbol->string", 1, element);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence joinedChars;
    try {
      joinedChars = (CharSequence) joined;
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(joinedChars);
  }

  /**
   * Returns Java null and takes no arguments, matching the zero-argument thunks queued for
   * globals.
   */
  static Object lambda2() {
    return null;
  }

  /**
   * Registers the module and creates the frame object that the ModuleMethod handles are bound to;
   * each handle pairs the frame with a selector number and a name. The static lambda$Fn fields are
   * assigned here, so construction must come before run queues them.
   */
  public Screen1() {
    ModuleInfo.register(this);
    final Screen1$frame $instance = new Screen1$frame();
    // The frame keeps a back reference to this form in $main.
    $instance.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod($instance, 1, Lit123, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 2, Lit124, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 3, Lit125, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, Lit126, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 6, Lit127, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod($instance, 7, Lit128, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod($instance, 8, Lit129, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 9, Lit130, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 10, Lit131, 4097);
    this.send$Mnerror = new ModuleMethod($instance, 11, Lit132, 4097);
    this.process$Mnexception = new ModuleMethod($instance, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod($instance, 13, Lit133, 16388);
    this.lookup$Mnhandler = new ModuleMethod($instance, 14, Lit134, 8194);
    // This handle is given a source location and becomes lambda$Fn1, the thunk $define queues for
    // *the-null-value*.
    ModuleMethod nullValueMethod = new ModuleMethod($instance, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime8520194988525963915.scm:552");
    lambda$Fn1 = nullValueMethod;
    this.$define = new ModuleMethod($instance, 16, "$define", 0);
    lambda$Fn2 = new ModuleMethod($instance, 17, null, 0);
    lambda$Fn3 = new ModuleMethod($instance, 18, null, 0);
    lambda$Fn4 = new ModuleMethod($instance, 19, null, 0);
    // Handler handles are named with the same symbols that run uses as form-environment keys, for
    // example Lit18 for Screen1$Initialize.
    this.Screen1$Initialize = new ModuleMethod($instance, 20, Lit18, 0);
    lambda$Fn5 = new ModuleMethod($instance, 21, null, 0);
    lambda$Fn6 = new ModuleMethod($instance, 22, null, 0);
    lambda$Fn7 = new ModuleMethod($instance, 23, null, 0);
    lambda$Fn8 = new ModuleMethod($instance, 24, null, 0);
    this.Button1$Click = new ModuleMethod($instance, 25, Lit41, 0);
    lambda$Fn9 = new ModuleMethod($instance, 26, null, 0);
    lambda$Fn10 = new ModuleMethod($instance, 27, null, 0);
    this.Button2$Click = new ModuleMethod($instance, 28, Lit47, 0);
    lambda$Fn11 = new ModuleMethod($instance, 29, null, 0);
    lambda$Fn12 = new ModuleMethod($instance, 30, null, 0);
    this.Button4$Click = new ModuleMethod($instance, 31, Lit53, 0);
    lambda$Fn13 = new ModuleMethod($instance, 32, null, 0);
    lambda$Fn14 = new ModuleMethod($instance, 33, null, 0);
    lambda$Fn15 = new ModuleMethod($instance, 34, null, 0);
    lambda$Fn16 = new ModuleMethod($instance, 35, null, 0);
    lambda$Fn17 = new ModuleMethod($instance, 36, null, 0);
    lambda$Fn18 = new ModuleMethod($instance, 37, null, 0);
    this.TalkButt$Click = new ModuleMethod($instance, 38, Lit67, 0);
    lambda$Fn19 = new ModuleMethod($instance, 39, null, 0);
    lambda$Fn20 = new ModuleMethod($instance, 40, null, 0);
    this.Button3$Click = new ModuleMethod($instance, 41, Lit76, 0);
    lambda$Fn21 = new ModuleMethod($instance, 42, null, 0);
    lambda$Fn22 = new ModuleMethod($instance, 43, null, 0);
    lambda$Fn23 = new ModuleMethod($instance, 44, null, 0);
    lambda$Fn24 = new ModuleMethod($instance, 45, null, 0);
    lambda$Fn25 = new ModuleMethod($instance, 46, null, 0);
    lambda$Fn26 = new ModuleMethod($instance, 47, null, 0);
    lambda$Fn27 = new ModuleMethod($instance, 48, null, 0);
    lambda$Fn28 = new ModuleMethod($instance, 49, null, 0);
    lambda$Fn29 = new ModuleMethod($instance, 50, null, 0);
    lambda$Fn30 = new ModuleMethod($instance, 51, null, 0);
    lambda$Fn31 = new ModuleMethod($instance, 52, null, 0);
    lambda$Fn32 = new ModuleMethod($instance, 53, null, 0);
    this.ChangeUser$Click = new ModuleMethod($instance, 54, Lit97, 0);
    lambda$Fn33 = new ModuleMethod($instance, 55, null, 0);
    lambda$Fn34 = new ModuleMethod($instance, 56, null, 0);
    this.InfoButton$Click = new ModuleMethod($instance, 57, Lit102, 0);
    this.BarcodeScanner1$AfterScan = new ModuleMethod($instance, 58, Lit112, 4097);
    this.SpeechRecognizer1$AfterGettingText = new ModuleMethod($instance, 59, Lit119, 4097);
  }

  /**
   * One-argument lookup used by $define and dispatchEvent; an unbound name yields Boolean.FALSE.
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
   * Throws any Throwable without declaring it. The cast to F is erased, and the RuntimeException
   * return type lets callers write throw rethrow$(e) so Java's flow rules treat the branch as
   * ending.
   */
  private static <F extends Throwable> RuntimeException rethrow$(final Throwable $ex) throws F {
    throw (F) $ex;
  }
}
