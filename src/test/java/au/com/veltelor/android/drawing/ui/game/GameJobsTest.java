package au.com.veltelor.android.drawing.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import au.com.veltelor.android.drawing.App;
import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    private GameActivity game;

    @Before
    public void open() {
        App.reset();
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Test
    public void rightColourAndCompleteOutlineEarnsStarsAndTheNextScreen() throws Exception {
        GameState state = App.gameState(game);
        App.colourButton(game, App.rightColour(game)).performClick();
        App.trace(game);
        App.waitFor(() -> state.getCurrentScreen() == 1, 15000);
        assertEquals(3, state.getCurrentScore());
    }
}
