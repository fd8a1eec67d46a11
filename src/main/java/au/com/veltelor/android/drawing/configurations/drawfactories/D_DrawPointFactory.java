/*
 * Describes a closed figure on a 0 to 200 grid: a straight left edge at x 20, straight top and
 * bottom edges reaching x 100, and two curved chains from those ends that meet at (180, 100). The
 * segments in createPoints share their end coordinates with the entries in createJoints.
 * createBlinkingPoints orders markers through the shared helper, and each call builds new objects.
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

public class D_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    /**
     * The two curves mirror each other about y 100, so each y in the upper chain becomes 200 - y
     * below: 2 becomes 198, 13 becomes 187 and 60 becomes 140. Both chains end at (180, 100).
     */
    @Override
    public List<DrawPoint> createPoints(DrawPointScale scale, int detectionEveryX, int withinBoundsToleranceLevel) {

        return Arrays.asList(
            new DrawPoint(scale, 20, 0, 100, 0, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 100, 0, 120, 2, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 120, 2, 130, 6, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 130, 6, 150, 13, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 13, 160, 33, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 33, 170, 60, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 60, 180, 100, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 100, 200, 120, 198, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 120, 198, 130, 194, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 130, 194, 150, 187, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 187, 160, 167, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 167, 170, 140, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 140, 180, 100, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 20, 200, 100, 200, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 20, 0, 20, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Lists (100, 0), (100, 200) and (180, 100) twice each, once for each chain or edge that ends
     * there, and puts the straight-edge ends last; each duplicate is its own object.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
            new JointPoint(scale, 100, 0),
            new JointPoint(scale, 120, 2),
            new JointPoint(scale, 130, 6),
            new JointPoint(scale, 150, 13),
            new JointPoint(scale, 160, 33),
            new JointPoint(scale, 170, 60),
            new JointPoint(scale, 180, 100),
            new JointPoint(scale, 100, 200),
            new JointPoint(scale, 120, 198),
            new JointPoint(scale, 130, 194),
            new JointPoint(scale, 150, 187),
            new JointPoint(scale, 160, 167),
            new JointPoint(scale, 170, 140),
            new JointPoint(scale, 180, 100),
            new JointPoint(scale, 20, 0),
            new JointPoint(scale, 100, 0),
            new JointPoint(scale, 100, 200),
            new JointPoint(scale, 20, 200)
        );
    }

    /**
     * Seven markers: down the left edge, back to (20, 0), along the top to (100, 0), round the
     * curve via (180, 100) to (100, 200), then along the bottom to (20, 200), where the first
     * stroke ended.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
        return Arrays.asList(
            createBlinkingPoint(scale, context, 20, 0),
            createBlinkingPoint(scale, context, 20, 200),
            createBlinkingPoint(scale, context, 20, 0),
            createBlinkingPoint(scale, context, 100, 0),
            createBlinkingPoint(scale, context, 180, 100),
            createBlinkingPoint(scale, context, 100, 200),
            createBlinkingPoint(scale, context, 20, 200)
        );
    }
}
