/*
 * Draws the player's finger trace over a shape and judges it against the shape's draw points.
 * While GameState.active is set, each touch is tested against every draw point. A touch near at
 * least one point extends the drawn path, while a touch near none calls the game-over listener.
 * When every draw point reports all its points hit, the success listener is called, once for the
 * view's lifetime. Every touch is also passed to the additional touch handler.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.drawings.DrawPoint;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

import java.util.List;

public class WritingView extends View {

	private final int writing_area_touch_radius;

	private final List<DrawPoint> drawPoints;
	private final Context context;

	private Path path = new Path();
	private final Paint paint;
	
	private AdditionalTouchHandler additionalTouchHandler;
	private GeneralEventListener gameOverListener;
	private GeneralEventListener successListener;
	private ColorType colorType;
	
	private boolean everyDrawPointHit;
	
	public WritingView(Context context, ColorType colorType, List<DrawPoint> drawPoints, GeneralEventListener gameOverListener, GeneralEventListener successListener, AdditionalTouchHandler additionalTouchHandler) {
		super(context);
		
		this.context = context;
		this.colorType = colorType;
		this.drawPoints = drawPoints;
		this.gameOverListener = gameOverListener;
		this.successListener = successListener;
		this.additionalTouchHandler = additionalTouchHandler;
		
		// The touch radius in pixels also sets the stroke width, so the drawn line is as wide as
		// the area a touch may cover.
		this.writing_area_touch_radius = context.getResources().getDimensionPixelSize(R.dimen.writing_area_touch_radius);
		this.everyDrawPointHit = false;

        paint = new Paint();
        paint.setStrokeWidth(writing_area_touch_radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setColor(colorType.getColor());
	}

    @Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {

    	// When inactive the event is not consumed, so Android stops sending this view the rest of
    	// that gesture.
    	if (GameState.active) {
	    	float eventX = event.getX();
	        float eventY = event.getY();
	
	        boolean isCloseToOneDrawPoint = false;
	        boolean runningEveryDrawPointHit = true;
	        
	        for(DrawPoint drawPoint : drawPoints) {
	        	if(drawPoint.isWithinBounds(eventX, eventY)) {
	        		isCloseToOneDrawPoint = true;
	        	}
	        	if( !drawPoint.isEveryPointHit() ) {
	        		runningEveryDrawPointHit = false;
	        	}
	        }
	        
	        // Completion is judged from the draw points' state before handleTouch sees this event.
	        // With an empty list this is true on the first touch, which also counts as game over,
	        // since no point is near.
	        if(!everyDrawPointHit && runningEveryDrawPointHit) {
	        	//only once change it to true, then call it
	        	everyDrawPointHit = true;
	        	successListener.onEvent();
	        }
	        
	        additionalTouchHandler.handleTouch(event);

	        //its a game over if they dont have any parts in the area
			if( isCloseToOneDrawPoint ) {
		        switch (event.getAction()) {
		            case MotionEvent.ACTION_DOWN:
		                // A new stroke starts at the touch-down; nothing new is drawn yet, so no
		                // invalidate is needed.
		                path.moveTo(eventX, eventY);
		                return true;
		            case MotionEvent.ACTION_MOVE:
		            case MotionEvent.ACTION_UP:
		                path.lineTo(eventX, eventY);
		                break;
		            default:
			        	break;
		        }
		        invalidate();
	        } else {
	        	//oops, game over
	        	gameOverListener.onEvent();
	        }
	        return true;
    	} else {
    		return false;
    	}
    }

}
