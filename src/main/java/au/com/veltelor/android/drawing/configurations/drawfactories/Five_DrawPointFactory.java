/*
 * Defines a shape made of a top bar from (60, 0) to (170, 0), a stroke down to (30, 100), and a
 * curve that runs right along y 95, bends down the right side between x 140 and 180, and returns
 * left along y 200 to end at (30, 195). createPoints gives the 18 segments, createJoints their 19
 * distinct endpoints, and createBlinkingPoints eight guide positions. All three lists are built
 * from literal coordinates on every call and share no state, so moving a point means updating each
 * list that names it.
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

public class Five_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The top bar branches off at (60, 0), and the next ten segments chain end to start from
        // (60, 0) down to (180, 155). The last seven cover the lower curve and are listed from the
        // (30, 195) end toward (180, 155), mostly with the point nearer (180, 155) written first,
        // so list order and the direction of each segment do not follow the stroke from top to
        // bottom.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 60, 0, 170, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 0, 30, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 100, 60, 95, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 95, 100, 95, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 95, 120, 95, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 95, 140, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 100, 150, 107, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 107, 160, 117, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 117, 170, 127, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 127, 180, 145, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 145, 180, 155, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 200, 30, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 200, 60, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 200, 140, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 193, 140, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 183, 150, 193, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 173, 160, 183, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 155, 170, 173, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Nineteen joints, one for each distinct segment endpoint with none repeated; the top
        // bar's ends come first, then the lower curve and right side, then the points from (30,
        // 100) to (170, 127), rather than following segment order.
        return Arrays.asList(
                new JointPoint(drawPointScale, 60, 0),
                new JointPoint(drawPointScale, 170, 0),
                new JointPoint(drawPointScale, 60, 200),
                new JointPoint(drawPointScale, 30, 195),
                new JointPoint(drawPointScale, 140, 200),
                new JointPoint(drawPointScale, 120, 200),
                new JointPoint(drawPointScale, 150, 193),
                new JointPoint(drawPointScale, 160, 183),
                new JointPoint(drawPointScale, 170, 173),
                new JointPoint(drawPointScale, 180, 145),
                new JointPoint(drawPointScale, 180, 155),
                new JointPoint(drawPointScale, 30, 100),
                new JointPoint(drawPointScale, 60, 95),
                new JointPoint(drawPointScale, 100, 95),
                new JointPoint(drawPointScale, 120, 95),
                new JointPoint(drawPointScale, 140, 100),
                new JointPoint(drawPointScale, 150, 107),
                new JointPoint(drawPointScale, 160, 117),
                new JointPoint(drawPointScale, 170, 127)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Eight positions in one pass down the long stroke, from (60, 0) through (30, 100), (100,
        // 95), (180, 150) and (100, 200) to (30, 195), followed by the top bar from (60, 0) to
        // (170, 0). Two of them are not joints: (180, 150) lies midway along the segment from
        // (180, 145) to (180, 155), and (100, 200) lies on the segment from (140, 200) to (60,
        // 200).
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 60, 0),
                createBlinkingPoint(drawPointScale, context, 30, 100),
                createBlinkingPoint(drawPointScale, context, 100, 95),
                createBlinkingPoint(drawPointScale, context, 180, 150),
                createBlinkingPoint(drawPointScale, context, 100, 200),
                createBlinkingPoint(drawPointScale, context, 30, 195),
                createBlinkingPoint(drawPointScale, context, 60, 0),
                createBlinkingPoint(drawPointScale, context, 170, 0)
        );
    }
}
