/*
 * Supplies the geometry for a figure of three strokes meeting at (100,100): a vertical stroke down
 * to (100,200) and two diagonals from the upper corners (25,0) and (175,0), all in 0–210 design
 * units scaled by DrawPointScale. Joints mark the four distinct end points. The blinking list goes
 * from each upper corner to the meeting point and then down the vertical stroke, so (100,100)
 * appears twice.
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

public class Y_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

	@Override
	public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX,  int withinBoundsToleranceLevel) {
		// Equal from and to x make this stroke take DrawPoint's vertical sampling path, which
		// steps y instead of x.
		return Arrays.asList(new DrawPoint(drawPointScale, 100, 100, 100, 200, detectionEveryX, withinBoundsToleranceLevel),
				new DrawPoint(drawPointScale, 25, 0, 100, 100, detectionEveryX, withinBoundsToleranceLevel),
				new DrawPoint(drawPointScale, 175, 0, 100, 100, detectionEveryX, withinBoundsToleranceLevel));
	}

	@Override
	public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
		return Arrays.asList(new JointPoint(drawPointScale, 100, 100),
				new JointPoint(drawPointScale, 100, 200),
				new JointPoint(drawPointScale, 25, 0),
				new JointPoint(drawPointScale, 175, 0));
	}

	@Override
	public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {
		return Arrays.asList(createBlinkingPoint(drawPointScale, context, 25, 0),
				createBlinkingPoint(drawPointScale, context, 100, 100),
				createBlinkingPoint(drawPointScale, context, 175, 0),
				createBlinkingPoint(drawPointScale, context, 100, 100),
				createBlinkingPoint(drawPointScale, context, 100, 200));
	}

}
