/*
 * Defines a shape of three straight strokes: a slanted line from (70, 0) down to (40, 135), a
 * horizontal line from there to (185, 135), and a vertical line at x 130 from y 70 to 200 that
 * crosses the horizontal one, each list being rebuilt from literal coordinates on every call.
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

public class Four_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory{
    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The first two segments chain through (40, 135); the third is separate and crosses the
        // second at (130, 135), a point not listed as a joint.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 70, 0, 40, 135, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 135, 185, 135, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 70, 130, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        return Arrays.asList(
                new JointPoint(drawPointScale, 70, 0),
                new JointPoint(drawPointScale, 40, 135),
                new JointPoint(drawPointScale, 185, 135),
                new JointPoint(drawPointScale, 130, 70),
                new JointPoint(drawPointScale, 130, 200)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Five positions matching the joints in the same order: the three points of the two
        // chained strokes, then the top and bottom of the vertical stroke.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 70, 0),
                createBlinkingPoint(drawPointScale, context, 40, 135),
                createBlinkingPoint(drawPointScale, context, 185, 135),
                createBlinkingPoint(drawPointScale, context, 130, 70),
                createBlinkingPoint(drawPointScale, context, 130, 200)
        );
    }
}
