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
 * Letter T: a horizontal bar and a vertical stem, using raw 0 to 200 coordinates.
 */
public class T_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    @Override
    public List<DrawPoint> createPoints(DrawPointScale scale, final int detectionEveryX, final int withinBoundsToleranceLevel) {
        // The stem starts at the bar's midpoint, (20 + 200) / 2 = 110, so the two segments cross
        // there rather than joining end to end.
        return Arrays.asList(
                new DrawPoint(scale, 20, 0, 200, 0, detectionEveryX, withinBoundsToleranceLevel),   // (20, 0) -> (200, 0)   hoz top
                new DrawPoint(scale, 110, 0, 110, 200, detectionEveryX, withinBoundsToleranceLevel) // (110, 0) -> (110, 200)  vert
        );
    }

    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        // Only the four segment ends are listed. (110,0) also lies inside the bar.
        return Arrays.asList(
                new JointPoint(scale, 20, 0),       // (20, 0)  top left end
                new JointPoint(scale, 200, 0),      // (200, 0) top right end

                new JointPoint(scale, 110, 0),      // (110, 0)     top middle end
                new JointPoint(scale, 110, 200)     // (110, 200)   bottom middle end
        );
    }

    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {
        // Item 5, (110,100), is halfway down the stem, (0 + 200) / 2 = 100, and is not a joint.
        // (110,0) appears at both position 2 and position 4.
        return Arrays.asList(
                // starting
                createBlinkingPoint(scale, context, 20, 0),     // 1. top left end
                createBlinkingPoint(scale, context, 110, 0),    // 2. top mid
                createBlinkingPoint(scale, context, 200, 0),    // 3. top right end

                // after down top
                createBlinkingPoint(scale, context, 110, 0),    // 4. top mid again

                // after down middle
                createBlinkingPoint(scale, context, 110, 100),    // 5. middle

                // after down middle end
                createBlinkingPoint(scale, context, 110, 200)    // 6. bottom middle end
        );
    }
}
