/*
 * Supplies the fixed geometry for a shape made of two closed loops stacked vertically, the upper
 * spanning y 0 to 100 and the lower y 100 to 200, touching only at (100, 100). createPoints turns
 * the outline into 64 short line segments, createJoints lists the points where segments meet, and
 * createBlinkingPoints picks nine of those points in a set order. The three methods share no state
 * and each call builds new objects from literal coordinates. Reshaping the figure therefore means
 * editing all three lists so they keep naming the same points.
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
 * Holds no fields of its own, and the DrawPointScale passed in goes unchanged to every object
 * created. Coordinates in all three lists lie within x 20 to 180 and y 0 to 200. The left half of
 * each loop mirrors the right half about x = 100, so a right-side x of 130 pairs with a left-side
 * x of 70 (200 minus 130), and the lower loop repeats the upper one shifted down by 100.
 */
public class Eight_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory{

    /**
     * Returns the outline as 64 segments, each given as start x, start y, end x, end y, with
     * detectionEveryX and withinBoundsToleranceLevel forwarded unchanged to every segment. The
     * list comes from Arrays.asList, so it is fixed-size: callers may replace elements, but adding
     * or removing throws UnsupportedOperationException. A new list and new DrawPoint objects are
     * built on every call, so separate calls never hand out the same instances.
     */
    @Override
    public List<DrawPoint> createPoints(DrawPointScale drawPointScale, int detectionEveryX, int withinBoundsToleranceLevel) {
        // Four runs of 16 segments, each segment ending where the next in its run begins: the
        // upper right half from (100, 0) to (100, 100), the upper left half between the same two
        // points, then the same two halves shifted down by 100 for the lower loop. The y steps
        // near the ends of each run are small (0, 1, 3, 6, 10) and grow toward the middle (20,
        // 40), giving rounded tops and bottoms; the first run moves x from 100 out to 180 while y
        // only reaches 40.
        return Arrays.asList(
                new DrawPoint(drawPointScale, 100, 0, 120, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 0, 130, 1, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 1, 140, 3, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 3, 150, 6, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 6, 160, 10, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 10, 170, 20, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 20, 180, 40, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 40, 180, 50, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 50, 180, 60, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 60, 170, 80, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 80, 160, 90, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 90, 150, 94, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 94, 140, 97, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 97, 130, 99, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 99, 120, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 100, 100, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 0, 80, 0, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 0, 70, 1, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 70, 1, 60, 3, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 3, 50, 6, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 6, 40, 10, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 10, 30, 20, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 20, 20, 40, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 40, 20, 50, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 50, 20, 60, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 60, 30, 80, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 80, 40, 90, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 90, 50, 94, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 94, 60, 97, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 97, 70, 99, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 70, 99, 80, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 100, 100, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 100, 120, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 100, 130, 101, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 101, 140, 103, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 103, 150, 106, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 106, 160, 110, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 110, 170, 120, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 120, 180, 140, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 140, 180, 150, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 150, 180, 160, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 180, 160, 170, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 170, 180, 160, 190, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 160, 190, 150, 194, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 150, 194, 140, 197, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 140, 197, 130, 199, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 130, 199, 120, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 120, 200, 100, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 100, 100, 80, 100, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 100, 70, 101, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 70, 101, 60, 103, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 103, 50, 106, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 106, 40, 110, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 110, 30, 120, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 120, 20, 140, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 140, 20, 150, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 150, 20, 160, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 20, 160, 30, 180, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 30, 180, 40, 190, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 40, 190, 50, 194, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 50, 194, 60, 197, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 60, 197, 70, 199, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 70, 199, 80, 200, detectionEveryX, withinBoundsToleranceLevel),
                new DrawPoint(drawPointScale, 80, 200, 100, 200, detectionEveryX, withinBoundsToleranceLevel)
        );
    }

