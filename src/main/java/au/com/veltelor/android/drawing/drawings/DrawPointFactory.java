/*
 * Contract for a figure's geometry: its strokes, their joint markers and its blinking targets,
 * each built against the DrawPointScale the caller passes.
 */
package au.com.veltelor.android.drawing.drawings;

import android.content.Context;

import java.util.List;

public interface DrawPointFactory {

	List<DrawPoint> createPoints(final DrawPointScale drawPointScale, final int detectionEveryX, final int withinBoundsToleranceLevel);

	List<JointPoint> createJoints(final DrawPointScale drawPointScale);

	List<BlinkingPoint> createBlinkingPoints(final DrawPointScale drawPointScale, final Context context);

}
