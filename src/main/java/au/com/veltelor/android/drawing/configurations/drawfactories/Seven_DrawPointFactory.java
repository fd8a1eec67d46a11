/*
 * Supplies a two-stroke figure in a 0 to 200 coordinate space: a horizontal top edge from (20, 0)
 * to (180, 0) and a diagonal from (180, 0) down to (50, 200). Joints and blinking points are the
 * same three corners in stroke order, each placed with the caller's DrawPointScale.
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

public class Seven_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory{


	@Override
	public List<DrawPoint> createPoints(DrawPointScale scale, int everyX, int withinAllowance) {
		return Arrays.asList(
				new DrawPoint(scale, 20, 0, 180, 0, everyX, withinAllowance),
				new DrawPoint(scale, 180, 0, 50, 200, everyX, withinAllowance)
		);
	}

	@Override
	public List<JointPoint> createJoints(DrawPointScale scale) {
		return Arrays.asList(
				new JointPoint(scale, 20, 0),
				new JointPoint(scale, 180, 0),
				new JointPoint(scale, 50, 200)
		);
	}

	@Override
	public List<BlinkingPoint> createBlinkingPoints(DrawPointScale scale, Context context) {
		// Builds one blinking point per stroke end through the inherited createBlinkingPoint
		// helper, starting at (20, 0).
		List<BlinkingPoint> blinkingPoints = Arrays.asList(
				createBlinkingPoint(scale, context, 20, 0),
				createBlinkingPoint(scale, context, 180, 0),
				createBlinkingPoint(scale, context, 50, 200));
		return blinkingPoints;
	}
}
