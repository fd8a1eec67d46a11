/*
 * Supplies the geometry for a figure of a top horizontal stroke, a diagonal from the top right
 * back to the bottom left, and a bottom horizontal stroke, joined end to end, in 0–210 design
 * units scaled by DrawPointScale. Joints and blinking points both sit on the four corners, in the
 * same order.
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

public class Z_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

	@Override
	public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX,  int withinBoundsToleranceLevel) {
		// Horizontal strokes have zero slope, so every sample keeps the start y.
		return Arrays.asList(new DrawPoint(drawPointScale, 25, 0, 200, 0, detectionEveryX, withinBoundsToleranceLevel),
				new DrawPoint(drawPointScale, 200, 0, 25, 200, detectionEveryX, withinBoundsToleranceLevel),
				new DrawPoint(drawPointScale, 25, 200, 200, 200, detectionEveryX, withinBoundsToleranceLevel));
	}

	@Override
	public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
		return Arrays.asList(new JointPoint(drawPointScale, 25, 0),
				new JointPoint(drawPointScale, 200, 0),
				new JointPoint(drawPointScale, 25, 200),
				new JointPoint(drawPointScale, 200, 200));
	}

	@Override
	public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {
		return Arrays.asList(createBlinkingPoint(drawPointScale, context, 25, 0),
				createBlinkingPoint(drawPointScale, context, 200, 0),
				createBlinkingPoint(drawPointScale, context, 25, 200),
				createBlinkingPoint(drawPointScale, context, 200, 200));
	}

}
