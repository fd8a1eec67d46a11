/*
 * Supplies the geometry of a handwritten six on a grid whose coordinates run from 0 to 200. It
 * returns three lists: stroke segments, the joints at their ends, and the ordered blinking points.
 * Each segment ends where the next one begins. The stem runs from (75,0) down the left side to
 * (100,200), and the bottom arc climbs to (180,140). The top arc and two link segments then close
 * the loop back at (45,100). The scale object is handed to every point the factory builds, and
 * createBlinkingPoint is inherited from AbstractDrawPointFactory.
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

public class Six_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
    /**
     * Returns 22 segments: 7 for the stem, 7 for the bottom arc, 6 for the top arc and 2 linking
     * (120,80) back to (45,100). Every segment gets the same detectionEveryX and
     * withinBoundsToleranceLevel, so changing either argument affects the whole figure evenly.
     */
    @Override
    public List<DrawPoint> createPoints(final DrawPointScale scale, final int detectionEveryX, final int withinBoundsToleranceLevel) {
        // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
        // segments throws UnsupportedOperationException. The top arc is listed from (120,80)
        // outward to (180,140), even though the blinking order reaches (180,140) before (100,80).
        return Arrays.asList(
                // starting circle
                new DrawPoint(scale, 75, 0, 45, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 45, 100, 45, 130, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 45, 130, 50, 160, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 50, 160, 70, 185, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 70, 185, 80, 193, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 80, 193, 90, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 90, 200, 100, 200, detectionEveryX, withinBoundsToleranceLevel),

                // bottom circle
                new DrawPoint(scale, 100, 200, 120, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 120, 200, 130, 198, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 130, 198, 140, 194, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 140, 194, 150, 188, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 188, 160, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 160, 180, 170, 170, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 170, 170, 180, 140, detectionEveryX, withinBoundsToleranceLevel),

                // top circle
                new DrawPoint(scale, 120, 80, 130, 82, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 130, 82, 140, 86, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 140, 86, 150, 92, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 150, 92, 160, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 160, 100, 170, 110, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 170, 110, 180, 140, detectionEveryX, withinBoundsToleranceLevel),

                // top back to the left side
                new DrawPoint(scale, 120, 80, 100, 80, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(scale, 100, 80, 45, 100, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Lists 23 joints covering every distinct endpoint used in createPoints. (180,140) is listed
     * twice, once closing the bottom arc and once closing the top arc, since both arcs meet there.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale scale) {
        // Joints follow a different order from the segments, starting at the link point (100,80)
        // and ending with the stem. A joint's index here does not line up with a segment's index
        // in createPoints.
        return Arrays.asList(
                new JointPoint(scale, 100, 80), // top mid

                // ----------------------------------------
                // right circle
                // ----------------------------------------
                // bottom
                new JointPoint(scale, 120, 200),
                new JointPoint(scale, 130, 198),
                new JointPoint(scale, 140, 194),
                new JointPoint(scale, 150, 188),
                new JointPoint(scale, 160, 180),
                new JointPoint(scale, 170, 170),
                new JointPoint(scale, 180, 140),

                // top
                new JointPoint(scale, 120, 80),
                new JointPoint(scale, 130, 82),
                new JointPoint(scale, 140, 86),
                new JointPoint(scale, 150, 92),
                new JointPoint(scale, 160, 100),
                new JointPoint(scale, 170, 110),
                new JointPoint(scale, 180, 140),

                // ----------------------------------------
                // left circle
                // ----------------------------------------
                // start dot
                new JointPoint(scale, 75, 0),           // 75,0     start here
                new JointPoint(scale, 45, 100),         // 45,100   top dot

                new JointPoint(scale, 45, 130),         // 45,130
                new JointPoint(scale, 50, 160),         // 50,160
                new JointPoint(scale, 70, 185),         // 70,185
                new JointPoint(scale, 80, 193),         // 80,193
                new JointPoint(scale, 90, 200),         // 90,200
                new JointPoint(scale, 100, 200)         // 100, 200 bottom dot
        );
    }

    /**
     * Seven blinking points give the order a stroke visits the figure: start at (75,0), reach
     * (45,100), go down and round to (100,200), on to (180,140), across the top to (100,80) and
     * back to (45,100).
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale scale, final Context context) {
        // (45,100) appears three times, as entries 2, 3 and 7, because the path passes that spot
        // at the end of the stem, at the start of the left side and again when the loop closes.
        return Arrays.asList(
                // starting
                createBlinkingPoint(scale, context, 75, 0),     // 1. top center
                createBlinkingPoint(scale, context, 45, 100),   // 2. left 1

                // left circle
                createBlinkingPoint(scale, context, 45, 100),   // 3. left center
                createBlinkingPoint(scale, context, 100, 200),  // 4. bottom 1

                // right circle
                createBlinkingPoint(scale, context, 180, 140),  // 5. right
                createBlinkingPoint(scale, context, 100, 80),   // 6. top

                // top circle
                createBlinkingPoint(scale, context, 45, 100)    // 7. top left
        );
    }
}
