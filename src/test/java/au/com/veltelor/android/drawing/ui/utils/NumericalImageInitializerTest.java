/*
 * Robolectric tests for NumericalImageInitializer, which spreads a score over three ImageViews,
 * one per decimal digit, using the score digit images from NumbersToScoreDrawableFactory. The
 * views and the initializer are instance fields, so JUnit builds fresh ones for each test method.
 */
package au.com.veltelor.android.drawing.ui.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import au.com.veltelor.android.drawing.App;
import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.ui.game.NumbersToScoreDrawableFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumericalImageInitializerTest {

    private final ImageView hundreds = new ImageView(RuntimeEnvironment.getApplication());
    private final ImageView tens = new ImageView(RuntimeEnvironment.getApplication());
    private final ImageView singles = new ImageView(RuntimeEnvironment.getApplication());
    private final NumericalImageInitializer initializer =
            new NumericalImageInitializer(NumbersToScoreDrawableFactory.NUMBER_TO_SCORE_DRAWABLES);

    @Test
    public void threeDigitsShowEachDigit() {
        // 253 splits into 2, 5 and 3 from hundreds down, and a three-digit value keeps the
        // hundreds view visible.
        initializer.initialize(hundreds, tens, singles, 253);
        assertEquals(R.drawable.header_star_number_2, App.imageOf(hundreds));
        assertEquals(R.drawable.header_star_number_5, App.imageOf(tens));
        assertEquals(R.drawable.header_star_number_3, App.imageOf(singles));
        assertEquals(View.VISIBLE, hundreds.getVisibility());
    }

    @Test
    public void leadingDigitsHideAndANegativeScoreShowsZero() {
        // For 7 both leading places are zero, so their views are GONE rather than showing 0.
        initializer.initialize(hundreds, tens, singles, 7);
        assertEquals(View.GONE, hundreds.getVisibility());
        assertEquals(View.GONE, tens.getVisibility());
        assertEquals(R.drawable.header_star_number_7, App.imageOf(singles));

        // A negative value shows 0 in the singles place. The same views are reused, so this also
        // checks that a second call redraws them.
        initializer.initialize(hundreds, tens, singles, -4);
        assertEquals(R.drawable.header_star_number_0, App.imageOf(singles));
    }
}
