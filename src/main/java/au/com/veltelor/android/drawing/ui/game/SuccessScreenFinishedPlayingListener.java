/*
 * Turns a finished-playing event, which may arrive on any thread, into a call to
 * initializeNextScreen posted on the activity's UI thread.
 */
package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.utils.GeneralEventListener;

class SuccessScreenFinishedPlayingListener implements GeneralEventListener{

	private GameActivity gameActivity;
	
	public SuccessScreenFinishedPlayingListener(GameActivity gameActivity) {
		this.gameActivity = gameActivity;
	}
	
	@Override
	public void onEvent() {
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameActivity.initializeNextScreen();
			}
		});
	}


}