    /**
     * Returns JointPoints covering every segment endpoint used by createPoints, built with the
     * same scale; the JointPoint constructor takes only the scale and a coordinate, with no
     * detection settings. The list holds 68 entries but only 63 distinct coordinates, so its
     * length is not a count of distinct positions; for example (100, 100) appears four times, once
     * for each run that starts or ends there.
     */
    @Override
    public List<JointPoint> createJoints(DrawPointScale drawPointScale) {
        // Four runs of 17 points, each listed from its start to its end with both ends included:
        // upper right, then lower right, then lower left, then upper left. This order differs from
        // createPoints, where both upper runs come before the lower ones, and listing each run
        // whole is why shared ends such as (100, 0), (100, 200), (120, 100) and (80, 100) appear
        // twice.
        return Arrays.asList(
                new JointPoint(drawPointScale, 100, 0),
                new JointPoint(drawPointScale, 120, 0),
                new JointPoint(drawPointScale, 130, 1),
                new JointPoint(drawPointScale, 140, 3),
                new JointPoint(drawPointScale, 150, 6),
                new JointPoint(drawPointScale, 160, 10),
                new JointPoint(drawPointScale, 170, 20),
                new JointPoint(drawPointScale, 180, 40),
                new JointPoint(drawPointScale, 180, 50),
                new JointPoint(drawPointScale, 180, 60),
                new JointPoint(drawPointScale, 170, 80),
                new JointPoint(drawPointScale, 160, 90),
                new JointPoint(drawPointScale, 150, 94),
                new JointPoint(drawPointScale, 140, 97),
                new JointPoint(drawPointScale, 130, 99),
                new JointPoint(drawPointScale, 120, 100),
                new JointPoint(drawPointScale, 100, 100),
                new JointPoint(drawPointScale, 100, 100),
                new JointPoint(drawPointScale, 120, 100),
                new JointPoint(drawPointScale, 130, 101),
                new JointPoint(drawPointScale, 140, 103),
                new JointPoint(drawPointScale, 150, 106),
                new JointPoint(drawPointScale, 160, 110),
                new JointPoint(drawPointScale, 170, 120),
                new JointPoint(drawPointScale, 180, 140),
                new JointPoint(drawPointScale, 180, 150),
                new JointPoint(drawPointScale, 180, 160),
                new JointPoint(drawPointScale, 170, 180),
                new JointPoint(drawPointScale, 160, 190),
                new JointPoint(drawPointScale, 150, 194),
                new JointPoint(drawPointScale, 140, 197),
                new JointPoint(drawPointScale, 130, 199),
                new JointPoint(drawPointScale, 120, 200),
                new JointPoint(drawPointScale, 100, 200),
                new JointPoint(drawPointScale, 100, 100),
                new JointPoint(drawPointScale, 80, 100),
                new JointPoint(drawPointScale, 70, 101),
                new JointPoint(drawPointScale, 60, 103),
                new JointPoint(drawPointScale, 50, 106),
                new JointPoint(drawPointScale, 40, 110),
                new JointPoint(drawPointScale, 30, 120),
                new JointPoint(drawPointScale, 20, 140),
                new JointPoint(drawPointScale, 20, 150),
                new JointPoint(drawPointScale, 20, 160),
                new JointPoint(drawPointScale, 30, 180),
                new JointPoint(drawPointScale, 40, 190),
                new JointPoint(drawPointScale, 50, 194),
                new JointPoint(drawPointScale, 60, 197),
                new JointPoint(drawPointScale, 70, 199),
                new JointPoint(drawPointScale, 80, 200),
                new JointPoint(drawPointScale, 100, 200),
                new JointPoint(drawPointScale, 100, 0),
                new JointPoint(drawPointScale, 80, 0),
                new JointPoint(drawPointScale, 70, 1),
                new JointPoint(drawPointScale, 60, 3),
                new JointPoint(drawPointScale, 50, 6),
                new JointPoint(drawPointScale, 40, 10),
                new JointPoint(drawPointScale, 30, 20),
                new JointPoint(drawPointScale, 20, 40),
                new JointPoint(drawPointScale, 20, 50),
                new JointPoint(drawPointScale, 20, 60),
                new JointPoint(drawPointScale, 30, 80),
                new JointPoint(drawPointScale, 40, 90),
                new JointPoint(drawPointScale, 50, 94),
                new JointPoint(drawPointScale, 60, 97),
                new JointPoint(drawPointScale, 70, 99),
                new JointPoint(drawPointScale, 80, 100),
                new JointPoint(drawPointScale, 100, 100)
        );
    }

    /**
     * Returns nine points built by the inherited createBlinkingPoint helper with the same scale
     * and the given Context. Each consecutive pair lies on the same run of segments, and together
     * the eight steps cover each of the four runs exactly once, so the list traces one unbroken
     * pass around the whole outline.
     */
    @Override
    public List<BlinkingPoint> createBlinkingPoints(DrawPointScale drawPointScale, Context context) {
        // Starts and ends at (100, 0) and passes (100, 100) twice, giving nine entries for seven
        // distinct positions; every coordinate here is also a joint. After the top the order goes
        // upper left, centre, lower right, bottom, lower left, centre, upper right, so the pass
        // switches sides at the centre each time.
        return Arrays.asList(
                createBlinkingPoint(drawPointScale, context, 100, 0),
                createBlinkingPoint(drawPointScale, context, 20, 50),
                createBlinkingPoint(drawPointScale, context, 100, 100),
                createBlinkingPoint(drawPointScale, context, 180, 150),
                createBlinkingPoint(drawPointScale, context, 100, 200),
                createBlinkingPoint(drawPointScale, context, 20, 150),
                createBlinkingPoint(drawPointScale, context, 100, 100),
                createBlinkingPoint(drawPointScale, context, 180, 50),
                createBlinkingPoint(drawPointScale, context, 100, 0)
        );
    }
}
