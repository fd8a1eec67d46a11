/*
 * Supplies the geometry of a handwritten U on the 0 to 200 grid. Two vertical sides run from y = 0
 * to y = 140 at x = 10 and x = 170, joined by a curved bottom through its lowest point (90,200).
 * The bottom curve is symmetric about x = 90, so (30,180) mirrors (150,180). The blinking points
 * give the stroke as down the left, round the bottom and up the right.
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

public class U_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    /**
     * Returns 10 segments: 8 for the bottom curve, listed right to left from (170,140) to
     * (10,140), then the right and left sides, each listed top to bottom. Segment direction here
     * runs opposite to the blinking order along the bottom and up the right side.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale scale, final int detectionEveryX, final int withinBoundsToleranceLevel) {
        return Arrays.asList(
                // bottom
                new DrawPoint(scale, 170, 140, 150, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 180, 130, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 130, 195, 110, 198, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 110, 198, 90, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 90, 200, 70, 198, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 70, 198, 50, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 50, 195, 30, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 30, 180, 10, 140, detectionEveryX, withinBoundsToleranceLevel),

                // down top to right
                new DrawPoint(scale, 170, 0, 170, 140, detectionEveryX, withinBoundsToleranceLevel),

                // down top to left
                new DrawPoint(scale, 10, 0, 10, 140, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Returns 13 joints covering the 11 distinct endpoints. (170,140) and (10,140) each appear
     * twice because each is where a side meets the curve.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
                new JointPoint(scale, 170, 140),    // bottom
                new JointPoint(scale, 150, 180),
                new JointPoint(scale, 130, 195),
                new JointPoint(scale, 110, 198),
                new JointPoint(scale, 90, 200),
                new JointPoint(scale, 70, 198),
                new JointPoint(scale, 50, 195),
                new JointPoint(scale, 30, 180),
                new JointPoint(scale, 10, 140),

                new JointPoint(scale, 170, 0),      // down top

                new JointPoint(scale, 170, 140),    // down top to right

                new JointPoint(scale, 10, 140),     // down top to left
                new JointPoint(scale, 10, 0)

        );
    }

    /**
     * Five blinking points, all joints: left top (10,0), left bottom (10,140), the curve's lowest
     * point (90,200), right bottom (170,140) and right top (170,0).
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {
        return Arrays.asList(
                // start
                createBlinkingPoint(scale, context, 10, 0),     // 1. top left
                createBlinkingPoint(scale, context, 10, 140),   // 2. bottom left

                // after bottom
                createBlinkingPoint(scale, context, 90, 200),   // 3. bottom center

                // after up right
                createBlinkingPoint(scale, context, 170, 140),  // 4. bottom right

                // after up right top
                createBlinkingPoint(scale, context, 170, 0)     // 5. right top end
        );
    }
}
