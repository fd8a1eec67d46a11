/*
 * Supplies the segments, joints and blinking points of one figure in a 0 to 200 coordinate space.
 * The figure is a vertical stem at x = 25, with horizontal strokes along y = 0 and y = 100 out to
 * x = 120. A rounded bulge joins their right ends through (175, 50), and a diagonal runs from (25,
 * 100) down to (175, 200). Each list is built per call with the caller's scale, and blinking
 * points come from the inherited createBlinkingPoint helper.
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

public class R_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {
	/**
	 * The upper curve climbs from (120, 0) to (175, 50) in six segments. The lower curve mirrors
	 * it about y = 50, so y becomes 100 - y (5 maps to 95, 27 maps to 73), and both curves meet at
	 * (175, 50).
	 */
	@Override
	public List<DrawPoint> createPoints(DrawPointScale scale, int everyX, int withinAllowance) {
        return Arrays.asList(
        		new DrawPoint(scale, 25, 0, 25, 200, everyX, withinAllowance),
        		
				new DrawPoint(scale, 25, 0, 120, 0, everyX, withinAllowance),
				new DrawPoint(scale, 25, 100, 120, 100, everyX, withinAllowance),
				new DrawPoint(scale, 25, 100, 175, 200, everyX, withinAllowance),
				
				new DrawPoint(scale, 120, 0, 130, 5, everyX, withinAllowance),
				new DrawPoint(scale, 130, 5, 140, 10, everyX, withinAllowance),
				new DrawPoint(scale, 140, 10, 150, 15, everyX, withinAllowance),
				new DrawPoint(scale, 150, 15, 160, 27, everyX, withinAllowance),
				new DrawPoint(scale, 160, 27, 170, 40, everyX, withinAllowance),
				new DrawPoint(scale, 170, 40, 175, 50, everyX, withinAllowance),
				
				
				new DrawPoint(scale, 120, 100, 130, 95, everyX, withinAllowance),
				new DrawPoint(scale, 130, 95, 140, 90, everyX, withinAllowance),
				new DrawPoint(scale, 140, 90, 150, 85, everyX, withinAllowance),
				new DrawPoint(scale, 150, 85, 160, 73, everyX, withinAllowance),
				new DrawPoint(scale, 160, 73, 170, 60, everyX, withinAllowance),
				new DrawPoint(scale, 170, 60, 175, 50, everyX, withinAllowance)
        );
	}

	/**
	 * Joints cover the bulge points and the outer stroke ends, with (120, 0) and (120, 100) each
	 * listed twice, for 18 entries.
	 */
	@Override
	public List<JointPoint> createJoints(DrawPointScale scale) {
		return Arrays.asList(
				new JointPoint(scale, 25, 0),
				new JointPoint(scale, 120, 0),
				new JointPoint(scale, 120, 100),
				
				new JointPoint(scale, 120, 0),
				new JointPoint(scale, 130, 5),
				new JointPoint(scale, 140, 10),
				new JointPoint(scale, 150, 15),
				new JointPoint(scale, 160, 27),
				new JointPoint(scale, 170, 40),
				
				new JointPoint(scale, 120, 100),
				new JointPoint(scale, 130, 95),
				new JointPoint(scale, 140, 90),
				new JointPoint(scale, 150, 85),
				new JointPoint(scale, 160, 73),
				new JointPoint(scale, 170, 60),
				new JointPoint(scale, 175, 50),
				
				new JointPoint(scale, 25, 200),
				new JointPoint(scale, 175, 200)
        );
	}

	/**
	 * The order runs down the stem, back to the top, around the bulge to the middle, then along
	 * the diagonal to (175, 200), so (25, 0) and (25, 100) each appear twice.
	 */
	@Override
	public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
		return Arrays.asList(
				createBlinkingPoint(scale, context, 25, 0),
				createBlinkingPoint(scale, context, 25, 100),
				createBlinkingPoint(scale, context, 25, 200),
				createBlinkingPoint(scale, context, 25, 0),
				createBlinkingPoint(scale, context, 120, 0),
				createBlinkingPoint(scale, context, 175, 50),
				createBlinkingPoint(scale, context, 120, 100),
				createBlinkingPoint(scale, context, 25, 100),
				createBlinkingPoint(scale, context, 175, 200));
	}
}
