/*
 * Checks scoring and screen order without Android. CompletedScreen turns its attempt count into
 * stars, GameState hands out screens in list order, remembers the current one and sums the stars
 * of its screens, and ScreenConfigurationFactory lists each shape six times.
 */
package au.com.veltelor.android.drawing.configurations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import au.com.veltelor.android.drawing.ui.game.GameDurationCounter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConfigurationRulesTest {

    /**
     * Builds a screen that took failures + 1 attempts: each failure() counts one missed attempt
     * and the final success() completes the screen.
     */
    private static CompletedScreen screenAfterFailures(int failures) {
        CompletedScreen screen = new CompletedScreen(new ScreenConfiguration(ColorType.RED, AlphaScreenConfigType.A));
        for (int i = 0; i < failures; i++) {
            screen.failure();
        }
        screen.success();
        return screen;
    }

    @Test
    public void starsFallWithAttempts() {
        // A screen that never succeeded scores 0 stars.
        assertEquals(0, new CompletedScreen(new ScreenConfiguration(ColorType.RED, AlphaScreenConfigType.A)).getStars());
        // Indexed by failures before success: 0 gives 3 stars, 1 or 2 give 2, 3 or 4 give 1, and 5
        // or more give 0.
        int[] starsByAttempt = {3, 2, 2, 1, 1, 0, 0};
        for (int failures = 0; failures < starsByAttempt.length; failures++) {
            assertEquals("attempts " + (failures + 1), starsByAttempt[failures], screenAfterFailures(failures).getStars());
        }
    }

    @Test
    public void gameStateTakesScreensInOrderSumsTheirStarsAndKnowsTheLast() {
        List<ScreenConfiguration> screens = Arrays.asList(
                new ScreenConfiguration(ColorType.RED, AlphaScreenConfigType.A),
                new ScreenConfiguration(ColorType.BLUE, NumberScreenConfigType.TWO));
        GameState state = new GameState(screens, ColorType.GREEN, new GameDurationCounter(30));

        // getNextScreenConfiguration both advances and returns the screen, and that same object is
        // then the current one.
        CompletedScreen first = state.getNextScreenConfiguration();
        assertSame(screens.get(0), first.getScreenConfiguration());
        assertSame(first, state.getCurrentScreenConfiguration());
        // isLastScreen turns true only when the current screen is the final entry, here the second
        // of two.
        assertFalse(state.isLastScreen());
        first.success();

        CompletedScreen second = state.getNextScreenConfiguration();
        assertSame(screens.get(1), second.getScreenConfiguration());
        assertTrue(state.isLastScreen());
        second.failure();
        second.success();
        // The first screen took one attempt for 3 stars and the second took two for 2 stars, so
        // the score is 5.
        assertEquals(3 + 2, state.getCurrentScore());
        try {
            // Asking past the last screen throws rather than returning null, so callers must check
            // isLastScreen first.
            state.getNextScreenConfiguration();
            fail("a screen after the last");
        } catch (IndexOutOfBoundsException expected) {
            // no screen follows the last
        }
    }

    @Test
    public void factoryListsEveryShapeSixTimes() {
        List<ScreenConfiguration> screens = new ScreenConfigurationFactory().create();
        // The total counts letter and number shapes together, six entries for each.
        assertEquals(6 * (AlphaScreenConfigType.values().length + NumberScreenConfigType.values().length), screens.size());
        // Only letter shapes are counted one by one; number shapes are checked only through the
        // total.
        for (ScreenConfigType type : AlphaScreenConfigType.values()) {
            int count = 0;
            for (ScreenConfiguration screen : screens) {
                count += screen.getScreenConfigType() == type ? 1 : 0;
            }
            assertEquals(type.toString(), 6, count);
        }
    }
}
