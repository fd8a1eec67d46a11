/*
 * Robolectric tests that drive the home screen through its buttons and check what each one
 * changes: the timer and hints toggles, the rate button and the rate prompt, the interstitial ad,
 * the tutorial-then-game start flow, and the delayed reveal of the titles and the best score. Each
 * test builds a fresh HomeActivity through openHome after reset() has run. Results are read back
 * through the registries and static state the screen writes to, or through the intents and dialogs
 * Robolectric records. Several effects happen after setup, so the tests poll with App.waitFor and
 * a time limit instead of asserting at once.
 */
package au.com.veltelor.android.drawing.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import au.com.veltelor.android.drawing.App;
import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.registry.ApplicationPropertiesRegistry;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;
import au.com.veltelor.android.drawing.registry.RatingRegistry;
import au.com.veltelor.android.drawing.sounds.SoundPoolCache;
import au.com.veltelor.android.drawing.ui.game.GameActivity;
import au.com.veltelor.android.drawing.ui.game.TutorialActivity;
import au.com.veltelor.android.drawing.ui.rating.RateMeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Compared as an exact string by both rate paths, so it must follow any change to the app's
     * package id.
     */
    private static final String STORE = "market://details?id=au.com.veltelor.android.drawing";

    @Before
    public void reset() {
        // Runs before every test. The tests below depend on a clean start, for example
        // promptOnFourthOpen expects the open count to reach exactly 4.
        App.reset();
    }

    private HomeActivity openHome() {
        // setup() takes the activity through create, start and resume, so any work the screen
        // starts on resume is already under way when the test gets the activity.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The start button becoming shown is taken as the sign that the delayed reveal has finished.
     */
    private void waitForReveal(HomeActivity home) throws Exception {
        View start = home.findViewById(R.home.start_button);
        App.waitFor(() -> start.isShown(), 10000);
    }

    @Test
    public void homeLoadsThenRevealsTitlesButtonsAndHighScore() throws Exception {
        // A best score of 25 is stored before the screen opens, so the header has a two-digit
        // value to draw.
        new GameHistoryRegistry(RuntimeEnvironment.getApplication()).registerScore(25);
        HomeActivity home = openHome();

        // These checks run before the wait, so they prove the titles really start hidden behind an
        // animated loading border.
        assertNotNull(home.findViewById(R.home.menu_loading_border).getAnimation());
        assertFalse(home.findViewById(R.home.title_kids).isShown());
        waitForReveal(home);
        for (int id : new int[] {R.home.title_kids, R.home.title_draw, R.home.title_quick, R.home.rate_button,
                R.home.timer_configuration_button, R.home.hints_button}) {
            assertTrue(home.findViewById(id).isShown());
        }
        // After the reveal the loading container must leave the layout entirely (GONE, not just
        // INVISIBLE).
        App.waitFor(() -> home.findViewById(R.home.loading_stuff_container).getVisibility() == View.GONE, 2000);
        // The green colour sound must already be cached by the time loading ends, while the zebra
        // success sound may still be arriving, hence the separate wait.
        assertNotNull(SoundPoolCache.INSTANCE.load(R.raw.color_green));
        App.waitFor(() -> SoundPoolCache.INSTANCE.load(R.raw.success_item_zebra) != null, 5000);
        // Score 25 traced to the header: there is no hundreds digit, so that view is GONE, tens
        // shows 2 and singles shows 5.
        assertEquals(View.GONE, home.findViewById(R.home.header_score_hundreds).getVisibility());
        assertEquals(R.drawable.header_star_number_2, App.imageOf(home.findViewById(R.home.header_score_tens)));
        assertEquals(R.drawable.header_star_number_5, App.imageOf(home.findViewById(R.home.header_score_singles)));
    }

    @Test
    public void timerButtonTurnsTheClockOnAndOff() {
        HomeActivity home = openHome();
        View timer = home.findViewById(R.home.timer_configuration_button);
        // The button starts deactivated, and two clicks prove it is a toggle on the shared static
        // GameState.useClockTicker rather than a one-way switch.
        assertEquals(R.drawable.home_button_timer_deactivated, App.imageOf(timer));

        timer.performClick();
        assertTrue(GameState.useClockTicker);
        assertEquals(R.drawable.home_button_timer_activated, App.imageOf(timer));

        timer.performClick();
        assertFalse(GameState.useClockTicker);
        assertEquals(R.drawable.home_button_timer_deactivated, App.imageOf(timer));
    }

    @Test
    public void hintsButtonTurnsHintsOffAndOnAndKeepsTheChoice() {
        HomeActivity home = openHome();
        View hints = home.findViewById(R.home.hints_button);
        // A separate registry reads what the button wrote, which shows the choice is stored and
        // not just drawn.
        ApplicationPropertiesRegistry properties = new ApplicationPropertiesRegistry(home);
        assertEquals(R.drawable.home_button_hints_on, App.imageOf(hints));

        hints.performClick();
        assertFalse(properties.isHintsShown());
        assertEquals(R.drawable.home_button_hints_off, App.imageOf(hints));
        // A second home screen opened after the click also shows hints off, so the setting is read
        // back at startup and not held in the first activity.
        assertEquals(R.drawable.home_button_hints_off, App.imageOf(openHome().findViewById(R.home.hints_button)));

        hints.performClick();
        assertTrue(properties.isHintsShown());
        assertEquals(R.drawable.home_button_hints_on, App.imageOf(hints));
    }

    @Test
    public void rateButtonMarksRatedAndOpensTheStoreListing() {
        HomeActivity home = openHome();
        home.findViewById(R.home.rate_button).performClick();

        assertTrue(new RatingRegistry(home).getHasRated());
        // Robolectric records the started intent instead of launching it, and
        // getNextStartedActivity hands it back for checking.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    private RateMeDialog promptOnFourthOpen() throws Exception {
        // Three opens are recorded straight on the registry, so opening the home screen makes the
        // fourth, which is when the prompt must appear. The count check confirms the screen raised
        // the count by exactly one. The dialog shows some time after setup, hence the wait.
        RatingRegistry ratings = new RatingRegistry(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            ratings.opened();
        }
        HomeActivity home = openHome();
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RateMeDialog, 10000);
        assertEquals(4, ratings.getOpenCount());
        return (RateMeDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingPromptOnTheFourthOpenRatesAndOpensTheStore() throws Exception {
        RateMeDialog prompt = promptOnFourthOpen();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.rate_button).performClick();

        assertFalse(prompt.isShowing());
        assertTrue(new RatingRegistry(RuntimeEnvironment.getApplication()).getHasRated());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
    }

    @Test
    public void rateWithNoStoreInstalledStillMarksRatedAndClosesThePrompt() throws Exception {
        // checkActivities(true) makes Robolectric refuse intents that no installed activity
        // resolves, as on a device with no store app. The rate click must still record the rating
        // and close the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RateMeDialog prompt = promptOnFourthOpen();
        prompt.findViewById(R.id.rate_button).performClick();
        assertFalse(prompt.isShowing());
        ((HomeActivity) App.read(prompt, "activity")).findViewById(R.home.rate_button).performClick();
        assertTrue(new RatingRegistry(RuntimeEnvironment.getApplication()).getHasRated());
    }

    @Test
    public void ratingPromptLaterClosesWithoutRating() throws Exception {
        RateMeDialog prompt = promptOnFourthOpen();
        prompt.findViewById(R.id.later_button).performClick();

        // Later closes the prompt without recording a rating.
        assertFalse(prompt.isShowing());
        assertFalse(new RatingRegistry(RuntimeEnvironment.getApplication()).getHasRated());
    }

    @Test
    public void interstitialShowsOnTheThirdOpenADayAfterInstall() throws Exception {
        // Ad state is written straight into the preferences file the ad registry reads. The
        // install time is two days back (2 * 24 * 60 * 60 * 1000 = 172,800,000 ms) and 2 earlier
        // opens are recorded, so this open is the third and more than a day after install.
        // commit() writes synchronously, so the values are in place before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("au.com.veltelor.android.drawing.ads.AdRegistry", 0).edit()
                .putLong("INSTALLED_TIME", System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L)
                .putLong("AD_REGISTRY_OPEN_COUNT", 2).commit();
        openHome();
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null, 2000);
        // This takes whatever dialog showed last, so it assumes no other dialog, such as the rate
        // prompt, opens on this launch.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
    }

    @Test
    public void startButtonOpensTheTutorialFirstThenTheGame() throws Exception {
        HomeActivity home = openHome();
        home.findViewById(R.home.start_button).performClick();
        // On the first start the tutorial opens, and its continue button opens the game and
        // finishes the tutorial.
        TutorialActivity tutorial = (TutorialActivity) App.follow(home);
        tutorial.findViewById(R.tutorial.continue_button).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());

        HomeActivity later = openHome();
        // A later home screen goes straight to the game, so the fact that the tutorial was seen
        // outlives the first activity.
        later.findViewById(R.home.start_button).performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }
}
