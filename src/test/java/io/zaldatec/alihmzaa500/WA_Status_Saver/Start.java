package io.zaldatec.alihmzaa500.WA_Status_Saver;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start: launches Screen2 in Robolectric with the .jpg files of the folder named by
 * -Dstatuses on the phone's storage, in the folder that Initialize lists, lets the background work
 * and the main looper finish, and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  static final String STATUSES = "WhatsApp/Media/.Statuses";

  @Test
  public void start() throws IOException {
    String folder = System.getProperty("statuses");
    Assume.assumeNotNull(folder);
    File statuses = statuses();
    statuses.mkdirs();
    for (File file : new File(folder).listFiles((dir, name) -> name.endsWith(".jpg"))) {
      Files.copy(file.toPath(), new File(statuses, file.getName()).toPath());
    }
    Screen2 screen = launch();
    System.out.println("Label: " + ((TextView) screen.Label1.getView()).getText());
    ViewGroup cards = screen.Vertical_Scroll_Arrangement1.$layout();
    System.out.println("Cards: " + cards.getChildCount());
    for (int i = 0; i < cards.getChildCount(); i++) {
      System.out.println("  card " + (i + 1) + ": " + imageFile(cards.getChildAt(i)));
    }
    System.out.println("Snackbar: " + ShadowToast.getTextOfLatestToast());
  }

  static File statuses() {
    return new File(Environment.getExternalStorageDirectory(), STATUSES);
  }

  static Screen2 launch() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();
    settle();
    return screen;
  }

  /** Lets the background loopers finish their work, then the main looper what they posted. */
  static void settle() {
    for (int round = 0; round < 2; round++) {
      for (Looper looper : ShadowLooper.getAllLoopers()) {
        shadowOf(looper).idle();
      }
    }
  }

  /** The file that a card's image was made from. */
  static String imageFile(android.view.View card) {
    ImageView image = (ImageView) ((ViewGroup) card).getChildAt(0);
    return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromPath();
  }
}
