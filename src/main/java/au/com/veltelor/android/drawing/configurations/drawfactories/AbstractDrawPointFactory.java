/*
 * Shared helper that builds one BlinkingPoint at the given grid coordinates, sizing its start
 * radius from two dimension resources read through the supplied Context.
 */
package au.com.veltelor.android.drawing.configurations.drawfactories;

import android.content.Context;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.drawings.BlinkingPoint;
import au.com.veltelor.android.drawing.drawings.DrawPointScale;

public class AbstractDrawPointFactory {

    protected BlinkingPoint createBlinkingPoint(DrawPointScale scale, Context context, int startX, int startY) {
        // Both sizes are read from resources again on every call, already converted to whole
        // pixels.
        final int radius = context.getResources().getDimensionPixelSize(R.dimen.writing_area_outline_radius);
        final int whiteSpace = context.getResources().getDimensionPixelSize(R.dimen.writing_area_outline_white_border);
        // Half the sum, truncated toward zero. A radius of 15 and a border of 4 give 19 / 2 = 9.
        final int startRadius = (radius + whiteSpace) / 2;

        return new BlinkingPoint(scale, startX, startY, startRadius);
    }
}
