/*
 * Checks the Login round trip: Screen1 with no stored user opens Login, and the name typed there
 * comes back stored in a new Screen1. logIn starts each screen by hand from the intent the
 * previous screen started. It peeks at each intent before opened takes it, so the intent can be
 * both replayed and checked against the manifest.
 */
package valvadex.ai_jfarn1107.DKScanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.SERVER;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.click;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.opened;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.page;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.startScreen1;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  /** Logs in as name on the screen that from opened, and returns the Screen1 that Login then opens. */
  static Screen1 logIn(Activity from, String name) {
    // peekNextStartedActivity leaves the intent queued, so the next line can still take it and
    // check it against the manifest.
    Intent toLogin = shadowOf(from).peekNextStartedActivity();
    assertEquals(".Login", opened(from));
    Login login = Robolectric.buildActivity(Login.class, toLogin).setup().get();
    assertEquals("Login", login.getTitle());
    ((TextView) login.userName.getView()).setText(name);
    click(login.LoginButton);
    // The same peek-then-opened order, this time for Login's request to open Screen1.
    Intent toScreen1 = shadowOf(login).peekNextStartedActivity();
    assertEquals(".Screen1", opened(login));
    return Robolectric.buildActivity(Screen1.class, toScreen1).setup().get();
  }

  @Test
  public void loginStoresTheUserThatScreen1ThenUses() {
    Screen1 screen = logIn(startScreen1(null), "user42");
    assertEquals("user42", screen.TextBox1.Text());
    click(screen.Button3);
    // valueIn is empty, so idIn is blank while userIn carries the stored name.
    assertEquals(SERVER + "partOcto?idIn=&userIn=user42", page(screen));

    click(screen.ChangeUser);
    // An empty name leads back to a Screen1 that opens Login again, just as when no user is
    // stored.
    Screen1 again = logIn(screen, "");
    assertEquals(".Login", opened(again));
  }
}
