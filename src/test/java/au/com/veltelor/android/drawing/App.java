/*
 * Drives the app under Robolectric the way a device would. reset puts the static game state back,
 * launch and follow start activities from their intents, and waitFor pumps the paused main looper
 * and the shadow clock until a condition holds. The other helpers read what a test checks:
 * drawable ids, played sounds and private fields reached by reflection. They also make finger
 * touches along the outline strokes. Call reset before anything else in each test, because
 * GameState, ClockCounterThread and SoundPoolCache.INSTANCE keep static state from one test to the
 * next.
 */
package au.com.veltelor.android.drawing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.drawings.DrawPoint;
import au.com.veltelor.android.drawing.sounds.SoundPoolCache;
import au.com.veltelor.android.drawing.ui.BootstrapActivity;
import au.com.veltelor.android.drawing.ui.game.ClockCounterThread;
import au.com.veltelor.android.drawing.ui.game.GameActivity;
import au.com.veltelor.android.drawing.ui.game.WritingView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** Runs the app here as a phone would: its launcher start, and each activity that one starts. */
public final class App {

    private App() {
    }

    /**
     * Puts the game's static state back as a fresh process has it, and lets animations run only as
     * {@link #waitFor} moves the clock, so that a test sees them while they play.
     */
    public static void reset() {
        ShadowChoreographer.setPaused(true);
        GameState.active = false;
        GameState.useClockTicker = false;
        ClockCounterThread.setRunning(false);
        ClockCounterThread.resetTickerSpeed();
        // Making the sound pool again clears its record of played sounds, so played only sees
        // sounds from the current test.
        SoundPoolCache.INSTANCE.initialize();
    }

    /** Starts the launcher activity, on a device with Play services unless told otherwise. */
    public static BootstrapActivity launch(boolean playServices) {
        if (playServices) {
            // Registers a package under the Play services name in the shadow package manager, so
            // the device reports it as installed; with false nothing is registered.
            PackageInfo services = new PackageInfo();
            services.packageName = "com.google.android.gms";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        }
        // The intent has the launcher's action and category, so the activity gets the same intent
        // as a launcher start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BootstrapActivity.class);
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // already on screen.
        return Robolectric.buildActivity(BootstrapActivity.class, launcher).setup().get();
    }

    /** Waits for the next activity that {@code from} starts, and opens it. */
    public static Activity follow(Activity from) throws Exception {
        // A one-element array lets the lambda hand out the intent it found, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept here and not asked
        // for again; the wait covers starts that come from posted tasks rather than at once.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        // The class comes from the intent's component name, so this one helper opens whichever
        // activity was started.
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /**
     * Runs the main looper, where the game's threads post their work, one task at a time and in step
     * with real time, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The timeout runs on wall-clock time, not the shadow clock, so a condition that never
        // holds still ends the test with an error.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            }
            // With no task due, sleeping 10 ms lets the game's own threads run and post work, and
            // moving the shadow clock by the same 10 ms makes delayed posts and animation frames
            // due, so simulated time keeps roughly in step with real time.
            if (main.isIdle()) {
                Thread.sleep(10);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else {
                // One task at a time, with the condition checked after each, so the test catches
                // states that a later task would overwrite.
                main.runOneTask();
            }
        }
    }

    /** The drawable resource that an image view shows. */
    public static int imageOf(View view) {
        // The shadow drawable records the resource id it was made from; the cast fails on a view
        // that is not an ImageView.
        return shadowOf(((android.widget.ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** Whether the sound was played since the sound pool was last made. */
    public static boolean played(int rawResource) {
        // The loop has no bound and ends only when one read finishes without interference.
        while (true) {
            try {
                return shadowOf(SoundPoolCache.INSTANCE.getSoundPool()).wasResourcePlayed(rawResource);
            } catch (ConcurrentModificationException playedMeanwhile) {
                // the game's threads play sounds while this reads them: read again
            }
        }
    }

    /** The game's own state, which it keeps to itself. */
    public static GameState gameState(GameActivity game) throws Exception {
        // Reflection on the private field named gameState: renaming that field breaks this helper
        // and every test that uses it.
        return (GameState) read(game, "gameState");
    }

    public static ColorType rightColour(GameActivity game) throws Exception {
        // The right colour is the one the current screen's configuration asks for, not the colour
        // now selected on screen.
        return gameState(game).getCurrentScreenConfiguration().getScreenConfiguration().getColorType();
    }

    public static ImageButton colourButton(GameActivity game, ColorType colour) {
        // The id is looked up by name under the game resource type, for example button_red for
        // ColorType.RED; getIdentifier gives 0 when there is no such name.
        int id = game.getResources().getIdentifier("button_" + colour.name().toLowerCase(), "game", game.getPackageName());
        return (ImageButton) game.findViewById(id);
    }

    /** The strokes that the writing view now checks touches against. */
    @SuppressWarnings("unchecked")
    public static List<DrawPoint> outline(GameActivity game) throws Exception {
        // Reflection returns the view's own list object, not a copy, so hits recorded on these
        // strokes are the ones the view checks.
        return (List<DrawPoint>) read(writingView(game), "drawPoints");
    }

    /** The writing view of the screen, once it is laid out to take touches. */
    public static WritingView writingView(GameActivity game) throws Exception {
        ViewGroup area = (ViewGroup) game.findViewById(R.game.writing_area);
        // Child 2 of the area is the writing view, after the two outline views; the width check
        // waits until layout has given it a size. The area can replace this view later, so callers
        // should fetch it again rather than keep it.
        waitFor(() -> area.getChildAt(2) instanceof WritingView && area.getChildAt(2).getWidth() > 0, 2000);
        return (WritingView) area.getChildAt(2);
    }

    /** Traces every stroke of the outline with a finger, from its start to its end. */
    public static void trace(GameActivity game) throws Exception {
        // Strokes are traced in list order, each as its own down, move and up gesture, sent to the
        // writing area so touches go through the parent as a finger's would.
        for (DrawPoint stroke : outline(game)) {
            trace(game.findViewById(R.game.writing_area), stroke);
        }
    }

    public static void trace(View area, DrawPoint stroke) {
        float dx = stroke.getToX() - stroke.getFromX();
        float dy = stroke.getToY() - stroke.getFromY();
        // A move about every 2 pixels: a stroke from (0,0) to (30,40) is 50 long and gets 25
        // moves; a zero-length stroke still gets one.
        int steps = Math.max(1, (int) Math.hypot(dx, dy) / 2);
        touch(area, MotionEvent.ACTION_DOWN, stroke.getFromX(), stroke.getFromY());
        for (int i = 1; i <= steps; i++) {
            // Move i is at fraction i/steps of the way, so the last move lands exactly on the
            // stroke's end before the up event.
            touch(area, MotionEvent.ACTION_MOVE, stroke.getFromX() + dx * i / steps, stroke.getFromY() + dy * i / steps);
        }
        touch(area, MotionEvent.ACTION_UP, stroke.getToX(), stroke.getToY());
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event with no meta state; it is recycled after dispatch, so the view
        // must not keep a reference to it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static Object read(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so the
        // field must be declared there; an unknown name throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
