/*
 * Models one stroke between two design coordinates and checks touches against it. The constructor
 * converts the end points to pixels and samples the line into IntermediateDrawPoints a fixed step
 * apart, stepping y for vertical strokes and x otherwise. Each isWithinBounds call tests a touch
 * against every sample, and each sample records its own hit. Once all samples have been hit, the
 * stroke latches as complete, which isEveryPointHit reports.
 */
package au.com.veltelor.android.drawing.drawings;

import java.util.ArrayList;
import java.util.List;

public class DrawPoint extends APoint {
    private final int fromX;
    private final int fromY;
    private final int toX;
    private final int toY;
    private final int writing_detection_intermediate_points_every_x;
    /**
     * Only ever set to true, so a completed stroke stays completed for the life of this object.
     */
    private boolean everyPointHit;

    private List<IntermediateDrawPoint> intermediateDrawPoints;
    private final DrawPointScale drawPointScale;

    public DrawPoint(final DrawPointScale drawPointScale, final int fromX, final int fromY, final int toX, final int toY,
            final int writing_detection_intermediate_points_every_x,
            final int withinBoundsToleranceLevel) {
        super(drawPointScale);
        this.drawPointScale = drawPointScale;

        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.writing_detection_intermediate_points_every_x = writing_detection_intermediate_points_every_x;
        this.everyPointHit = false;
        // Must run last: it reads the stored end points and step, which would still be zero if
        // called earlier, and a zero step never advances the sampling loop.
        createIntermediateDrawPoints(withinBoundsToleranceLevel);
    }

    public int getFromX() {
        return getX(fromX);
    }

    public int getFromY() {
        return getY(fromY);
    }

    public int getToX() {
        return getX(toX);
    }

    public int getToY() {
        return getY(toY);
    }

    public boolean isEveryPointHit() {
        return everyPointHit;
    }

    public boolean isWithinBounds(final float eventX, final float eventY) {
        boolean withinBounds = false;
        boolean runningEveryPointHit = true;

        // Every sample is tested with no early exit, so one touch can mark several neighbouring
        // samples hit.
        for (final IntermediateDrawPoint intermediateDrawPoint : intermediateDrawPoints) {
            if (intermediateDrawPoint.isWithinBounds(eventX, eventY)) {
                withinBounds = true;// the touch is close to this stroke
            }
            if (!intermediateDrawPoint.isHit()) {
                runningEveryPointHit = false; // this intermediate point has not been hit yet so the stroke is not yet complete
            }
        }

        // Hit flags are read after each sample's own test, so the touch that reaches the last
        // unhit sample completes the stroke in this same call.
        if (runningEveryPointHit) {
            this.everyPointHit = true; // all intermediate points have been hit so the stroke is complete.
        }

        // True if the touch is near any sample, whether or not that sample was already hit.
        return withinBounds;
    }

    private void createIntermediateDrawPoints(final int withinBoundsToleranceLevel) {
        intermediateDrawPoints = new ArrayList<>();

        final int adjustedFromX = getFromX();
        final int adjustedFromY = getFromY();
        final int adjustedToX = getToX();
        final int adjustedToY = getToY();

        // Both ends pass through the same getX, so equal design x values always give equal pixel x
        // and choose this path. A zero-length stroke also lands here and yields one sample.
        if (isVertical(adjustedFromX, adjustedToX)) {
            addVerticalIntermediaries(withinBoundsToleranceLevel, adjustedFromX, adjustedFromY, adjustedToY);
        } else {
            addHorizontalIntermediaries(withinBoundsToleranceLevel, adjustedFromX, adjustedFromY, adjustedToX,
                    adjustedToY);
        }
    }

    private void addVerticalIntermediaries(final int withinBoundsToleranceLevel, final int x, final int adjustedFromY,
            final int adjustedToY) {
        // The start is always sampled, but the end is sampled only if the distance is a multiple
        // of the step: from y 30 to 130 with step 40 gives 30, 70 and 110. The step must be
        // positive, otherwise runningY never moves toward the end.
        for (int runningY = adjustedFromY; isNotYetExcededY(runningY, adjustedFromY, adjustedToY); runningY = adjustRunningYForNextPoint(
                runningY, adjustedFromY, adjustedToY)) {
            intermediateDrawPoints.add(new IntermediateDrawPoint(x, runningY, withinBoundsToleranceLevel));
        }
    }

