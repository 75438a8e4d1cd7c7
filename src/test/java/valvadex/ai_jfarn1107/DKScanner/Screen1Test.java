/*
 * Tests Screen1 and holds the helpers that AddPartTest and LoginTest import. startScreen1 finds
 * the launcher activity in AndroidManifest.xml and starts it as Android would. answer, scanned and
 * say play the apps a screen asks for a result, while opened and page report which screen or web
 * page a click led to. The later tests also call the screen's form environment, dispatchEvent,
 * lookup$Mnin$Mnform$Mnenvironment and process$Mnexception directly, and check how bad arguments
 * and failing handlers are reported.
 */
package valvadex.ai_jfarn1107.DKScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Base of every URL the tests expect WebViewer1 to load.
   */
  static final String SERVER = "http://parts.example:5000/";

  /**
   * The relative path resolves against the working directory the tests run from.
   */
  static final AndroidManifest MANIFEST = new AndroidManifest(Paths.get("AndroidManifest.xml"), null, null);

  /** Starts the manifest's launcher activity as Android does, with user stored in TinyDB1 unless it is null. */
  static Screen1 startScreen1(String user) {
    // commit writes synchronously, so the user is already stored under "user" in TinyDB1's
    // preferences when the screen is created.
    if (user != null) {
      RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE)
          .edit().putString("user", user).commit();
    }
    // Takes the first activity with an intent filter that has both MAIN and LAUNCHER. get() throws
    // if the manifest declares no such activity.
    String launcher = MANIFEST.getActivityDatas().values().stream()
        .filter(activity -> activity.getIntentFilters().stream().anyMatch(filter ->
            filter.getActions().contains(Intent.ACTION_MAIN) && filter.getCategories().contains(Intent.CATEGORY_LAUNCHER)))
        .findFirst().get().getName();
    assertEquals(Screen1.class.getName(), launcher);
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), launcher);
    return Robolectric.buildActivity(Screen1.class, launch).setup().get();
  }

  static void click(AndroidViewComponent button) {
    // performClick returns true only when the view has a click listener, so clicking a component
    // that has no handler fails the test.
    assertTrue(button.getView().performClick());
  }

  /** Plays the host: checks that activity asked for action, then returns data to it. */
  static Intent answer(Activity activity, String action, Intent data) {
    // Takes the request off the queue and passes the same intent back, so the result carries that
    // request's code to the listener that asked.
    Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(action, asked.getAction());
    shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data);
    return asked;
  }

  /** The screen that activity opened, which the manifest must declare for Android to start it. */
  static String opened(Activity activity) {
    // Takes the started intent off the queue, and returns null if nothing was started since the
    // last take.
    Intent next = shadowOf(activity).getNextStartedActivity();
    if (next == null) {
      return null;
    }
    String name = next.getComponent().getClassName();
    // The class name doubles as the failure message when the manifest does not declare it.
    assertNotNull(name, MANIFEST.getActivityData(name));
    // Keeps the name from its last dot on, so a class ending in ".Login" gives ".Login".
    return name.substring(name.lastIndexOf('.'));
  }

  static String page(Screen1 screen) {
    // The last URL WebViewer1's WebView loaded, or null if it loaded none.
    return shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl();
  }

  static Intent scanned(String code) {
    return new Intent().putExtra(BarcodeScanner.SCAN_RESULT, code);
  }

  static void say(Activity activity, String words) {
    // Copied into an ArrayList because a recognizer's results arrive as a string ArrayList extra.
    ArrayList<String> results = new ArrayList<>(List.of(words));
    answer(activity, RecognizerIntent.ACTION_RECOGNIZE_SPEECH, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, results));
  }

  /**
   * Prints the view tree depth first, indented two more spaces per level. For each view it adds
   * the text quoted with a leading space, or "" for views that are not TextViews. A label such as
   * Add Part is therefore found as ` "Add Part"`.
   */
  static void show(View view, String indent, List<String> texts) {
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + text);
    texts.add(text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        show(((ViewGroup) view).getChildAt(i), indent + "  ", texts);
      }
    }
  }

  /** The README's start command: starts the app, shows the screen and what it opened. */
  @Test
  public void startShowsScreenAndOpensLoginWithNoUser() {
    Screen1 screen = startScreen1(null);
    System.out.println("Screen: " + screen.getTitle());
    List<String> texts = new ArrayList<>();
    show(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "  ", texts);
    // Peeks so that opened below still finds the request.
    Intent next = shadowOf(screen).peekNextStartedActivity();
    System.out.println("Opened: " + (next == null ? "nothing" : next.getComponent().getClassName()) + ", page: " + page(screen));
    assertEquals("Part Scanner", screen.getTitle());
    assertEquals(".Login", opened(screen));
    for (String label : new String[] {"Scan DigiKey PN", "Scan Other PN", "Add Part", "PN Value", "Rec",
        "Manual PN Submit", "User:", "Change", "Info"}) {
      assertTrue(label, texts.contains(" \"" + label + "\""));
    }
    assertEquals(Color.BLACK, ((TextView) screen.Button1.getView()).getCurrentTextColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.HorizontalArrangement1.getView().getLayoutParams().width);
    assertEquals("", screen.TextBox1.Text());
    // Views get their sizes only once the looper runs layout. A positive InfoButton width shows
    // that TextBox1 did not push InfoButton out of the row.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue("TextBox1 fills only the room its row leaves", screen.InfoButton.getView().getWidth() > 0);
  }

  @Test
  public void storedUserIsShownAndKept() {
    Screen1 screen = startScreen1("alice");
    // With a stored user, starting Screen1 opens no other screen.
    assertNull(opened(screen));
    assertEquals("alice", screen.TextBox1.Text());
    // The same user is also kept in the form's global variable under Screen1.Lit4.
    assertEquals("alice", screen.global$Mnvar$Mnenvironment.get(Screen1.Lit4));
  }

  @Test
  public void scansOpenThePageTheirButtonChose() {
    Screen1 screen = startScreen1("alice");
    // Button1's scan loads partMobile, while Button2's scan below loads partOcto.
    click(screen.Button1);
    answer(screen, BarcodeScanner.SCAN_ACTION, scanned("296-1395-5-ND"));
    assertEquals("296-1395-5-ND", screen.valueIn.Text());
    assertEquals(SERVER + "partMobile?idIn=296-1395-5-ND&userIn=alice", page(screen));
    click(screen.Button2);
    Intent asked = answer(screen, BarcodeScanner.SCAN_ACTION, scanned("LM358"));
    assertEquals(SERVER + "partOcto?idIn=LM358&userIn=alice", page(screen));
    // A second result for the same request updates valueIn, but the loaded page stays the one from
    // the first result.
    shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, scanned("NE555"));
    assertEquals("NE555", screen.valueIn.Text());
    assertEquals(SERVER + "partOcto?idIn=LM358&userIn=alice", page(screen));
  }

  @Test
  public void spokenOrTypedNumberIsSubmittedByHand() {
    Screen1 screen = startScreen1("alice");
    click(screen.Button3);
    // Button3 submits whatever valueIn holds, which is empty at first.
    assertEquals(SERVER + "partOcto?idIn=&userIn=alice", page(screen));
    click(screen.TalkButt);
    say(screen, "BC547");
    assertEquals("BC547", screen.valueIn.Text());
    click(screen.Button3);
    assertEquals(SERVER + "partOcto?idIn=BC547&userIn=alice", page(screen));
  }

  @Test
  public void buttonsOpenScreensAndInfoPage() {
    Screen1 screen = startScreen1("alice");
    click(screen.Button4);
    assertEquals(".AddPart", opened(screen));
    click(screen.ChangeUser);
    assertEquals(".Login", opened(screen));
    click(screen.InfoButton);
    assertEquals(SERVER + "mobileAppInfo", page(screen));
    // SERVER is a plain-http URL, so the manifest must allow cleartext traffic.
    assertEquals("the server is http:", "true", MANIFEST.getApplicationAttributes().get("android:usesCleartextTraffic"));
  }

  @Test
  public void failingHandlerShowsAlertAndUnboundNameIsUnregistered() {
    Screen1 screen = startScreen1("alice");
    // Rebinding Lit73 to a string makes Button3's handler fail on a Text call. The form reports
    // that in a Runtime Error alert instead of throwing out of performClick.
    screen.addToFormEnvironment(Screen1.Lit73, "not a text box");
    screen.Button3.getView().performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertTrue(shadowOf(alert).getMessage().toString().contains("Text"));

    // Gone is registered for Click but has no binding, so dispatchEvent returns false. The
    // assertion below relies on that dispatch also unregistering Gone.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    assertFalse(screen.dispatchEvent(screen.Button4, "Gone", "Click", new Object[0]));
    screen.addToFormEnvironment(symbol("Gone"), screen.Button4);
    screen.addToFormEnvironment(symbol("Gone$Click"), screen.Button4$Click);
    // Only Button4's own registration runs now, so exactly one AddPart request is queued.
    click(screen.Button4);
    assertEquals(".AddPart", opened(screen));
    assertNull("Gone was unregistered, so its Click ran no second time", opened(screen));
  }

  @Test
  public void frameRefusesWrongArgumentsWithTheirPosition() throws Throwable {
    Screen1 screen = startScreen1("alice");
    // Looking up a symbol returns the bound component. A plain String is refused as argument 1.
    assertEquals(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Button1")));
    assertEquals(1, refused(() -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1")).number);
    // WrongType.number is the 1-based position of the bad argument: the component comes first and
    // the args array fourth.
    assertEquals(1, refused(() -> screen.dispatchEvent.apply4("Screen1", screen.Button1, "Button1", "Click")).number);
    assertEquals(4, refused(() -> screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", "Click")).number);
    // Well-typed arguments run Button4$Click, which returns TRUE and opens AddPart.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button4, "Button4", "Click", new Object[0]));
    assertEquals(".AddPart", opened(screen));
    // The alert's title is taken from the error's second argument.
    screen.process$Mnexception.apply1(new YailRuntimeError("no such part", "Bad Part"));
    assertEquals("Bad Part", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
  }

  static SimpleSymbol symbol(String name) {
    // readResolve returns the interned symbol, so it matches the keys in the screen's environment.
    return (SimpleSymbol) new SimpleSymbol(name).readResolve();
  }

  interface Call {
    void run() throws Throwable;
  }

  /**
   * Returns the WrongType that call throws, lets any other throwable propagate, and fails if call
   * throws nothing.
   */
  static WrongType refused(Call call) throws Throwable {
    try {
      call.run();
    } catch (WrongType expected) {
      return expected;
    }
    throw new AssertionError("not refused");
  }
}
