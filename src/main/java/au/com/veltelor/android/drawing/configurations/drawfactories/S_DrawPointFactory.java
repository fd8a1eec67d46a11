/*
 * Supplies the segments, joints and blinking points of one curved figure in a 0 to 200 coordinate
 * space. The path starts at (170, 50), bends through (90, 0) and (10, 50), then crosses back
 * through (90, 100) to (170, 150). It ends via (90, 200) at (10, 150). The segment list is not in
 * path order, but consecutive segments within each run share endpoints, so the runs join end to
 * end. Blinking points come from the inherited createBlinkingPoint helper.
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

public class S_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
	/**
	 * There are twenty-four segments in six runs. The upper half mirrors the middle run about y =
	 * 50: y becomes 100 - y, so (70, 98) pairs with (70, 2). The bottom-right run mirrors the
	 * middle-right run about y = 150: y becomes 300 - y, so 120 pairs with 180. Editing one run
	 * means editing its mirror and the joint list together.
	 */
	@Override
	public List<DrawPoint> createPoints(DrawPointScale scale, int everyX, int withinAllowance) {
        return Arrays.asList(
        		
				new DrawPoint(scale, 170, 150, 150, 120, everyX, withinAllowance),
				new DrawPoint(scale, 150, 120, 130, 105, everyX, withinAllowance),
				new DrawPoint(scale, 130, 105, 110, 102, everyX, withinAllowance),

				new DrawPoint(scale, 110, 102, 90, 100, everyX, withinAllowance),
				new DrawPoint(scale, 90, 100, 70, 98, everyX, withinAllowance),
				new DrawPoint(scale, 70, 98, 50, 95, everyX, withinAllowance),
				new DrawPoint(scale, 50, 95, 30, 80, everyX, withinAllowance),
				new DrawPoint(scale, 30, 80, 10, 50, everyX, withinAllowance),

				new DrawPoint(scale, 90, 0, 70, 2, everyX, withinAllowance),
				new DrawPoint(scale, 70, 2, 50, 5, everyX, withinAllowance),
				new DrawPoint(scale, 50, 5, 30, 20, everyX, withinAllowance),
				new DrawPoint(scale, 30, 20, 10, 50, everyX, withinAllowance),

				new DrawPoint(scale, 170, 50, 150, 20, everyX, withinAllowance),
				new DrawPoint(scale, 150, 20, 130, 5, everyX, withinAllowance),
				new DrawPoint(scale, 130, 5, 110, 2, everyX, withinAllowance),
				new DrawPoint(scale, 110, 2, 90, 0, everyX, withinAllowance),

				new DrawPoint(scale, 170, 150, 150, 180, everyX, withinAllowance),
				new DrawPoint(scale, 150, 180, 130, 195, everyX, withinAllowance),
				new DrawPoint(scale, 130, 195, 110, 198, everyX, withinAllowance),
				new DrawPoint(scale, 110, 198, 90, 200, everyX, withinAllowance),

				new DrawPoint(scale, 90, 200, 70, 198, everyX, withinAllowance),
				new DrawPoint(scale, 70, 198, 50, 195, everyX, withinAllowance),
				new DrawPoint(scale, 50, 195, 30, 180, everyX, withinAllowance),
				new DrawPoint(scale, 30, 180, 10, 150, everyX, withinAllowance)
        );
	}
	
	/**
	 * Joints follow each run point by point, with (90, 0) and (90, 100) each listed twice where
	 * two runs meet, for 29 entries.
	 */
	@Override
	public List<JointPoint> createJoints(DrawPointScale scale) {
		return Arrays.asList(
				
				new JointPoint(scale, 170, 50),
				new JointPoint(scale, 150, 20),
				new JointPoint(scale, 130, 5),
				new JointPoint(scale, 110, 2),
				new JointPoint(scale, 90, 0),
				new JointPoint(scale, 90, 0),
				new JointPoint(scale, 70, 2),
				new JointPoint(scale, 50, 5),
				new JointPoint(scale, 30, 20),
				new JointPoint(scale, 10, 50),
				
				new JointPoint(scale, 170, 150),
				new JointPoint(scale, 150, 120),
				new JointPoint(scale, 130, 105),
				new JointPoint(scale, 110, 102),
				new JointPoint(scale, 90, 100),
				new JointPoint(scale, 90, 100),
				new JointPoint(scale, 70, 98),
				new JointPoint(scale, 50, 95),
				new JointPoint(scale, 30, 80),
				new JointPoint(scale, 10, 50),
				
				new JointPoint(scale, 170, 150),
				new JointPoint(scale, 150, 180),
				new JointPoint(scale, 130, 195),
				new JointPoint(scale, 110, 198),
				new JointPoint(scale, 90, 200),
				new JointPoint(scale, 70, 198),
				new JointPoint(scale, 50, 195),
				new JointPoint(scale, 30, 180),
				new JointPoint(scale, 10, 150)
        );

	}

	/**
	 * Seven blinking points mark the path's ends and turning points in path order, alternating
	 * sides from (170, 50) down to (10, 150).
	 */
	@Override
	public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
		return Arrays.asList(
				createBlinkingPoint(scale, context, 170, 50),
				createBlinkingPoint(scale, context, 90, 0),
				createBlinkingPoint(scale, context, 10, 50),
				createBlinkingPoint(scale, context, 90, 100),
				createBlinkingPoint(scale, context, 170, 150),
				createBlinkingPoint(scale, context, 90, 200),
				createBlinkingPoint(scale, context, 10, 150));
	}
}
