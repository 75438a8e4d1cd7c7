/*
 * Drives the AddPart screen under Robolectric with Screen1Test's helpers. openAddPart reaches
 * AddPart the way a user would, by clicking Screen1's button and replaying the intent it started.
 * The tests fill the form by answering the scanner, speech and camera requests the screen makes,
 * then submit to a local PartsServer. submit polls the main looper until statusLabel changes,
 * because the server's answer reaches the label only after the click has returned.
 */
package valvadex.ai_jfarn1107.DKScanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.answer;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.click;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.say;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.scanned;
import static valvadex.ai_jfarn1107.DKScanner.Screen1Test.startScreen1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.BarcodeScanner;
import com.google.appinventor.components.runtime.TextBox;
import example.parts.PartsServer;
import java.io.FileOutputStream;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddPartTest {
  /** Opens AddPart from Screen1's "Add Part" button, with user stored. */
  static AddPart openAddPart(String user) {
    // A non-null user is stored before Screen1 starts, so Screen1 opens no Login screen and
    // Button4 is the only thing that starts an activity.
    Screen1 screen = startScreen1(user);
    click(screen.Button4);
    // getNextStartedActivity takes the request off the queue, and AddPart is then built from that
    // same intent.
    Intent intent = shadowOf(screen).getNextStartedActivity();
    return Robolectric.buildActivity(AddPart.class, intent).setup().get();
  }

  /**
   * Sets the text on the component's Android view directly, without going through the component's
   * own setters.
   */
  static void type(TextBox box, String text) {
    ((TextView) box.getView()).setText(text);
  }

  /** Presses Submit and waits for the answer to reach statusLabel. */
  static String submit(AddPart screen) throws InterruptedException {
    // The label text from before the click is the baseline. An answer identical to it looks like
    // no answer, so the loop then runs its full length.
    String before = screen.statusLabel.Text();
    click(screen.SubmitPart);
    // Waits at most 200 rounds of 25 ms, about 5 seconds. Each round idles the main looper so that
    // work posted back to it runs on the test thread.
    for (int i = 0; i < 200 && screen.statusLabel.Text().equals(before); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return screen.statusLabel.Text();
  }

  @Test
  public void scanSpeechAndPhotoFillTheForm() throws Exception {
    AddPart screen = openAddPart("alice");
    click(screen.scanPartNum);
    // answer checks that scanPartNum asked for SCAN_ACTION, then returns the code as SCAN_RESULT.
    answer(screen, BarcodeScanner.SCAN_ACTION, scanned("296-1395-5-ND"));
    assertEquals("296-1395-5-ND", screen.partNum.Text());
    click(screen.Button3);
    say(screen, "red LED");
    assertEquals("red LED", screen.partDesc.Text());

    click(screen.takePhoto);
    // No camera app runs, so the test must write the picture itself to the EXTRA_OUTPUT file that
    // the request names.
    Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
    String path = ((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
    try (FileOutputStream out = new FileOutputStream(path)) {
      // A 4×4 PNG is enough for the file to decode to a bitmap, so Image1 ends up with a drawable.
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent());
    assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
    assertEquals(path, screen.global$Mnvar$Mnenvironment.get(AddPart.Lit5));
  }

  @Test
  public void submitSendsThePartAndShowsTheServersAnswer() throws Exception {
    // port() gives the port the server listens on. The proxy properties route the app's plain-http
    // requests there instead of to the real host.
    PartsServer server = new PartsServer(0);
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.port()));
    AddPart screen = openAddPart("alice");
    type(screen.partNum, "296-1395-5-ND");
    type(screen.partDesc, "red LED");
    type(screen.partQty, "5");
    assertEquals("Added 5 x 296-1395-5-ND (red LED) for alice", submit(screen));
    // photoIn is empty because this test took no photo.
    assertEquals(Map.of("idIn", "296-1395-5-ND", "descIn", "red LED", "qtyIn", "5", "photoIn", "", "userIn", "alice"),
        server.parts.get(0));

    type(screen.partNum, "");
    // The server refuses an empty idIn and does not record it, so parts still holds one entry.
    assertEquals("Refused: no part number (idIn) was sent", submit(screen));
    assertEquals(1, server.parts.size());

    server.stop();
    type(screen.partNum, "NE555");
    // With the server stopped, only a mention of a refusal in the status is checked.
    assertTrue(submit(screen).contains("refused"));
  }

  @Test
  public void cancelClosesTheScreen() {
    AddPart screen = openAddPart("alice");
    click(screen.Cancel);
    assertTrue(screen.isFinishing());
  }
}
