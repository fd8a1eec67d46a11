/*
 * Defines a four-segment path on the 0–200 grid: from (20,200) to (20,0), a diagonal to (110,200),
 * another diagonal to (200,0), then a vertical line to (200,200). Each segment starts where the
 * previous one ended. Each method returns a new fixed-size list whose coordinates must be kept in
 * line with the other two by hand.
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

public class M_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The segments are listed in path order from (20,200); the point where the two diagonals
        // meet, x=110, lies halfway between x=20 and x=200.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 20, 200, 20, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 0, 110, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 110, 200, 200, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 200, 0, 200, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Five joints, the path's vertices in order, with none repeated.
        return Arrays.asList(
                new JointPoint(drawPointScale, 20, 200),
                new JointPoint(drawPointScale, 20, 0),
                new JointPoint(drawPointScale, 110, 200),
                new JointPoint(drawPointScale, 200, 0),
                new JointPoint(drawPointScale, 200, 200)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Seven markers in path order; (20,100) and (200,100) are the midpoints of the two
        // vertical segments and are not joints.
        return Arrays.asList(
                // startPoint
                createBlinkingPoint(drawPointScale, context, 20, 200),
                // middlePoints
                createBlinkingPoint(drawPointScale, context, 20, 100),
                createBlinkingPoint(drawPointScale, context, 20, 0),
                // center point
                createBlinkingPoint(drawPointScale, context, 110, 200),
                // endPoints
                createBlinkingPoint(drawPointScale, context, 200, 0),
                createBlinkingPoint(drawPointScale, context, 200, 100),
                createBlinkingPoint(drawPointScale, context, 200, 200));
    }

}
