/*
 * Draws one filled circle at the current point of a queue and moves on to the next point when a
 * forwarded touch lands inside it. The constructor copies the given list and takes its first
 * point. Touching, drawing and advancing all lock on the view, so the current point and the queue
 * change together.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.drawings.BlinkingPoint;

import java.util.ArrayList;
import java.util.List;

public class BlinkingPointView extends View implements AdditionalTouchHandler {
    private BlinkingPoint blinkingPoint;
    private final Context context;
    private List<BlinkingPoint> blinkingPoints;
    private final int writingColor;

    private final int writing_area_outline_radius;
    private final int writing_area_outline_white_radius;
    private final Paint paint;


    public BlinkingPointView(Context context, List<BlinkingPoint> blinkingPoints, int writingColor) {
        super(context);

        this.context = context;
        // Copied so that removing points here leaves the caller's list untouched.
        this.blinkingPoints = new ArrayList<BlinkingPoint>(blinkingPoints);
        moveToNextBlinkingPoint();
        this.writingColor = writingColor;

        writing_area_outline_radius = context.getResources().getDimensionPixelSize(R.dimen.writing_area_outline_radius);
        // Example: an outline radius of 20 px and a border of 4 px give 24 px here. onDraw then
        // uses 24 / 2 = 12 px as the circle radius, and integer division drops any odd remainder.
        writing_area_outline_white_radius = writing_area_outline_radius + context.getResources().getDimensionPixelSize(R.dimen.writing_area_outline_white_border);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(writingColor);
    }

    @Override protected void onDraw(Canvas canvas) {
        synchronized (this) {
            if (blinkingPoint != null) {
                canvas.drawCircle(blinkingPoint.getX(), blinkingPoint.getY(), writing_area_outline_white_radius / 2, paint);
            }
        }
    }

    @Override public void handleTouch(MotionEvent event) {
        synchronized (this) {
            if (blinkingPoint != null) {
                float eventX = event.getX();
                float eventY = event.getY();

                boolean hit = blinkingPoint.isWithinBounds(eventX,eventY);
                if (hit) {
                    moveToNextBlinkingPoint();
                    // Requests a redraw so the circle moves to the new point.
                    invalidate();
                }
            }
        }
    }

    /**
     * When the queue is empty the current point stays, so the last point keeps being drawn and
     * further hits on it change nothing. An empty starting list leaves blinkingPoint null, and
     * nothing is drawn.
     */
    public void moveToNextBlinkingPoint() {
        synchronized (this) {
            if (!blinkingPoints.isEmpty()) {
                blinkingPoint = blinkingPoints.remove(0);
            }
        }
    }
}
