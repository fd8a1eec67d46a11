/*
 * Defines a stroke on the 0–200 grid made of a vertical line at x=150 from y=0 to y=140 and an
 * eight-segment curve from (150,140) through (90,200) to (30,140). createPoints, createJoints and
 * createBlinkingPoints each restate these coordinates, so a change to one must be copied to the
 * others, and each call returns a new fixed-size list.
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

public class J_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // The curve comes first, from (150,140) to (30,140), with each entry starting where the
        // last ended. The straight x=150 segment comes last even though it ends where the curve
        // begins. The curve is symmetric about x=90: paired points such as (135,180) and (45,180)
        // lie 45 units either side of it, and y reaches 200 at x=90.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 150, 140, 135, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 135, 180, 120, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 195, 105, 198, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 105, 198, 90, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 90, 200, 75, 198, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 75, 198, 60, 195, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 195, 45, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 45, 180, 30, 140, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 0, 150, 140, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Eleven joints: the nine curve points in curve order, then (150,0), then (150,140) again,
        // so (150,140) appears twice.
        return Arrays.asList(
                new JointPoint(drawPointScale, 150, 140),
                new JointPoint(drawPointScale, 135, 180),
                new JointPoint(drawPointScale, 120, 195),
                new JointPoint(drawPointScale, 105, 198),
                new JointPoint(drawPointScale, 90, 200),
                new JointPoint(drawPointScale, 75, 198),
                new JointPoint(drawPointScale, 60, 195),
                new JointPoint(drawPointScale, 45, 180),
                new JointPoint(drawPointScale, 30, 140),
                new JointPoint(drawPointScale, 150, 0),
                new JointPoint(drawPointScale, 150, 140)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Four markers: the two ends of the straight segment, as the existing labels mark them,
        // then the curve's turning point (90,200) and its far end (30,140).
        return Arrays.asList(
                // startPoint
                createBlinkingPoint(drawPointScale, context, 150, 0),
                // endPoint
                createBlinkingPoint(drawPointScale, context, 150, 140),
                createBlinkingPoint(drawPointScale, context, 90, 200),
                createBlinkingPoint(drawPointScale, context, 30, 140)
        );
    }

}
