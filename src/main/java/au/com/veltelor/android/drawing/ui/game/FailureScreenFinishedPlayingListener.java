package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

/**
 * 
 * Listener to be called after the failure screen has finished playing.
 * 
 * Will reset up the current writing area to be back to set up for drawing.
 * 
 */
class FailureScreenFinishedPlayingListener implements GeneralEventListener {

	private GameActivity activity;

	public FailureScreenFinishedPlayingListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEvent() {
		// Called from the failure player's background thread. The views are rebuilt on the UI
		// thread, and the game is reactivated only once the area is ready again.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.initializeWritingArea();
				GameState.active = true;
			}
		});
	}

}
