/*
 * Draws the outline of a shape to trace. Each DrawPoint segment is drawn as a coloured stroke over
 * a wider border stroke. Each JointPoint gets filled circles, and an optional grey dashed guide
 * line goes on top. Both paths are built once in the constructor from the list as it is then, so
 * onDraw only paints them.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.drawings.DrawPoint;
import au.com.veltelor.android.drawing.drawings.JointPoint;

import java.util.List;

public class OutlineView extends View {
	private List<DrawPoint> drawPoints;
	private final List<JointPoint> jointPoints;
	private final Paint paint;
	private final Paint whiteBorderPaint;
	private Path path = new Path();
    private Path dashedPath;
	private Paint dashedLineEffect;
    private final Context context;
    
	private final int writing_area_outline_radius;
	private final int writing_area_outline_white_radius;
	private final int dashed_line_width;
	private final int dashed_line_interval;
	private final int writingColor;
	
	private boolean drawDashedLine;
	private int borderColor;
	
	public OutlineView(Context context, List<DrawPoint> drawPoints, List<JointPoint> jointPoints) {
		// By default the writing colour is light grey and both the dashed line and the white
		// border are drawn.
		this(context, drawPoints, jointPoints, Color.parseColor("#DDDDDD"), true, true);
	}
	
	public OutlineView(Context context, List<DrawPoint> drawPoints, List<JointPoint> jointPoints, int writingColor, boolean drawDashedLine, boolean drawWhiteBorder) {
		super(context);
		this.context = context;
		this.drawPoints = drawPoints;
		this.jointPoints = jointPoints;
		this.drawDashedLine = drawDashedLine;
		
		writing_area_outline_radius = context.getResources().getDimensionPixelSize(R.dimen.writing_area_outline_radius);
		// The border stroke is the outline width plus the border dimension, so half the extra
		// width shows on each side: an outline of 20 px with a border of 6 px gives a 26 px stroke
		// and 3 px of border per side.
		writing_area_outline_white_radius = writing_area_outline_radius + context.getResources().getDimensionPixelSize(R.dimen.writing_area_outline_white_border);
		dashed_line_width = context.getResources().getDimensionPixelSize(R.dimen.dashed_line_width);
		dashed_line_interval = context.getResources().getDimensionPixelSize(R.dimen.dashed_line_interval);
		this.writingColor = writingColor;
		
		paint = new Paint();
		paint.setStrokeWidth(writing_area_outline_radius);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setColor(writingColor);
		
		whiteBorderPaint = new Paint();
		whiteBorderPaint.setStrokeWidth(writing_area_outline_white_radius);
		whiteBorderPaint.setStyle(Paint.Style.STROKE);
		whiteBorderPaint.setAntiAlias(true);
		// When no white border is wanted, the wider stroke is painted in the writing colour, which
		// just makes the line thicker.
		if (drawWhiteBorder) { borderColor = Color.WHITE; } else { borderColor = writingColor; }
		whiteBorderPaint.setColor(borderColor);
		
		// The paths store the coordinates at this point, so later changes to the drawPoints list
		// do not change what is drawn.
		drawThePoints(drawPoints);
		drawDashedLinePath(drawPoints);
	}
	
	private void drawDashedLinePath(List<DrawPoint> drawPoints) {
        dashedLineEffect = new Paint();
        dashedLineEffect.setStrokeCap(Paint.Cap.ROUND);
        dashedLineEffect.setColor(Color.parseColor("#CCCCCC"));
        dashedLineEffect.setStyle(Paint.Style.STROKE);
        dashedLineEffect.setStrokeWidth(dashed_line_width);
        // The dash pattern is one interval on and two intervals off: an interval of 10 gives a 10
        // px dash and a 20 px gap, though the round caps lengthen each dash by the stroke width
        // and so narrow the gap.
        dashedLineEffect.setPathEffect(new DashPathEffect(
				new float[] { dashed_line_interval, dashed_line_interval + dashed_line_interval }, 0));

        dashedPath = new Path();
		for (DrawPoint drawPoint : drawPoints) {
			// moveTo before every segment keeps the segments apart rather than joined into one
			// polyline, and the joint circles cover the meeting points.
			dashedPath.moveTo(drawPoint.getFromX(), drawPoint.getFromY());
			dashedPath.lineTo(drawPoint.getToX(), drawPoint.getToY());
		}
	}

	@Override protected void onDraw(Canvas canvas) {
		// Paint order matters: the joints go first, then the border, then the colour stroke, so
		// each later layer covers the earlier ones. The joint circles stay visible where they
		// reach past the segments' flat default butt ends.
		drawJoints(canvas);
		canvas.drawPath(path, whiteBorderPaint);
		canvas.drawPath(path, paint);
		if (drawDashedLine) { canvas.drawPath(dashedPath, dashedLineEffect); }
	}

	private void drawJoints(Canvas canvas) {
		Paint colorPaint = new Paint();
		colorPaint.setStyle(Paint.Style.FILL);
		colorPaint.setAntiAlias(true);
		colorPaint.setColor(writingColor);

		Paint borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.FILL);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);

		for (JointPoint jointPoint : jointPoints) {
			// The radius is half the stroke width, so each circle's diameter matches its stroke.
			// The border circles are drawn in the loop above before the coloured ones so the
			// colour sits on top.
			int radius = writing_area_outline_white_radius / 2;
			canvas.drawCircle(jointPoint.getX(), jointPoint.getY(), radius, borderPaint);
		}

		for (JointPoint jointPoint : jointPoints) {
			int radius = writing_area_outline_radius / 2;
            canvas.drawCircle(jointPoint.getX(), jointPoint.getY(), radius, colorPaint);
		}
	}

	private void drawThePoints(List<DrawPoint> drawPoints) {
		for (DrawPoint drawPoint : drawPoints) {
			path.moveTo(drawPoint.getFromX(), drawPoint.getFromY());
			path.lineTo(drawPoint.getToX(), drawPoint.getToY());
		}
	}

}
