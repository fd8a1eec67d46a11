/*
 * Supplies the stroke geometry for a figure of two diagonal strokes that cross at (100,100), in
 * the 0–210 design units that DrawPointScale maps to pixels. createPoints builds the two strokes,
 * createJoints marks their four end points, and createBlinkingPoints lists each stroke's two ends
 * with the crossing point between them, one stroke after the other. Each list is built fresh on
 * every call against the scale the caller passes.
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

public class X_DrawPointFactory extends AbstractDrawPointFactory implements DrawPointFactory {

	@Override
	public List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX, int withinBoundsToleranceLevel) {
		// Neither stroke is vertical, so DrawPoint samples both by stepping x by detectionEveryX
		// pixels.
		return Arrays.asList(new DrawPoint(drawPointScale, 25, 0, 175, 200, detectionEveryX, withinBoundsToleranceLevel),
				new DrawPoint(drawPointScale, 25, 200, 175, 0, detectionEveryX, withinBoundsToleranceLevel));
	}

	@Override
	public List<JointPoint> createJoints(final DrawPointScale drawPointScale) {
		return Arrays.asList(new JointPoint(drawPointScale, 25, 0),
				new JointPoint(drawPointScale, 175, 200),
				new JointPoint(drawPointScale, 25, 200),
				new JointPoint(drawPointScale, 175, 0));
	}

	@Override
	public List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context) {
		return Arrays.asList(createBlinkingPoint(drawPointScale, context, 25, 0),
				createBlinkingPoint(drawPointScale, context, 100, 100),
				createBlinkingPoint(drawPointScale, context, 175, 200),
				createBlinkingPoint(drawPointScale, context, 175, 0),
				createBlinkingPoint(drawPointScale, context, 100, 100),
				createBlinkingPoint(drawPointScale, context, 25, 200));
	}

}
