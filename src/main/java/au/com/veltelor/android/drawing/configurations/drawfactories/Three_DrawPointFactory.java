/*
 * Supplies the geometry of a handwritten three on the 0 to 200 grid as two mirrored arcs that meet
 * at the centre point (100,100). Each half is a chain of ten segments, each ending where the next
 * begins. Reflecting a top point (x,y) to (x,200-y) gives its bottom partner, for example (180,50)
 * becomes (180,150). The joints list every segment endpoint once, and the blinking points pick
 * seven of them in tracing order.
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

public class Three_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    /**
     * Returns 20 segments, ten per half, all sharing the same detectionEveryX and
     * withinBoundsToleranceLevel. The top half runs from (30,13) round to (100,100), and the
     * bottom half from (30,187) round to the same point.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale scale, final int detectionEveryX, final int withinBoundsToleranceLevel) {
        // Both halves are listed from their left tip inward, while the blinking points visit the
        // bottom half from (100,100) outward to (30,187). When changing the curve, keep each end
        // equal to the next start and keep the mirror across y = 100.
        return Arrays.asList(
                // top part
                new DrawPoint(scale, 30, 13, 50, 5, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 50, 5, 80, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 80, 0, 100, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 100, 0, 120, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 120, 0, 150, 5, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 5, 170, 15, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 170, 15, 180, 50, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 180, 50, 150, 85, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 85, 140, 95, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 140, 95, 100, 100, detectionEveryX, withinBoundsToleranceLevel),

                // bottom part
                new DrawPoint(scale, 30, 187, 50, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 50, 195, 80, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 80, 200, 100, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 100, 200, 120, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 120, 200, 150, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 195, 170, 185, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 170, 185, 180, 150, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 180, 150, 150, 115, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 115, 140, 105, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 140, 105, 100, 100, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Returns 21 joints: the 11 distinct top endpoints including the shared centre (100,100), then
     * the 10 bottom ones. The centre appears once even though both halves end there.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
                // top
                new JointPoint(scale, 30, 13),
                new JointPoint(scale, 50, 5),
                new JointPoint(scale, 80, 0),
                new JointPoint(scale, 100, 0),
                new JointPoint(scale, 120, 0),
                new JointPoint(scale, 150, 5),
                new JointPoint(scale, 170, 15),
                new JointPoint(scale, 180, 50),
                new JointPoint(scale, 150, 85),
                new JointPoint(scale, 140, 95),
                new JointPoint(scale, 100, 100), // centre top

                // bottom
                new JointPoint(scale, 30, 187),
                new JointPoint(scale, 50, 195),
                new JointPoint(scale, 80, 200),
                new JointPoint(scale, 100, 200),
                new JointPoint(scale, 120, 200),
                new JointPoint(scale, 150, 195),
                new JointPoint(scale, 170, 185),
                new JointPoint(scale, 180, 150),
                new JointPoint(scale, 150, 115),
                new JointPoint(scale, 140, 105)
        );
    }

    /**
     * Seven blinking points in tracing order: across the top from (30,13) through (100,0) to
     * (180,50), into the centre at (100,100), then out through (180,150) and (100,200) to the
     * bottom tip at (30,187).
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {

        // Every blinking point coincides with a joint listed above, so moving a joint without
        // moving its blinking point leaves the two apart.
        return Arrays.asList(
                // start  top
                createBlinkingPoint(scale, context, 30, 13),    // 1. top left
                createBlinkingPoint(scale, context, 100, 0),    // 2. top center
                createBlinkingPoint(scale, context, 180, 50),   // 3. top right
                createBlinkingPoint(scale, context, 100, 100),  // 4. center top

                // bottom
                createBlinkingPoint(scale, context, 180, 150),  // 5. right bottom
                createBlinkingPoint(scale, context, 100, 200),  // 6. center bottom
                createBlinkingPoint(scale, context, 30, 187)    // 7. bottom left
        );
    }
}
