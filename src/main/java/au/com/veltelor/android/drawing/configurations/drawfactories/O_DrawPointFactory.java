/*
 * Builds the geometry of a closed loop made of four curved runs that meet at (110,20), (200,110),
 * (110,200) and (20,110), as segment, joint and blinking-marker lists. The runs are mirror images
 * of each other: a value v in one run becomes 220 - v in its partner, which puts the loop's centre
 * at (110,110). The class keeps no fields. Each method builds new objects from constant
 * coordinates on every call and hands drawPointScale to each constructor. The lists come from
 * Arrays.asList, so their size is fixed.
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
public class O_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    /**
     * The markers start and finish at (110,20), so the list closes the loop. Each consecutive pair
     * holds the two ends of one run: (110,20) to (20,110) through (100,20) and (25,70), then on to
     * (110,200), then (200,110), then back to (110,20).
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {

        // The context goes unchanged into createBlinkingPoint for each marker.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 110, 20),
                createBlinkingPoint(drawPointScale, context, 20, 110),
                createBlinkingPoint(drawPointScale, context, 110, 200),
                createBlinkingPoint(drawPointScale, context, 200, 110),
                createBlinkingPoint(drawPointScale, context, 110, 20)

        );


    }

    /**
     * Every segment carries the same detectionEveryX and withinBoundsToleranceLevel, so changing
     * either alters the whole loop alike.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX, final int withinBoundsToleranceLevel) {

        // There are four runs of ten chained segments: (110,20) to (200,110), (110,200) to
        // (200,110), (110,20) to (20,110) and (110,200) to (20,110). Here is how the mirroring
        // works: (130,22) in the first run appears as (130,198) in the second (220 - 22 = 198), as
        // (90,22) in the third (220 - 130 = 90) and as (90,198) in the fourth. Moving one point
        // therefore needs the same move in its three twins to keep the loop symmetric.
        return Arrays.asList(
            new DrawPoint(drawPointScale, 110, 20, 120, 20, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 120, 20, 130, 22, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 130, 22, 140, 25, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 140, 25, 150, 30, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 150, 30, 160, 36, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 160, 36, 170, 42, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 170, 42, 180, 50, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 180, 50, 190, 60, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 190, 60, 195, 70, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 195, 70, 200, 110, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(drawPointScale, 110, 200, 120, 200, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 120, 200, 130, 198, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 130, 198, 140, 195, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 140, 195, 150, 190, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 150, 190, 160, 184, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 160, 184, 170, 178, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 170, 178, 180, 170, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 180, 170, 190, 160, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 190, 160, 195, 150, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 195, 150, 200, 110, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(drawPointScale, 110, 20, 100, 20, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 100, 20, 90, 22, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 90, 22, 80, 25, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 80, 25, 70, 30, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 70, 30, 60, 36, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 60, 36, 50, 42, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 50, 42, 40, 50, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 40, 50, 30, 60, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 30, 60, 25, 70, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 25, 70, 20, 110, detectionEveryX, withinBoundsToleranceLevel),

            new DrawPoint(drawPointScale, 110, 200, 100, 200, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 100, 200, 90, 198, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 90, 198, 80, 195, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 80, 195, 70, 190, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 70, 190, 60, 184, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 60, 184, 50, 178, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 50, 178, 40, 170, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 40, 170, 30, 160, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 30, 160, 25, 150, detectionEveryX, withinBoundsToleranceLevel),
            new DrawPoint(drawPointScale, 25, 150, 20, 110, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Holds every segment endpoint, in groups ordered differently from createPoints: second run,
     * fourth, third, then first. The four meeting points each appear twice and every other point
     * once, giving 44 entries for 40 distinct points.
     */
    @Override
    public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
        return Arrays.asList(

                new JointPoint(drawPointScale, 110, 200),
                new JointPoint(drawPointScale, 120, 200),
                new JointPoint(drawPointScale, 130, 198),
                new JointPoint(drawPointScale, 140, 195),
                new JointPoint(drawPointScale, 150, 190),
                new JointPoint(drawPointScale, 160, 184),
                new JointPoint(drawPointScale, 170, 178),
                new JointPoint(drawPointScale, 180, 170),
                new JointPoint(drawPointScale, 190, 160),
                new JointPoint(drawPointScale, 195, 150),
                new JointPoint(drawPointScale, 200, 110),

                new JointPoint(drawPointScale, 110, 200),
                new JointPoint(drawPointScale, 100, 200),
                new JointPoint(drawPointScale, 90, 198),
                new JointPoint(drawPointScale, 80, 195),
                new JointPoint(drawPointScale, 70, 190),
                new JointPoint(drawPointScale, 60, 184),
                new JointPoint(drawPointScale, 50, 178),
                new JointPoint(drawPointScale, 40, 170),
                new JointPoint(drawPointScale, 30, 160),
                new JointPoint(drawPointScale, 25, 150),
                new JointPoint(drawPointScale, 20, 110),
                new JointPoint(drawPointScale, 110, 20),

                new JointPoint(drawPointScale, 100, 20),
                new JointPoint(drawPointScale, 90, 22),
                new JointPoint(drawPointScale, 80, 25),
                new JointPoint(drawPointScale, 70, 30),
                new JointPoint(drawPointScale, 60, 36),
                new JointPoint(drawPointScale, 50, 42),
                new JointPoint(drawPointScale, 40, 50),
                new JointPoint(drawPointScale, 30, 60),
                new JointPoint(drawPointScale, 25, 70),
                new JointPoint(drawPointScale, 20, 110),
                new JointPoint(drawPointScale, 110, 20),

                new JointPoint(drawPointScale, 120, 20),
                new JointPoint(drawPointScale, 130, 22),
                new JointPoint(drawPointScale, 140, 25),
                new JointPoint(drawPointScale, 150, 30),
                new JointPoint(drawPointScale, 160, 36),
                new JointPoint(drawPointScale, 170, 42),
                new JointPoint(drawPointScale, 180, 50),
                new JointPoint(drawPointScale, 190, 60),
                new JointPoint(drawPointScale, 195, 70),
                new JointPoint(drawPointScale, 200, 110)
        );
    }


}
