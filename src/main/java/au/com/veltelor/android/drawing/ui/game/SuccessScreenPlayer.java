package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

public class SuccessScreenPlayer {

	private final GameState gameState;
	private final GeneralEventListener onFinishPlayListener;
	private final GameActivity activity;
	private SoundPoolPlayer soundPoolPlayer;
	
	public SuccessScreenPlayer(GameActivity activity, GameState gameState, GeneralEventListener onFinishPlayListener) {
		this.activity = activity;
		this.gameState = gameState;
		this.onFinishPlayListener = onFinishPlayListener;
		
		// One SoundPoolPlayer per SuccessScreenPlayer, reused by every play call.
		this.soundPoolPlayer = new SoundPoolPlayer(activity);
	}
	
	/**
	 * Stops the clock and clears GameState.active first, so WritingView ignores touches during the
	 * success sequence. Each success makes the clock of the following screens tick faster. The
	 * sequence then runs on its own thread.
	 */
	public void play() {
		ClockCounterThread.setRunning(false);
		ClockCounterThread.increaseSpeed();
		GameState.active = false;
		
		new SlideInAndPlayAnimationThread(activity, soundPoolPlayer, onFinishPlayListener, gameState).start();
	}

}
