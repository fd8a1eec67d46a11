/*
 * Supplies the geometry of a V on the 0 to 200 grid as two straight legs meeting at the bottom
 * point (110,200), with the joints and blinking points at the same three corners in tracing order.
 */
package au.com.veltelor.android.drawing.configurations.drawfactories;

import android.content.Context;

import au.com.veltelor.android.drawing.drawings.BlinkingPoint;
import au.com.veltelor.android.drawing.drawings.DrawPoint;
import au.com.veltelor.android.drawing.drawings.DrawPointFactory;
import au.com.veltelor.android.drawing.drawings.DrawPointScale;
import au.com.veltelor.android.drawing.drawings.JointPoint;

import java.util.Arrays;
import java.util.List;

public class V_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    /**
     * Each leg spans 90 across and 200 down, since the top ends at x = 20 and x = 200 sit evenly
     * either side of 110. The right leg starts where the left one ends.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale scale, final int detectionEveryX, final int withinBoundsToleranceLevel) {
        return Arrays.asList(
                // left
                new DrawPoint(scale, 20, 0, 110, 200, detectionEveryX, withinBoundsToleranceLevel),
                // right
                new DrawPoint(scale, 110, 200, 200, 0, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
                // top left
                new JointPoint(scale, 20, 0),

                // middle
                new JointPoint(scale, 110, 200),

                // up right
                new JointPoint(scale, 200, 0)
        );
    }

    /**
     * The blinking order runs top left, bottom, top right, matching the segment order.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {
        return Arrays.asList(
                createBlinkingPoint(scale, context, 20, 0),     // 1. top left
                createBlinkingPoint(scale, context, 110, 200),  // 2. center
                createBlinkingPoint(scale, context, 200, 0)     // 3. right
        );
    }
}
