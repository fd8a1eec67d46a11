/*
 * Supplies the fixed geometry of one figure on a 0 to 200 grid: three straight segments, three
 * corner joints, and an ordered run of blinking markers. All of them receive the caller's scale,
 * and each call builds fresh objects in fixed-size lists.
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

public class A_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    /**
     * Two slanted segments meet at (100, 0), and the third is a horizontal bar at y 134 whose ends
     * sit on them; on the left slant y = 200 - 2 × 33 = 134.
     */
    @Override
    public List<DrawPoint> createPoints(DrawPointScale scale, int detectionEveryX, int withinBoundsToleranceLevel) {

        return Arrays.asList(
            new DrawPoint(scale, 0, 200, 100, 0, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 100, 0, 200, 200, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 33, 134, 167, 134, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
            new JointPoint(scale, 0, 200),
            new JointPoint(scale, 100, 0),
            new JointPoint(scale, 200, 200)
        );
    }

    /**
     * The first five entries run up the left slant through (33, 134), over (100, 0) and down
     * through (167, 134). The last two repeat the bar's ends, so the list holds each bar end
     * twice, as separate objects.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
        return Arrays.asList(
            createBlinkingPoint(scale, context, 0, 200),
            createBlinkingPoint(scale, context, 33, 134),
            createBlinkingPoint(scale, context, 100, 0),
            createBlinkingPoint(scale, context, 167, 134),
            createBlinkingPoint(scale, context, 200, 200),
            createBlinkingPoint(scale, context, 33, 134),
            createBlinkingPoint(scale, context, 167, 134)
        );
    }
}
