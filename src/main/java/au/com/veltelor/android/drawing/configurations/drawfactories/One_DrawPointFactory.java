/*
 * Builds the geometry of a figure made of three straight segments, with its joints and its ordered
 * blinking markers. The first segment runs from (100,0) to (100,200), a short one from (60,15)
 * meets it at (100,0), and a third from (50,200) to (150,200) is centred on the first one's other
 * end. Each call returns a new fixed-size list built from constant coordinates and the given
 * drawPointScale.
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

public class One_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX, final int withinBoundsToleranceLevel) {


        return Arrays.asList(
                new DrawPoint(drawPointScale, 100, 0, 100, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 15, 100, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 200, 150, 200, detectionEveryX, withinBoundsToleranceLevel)

        );
    }

    @Override
    public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
        // Each of the five distinct segment endpoints appears exactly once.
        return Arrays.asList(
                new JointPoint(drawPointScale, 100, 0),
                new JointPoint(drawPointScale, 100, 200),
                new JointPoint(drawPointScale, 60, 15),
                new JointPoint(drawPointScale, 150, 200),
                new JointPoint(drawPointScale, 50, 200)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {

        // (100,100) is the one marker that is not a segment endpoint; it is the midpoint between
        // (100,0) and (100,200). The order follows the segments: the short one, the long one
        // through its midpoint, then the left half and the full width of the third.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 60, 15),
                createBlinkingPoint(drawPointScale, context, 100, 0),
                createBlinkingPoint(drawPointScale, context, 100, 100),
                createBlinkingPoint(drawPointScale, context, 100, 200),
                createBlinkingPoint(drawPointScale, context, 50, 200),
                createBlinkingPoint(drawPointScale, context, 150, 200)
        );

    }

}
