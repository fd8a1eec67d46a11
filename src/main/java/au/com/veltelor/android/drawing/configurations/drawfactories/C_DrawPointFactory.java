/*
 * Describes an open curve on a 0 to 200 grid that runs from (200, 50) through (100, 0) to its
 * leftmost point (20, 100), and returns through (100, 200) to (200, 150). createPoints builds it
 * from short straight segments, whose end coordinates reappear as joints in createJoints.
 * createBlinkingPoints marks five points along the curve through the shared helper. Each method
 * returns a new fixed-size list.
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

public class C_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    /**
     * Every upper coordinate has a lower partner mirrored about y 100, so y becomes 200 - y: (30,
     * 60) pairs with (30, 140), and (195, 38) pairs with (195, 162). Both halves of the left arc
     * start at (20, 100) and head outward. The top and bottom arcs start at x 100 and end at x
     * 200, so adjacent groups meet at (100, 0) and (100, 200).
     */
    @Override
    public List<DrawPoint> createPoints(DrawPointScale scale, int detectionEveryX, int withinBoundsToleranceLevel) {

        return Arrays.asList(
            // left arc
            new DrawPoint(scale, 20, 100, 30, 60, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 30, 60, 40, 33, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 40, 33, 50, 13, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 50, 13, 70, 6, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 70, 6, 80, 2, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 80, 2, 100, 0, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 20, 100, 30, 140, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 30, 140, 40, 167, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 40, 167, 50, 187, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 50, 187, 70, 194, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 70, 194, 80, 198, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 80, 198, 100, 200, detectionEveryX, withinBoundsToleranceLevel),

            // top arc
            new DrawPoint(scale, 100, 0, 120, 1, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 120, 1, 140, 5, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 140, 5, 150, 8, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 8, 160, 12, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 12, 170, 17, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 17, 180, 23, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 180, 23, 190, 30, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 190, 30, 195, 38, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 195, 38, 200, 50, detectionEveryX, withinBoundsToleranceLevel),

            // bottom arc
            new DrawPoint(scale, 100, 200, 120, 199, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 120, 199, 140, 195, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 140, 195, 150, 192, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 192, 160, 188, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 188, 170, 183, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 183, 180, 177, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 180, 177, 190, 170, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 190, 170, 195, 162, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 195, 162, 200, 150, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Grouped like the segments but with the bottom arc before the top; the group order does not
     * change which positions are listed. (20, 100), (100, 0) and (100, 200) each appear twice,
     * once as the end of one group and once as the start of another, producing separate objects.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
            // left arc
            new JointPoint(scale, 20, 100),
            new JointPoint(scale, 30, 60),
            new JointPoint(scale, 40, 33),
            new JointPoint(scale, 50, 13),
            new JointPoint(scale, 70, 6),
            new JointPoint(scale, 80, 2),
            new JointPoint(scale, 100, 0),
            new JointPoint(scale, 20, 100),
            new JointPoint(scale, 30, 140),
            new JointPoint(scale, 40, 167),
            new JointPoint(scale, 50, 187),
            new JointPoint(scale, 70, 194),
            new JointPoint(scale, 80, 198),
            new JointPoint(scale, 100, 200),
            // bottom arc
            new JointPoint(scale, 100, 200),
            new JointPoint(scale, 120, 199),
            new JointPoint(scale, 140, 195),
            new JointPoint(scale, 150, 192),
            new JointPoint(scale, 160, 188),
            new JointPoint(scale, 170, 183),
            new JointPoint(scale, 180, 177),
            new JointPoint(scale, 190, 170),
            new JointPoint(scale, 195, 162),
            new JointPoint(scale, 200, 150),
            // top arc
            new JointPoint(scale, 100, 0),
            new JointPoint(scale, 120, 1),
            new JointPoint(scale, 140, 5),
            new JointPoint(scale, 150, 8),
            new JointPoint(scale, 160, 12),
            new JointPoint(scale, 170, 17),
            new JointPoint(scale, 180, 23),
            new JointPoint(scale, 190, 30),
            new JointPoint(scale, 195, 38),
            new JointPoint(scale, 200, 50)
        );
    }

    /**
     * Five markers trace the curve in one direction: from the open end at (200, 50) over the top,
     * round the leftmost point and down to the open end at (200, 150). Each marker gets the same
     * radius, derived from the resources.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
        return Arrays.asList(
            createBlinkingPoint(scale, context, 200, 50),
            createBlinkingPoint(scale, context, 100, 0),
            createBlinkingPoint(scale, context, 20, 100),
            createBlinkingPoint(scale, context, 100, 200),
            createBlinkingPoint(scale, context, 200, 150)
        );
    }
}
