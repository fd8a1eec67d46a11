/*
 * Drives GameActivity under Robolectric with native graphics and checks what a player sees and
 * hears: the layered writing area, the colour buttons, tracing, success and failure, hints, the
 * clock and the move to FinishGameActivity. Each test restores static state with App.reset, opens
 * the activity through open(), and acts through App's touch, trace and wait helpers, which pump
 * the main looper where the game's threads post their work. After each test the controller pauses,
 * stops and destroys the activity before the next test runs.
 */
package au.com.veltelor.android.drawing.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import au.com.veltelor.android.drawing.App;
import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.CompletedScreen;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.ScreenConfigType;
import au.com.veltelor.android.drawing.configurations.success.FailureConfigurationType;
import au.com.veltelor.android.drawing.drawings.BlinkingPoint;
import au.com.veltelor.android.drawing.drawings.DrawPoint;
import au.com.veltelor.android.drawing.registry.ApplicationPropertiesRegistry;
import au.com.veltelor.android.drawing.ui.finished.FinishGameActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameJobsTest {

    /**
     * Kept so a test can pause and resume the same activity and so leave() can close it; it stays
     * null when a test never opened one.
     */
    private ActivityController<GameActivity> controller;
    private GameActivity game;
    private GameState state;
    private ViewGroup area;

    @Before
    public void reset() {
        App.reset();
    }

    @After
    public void leave() {
        // A test that fails before open() has no controller to close.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void open() throws Exception {
        // setup() brings the activity to resumed and visible, and only then are its private game
        // state and writing area read.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        state = App.gameState(game);
        area = (ViewGroup) game.findViewById(R.game.writing_area);
    }

    private ImageButton rightButtonAfterItsFirstWiggle() throws Exception {
        // The right colour's button wiggles to point the player at it; waiting for its first
        // animation and clearing it lets a test see when a new one starts.
        ImageButton right = App.colourButton(game, App.rightColour(game));
        App.waitFor(() -> right.getAnimation() != null, 5000);
        right.clearAnimation();
        return right;
    }

    private ColorType wrongColour() throws Exception {
        // Any colour other than the right one will do: BLUE, or RED when BLUE is the right one.
        return App.rightColour(game) == ColorType.BLUE ? ColorType.RED : ColorType.BLUE;
    }

    private long vibration() {
        // The shadow vibrator reports the length of the last vibration, which is 0 when there was
        // none.
        return shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    private static boolean shows(View view, int colour) {
        // Draws the view into a bitmap and scans every pixel for an exact match; only native
        // graphics mode produces real pixels to scan.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        for (int pixel : pixels) {
            if (pixel == colour) {
                return true;
            }
        }
        return false;
    }

    private int clockTickers() throws Exception {
        int tickers = 0;
        // Counts live ClockCounterThread objects that belong to this activity, by reading each
        // thread's private gameActivity field; threads left by other activities are not counted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ClockCounterThread && thread.isAlive() && App.read(thread, "gameActivity") == game) {
                tickers++;
            }
        }
        return tickers;
    }

    @Test
    public void gameScreenTakesTheNextShapeAndColourAndDrawsItWithHints() throws Exception {
        open();
        assertEquals(0, state.getCurrentScreen());
        ScreenConfigType shape = state.getCurrentScreenConfiguration().getScreenConfiguration().getScreenConfigType();
        rightButtonAfterItsFirstWiggle();
        // The colour sound is checked only after the shape sound, so it must have played no later
        // than the shape.
        App.waitFor(() -> App.played(shape.getSoundResource()), 5000);

        assertTrue(App.played(App.rightColour(game).getSoundResource()));
        assertTrue(game.findViewById(R.game.header_border_bottom).isShown());
        // With hints on the area has four layers: two outline views, the writing view and the
        // blinking-point view.
        assertEquals(4, area.getChildCount());
        assertTrue(area.getChildAt(0) instanceof OutlineView);
        // The first outline draws in white, and the second starts hidden.
        assertTrue(shows(area.getChildAt(0), Color.WHITE));
        assertTrue(area.getChildAt(1) instanceof OutlineView);
        assertEquals(View.GONE, area.getChildAt(1).getVisibility());
        assertTrue(area.getChildAt(2) instanceof WritingView);
        assertTrue(area.getChildAt(3) instanceof BlinkingPointView);
        // The ad slot holds an AdView as its first child.
        assertTrue(((ViewGroup) game.findViewById(R.global.admob)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void hintsOffLeavesOutTheBlinkingPoints() throws Exception {
        // Hints are a stored setting, so it must be set before open() builds the activity.
        new ApplicationPropertiesRegistry(RuntimeEnvironment.getApplication()).setHintsShown(false);
        open();
        // Without hints the blinking-point layer is left out and the writing view is still child
        // 2.
        assertEquals(3, area.getChildCount());
        assertTrue(area.getChildAt(2) instanceof WritingView);
    }

    @Test
    public void colourButtonSelectsItsColourAndRebuildsTheWritingArea() throws Exception {
        open();
        // Kept to show that the click builds a new writing view instead of reusing this one.
        WritingView before = App.writingView(game);
        ImageButton blue = App.colourButton(game, ColorType.BLUE);
        blue.performClick();

        // The clicked button shows its on image and the others their plain one, as the green
        // button shows.
        assertEquals(R.drawable.game_button_blue_on, App.imageOf(blue));
        assertEquals(R.drawable.game_button_green, App.imageOf(App.colourButton(game, ColorType.GREEN)));
        assertEquals(ColorType.BLUE, state.getCurrentColorType());
        // Picking a colour vibrates for 100 ms.
        assertEquals(100, vibration());
        assertNotSame(before, App.writingView(game));
        // Both the colour's name and the click play, from posted work, so the looper is pumped
        // until they have.
        App.waitFor(() -> App.played(R.raw.color_single_blue) && App.played(R.raw.click), 2000);
    }

    @Test
    public void tracingAlongTheOutlineDrawsThePathAndATouchOffItFails() throws Exception {
        open();
        WritingView writing = App.writingView(game);
        DrawPoint stroke = App.outline(game).get(0);
        // Traces only the first stroke, which leaves the screen unfinished and the game active,
        // with no vibration.
        App.trace(area, stroke);

        assertTrue(stroke.isEveryPointHit());
        assertTrue(GameState.active);
        assertEquals(0, vibration());
        Bitmap drawn = Bitmap.createBitmap(writing.getWidth(), writing.getHeight(), Bitmap.Config.ARGB_8888);
        writing.draw(new Canvas(drawn));
        // The midpoint is read in the writing view's own pixels, and it must be painted in green,
        // the colour in use before any button is clicked.
        int middleX = (stroke.getFromX() + stroke.getToX()) / 2;
        int middleY = (stroke.getFromY() + stroke.getToY()) / 2;
        assertEquals(ColorType.GREEN.getColor(), drawn.getPixel(middleX, middleY));

        // The bottom-right corner of the area is off the outline; touching it fails the screen at
        // once, turning the game inactive and vibrating for 100 ms.
        App.touch(area, MotionEvent.ACTION_DOWN, area.getWidth() - 1, area.getHeight() - 1);
        assertFalse(GameState.active);
        assertEquals(100, vibration());
        // After the failure plays out the game turns active again with a new writing view.
        App.waitFor(() -> GameState.active, 5000);
        assertNotSame(writing, App.writingView(game));
        boolean failureSound = false;
        // Which failure sound plays is not fixed, so any one of them counts.
        for (FailureConfigurationType failure : FailureConfigurationType.values()) {
            failureSound |= App.played(failure.getSoundResource());
        }
        assertTrue(failureSound);
    }

    @Test
    public void rightColourEarnsStarsScoreTimeRewardAndTheNextScreen() throws Exception {
        // The clock ticker must run so the time reward can be checked on the live clock.
        GameState.useClockTicker = true;
        open();
        CompletedScreen screen = state.getCurrentScreenConfiguration();
        // The right colour is picked and then every stroke traced, so the screen is done on its
        // first attempt.
        App.colourButton(game, App.rightColour(game)).performClick();
        App.trace(game);

        View star3 = game.findViewById(R.game.success_star_3);
        // The third star's glow image marks a three-star result.
        App.waitFor(() -> App.imageOf(star3) == R.drawable.success_star_3_glow, 5000);
        assertTrue(game.findViewById(R.game.success_container_border).isShown());
        assertEquals(screen.getRewardImage().getImageResource(), App.imageOf(game.findViewById(R.game.success_reward_image)));
        assertEquals(R.drawable.score_plus_three, App.imageOf(game.findViewById(R.game.success_increment_score)));
        assertTrue(App.played(R.raw.applause));
        // The game moves itself to screen 1 after the success display; the long wait covers its
        // animations.
        App.waitFor(() -> state.getCurrentScreen() == 1, 15000);

        assertEquals(3, state.getCurrentScore());
        assertEquals(R.drawable.header_star_number_3, App.imageOf(game.findViewById(R.game.header_score_singles)));
        GameDurationCounter clock = state.getGameDurationCounter();
        // Each tick moves one second from time left to total ticks, so the sum stays fixed while
        // the clock runs: the start time of 30 plus the 11 seconds of reward.
        synchronized (clock) {
            assertEquals(30 + 11, clock.getTimeLeft() + clock.getTotalTicks());
        }
        // Completing the screen sped the ticker up from 1000 to 975.
        assertEquals(975, ClockCounterThread.TICKER_SPEED);
    }

    @Test
    public void wrongColourCountsAnAttemptAsksForTheRightColourAndResets() throws Exception {
        open();
        ImageButton right = rightButtonAfterItsFirstWiggle();
        // The first wiggle was cleared before the wrong colour was picked, so the later wait sees
        // a new wiggle start.
        App.colourButton(game, wrongColour()).performClick();
        WritingView before = App.writingView(game);
        App.trace(game);

        // A full trace in the wrong colour asks for a different colour, wiggles the right button
        // and rebuilds the writing area, while the game stays on screen 0.
        App.waitFor(() -> App.played(R.raw.try_different_color), 5000);
        App.waitFor(() -> right.getAnimation() != null, 1000);
        App.waitFor(() -> area.getChildAt(2) != before, 5000);
        assertEquals(0, state.getCurrentScreen());

        right.performClick();
        App.trace(game);
        // The second attempt, in the right colour, completes the screen, and two attempts earn 2
        // stars.
        App.waitFor(() -> state.getCurrentScreen() == 1, 15000);
        assertEquals(2, state.getCurrentScore());
    }

    @Test
    public void rightColourWigglesEveryFiveSecondsWhileAnotherIsSelected() throws Exception {
        open();
        ImageButton right = rightButtonAfterItsFirstWiggle();
        App.colourButton(game, wrongColour()).performClick();
        // With no further click and a wrong colour selected, the wiggle comes back on its own
        // within the 7 s wait.
        App.waitFor(() -> right.getAnimation() != null, 7000);
    }

    @Test
    public void touchingTheBlinkingPointMovesItToTheNext() throws Exception {
        open();
        App.writingView(game);
        BlinkingPointView hints = (BlinkingPointView) area.getChildAt(3);
        // The current point and the queue of later points are private fields; the queue is copied
        // so later changes in the view don't alter what the test compares.
        BlinkingPoint first = (BlinkingPoint) App.read(hints, "blinkingPoint");
        @SuppressWarnings("unchecked")
        List<BlinkingPoint> rest = new ArrayList<>((List<BlinkingPoint>) App.read(hints, "blinkingPoints"));

        // Touching the current point makes the first queued point current and leaves the game
        // active, not failed.
        App.touch(area, MotionEvent.ACTION_DOWN, first.getX(), first.getY());
        assertSame(rest.get(0), App.read(hints, "blinkingPoint"));
        assertTrue(GameState.active);
    }

    @Test
    public void clockCountsDownTicksAtTheEndThenTimesUpOpensFinish() throws Exception {
        GameState.useClockTicker = true;
        // A 20 ms tick runs the clock out in well under a second of pumped time.
        ClockCounterThread.TICKER_SPEED = 20;
        open();
        App.waitFor(() -> game.findViewById(R.game.times_up_container).isShown(), 5000);

        // Running down played the alarm and both tick sounds, and the seconds digit reads 0.
        assertTrue(App.played(R.raw.alarm));
        assertTrue(App.played(R.raw.tick_1));
        assertTrue(App.played(R.raw.tick_2));
        assertTrue(game.findViewById(R.game.clock).isShown());
        assertEquals(R.drawable.header_clock_number_0, App.imageOf(game.findViewById(R.game.counter_seconds_singles)));
        // Time running out leads to FinishGameActivity, and the game finishes itself.
        assertTrue(App.follow(game) instanceof FinishGameActivity);
        assertTrue(game.isFinishing());
    }

    @Test
    public void pausingAndResumingWithinATickLeavesOneClockTicking() throws Exception {
        GameState.useClockTicker = true;
        open();
        // Exactly one ticker runs after open.
        assertEquals(1, clockTickers());
        // A quick pause and resume must not leave a second ticker running beside the first.
        controller.pause().resume();
        long resumed = System.currentTimeMillis();
        // Waits 1.5 s of real and pumped time, longer than a 1000 ms tick, before counting again.
        App.waitFor(() -> System.currentTimeMillis() - resumed > 1500, 2000);
        assertEquals(1, clockTickers());
    }

    @Test
    public void completingTheLastScreenOpensFinish() throws Exception {
        open();
        // Reads the private screen list to find the index of the last screen.
        int last = ((List<?>) App.read(state, "screenConfigurations")).size() - 1;
        // Moves GameState alone forward to the screen before the last; the activity is not told.
        while (state.getCurrentScreen() < last - 1) {
            state.getNextScreenConfiguration();
        }
        // initializeNextScreen moves the activity on to the next screen, the last one, as
        // isLastScreen then confirms.
        game.initializeNextScreen();
        controller.pause().resume();
        assertTrue(state.isLastScreen());
        App.trace(game);

        // Completing the last screen starts FinishGameActivity instead of another screen.
        assertTrue(App.follow(game) instanceof FinishGameActivity);
        assertTrue(game.isFinishing());
    }
}
