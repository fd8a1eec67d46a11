/*
 * Saves a picture of the Home screen. It starts the app through App, follows the hand-over to
 * Home, waits for Home's start button to show and then for 600 ms more of pumped time. Last it
 * draws the window's decor view into an ARGB bitmap and writes it as a PNG. Native graphics mode
 * makes the drawing produce real pixels.
 */
package au.com.veltelor.android.drawing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: the launcher opens BootstrapActivity on a device with Play services, it
 * hands over to Home, and Home's revealed screen is saved as a picture. Run it with
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        App.reset();
        Activity home = App.follow(App.launch(true));
        View startButton = home.findViewById(R.home.start_button);
        App.waitFor(() -> startButton.isShown(), 10000);
        long shown = System.currentTimeMillis();
        // The choreographer is paused by App.reset, so animations only move while waitFor pumps;
        // the extra 600 ms lets the reveal settle before the capture.
        App.waitFor(() -> System.currentTimeMillis() - shown > 600, 2000);
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory; the absolute form is printed so the file
        // can be found.
        File file = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(home.getClass().getSimpleName() + " screenshot: " + file);
    }
}
