/*
 * Supplies the geometry of a W on the 0 to 200 grid as one zigzag of four straight segments, with
 * joints and blinking points at the same five corners in the same order.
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

public class W_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    /**
     * Corners step 45 across each time, from x = 20 to 200, and alternate between y = 20 and y =
     * 180, so each segment covers 45 across and 160 up or down. Each segment starts where the
     * previous one ended.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale scale,
                                        final int detectionEveryX,
                                        final int withinBoundsToleranceLevel) {
        return Arrays.asList(
                new DrawPoint(scale, 20, 20, 65, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 65, 180, 110, 20, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 110, 20, 155, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 155, 180, 200, 20, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Joints are the five corners in stroke order, one per distinct segment endpoint.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        return Arrays.asList(
                new JointPoint(scale, 20, 20),
                new JointPoint(scale, 65, 180),
                new JointPoint(scale, 110, 20),
                new JointPoint(scale, 155, 180),
                new JointPoint(scale, 200, 20)
        );
    }

    /**
     * Blinking points repeat the joint coordinates exactly, so moving a corner means changing it
     * in all three methods.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {
        return Arrays.asList(
                createBlinkingPoint(scale, context, 20, 20),
                createBlinkingPoint(scale, context, 65, 180),
                createBlinkingPoint(scale, context, 110, 20),
                createBlinkingPoint(scale, context, 155, 180),
                createBlinkingPoint(scale, context, 200, 20)
        );
    }
}
