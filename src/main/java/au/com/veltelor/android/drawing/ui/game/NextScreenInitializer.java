/*
 * Announces the upcoming screen by reading the next screen configuration's colour and screen type
 * on the caller's thread, then doing the rest on a background thread. That thread reveals the
 * header's bottom border with a slide-in animation, plays the colour sound, wiggles the colour,
 * waits out that sound and then plays the screen-type sound.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.ScreenConfigType;
import au.com.veltelor.android.drawing.configurations.ScreenConfiguration;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;

public class NextScreenInitializer {
	private final GameState gameState;
	private final GameActivity gameActivity;
	private final SoundPoolPlayer soundPoolPlayer;
	
	public NextScreenInitializer(GameState gameState, GameActivity gameActivity) {
		this.gameState = gameState;
		this.gameActivity = gameActivity;
		// One player is created per initializer with the activity as its context, and both sounds
		// in initialize() go through it.
		this.soundPoolPlayer = new SoundPoolPlayer(gameActivity);
	}
	
	public void initialize() {
		// The configuration is read before the thread starts, so the thread uses the colour and
		// screen type captured at call time even if gameState moves on.
		final ScreenConfiguration screenConfiguration = gameState.getNextScreenConfiguration().getScreenConfiguration();
		final ColorType colorType = screenConfiguration.getColorType();
		final ScreenConfigType screenConfigType = screenConfiguration.getScreenConfigType();

		// Each call starts a fresh thread and nothing waits for it, so initialize() returns
		// straight away while the sounds play.
		new Thread() { public void run() {

			// The view lookup and animation load run on the background thread, and only
			// startAnimation and setVisibility are posted to the UI thread.
			final LinearLayout header_border_bottom = (LinearLayout) gameActivity.findViewById(R.game.header_border_bottom);
			final Animation slide_in_faded_number = AnimationUtils.loadAnimation(gameActivity, R.anim.slide_in_faded_number);
			gameActivity.runOnUiThread(new Runnable() { public void run() {
				header_border_bottom.startAnimation(slide_in_faded_number);
				header_border_bottom.setVisibility(View.VISIBLE);
			}}); 

			soundPoolPlayer.playReliably(colorType.getSoundResource());
    		gameActivity.wiggleColor(colorType);
    		// Without this wait the screen-type sound would start while the colour sound is still
    		// playing.
    		sleepSafely(colorType);
    		soundPoolPlayer.playReliably(screenConfigType.getSoundResource());
		}}.start();
	}

	/**
	 * Sleeps for the duration of the colour sound so the next sound does not
	 * start before it has finished.
	 * 
	 * @param colorType
	 */
	private void sleepSafely(ColorType colorType) {
		// An interrupt ends the wait early and is swallowed, so the screen-type sound then plays
		// at once.
		try { Thread.sleep(colorType.getSoundDuration()); } 
		catch (InterruptedException e) {}
	}

}
