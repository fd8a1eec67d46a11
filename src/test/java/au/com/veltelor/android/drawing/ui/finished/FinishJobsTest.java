/*
 * Checks FinishGameActivity from end to end. A GameState built by hand is handed over through the
 * static transferGameState field, and the activity is then built. On screen it must save a new
 * high score, play the high-score sound and show score, level and play time as digit images. Last,
 * the restart button must put the ticker speed back and start GameActivity, and the start button
 * must start HomeActivity.
 */
package au.com.veltelor.android.drawing.ui.finished;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import au.com.veltelor.android.drawing.App;
import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.ScreenConfigurationFactory;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;
import au.com.veltelor.android.drawing.ui.game.ClockCounterThread;
import au.com.veltelor.android.drawing.ui.game.GameActivity;
import au.com.veltelor.android.drawing.ui.game.GameDurationCounter;
import au.com.veltelor.android.drawing.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinishJobsTest {

    @Test
    public void finishKeepsTheHighScoreShowsScoreLevelAndTimeThenGoesHomeOrRestarts() throws Exception {
        App.reset();
        GameHistoryRegistry history = new GameHistoryRegistry(RuntimeEnvironment.getApplication());
        // A stored high score of 2 lies below this game's 3, so finishing has to raise it.
        history.registerScore(2);
        GameState game = new GameState(new ScreenConfigurationFactory().create(), ColorType.GREEN, new GameDurationCounter(30));
        // The first screen succeeds on its first attempt for 3 stars; moving on to the second
        // leaves one screen done and the level shown as 1.
        game.getNextScreenConfiguration().success();
        game.getNextScreenConfiguration();
        // Twelve ticks count as play time, so the time shows 12: tens digit 1, singles digit 2.
        for (int i = 0; i < 12; i++) {
            game.getGameDurationCounter().tick();
        }
        // Set before the activity is built, so the state is in place when it starts.
        FinishGameActivity.transferGameState = game;
        FinishGameActivity finish = Robolectric.buildActivity(FinishGameActivity.class).setup().get();

        // The high score is already saved when setup returns, before any pumping.
        assertEquals(3, history.getHighScore());
        // Pumps the looper until the button container shows, and then until the high-score sound
        // has played.
        App.waitFor(() -> finish.findViewById(R.finished.home_button_container).isShown(), 10000);
        App.waitFor(() -> App.played(R.raw.congratulate_on_high_score), 1000);
        assertTrue(finish.findViewById(R.finished.header_container).isShown());
        assertEquals(R.drawable.header_star_number_3, App.imageOf(finish.findViewById(R.finished.header_score_singles)));
        assertEquals(R.drawable.finished_detail_1, App.imageOf(finish.findViewById(R.finished.detail_level_singles)));
        assertEquals(R.drawable.finished_detail_1, App.imageOf(finish.findViewById(R.finished.detail_time_tens)));
        assertEquals(R.drawable.finished_detail_2, App.imageOf(finish.findViewById(R.finished.detail_time_singles)));

        // Speeds the ticker up first, so the check after restart shows TICKER_SPEED back at 1000.
        ClockCounterThread.increaseSpeed();
        finish.findViewById(R.finished.restart_button).performClick();
        assertEquals(1000, ClockCounterThread.TICKER_SPEED);
        assertEquals(GameActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
        // Each click starts an activity, and getNextStartedActivity takes the intents in order, so
        // this check sees Home's intent and not the game's.
        finish.findViewById(R.finished.start_button).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }
}
