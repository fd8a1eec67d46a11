/*
 * Supplies the geometry of a handwritten two on the 0 to 200 grid as one unbroken chain. It is a
 * hook from (50,25) over the top and down the right, then a diagonal to (50,200), then a flat base
 * to (185,200). Segments, joints and blinking points all follow that same stroke order, and each
 * segment ends where the next one begins.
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

public class Two_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    /**
     * Returns 11 segments. The last two make the turn: the diagonal from (140,150) drops 50 while
     * moving 90 left to (50,200), then the base runs 135 along y = 200 to x = 185.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale scale, final int detectionEveryX, final int withinBoundsToleranceLevel) {
        return Arrays.asList(
                new DrawPoint(scale, 50, 25, 75, 5, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 75, 5, 100, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 100, 0, 135, 5, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 135, 5, 155, 10, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 155, 10, 185, 40, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 185, 40, 185, 70, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 185, 70, 180, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 180, 100, 160, 127, detectionEveryX, withinBoundsToleranceLevel),

                new DrawPoint(scale, 160, 127, 140, 150, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 140, 150, 50, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 50, 200, 185, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Returns 12 joints, one per chain endpoint in stroke order. For example, the eleventh joint
     * (50,200) ends the diagonal and starts the base.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
                new JointPoint(scale, 50, 25),
                new JointPoint(scale, 75, 5),
                new JointPoint(scale, 100, 0),
                new JointPoint(scale, 135, 5),
                new JointPoint(scale, 155, 10),
                new JointPoint(scale, 185, 40),
                new JointPoint(scale, 185, 70),
                new JointPoint(scale, 180, 100),
                new JointPoint(scale, 160, 127),
                new JointPoint(scale, 140, 150),
                new JointPoint(scale, 50, 200),
                new JointPoint(scale, 185, 200)
        );
    }

    /**
     * Six blinking points, each one a joint, taken in the same order as the chain: the hook start,
     * top centre, right shoulder (185,40), the point (140,150) where the diagonal begins, then
     * both ends of the base.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {

        return Arrays.asList(
                createBlinkingPoint(scale, context, 50, 25),    // 1. top
                createBlinkingPoint(scale, context, 100, 0),    // 2. top center
                createBlinkingPoint(scale, context, 185, 40),   // 3. right 1
                createBlinkingPoint(scale, context, 140, 150),  // 4. center
                createBlinkingPoint(scale, context, 50, 200),   // 5. bottom left
                createBlinkingPoint(scale, context, 185, 200)   // 6. bottom right
        );
    }
}
