/*
 * Defines a shape of three straight strokes, a vertical line at x 50 from y 0 to 200 with
 * horizontal bars leaving it at y 0 (to x 175) and y 100 (to x 125), as segments, joints and
 * blinking points built fresh on each call.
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

public class F_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The segments do not form one chain: the second restarts at (50, 0), and the third starts
        // at (50, 100), partway along the second.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 50, 0, 175, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 0, 50, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 100, 125, 100, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Five joints, one per distinct segment end; (50, 100) is a joint although it lies inside
        // the vertical segment.
        return Arrays.asList(
                new JointPoint(drawPointScale, 50, 0),
                new JointPoint(drawPointScale, 175, 0),
                new JointPoint(drawPointScale, 50, 200),
                new JointPoint(drawPointScale, 50, 100),
                new JointPoint(drawPointScale, 125, 100)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Three start and end pairs in stroke order, vertical line first, then the top bar, then
        // the middle bar, which is not the order used by createPoints.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 50, 0),
                createBlinkingPoint(drawPointScale, context, 50, 200),
                createBlinkingPoint(drawPointScale, context, 50, 0),
                createBlinkingPoint(drawPointScale, context, 175, 0),
                createBlinkingPoint(drawPointScale, context, 50, 100),
                createBlinkingPoint(drawPointScale, context, 125, 100)
        );
    }
}
