/*
 * Defines three segments on the 0–200 grid: two parallel lines at x=25 and x=175 running from y=0
 * to y=200, joined by a cross segment at y=100. createPoints, createJoints and
 * createBlinkingPoints must agree on these coordinates by hand, and each call returns a new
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

public class H_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The cross segment's ends, (25,100) and (175,100), sit at the middle of the two vertical
        // segments rather than at their ends.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 25, 0, 25, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 175, 0, 175, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 100, 175, 100, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Six joints: the four outer ends plus the two ends of the cross segment.
        return Arrays.asList(
                new JointPoint(drawPointScale, 25, 0),
                new JointPoint(drawPointScale, 25, 200),
                new JointPoint(drawPointScale, 175, 0),
                new JointPoint(drawPointScale, 175, 200),
                new JointPoint(drawPointScale, 175, 100),
                new JointPoint(drawPointScale, 25, 100)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Eight markers: three along each vertical line at y=0, 100 and 200, then (25,100) and
        // (175,100) a second time, so each of those two positions carries two markers.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 25, 0),
                createBlinkingPoint(drawPointScale, context, 25, 100),
                createBlinkingPoint(drawPointScale, context, 25, 200),
                createBlinkingPoint(drawPointScale, context, 175, 0),
                createBlinkingPoint(drawPointScale, context, 175, 100),
                createBlinkingPoint(drawPointScale, context, 175, 200),
                createBlinkingPoint(drawPointScale, context, 25, 100),
                createBlinkingPoint(drawPointScale, context, 175, 100)
        );
    }

}
