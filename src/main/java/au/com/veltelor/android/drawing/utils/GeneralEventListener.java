package au.com.veltelor.android.drawing.utils;

/**
 * Callback with no arguments or result, invoked when some event occurs.
 */
public interface GeneralEventListener {
    public void onEvent();
}
