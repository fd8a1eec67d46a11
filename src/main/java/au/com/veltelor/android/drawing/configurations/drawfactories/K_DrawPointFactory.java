/*
 * Defines three segments on the 0–200 grid that share the point (25,100): a vertical line at x=25
 * from y=0 to y=200, and two diagonals from (25,100), one to (150,200) and one to (150,25). The
 * three methods repeat these coordinates by hand, and each call returns a new fixed-size list.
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

public class K_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // Both diagonals start at (25,100), the midpoint of the vertical segment; one reaches the
        // grid edge at y=200, while the other stops at y=25.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 25, 0, 25, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 100, 150, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 100, 150, 25, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Five joints, one for each distinct endpoint; the shared (25,100) is listed once.
        return Arrays.asList(
                new JointPoint(drawPointScale, 25, 0),
                new JointPoint(drawPointScale, 25, 200),
                new JointPoint(drawPointScale, 25, 100),
                new JointPoint(drawPointScale, 150, 200),
                new JointPoint(drawPointScale, 150, 25)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // (25,100) appears three times, first as the middle point and then again before each
        // diagonal's far end, so that position carries three markers.
        return Arrays.asList(
                // startPoint
                createBlinkingPoint(drawPointScale, context, 25, 0),
                // middlePoints
                createBlinkingPoint(drawPointScale, context, 25, 100),
                // endPoints
                createBlinkingPoint(drawPointScale, context, 25, 200),
                createBlinkingPoint(drawPointScale, context, 25, 100),
                createBlinkingPoint(drawPointScale, context, 150, 25),
                createBlinkingPoint(drawPointScale, context, 25, 100),
                createBlinkingPoint(drawPointScale, context, 150, 200)
        );
    }

}
