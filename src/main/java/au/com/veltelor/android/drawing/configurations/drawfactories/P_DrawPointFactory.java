/*
 * Builds the geometry of a figure made of a stem from (25,0) to (25,200) and two bars that leave
 * the stem at (25,0) and (25,100). Two curved runs join the bars' other ends, (120,0) and
 * (120,100), at (175,50), closing a loop over the stem's part between (25,0) and (25,100). The
 * methods build new objects from constant coordinates on every call, pass drawPointScale into each
 * and return fixed-size lists.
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

public class P_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

    @Override
    public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX, final int withinBoundsToleranceLevel) {


        // The two curved runs mirror each other about 50 in the second value: 5 pairs with 95, 15
        // with 85 and 27 with 73 (100 - 27). A change to one curve needs the same change to the
        // other so that both still meet at (175,50). detectionEveryX and
        // withinBoundsToleranceLevel reach every segment unchanged.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 25, 0, 25, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 0, 120, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 25, 100, 120, 100, detectionEveryX, withinBoundsToleranceLevel),

                new DrawPoint(drawPointScale, 120, 0, 130, 5, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 5, 140, 10, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 10, 150, 15, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 15, 160, 27, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 27, 170, 40, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 40, 175, 50, detectionEveryX, withinBoundsToleranceLevel),


                new DrawPoint(drawPointScale, 120, 100, 130, 95, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 95, 140, 90, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 90, 150, 85, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 85, 160, 73, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 73, 170, 60, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 60, 175, 50, detectionEveryX, withinBoundsToleranceLevel)

        );
    }

    @Override
    public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
        // (120,0) and (120,100) are each listed twice, once after the bars and again at the start
        // of their curve.
        return Arrays.asList(
                new JointPoint(drawPointScale, 25, 0),
                new JointPoint(drawPointScale, 120, 0),
                new JointPoint(drawPointScale, 120, 100),

                new JointPoint(drawPointScale, 120, 0),
                new JointPoint(drawPointScale, 130, 5),
                new JointPoint(drawPointScale, 140, 10),
                new JointPoint(drawPointScale, 150, 15),
                new JointPoint(drawPointScale, 160, 27),
                new JointPoint(drawPointScale, 170, 40),

                new JointPoint(drawPointScale, 120, 100),
                new JointPoint(drawPointScale, 130, 95),
                new JointPoint(drawPointScale, 140, 90),
                new JointPoint(drawPointScale, 150, 85),
                new JointPoint(drawPointScale, 160, 73),
                new JointPoint(drawPointScale, 170, 60),
                new JointPoint(drawPointScale, 175, 50),
                new JointPoint(drawPointScale, 25, 200)
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {

        // The markers trace the figure in order: along the stem through (25,100) to (25,200), back
        // to (25,0), along the first bar to (120,0), round one curve to (175,50), back along the
        // other curve to (120,100), and along the second bar to (25,100). That is why (25,0) and
        // (25,100) each appear twice.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 25, 0),
                createBlinkingPoint(drawPointScale, context, 25, 100),
                createBlinkingPoint(drawPointScale, context, 25, 200),
                createBlinkingPoint(drawPointScale, context, 25, 0),
                createBlinkingPoint(drawPointScale, context, 120, 0),
                createBlinkingPoint(drawPointScale, context, 175, 50),
                createBlinkingPoint(drawPointScale, context, 120, 100),
                createBlinkingPoint(drawPointScale, context, 25, 100)

        );
    }

}
