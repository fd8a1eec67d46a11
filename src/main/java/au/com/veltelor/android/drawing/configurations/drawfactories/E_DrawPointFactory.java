/*
 * Describes four straight segments on a 0 to 200 grid: an upright at x 50 and three horizontals
 * running from it to x 200 at y 0, 100 and 200. Joints sit at the corners and free ends, and the
 * blinking markers are made through the shared helper.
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

public class E_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale scale, int detectionEveryX, int withinBoundsToleranceLevel) {

        return Arrays.asList(
            new DrawPoint(scale, 50, 0, 200, 0, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 50, 0, 50, 200, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 50, 200, 200, 200, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 50, 100, 200, 100, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Five joints only; (50, 100), where the middle bar meets the upright, has none.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
            new JointPoint(scale, 50, 0),
            new JointPoint(scale, 200, 0),
            new JointPoint(scale, 50, 200),
            new JointPoint(scale, 200, 200),
            new JointPoint(scale, 200, 100)
        );
    }

    /**
     * Read in consecutive pairs, the eight markers are the end points of the four segments: the
     * upright first, then the top, middle and bottom bars.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
        return Arrays.asList(
            createBlinkingPoint(scale, context, 50, 0),
            createBlinkingPoint(scale, context, 50, 200),
            createBlinkingPoint(scale, context, 50, 0),
            createBlinkingPoint(scale, context, 200, 0),
            createBlinkingPoint(scale, context, 50, 100),
            createBlinkingPoint(scale, context, 200, 100),
            createBlinkingPoint(scale, context, 50, 200),
            createBlinkingPoint(scale, context, 200, 200)
        );
    }
}
