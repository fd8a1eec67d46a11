package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.success.FailureConfigurationType;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

/**
 * 
 * Different from the success screen in that this screen player
 * can either randomly select a failed screen type or use a strategy for
 * selecting a failed screen type.
 * 
 * This helps relevent responses to when the player fails to see what is going 
 * wrong.
 * 
 */
public class FailureScreenPlayer {
	
	private final GameActivity gameActivity;
	
	private final GeneralEventListener onFinishPlayListener;
	
	private SoundPoolPlayer soundPoolPlayer;
	
	private final GameState gameState;
	
	public FailureScreenPlayer(GameActivity gameActivity, GameState gameState, GeneralEventListener onFinishPlayListener) {
		this.gameActivity = gameActivity;
		this.gameState = gameState;
		this.onFinishPlayListener = onFinishPlayListener;
		this.soundPoolPlayer = new SoundPoolPlayer(gameActivity);
	}

	/**
	 * Returns at once. A random failure sound is played on a new thread, and the listener fires
	 * after that sound's stated duration.
	 */
	public void play() {
		new Thread(){
			public void run() {
				final FailureConfigurationType failureType = FailureConfigurationType.getRandom();

				soundPoolPlayer.playReliably(failureType.getSoundResource());
				sleepSafely(failureType.getSoundDuration());
				
				onFinishPlayListener.onEvent();
				return;
			}
		}.start();
	}
	
	/**
	 * Like play(), then asks for a different colour and wiggles the correct colour's button. The
	 * 2000 ms wait lets that prompt finish before the listener resets the screen.
	 */
	public void play(final ColorType correctColorType){
		new Thread(){
			public void run() {
				final FailureConfigurationType failureType = FailureConfigurationType.getRandom();
				
				soundPoolPlayer.playReliably(failureType.getSoundResource());
				sleepSafely(failureType.getSoundDuration());
				
				soundPoolPlayer.playReliably(R.raw.try_different_color);
				// Safe to call from this background thread, because wiggleColor posts the
				// animation to the UI thread.
				gameActivity.wiggleColor(correctColorType);
				
				sleepSafely(2000);
				
				onFinishPlayListener.onEvent();
				return;
			}
		}.start();
	}

	/**
	 * An interrupted sleep simply ends early, and the listener still fires afterwards.
	 */
	private void sleepSafely(long duration) {
		try {
			Thread.sleep(duration);
		} catch (InterruptedException e) {
			// Wont happen?
		}
	}

}
