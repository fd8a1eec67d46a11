/*
 * Checks the rules kept by registries that persist through the application context: when to ask
 * for a rating, first-open and high-score tracking, and when an interstitial ad is due.
 * Robolectric gives each test a fresh application, so every registry starts from empty stored
 * values.
 */
package au.com.veltelor.android.drawing.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import au.com.veltelor.android.drawing.ads.AdRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistryRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ratingIsDueEveryFourthOpenUntilRated() {
        RatingRegistry ratings = new RatingRegistry(context);
        // Indexed by open number, 1 to 8; index 0 is unused.
        boolean[] due = new boolean[9];
        for (int open = 1; open <= 8; open++) {
            ratings.opened();
            due[open] = ratings.isTimeToRate();
        }
        // Only the 4th and 8th opens are due.
        assertFalse(due[1] || due[2] || due[3] || due[5] || due[6] || due[7]);
        assertTrue(due[4] && due[8]);

        // Once marked as rated, no later open is due, not even the 12th, which would be the next
        // fourth.
        ratings.markHasRated();
        for (int open = 9; open <= 12; open++) {
            ratings.opened();
            assertFalse(ratings.isTimeToRate());
        }
    }

    @Test
    public void firstOpenAndHighScore() {
        GameHistoryRegistry history = new GameHistoryRegistry(context);
        assertTrue(history.isFirstOpenTime());
        history.incrementOpenTimes();
        // After one increment the app still counts as on its first open; it turns false only after
        // two.
        assertTrue(history.isFirstOpenTime());
        history.incrementOpenTimes();
        assertFalse(history.isFirstOpenTime());

        history.registerScore(7);
        // A lower score leaves the high score alone; a higher one replaces it.
        history.registerScore(5);
        assertEquals(7, history.getHighScore());
        history.registerScore(9);
        assertEquals(9, history.getHighScore());
    }

    @Test
    public void interstitialWaitsADayThenComesEveryThirdOpen() {
        AdRegistry ads = new AdRegistry(context);
        long installed = ads.getInstalledTime();
        // The install time is stored when the registry is first made, so it is within a minute of
        // now and no ad is due yet.
        assertTrue(System.currentTimeMillis() - installed < 60000);
        assertFalse(ads.isTimeToShowInterstitial());

        // Moves the stored install time back one day by writing the registry's preferences file,
        // named after the class, under the key INSTALLED_TIME.
        context.getSharedPreferences("au.com.veltelor.android.drawing.ads.AdRegistry", 0).edit()
                .putLong("INSTALLED_TIME", installed - 24 * 60 * 60 * 1000L).commit();
        boolean[] due = new boolean[7];
        for (int open = 1; open <= 6; open++) {
            ads.increaseOpenCount();
            due[open] = ads.isTimeToShowInterstitial();
        }
        assertFalse(due[1] || due[2] || due[4] || due[5]);
        // Once a day has passed, every third open is due.
        assertTrue(due[3] && due[6]);
    }
}
