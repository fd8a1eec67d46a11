/*
 * Defines a three-segment path on the 0–200 grid: a vertical line at x=20 from y=200 to y=0, a
 * diagonal from (20,0) to (150,200), and a vertical line at x=150 back to y=0. The segments chain
 * end to start, and the three methods repeat the coordinates by hand, each returning a new
 * fixed-size list.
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

public class N_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The segments are listed in path order, and the diagonal joins opposite ends of the two
        // vertical lines.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 20, 200, 20, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 0, 150, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 200, 150, 0, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Four joints, the path's vertices in order.
        return Arrays.asList(
                new JointPoint(drawPointScale, 20, 200),
                new JointPoint(drawPointScale, 20, 0),
                new JointPoint(drawPointScale, 150, 200),
                new JointPoint(drawPointScale, 150, 0)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Seven markers, with (20,0) listed twice: first as the start, and again after (20,200),
        // just before the markers at x=150. (20,100) and (150,100) are the midpoints of the
        // vertical lines and are not joints. The markers begin at (20,0), while createPoints
        // begins its path at (20,200).
        return Arrays.asList(
                // startPoint
                createBlinkingPoint(drawPointScale, context, 20, 0),
                // middlePoint
                createBlinkingPoint(drawPointScale, context, 20, 100),
                createBlinkingPoint(drawPointScale, context, 20, 200),
                // endPoints
                createBlinkingPoint(drawPointScale, context, 20, 0),
                createBlinkingPoint(drawPointScale, context, 150, 200),
                createBlinkingPoint(drawPointScale, context, 150, 100),
                createBlinkingPoint(drawPointScale, context, 150, 0));
    }

}
