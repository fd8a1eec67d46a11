/*
 * Describes one fixed stroke figure on a 0–200 coordinate grid through three overrides of the
 * shared factory contract. createPoints supplies straight segments, createJoints their endpoints
 * and createBlinkingPoints marker positions, all in the same grid units and each object built with
 * the caller's DrawPointScale. Nothing links the three lists, so moving a segment end means also
 * editing the matching joint and any blinking point there. Every call builds new objects and
 * returns a fixed-size list from Arrays.asList, so callers cannot add or remove entries.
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

/**
 * Has no fields and takes createBlinkingPoint from AbstractDrawPointFactory, so one instance can
 * serve any number of calls.
 */
public class G_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    /**
     * Returns 28 segments, each given as two coordinate pairs followed by the caller's detection
     * spacing and tolerance, which are passed through unchanged.
     */
    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The list holds five runs in this order: a chain from (0,100) to (80,0), its mirror from
        // (0,100) to (80,200), a chain from (80,0) to (160,23), one segment at x=180 from y=120 to
        // y=200, and a chain from (80,200) to (180,150). Within a run each entry starts where the
        // previous one ended. The first two runs mirror each other about y=100, so paired y values
        // sum to 200, as 60 and 140 do at x=10. The third and fifth runs mirror the same way up to
        // x=160, with y values 23 and 177.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 0, 100, 10, 60, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 10, 60, 20, 33, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 33, 30, 13, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 13, 50, 6, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 6, 60, 2, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 2, 80, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 0, 100, 10, 140, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 10, 140, 20, 167, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 167, 30, 187, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 187, 50, 194, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 194, 60, 198, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 198, 80, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 0, 100, 1, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 1, 120, 5, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 5, 130, 8, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 8, 140, 12, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 12, 150, 17, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 17, 160, 23, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 120, 180, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 200, 100, 199, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 199, 120, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 195, 130, 192, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 192, 140, 188, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 188, 150, 183, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 183, 160, 177, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 177, 170, 170, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 170, 175, 162, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 175, 162, 180, 150, detectionEveryX, withinBoundsToleranceLevel));
    }

    /**
     * Returns 33 joints covering every segment endpoint from createPoints, grouped by run rather
     * than in segment order.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // (0,100), (80,0) and (80,200) each appear twice, once for each run that meets there, so a
        // change to one of them must be made in both entries and in the segments. (180,150), the
        // end of the last chain, lies between the two ends of the x=180 segment.
        return Arrays.asList(
                new JointPoint(drawPointScale, 0, 100),
                new JointPoint(drawPointScale, 10, 60),
                new JointPoint(drawPointScale, 20, 33),
                new JointPoint(drawPointScale, 30, 13),
                new JointPoint(drawPointScale, 50, 6),
                new JointPoint(drawPointScale, 60, 2),
                new JointPoint(drawPointScale, 80, 0),
                new JointPoint(drawPointScale, 180, 120),
                new JointPoint(drawPointScale, 180, 200),
                new JointPoint(drawPointScale, 0, 100),
                new JointPoint(drawPointScale, 10, 140),
                new JointPoint(drawPointScale, 20, 167),
                new JointPoint(drawPointScale, 30, 187),
                new JointPoint(drawPointScale, 50, 194),
                new JointPoint(drawPointScale, 60, 198),
                new JointPoint(drawPointScale, 80, 200),
                new JointPoint(drawPointScale, 80, 200),
                new JointPoint(drawPointScale, 100, 199),
                new JointPoint(drawPointScale, 120, 195),
                new JointPoint(drawPointScale, 130, 192),
                new JointPoint(drawPointScale, 140, 188),
                new JointPoint(drawPointScale, 150, 183),
                new JointPoint(drawPointScale, 160, 177),
                new JointPoint(drawPointScale, 170, 170),
                new JointPoint(drawPointScale, 175, 162),
                new JointPoint(drawPointScale, 180, 150),
                new JointPoint(drawPointScale, 80, 0),
                new JointPoint(drawPointScale, 100, 1),
                new JointPoint(drawPointScale, 120, 5),
                new JointPoint(drawPointScale, 130, 8),
                new JointPoint(drawPointScale, 140, 12),
                new JointPoint(drawPointScale, 150, 17),
                new JointPoint(drawPointScale, 160, 23)
        );
    }

    /**
     * Returns eight markers from the inherited createBlinkingPoint: (160,23) and (150,17) at the
     * far end of the third run, (80,0), the shared start (0,100), (80,200), the interior point
     * (150,183) of the last chain, and both ends of the x=180 segment.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Each of these coordinates also appears in createJoints, so every marker sits on a joint.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 160, 23),
                createBlinkingPoint(drawPointScale, context, 150, 17),
                createBlinkingPoint(drawPointScale, context, 80, 0),
                createBlinkingPoint(drawPointScale, context, 0, 100),
                createBlinkingPoint(drawPointScale, context, 80, 200),
                createBlinkingPoint(drawPointScale, context, 150, 183),
                createBlinkingPoint(drawPointScale, context, 180, 120),
                createBlinkingPoint(drawPointScale, context, 180, 200));
    }
}
