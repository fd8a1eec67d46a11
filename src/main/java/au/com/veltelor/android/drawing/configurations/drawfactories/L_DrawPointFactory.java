/*
 * Defines two segments on the 0–200 grid that meet at a right angle at (25,200): a vertical line
 * at x=25 from y=0, and a horizontal line from that corner out to x=150. Each method returns a new
 * fixed-size list, and the three lists must be kept in step by hand.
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

public class L_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The second segment starts exactly where the first ends, so the two form one continuous
        // path.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 25, 0, 25, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 200, 150, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Three joints for the three distinct endpoints; the shared corner is listed once.
        return Arrays.asList(
                new JointPoint(drawPointScale, 25, 0),
                new JointPoint(drawPointScale, 25, 200),
                new JointPoint(drawPointScale, 150, 200)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // The middle marker (25,100) lies halfway along the vertical segment, since (0+200)/2 =
        // 100, and it is not a joint.
        return Arrays.asList(
                // startPoint
                createBlinkingPoint(drawPointScale, context, 25, 0),
                // middlePoint
                createBlinkingPoint(drawPointScale, context, 25, 100),

                // endPoint
                createBlinkingPoint(drawPointScale, context, 25, 200),
                createBlinkingPoint(drawPointScale, context, 150, 200));
    }

}
