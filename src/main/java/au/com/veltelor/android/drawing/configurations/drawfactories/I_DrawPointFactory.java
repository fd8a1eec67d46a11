/*
 * Defines three segments on the 0–200 grid: horizontal lines at y=0 and y=200 from x=25 to x=175,
 * and a vertical line at x=100 joining their midpoints. The three methods repeat these coordinates
 * independently, and each call returns a new fixed-size list.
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

public class I_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The vertical segment ends at (100,0) and (100,200), the midpoints of the horizontal
        // segments, since (25+175)/2 = 100.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 25, 0, 175, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 200, 175, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 0, 100, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // One joint for each of the six segment endpoints, with none repeated.
        return Arrays.asList(
                new JointPoint(drawPointScale, 25, 0),
                new JointPoint(drawPointScale, 175, 0),
                new JointPoint(drawPointScale, 25, 200),
                new JointPoint(drawPointScale, 175, 200),
                new JointPoint(drawPointScale, 100, 0),
                new JointPoint(drawPointScale, 100, 200)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Seven markers: both ends and then the middle of the y=0 line, the vertical line's centre
        // (100,100), which is not a joint, then the middle and both ends of the y=200 line.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 25, 0),
                createBlinkingPoint(drawPointScale, context, 175, 0),
                createBlinkingPoint(drawPointScale, context, 100, 0),
                createBlinkingPoint(drawPointScale, context, 100, 100),
                createBlinkingPoint(drawPointScale, context, 100, 200),
                createBlinkingPoint(drawPointScale, context, 25, 200),
                createBlinkingPoint(drawPointScale, context, 175, 200)
        );
    }

}
