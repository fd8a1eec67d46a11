/*
 * Handles a trace leaving its allowed area by ending the round once, buzzing the device and then
 * playing the failure screen.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Context;
import android.os.Vibrator;

import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

class OutOfBoundsListener implements GeneralEventListener {
	private FailureScreenPlayer failureScreenPlayer;
	private GameActivity gameActivity;
	
	public OutOfBoundsListener(FailureScreenPlayer failureScreenPlayer, GameActivity gameActivity) {
		this.failureScreenPlayer = failureScreenPlayer;
		this.gameActivity = gameActivity;
	}

	@Override
	public void onEvent() {
		// The shared static flag is a one-shot guard: the first event clears it, so later
		// out-of-bounds events do nothing until other code sets it true again.
		if (GameState.active) {
			GameState.active = false;
			((Vibrator) gameActivity.getSystemService (Context.VIBRATOR_SERVICE)).vibrate(100);
			failureScreenPlayer.play();
		}
	}

}
