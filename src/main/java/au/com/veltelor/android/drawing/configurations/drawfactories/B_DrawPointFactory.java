/*
 * Describes one figure on a 0 to 200 grid: a straight upright at x 25, three horizontal arms
 * reaching x 120 at y 0, 100 and 200, and four curved chains that bow out to x 175. createPoints
 * chains short segments so that each end pair repeats as the next start pair. createJoints lists
 * the segment ends, and createBlinkingPoints orders markers along the outline through the shared
 * helper. Each call returns new objects in a fixed-size list.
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

public class B_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    /**
     * The curves come in mirrored pairs. The chain from (120, 0) to (175, 50) reflects the one
     * from (120, 100) about y 50, so y 5 pairs with 95, 27 with 73 and 40 with 60. The lower two
     * chains repeat that shape shifted down 100, so 105 matches 5 and 195 matches 95. Editing one
     * point without its mirror breaks the symmetry.
     */
    @Override
    public List<DrawPoint> createPoints(DrawPointScale scale, int detectionEveryX, int withinBoundsToleranceLevel) {

        return Arrays.asList(
            new DrawPoint(scale, 25, 0, 25, 200, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 25, 0, 120, 0, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 25, 100, 120, 100, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 120, 0, 130, 5, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 130, 5, 140, 10, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 140, 10, 150, 15, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 15, 160, 27, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 27, 170, 40, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 40, 175, 50, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 120, 100, 130, 95, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 130, 95, 140, 90, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 140, 90, 150, 85, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 85, 160, 73, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 73, 170, 60, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 60, 175, 50, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 120, 100, 130, 105, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 130, 105, 140, 110, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 140, 110, 150, 115, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 115, 160, 127, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 127, 170, 140, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 140, 175, 150, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 120, 200, 130, 195, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 130, 195, 140, 190, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 140, 190, 150, 185, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 150, 185, 160, 173, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 160, 173, 170, 160, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(scale, 170, 160, 175, 150, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(scale, 25, 200, 120, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Holds (120, 0) and (120, 100) twice each, and has no entry at (25, 100), where the middle
     * arm starts. The curve tips (175, 50) and (175, 150) come near the end rather than after
     * their own chains. Each duplicate is a separate object.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
            new JointPoint(scale, 25, 0),
            new JointPoint(scale, 25, 200),
            new JointPoint(scale, 120, 0),
            new JointPoint(scale, 120, 100),
            new JointPoint(scale, 120, 0),
            new JointPoint(scale, 130, 5),
            new JointPoint(scale, 140, 10),
            new JointPoint(scale, 150, 15),
            new JointPoint(scale, 160, 27),
            new JointPoint(scale, 170, 40),
            new JointPoint(scale, 120, 100),
            new JointPoint(scale, 130, 95),
            new JointPoint(scale, 140, 90),
            new JointPoint(scale, 150, 85),
            new JointPoint(scale, 160, 73),
            new JointPoint(scale, 170, 60),
            new JointPoint(scale, 130, 105),
            new JointPoint(scale, 140, 110),
            new JointPoint(scale, 150, 115),
            new JointPoint(scale, 160, 127),
            new JointPoint(scale, 170, 140),
            new JointPoint(scale, 130, 195),
            new JointPoint(scale, 140, 190),
            new JointPoint(scale, 150, 185),
            new JointPoint(scale, 160, 173),
            new JointPoint(scale, 170, 160),
            new JointPoint(scale, 175, 50),
            new JointPoint(scale, 175, 150),
            new JointPoint(scale, 120, 200)
        );
    }

    /**
     * Eight markers: the first three walk down the upright through (25, 100). The rest run from
     * (25, 0) out to (175, 50), back to (25, 100), out to (175, 150) and back to (25, 200), so the
     * top and middle of the upright each appear twice.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
        return Arrays.asList(
            createBlinkingPoint(scale, context, 25, 0),
            createBlinkingPoint(scale, context, 25, 100),
            createBlinkingPoint(scale, context, 25, 200),
            createBlinkingPoint(scale, context, 25, 0),
            createBlinkingPoint(scale, context, 175, 50),
            createBlinkingPoint(scale, context, 25, 100),
            createBlinkingPoint(scale, context, 175, 150),
            createBlinkingPoint(scale, context, 25, 200)
        );
    }
}
