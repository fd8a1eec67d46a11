/*
 * Contract for objects that take a touch event passed on to them.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.view.MotionEvent;

public interface AdditionalTouchHandler {
    void handleTouch(MotionEvent motionEvent);
}