    private int adjustRunningYForNextPoint(final int runningY, final int adjustedFromY, final int adjustedToY) {
        return isUpWards(adjustedFromY, adjustedToY) ? runningY - writing_detection_intermediate_points_every_x
                : writing_detection_intermediate_points_every_x + runningY;
    }

    /**
     * A value equal to the end still counts as not exceeded; only a step past the end stops
     * sampling.
     */
    private boolean isNotYetExcededY(final int runningY, final int adjustedFromY, final int adjustedToY) {
        boolean notYetExceded = true;
        if (isUpWards(adjustedFromY, adjustedToY)) {
            if (runningY < adjustedToY) {
                notYetExceded = false;
            }
        } else {
            if (runningY > adjustedToY) {
                notYetExceded = false;
            }
        }

        return notYetExceded;
    }

    private void addHorizontalIntermediaries(final int withinBoundsToleranceLevel, final int adjustedFromX,
            final int adjustedFromY, final int adjustedToX, final int adjustedToY) {
        final float acrossX = adjustedToX - adjustedFromX;
        final float acrossY = adjustedToY - adjustedFromY;
        // acrossX is never zero here, because equal x values took the vertical path. The ratio is
        // a magnitude; calculateIntermediateYForX applies the direction.
        final float yRatioAsXMovesAcross = Math.abs(acrossY / acrossX);

        // Example: from (30,10) to (130,60) with step 50 gives ratio 0.5 and samples (30,10),
        // (80,35) and (130,60).
        for (int runningX = adjustedFromX; isNotYetExcededX(runningX, adjustedFromX, adjustedToX); runningX = adjustRunningXForNextPoint(
                runningX, adjustedFromX, adjustedToX)) {
            final int intermediateY = calculateIntermediateYForX(runningX, yRatioAsXMovesAcross, adjustedFromY,
                    adjustedToY, adjustedFromX, adjustedToX);
            intermediateDrawPoints.add(new IntermediateDrawPoint(runningX, intermediateY, withinBoundsToleranceLevel));
        }
    }

    private boolean isVertical(final int adjustedFromX, final int adjustedToX) {
        return adjustedFromX == adjustedToX;
    }

    private int calculateIntermediateYForX(final int runningX, final float yRatioAsXMovesAcross,
            final int adjustedFromY, final int adjustedToY, final int adjustedFromX, final int adjustedToX) {
        final int absXFromStart;
        if (isLeftWard(adjustedFromX, adjustedToX)) {
            absXFromStart = adjustedFromX - runningX;
        } else {
            absXFromStart = runningX - adjustedFromX;
        }

        // The cast to int after the offset is added drops any fraction, so samples can sit up to a
        // pixel off the exact line.
        final float yPositionFromStart = absXFromStart * yRatioAsXMovesAcross;
        final int intermediateY;
        if (isUpWards(adjustedFromY, adjustedToY)) {
            intermediateY = (int) (adjustedFromY - yPositionFromStart);
        } else {
            intermediateY = (int) (adjustedFromY + yPositionFromStart);
        }
        return intermediateY;
    }

    /**
     * Upwards means y decreases from start to end; equal y values count as not upwards.
     */
    private boolean isUpWards(final int adjustedFromY, final int adjustedToY) {
        return adjustedToY < adjustedFromY;
    }

    private int adjustRunningXForNextPoint(final int runningX, final int adjustedFromX, final int adjustedToX) {
        return isLeftWard(adjustedFromX, adjustedToX) ? runningX - writing_detection_intermediate_points_every_x
                : writing_detection_intermediate_points_every_x + runningX;
    }

    private boolean isNotYetExcededX(final int runningX, final int adjustedFromX, final int adjustedToX) {
        boolean notYetExceded = true;
        if (isLeftWard(adjustedFromX, adjustedToX)) {
            if (runningX < adjustedToX) {
                notYetExceded = false;
            }
        } else {
            if (runningX > adjustedToX) {
                notYetExceded = false;
            }
        }

        return notYetExceded;
    }

    private boolean isLeftWard(final int adjustedFromX, final int adjustedToX) {
        return adjustedFromX > adjustedToX;
    }
}
