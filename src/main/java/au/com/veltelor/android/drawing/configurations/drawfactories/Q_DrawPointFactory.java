/*
 * Supplies one figure as three coordinate lists in a 0 to 200 space: straight segments to trace,
 * joint points at segment ends, and an ordered run of blinking points. The outline is a closed
 * rounded loop through (110, 20), (200, 110), (110, 200) and (20, 110). It is built as four arcs
 * of ten segments each, plus one diagonal segment from (130, 130) to (200, 200). Every coordinate
 * is paired with the caller's DrawPointScale, and each DrawPoint also gets everyX and
 * withinAllowance passed through unchanged. Blinking points are built through the inherited
 * createBlinkingPoint helper.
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

public class Q_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
	/**
	 * Blinking points run top, left, bottom, right and back to the top at (110, 20), so that
	 * position appears twice. They then move to the diagonal's two ends, (130, 130) and (200,
	 * 200), for seven entries in all. The list from Arrays.asList is fixed size, so callers cannot
	 * add or remove entries.
	 */
	@Override
	public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
		return Arrays.asList(
				createBlinkingPoint(scale, context, 110, 20), 
				createBlinkingPoint(scale, context, 20, 110), 
				createBlinkingPoint(scale, context, 110, 200), 
				createBlinkingPoint(scale, context, 200, 110),
				createBlinkingPoint(scale, context, 110, 20),
				createBlinkingPoint(scale, context, 130, 130),
				createBlinkingPoint(scale, context, 200, 200));
	}

	/**
	 * Each DrawPoint takes a start and an end coordinate pair, and within an arc the end of one
	 * segment is the start of the next, so the chain has no gaps. The left arcs mirror the right
	 * ones about x = 110: x becomes 220 - x, so 130 maps to 90 and 200 maps to 20. The lower arcs
	 * mirror the upper ones about y = 110, so 22 maps to 198. Moving one arc point means changing
	 * its mirror partners and the matching joint entries to keep the loop symmetric.
	 */
	@Override
	public List<DrawPoint> createPoints(DrawPointScale scale, int everyX, int withinAllowance) {
        // The diagonal comes first, followed by the top-right, bottom-right, top-left and
        // bottom-left arcs, for 41 segments in total.
        return Arrays.asList(
        		new DrawPoint(scale, 130, 130, 200, 200, everyX, withinAllowance),
        		
                new DrawPoint(scale, 110, 20, 120, 20, everyX, withinAllowance),
                new DrawPoint(scale, 120, 20, 130, 22, everyX, withinAllowance),
                new DrawPoint(scale, 130, 22, 140, 25, everyX, withinAllowance),
                new DrawPoint(scale, 140, 25, 150, 30, everyX, withinAllowance),
                new DrawPoint(scale, 150, 30, 160, 36, everyX, withinAllowance),
                new DrawPoint(scale, 160, 36, 170, 42, everyX, withinAllowance),
                new DrawPoint(scale, 170, 42, 180, 50, everyX, withinAllowance),
                new DrawPoint(scale, 180, 50, 190, 60, everyX, withinAllowance),
                new DrawPoint(scale, 190, 60, 195, 70, everyX, withinAllowance),
                new DrawPoint(scale, 195, 70, 200, 110, everyX, withinAllowance),

                new DrawPoint(scale, 110, 200, 120, 200, everyX, withinAllowance),
                new DrawPoint(scale, 120, 200, 130, 198, everyX, withinAllowance),
                new DrawPoint(scale, 130, 198, 140, 195, everyX, withinAllowance),
                new DrawPoint(scale, 140, 195, 150, 190, everyX, withinAllowance),
                new DrawPoint(scale, 150, 190, 160, 184, everyX, withinAllowance),
                new DrawPoint(scale, 160, 184, 170, 178, everyX, withinAllowance),
                new DrawPoint(scale, 170, 178, 180, 170, everyX, withinAllowance),
                new DrawPoint(scale, 180, 170, 190, 160, everyX, withinAllowance),
                new DrawPoint(scale, 190, 160, 195, 150, everyX, withinAllowance),
                new DrawPoint(scale, 195, 150, 200, 110, everyX, withinAllowance),

                new DrawPoint(scale, 110, 20, 100, 20, everyX, withinAllowance),
                new DrawPoint(scale, 100, 20, 90, 22, everyX, withinAllowance),
                new DrawPoint(scale, 90, 22, 80, 25, everyX, withinAllowance),
                new DrawPoint(scale, 80, 25, 70, 30, everyX, withinAllowance),
                new DrawPoint(scale, 70, 30, 60, 36, everyX, withinAllowance),
                new DrawPoint(scale, 60, 36, 50, 42, everyX, withinAllowance),
                new DrawPoint(scale, 50, 42, 40, 50, everyX, withinAllowance),
                new DrawPoint(scale, 40, 50, 30, 60, everyX, withinAllowance),
                new DrawPoint(scale, 30, 60, 25, 70, everyX, withinAllowance),
                new DrawPoint(scale, 25, 70, 20, 110, everyX, withinAllowance),

                new DrawPoint(scale, 110, 200, 100, 200, everyX, withinAllowance),
                new DrawPoint(scale, 100, 200, 90, 198, everyX, withinAllowance),
                new DrawPoint(scale, 90, 198, 80, 195, everyX, withinAllowance),
                new DrawPoint(scale, 80, 195, 70, 190, everyX, withinAllowance),
                new DrawPoint(scale, 70, 190, 60, 184, everyX, withinAllowance),
                new DrawPoint(scale, 60, 184, 50, 178, everyX, withinAllowance),
                new DrawPoint(scale, 50, 178, 40, 170, everyX, withinAllowance),
                new DrawPoint(scale, 40, 170, 30, 160, everyX, withinAllowance),
                new DrawPoint(scale, 30, 160, 25, 150, everyX, withinAllowance),
                new DrawPoint(scale, 25, 150, 20, 110, everyX, withinAllowance)
        );
	}
	
	/**
	 * Joints sit on the diagonal's two ends and on every arc endpoint, grouped arc by arc. Points
	 * where two arcs meet, such as (110, 20) and (20, 110), are therefore listed once per arc,
	 * giving 46 entries.
	 */
	@Override
	public List<JointPoint> createJoints(DrawPointScale scale) {
		return Arrays.asList(
                new JointPoint(scale, 130, 130),
                new JointPoint(scale, 200, 200),
                new JointPoint(scale, 110, 200),

                new JointPoint(scale, 120, 200),
                new JointPoint(scale, 130, 198),
                new JointPoint(scale, 140, 195),
                new JointPoint(scale, 150, 190),
                new JointPoint(scale, 160, 184),
                new JointPoint(scale, 170, 178),
                new JointPoint(scale, 180, 170),
                new JointPoint(scale, 190, 160),
                new JointPoint(scale, 195, 150),
                new JointPoint(scale, 200, 110),

                new JointPoint(scale, 110, 200),
                new JointPoint(scale, 100, 200),
                new JointPoint(scale, 90, 198),
                new JointPoint(scale, 80, 195),
                new JointPoint(scale, 70, 190),
                new JointPoint(scale, 60, 184),
                new JointPoint(scale, 50, 178),
                new JointPoint(scale, 40, 170),
                new JointPoint(scale, 30, 160),
                new JointPoint(scale, 25, 150),
                new JointPoint(scale, 20, 110),

                new JointPoint(scale, 110, 20),
                new JointPoint(scale, 100, 20),
                new JointPoint(scale, 90, 22),
                new JointPoint(scale, 80, 25),
                new JointPoint(scale, 70, 30),
                new JointPoint(scale, 60, 36),
                new JointPoint(scale, 50, 42),
                new JointPoint(scale, 40, 50),
                new JointPoint(scale, 30, 60),
                new JointPoint(scale, 25, 70),
                new JointPoint(scale, 20, 110),

                new JointPoint(scale, 110, 20),
                new JointPoint(scale, 120, 20),
                new JointPoint(scale, 130, 22),
                new JointPoint(scale, 140, 25),
                new JointPoint(scale, 150, 30),
                new JointPoint(scale, 160, 36),
                new JointPoint(scale, 170, 42),
                new JointPoint(scale, 180, 50),
                new JointPoint(scale, 190, 60),
                new JointPoint(scale, 195, 70),
                new JointPoint(scale, 200, 110)
        );
	}
}
