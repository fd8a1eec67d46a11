/*
 * Checks how GameDurationCounter turns seconds into three display digits, with blanked leading
 * digits read as -1, and how ticking and adding time change the count. Each test builds its own
 * counter, so no state is shared.
 */
package au.com.veltelor.android.drawing.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.veltelor.android.drawing.configurations.timings.TimeIncrement;

import java.util.List;

import org.junit.Test;

public class GameDurationCounterTest {

    /**
     * Joins hundreds, tens and singles with commas so one string checks all three digits at once.
     */
    private static String digits(int seconds) {
        SegmentedGameDuration duration = new GameDurationCounter(seconds).getSegmentedGameDuration();
        return duration.getHundreds() + "," + duration.getTens() + "," + duration.getSingles();
    }

    @Test
    public void splitsTheTimeIntoDigitsBlankingLeadingOnes() {
        assertEquals("2,4,5", digits(245));
        assertEquals("-1,4,5", digits(45));
        assertEquals("-1,-1,7", digits(7));
        // Negative time shows as a lone 0 rather than a minus.
        assertEquals("-1,-1,0", digits(-3));
    }

    @Test
    public void ticksCountDownToZeroAndAreCounted() {
        GameDurationCounter counter = new GameDurationCounter(2);
        counter.tick();
        assertFalse(counter.isZero());
        counter.tick();
        assertTrue(counter.isZero());
        // A tick at zero keeps the counter at zero but still adds to the tick total.
        counter.tick();
        assertTrue(counter.isZero());
        assertEquals(3, counter.getTotalTicks());
    }

    @Test
    public void addedTimeStepsUpOneSecondAtATime() {
        GameDurationCounter counter = new GameDurationCounter(28);
        List<SegmentedGameDuration> steps = counter.addTime(TimeIncrement.TEN_UNITS);
        // From 28 the steps run 29 through 39, one per second, eleven in all.
        assertEquals(11, steps.size());
        assertEquals(9, steps.get(0).getSingles());
        assertEquals(3, steps.get(10).getTens());
        assertEquals(9, steps.get(10).getSingles());
        assertEquals(39, counter.getTimeLeft());
        // Added time leaves the tick total unchanged.
        assertEquals(0, counter.getTotalTicks());
    }
}
