/*
 * Builds the fixed geometry of one figure as three lists: stroke segments from createPoints, joint
 * positions from createJoints and ordered blinking markers from createBlinkingPoints. All three
 * use one raw coordinate space, with values between 0 and 200. They pass drawPointScale into each
 * constructed object instead of scaling coordinates here. The class keeps no fields, so the
 * methods can be called in any order, and each call builds new objects. Arrays.asList makes every
 * returned list fixed-size, so callers can replace entries but cannot add or remove them.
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

/**
 * The markers come from the inherited createBlinkingPoint; segments and joints are built straight
 * from their constructors.
 */
public class Nine_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {


    /**
     * Every segment gets the same detectionEveryX and withinBoundsToleranceLevel unchanged, so
     * changing either affects the whole figure alike.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX, final int withinBoundsToleranceLevel) {

        // The segments form a stem from (155,200) to (155,100) and a closed loop. One run goes
        // from (100,0) to (20,60), and a second run from (80,120) also ends at (20,60). The rest
        // go from (80,120) through (100,120) to (155,100) and round to (100,0). The two runs into
        // (20,60) mirror each other about 60 in the second value, so 2 pairs with 118 and 12 with
        // 108; editing one side means editing its twin.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 155, 200, 155, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 0, 80, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 0, 70, 2, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 70, 2, 60, 6, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 6, 50, 12, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 12, 40, 20, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 20, 30, 30, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 30, 20, 60, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 120, 70, 118, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 70, 118, 60, 114, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 114, 50, 108, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 108, 40, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 100, 30, 90, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 90, 20, 60, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 120, 100, 120, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 120, 155, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 155, 100, 155, 70, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 155, 70, 150, 40, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 40, 130, 15, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 15, 120, 7, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 7, 110, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 110, 0, 100, 0, detectionEveryX, withinBoundsToleranceLevel)

        );
    }

    @Override
    public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
        // Holds every segment endpoint from createPoints, grouped by run. (155,100) appears three
        // times, and (80,120), (20,60) and (100,0) twice each, so the list length is larger than
        // the number of distinct points.
        return Arrays.asList(
                new JointPoint(drawPointScale, 100, 0),
                new JointPoint(drawPointScale, 80, 0),
                new JointPoint(drawPointScale, 70, 2),
                new JointPoint(drawPointScale, 60, 6),
                new JointPoint(drawPointScale, 50, 12),
                new JointPoint(drawPointScale, 40, 20),
                new JointPoint(drawPointScale, 30, 30),
                new JointPoint(drawPointScale, 20, 60),

                new JointPoint(drawPointScale, 80, 120),
                new JointPoint(drawPointScale, 70, 118),
                new JointPoint(drawPointScale, 60, 114),
                new JointPoint(drawPointScale, 50, 108),
                new JointPoint(drawPointScale, 40, 100),
                new JointPoint(drawPointScale, 30, 90),
                new JointPoint(drawPointScale, 20, 60),

                new JointPoint(drawPointScale, 80, 120),
                new JointPoint(drawPointScale, 100, 120),

                new JointPoint(drawPointScale, 155, 100),
                new JointPoint(drawPointScale, 155, 100),
                new JointPoint(drawPointScale, 155, 70),
                new JointPoint(drawPointScale, 150, 40),
                new JointPoint(drawPointScale, 130, 15),
                new JointPoint(drawPointScale, 120, 7),
                new JointPoint(drawPointScale, 110, 0),
                new JointPoint(drawPointScale, 100, 0),

                new JointPoint(drawPointScale, 155, 200),
                new JointPoint(drawPointScale, 155, 100)

        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {

        // Each marker sits on a segment endpoint, and consecutive markers are linked by runs of
        // segments: (155,70) round to (100,0), on to (20,60), then (100,120), back to (155,70) and
        // finally (155,200) at the stem's far end. (155,70) is listed twice, first and fifth.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 155, 70),
                createBlinkingPoint(drawPointScale, context, 100, 0),
                createBlinkingPoint(drawPointScale, context, 20, 60),

                createBlinkingPoint(drawPointScale, context, 100, 120),
                createBlinkingPoint(drawPointScale, context, 155, 70),
                createBlinkingPoint(drawPointScale, context, 155, 200)

        );

    }


}
