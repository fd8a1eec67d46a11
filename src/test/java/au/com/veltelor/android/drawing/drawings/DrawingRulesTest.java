/*
 * Checks the pixel geometry of drawings: how DrawPointScale maps design units to pixels, that
 * outline joints land on scaled stroke ends, and how DrawPoint and BlinkingPoint decide whether a
 * touch falls on them.
 */
package au.com.veltelor.android.drawing.drawings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.veltelor.android.drawing.configurations.drawfactories.A_DrawPointFactory;

import org.junit.Test;

public class DrawingRulesTest {

    /** A scale of one: design units are pixels, with no padding. */
    private static final DrawPointScale ONE_TO_ONE = new DrawPointScale(210, 210, 0, 0);

    @Test
    public void scaleFitsTheDesignSquareInsideThePadding() {
        // The expected 515 matches 100 design units times (1080 − 2·10)/210, rounded, plus the 10
        // padding; design y 0 lands on the padding, 10.
        DrawPointScale phone = new DrawPointScale(1080, 1080, 10, 10);
        APoint point = new APoint(phone);
        assertEquals(515, point.getX(100));
        assertEquals(10, point.getY(0));
    }

    @Test
    public void outlineJointsLandOnTheScaledStrokeEnds() {
        DrawPointScale phone = new DrawPointScale(1080, 1080, 10, 10);
        // Index 1 of the A factory's joints must sit at design point (100, 0), scaled the same way
        // as any APoint.
        JointPoint top = new A_DrawPointFactory().createJoints(phone).get(1);
        assertEquals(new APoint(phone).getX(100), top.getX());
        assertEquals(new APoint(phone).getY(0), top.getY());
    }

    @Test
    public void strokeIsDrawnOnceEverySampleIsTouched() {
        // A vertical stroke from (0,0) to (0,25).
        DrawPoint stroke = new DrawPoint(ONE_TO_ONE, 0, 0, 0, 25, 10, 3);
        assertTrue(stroke.isWithinBounds(0, 1));
        assertTrue(stroke.isWithinBounds(2, 10));
        assertFalse(stroke.isEveryPointHit());
        // The stroke is checked at sample points, not along its whole length: (0,25), its own end,
        // is rejected.
        assertFalse(stroke.isWithinBounds(0, 25));
        assertFalse(stroke.isEveryPointHit());
        // A miss does not clear earlier hits: touching (0,20) completes the stroke on top of the
        // hits at (0,1) and (2,10).
        assertTrue(stroke.isWithinBounds(0, 20));
        assertTrue(stroke.isEveryPointHit());
    }

    @Test
    public void slopedStrokesAreSampledAlongTheLineInEitherDirection() {
        DrawPoint downRight = new DrawPoint(ONE_TO_ONE, 0, 0, 100, 50, 10, 1);
        // (30,15) lies on the line y = x/2 and is accepted; (30,16), one pixel off, and (35,17),
        // half a unit off the line, are not.
        assertTrue(downRight.isWithinBounds(30, 15));
        assertFalse(downRight.isWithinBounds(30, 16));
        assertFalse(downRight.isWithinBounds(35, 17));

        // With the ends swapped, points on the line are still accepted, including (0,0), now the
        // stroke's end.
        DrawPoint upLeft = new DrawPoint(ONE_TO_ONE, 100, 50, 0, 0, 10, 1);
        assertTrue(upLeft.isWithinBounds(70, 35));
        assertTrue(upLeft.isWithinBounds(0, 0));
        assertFalse(upLeft.isWithinBounds(70, 30));
    }

    @Test
    public void blinkingPointTakesTouchesWithinItsRadius() {
        BlinkingPoint point = new BlinkingPoint(ONE_TO_ONE, 50, 50, 10);
        // (60,50) is exactly 10 from the centre and counts, while (58,58) is about 11.3 away and
        // does not, so the bound is a circle and not a square.
        assertTrue(point.isWithinBounds(60, 50));
        assertFalse(point.isWithinBounds(58, 58));
    }
}
