/*
 * Shows a score as up to three digit images, taking each digit's drawable resource from a map
 * supplied by the caller. Leading digit views are hidden and looked up under the key -1, so the
 * map needs keys -1 and 0 through 9.
 */
package au.com.veltelor.android.drawing.ui.utils;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public class NumericalImageInitializer {

    private Map<Integer, Integer> numbersToImageDrawables;

    public NumericalImageInitializer(Map<Integer, Integer> numberToScoreDrawables) {
        this.numbersToImageDrawables = numberToScoreDrawables;
    }

    /**
     * Expects a score from 0 to 999. For example, 47 gives hundreds 0, tens 4 and singles 7, then
     * hundreds becomes -1 and its view is hidden, so two digits show.
     */
    public void initialize(ImageView hundredsView, ImageView tensView, ImageView singlesView, int currentScore) {

        int hundreds = currentScore / 100;
        int moddedHundreds = currentScore % 100;
        int tens = moddedHundreds / 10;
        int singles = moddedHundreds % 10;

        // Reset first so views hidden by an earlier, shorter score reappear.
        hundredsView.setVisibility(View.VISIBLE);
        tensView.setVisibility(View.VISIBLE);
        singlesView.setVisibility(View.VISIBLE);

        if (currentScore < 100) {
            hundreds = -1;
            hundredsView.setVisibility(View.GONE);
        }

        if (currentScore < 10) {
            tens = -1;
            tensView.setVisibility(View.GONE);
        }

        // A negative score hides both leading views and shows a single 0.
        if (currentScore < 0) {
            singles = 0;
        }

        // A key missing from the map yields null, which fails when unboxed for setImageResource.
        Integer hundredsDrawable = numbersToImageDrawables.get(hundreds);
        Integer tensDrawable = numbersToImageDrawables.get(tens);
        Integer singlesDrawable = numbersToImageDrawables.get(singles);

        hundredsView.setImageResource(hundredsDrawable);
        tensView.setImageResource(tensDrawable);
        singlesView.setImageResource(singlesDrawable);
    }
}
