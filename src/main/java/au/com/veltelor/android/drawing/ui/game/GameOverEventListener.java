/*
 * Ends the game when time runs out. It clears GameState.active, plays the alarm with the times-up
 * animation, waits, plays the times-up voice and waits again. Then, on the UI thread, it passes
 * the GameState to FinishGameActivity through a static field, starts that activity and finishes
 * this one. onEvent sleeps about 3.5 seconds in all, so it must run off the UI thread, as it does
 * when the clock ticker calls it.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.ui.finished.FinishGameActivity;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

/**
 * 
 * Listener to be fired when the game is over.
 * 
 * Will play a sound, then pass it off to the finish activity.
 * 
 */
class GameOverEventListener implements GeneralEventListener {

	private final GameActivity gameActivity;

	private final GameState gameState;
	
	private final SoundPoolPlayer soundPoolPlayer;

	public GameOverEventListener(GameActivity gameActivity, GameState gameState) {
		this.gameActivity = gameActivity;
		this.gameState = gameState;
		this.soundPoolPlayer = new SoundPoolPlayer(gameActivity);
	}

	@Override
	public void onEvent() {
		// Cleared first so that the game counts as inactive for the whole sequence.
		GameState.active = false;
		
		// Shock horror
		soundPoolPlayer.playReliably(R.raw.alarm);
		startTimesUpAnimation();
		
		// A half-second gap separates the alarm from the spoken times-up sound.
		sleepSafely(500);
		
		soundPoolPlayer.playReliably(R.raw.game_over_times_up);
		sleepSafely(3000);
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Set before startActivity so the finish screen can read the state once it starts.
				FinishGameActivity.transferGameState = gameState;
				gameActivity.startActivity(new Intent(gameActivity, FinishGameActivity.class));
				gameActivity.finish();
			}
		});
				
	}

	private void startTimesUpAnimation() {
		final View times_up_container = gameActivity.findViewById(R.game.times_up_container);
		
		final Animation animation = AnimationUtils
				.loadAnimation(gameActivity, R.anim.times_up);
		
		gameActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				times_up_container.clearAnimation();
				times_up_container.startAnimation(animation);
				times_up_container.setVisibility(View.VISIBLE);
			}
		});

	}

	/**
	 * An interrupt only cuts the pause short.
	 */
	private void sleepSafely(int sleepTime) {
		try {
			Thread.sleep(sleepTime);
		} catch (InterruptedException e) {
			// Nothing
		}
	}

}
