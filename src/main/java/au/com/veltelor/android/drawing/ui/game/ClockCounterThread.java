/*
 * Runs the game clock on a background thread. Each pass reads the remaining time from the shared
 * GameState's duration counter and maps its three digits to clock images. In the last ten seconds
 * it plays a tick sound, then posts the image update to the UI thread. It then either fires the
 * game-over listener when the counter reaches zero, or sleeps TICKER_SPEED milliseconds and ticks
 * the counter down by one. The static running flag and current field are shared by all instances,
 * so setRunning(false) stops whichever ticker is live, and a newly started ticker makes an older
 * one leave its loop.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.view.View;
import android.widget.ImageView;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

/**
 * 
 * Class that moves the counter for the duration of the game along one.
 * 
 * For every tick, this code needs to ensure the correct images are
 * displayed.
 * 
 */
public class ClockCounterThread extends Thread {
	
	/**
	 * Despite the name, this is the shortest sleep in milliseconds that increaseSpeed allows.
	 */
	private static final int MAX_SPEED = 150;
	
	/**
	 * Static and read on every sleep, so a change takes effect at the next tick of whatever ticker
	 * is running.
	 */
	public static int TICKER_SPEED;
	
	public static void resetTickerSpeed(){
		TICKER_SPEED = 1000;
	}
	
	/**
	 * Each call takes 25 ms off the sleep, floored at MAX_SPEED. Starting from 1000, 34 calls
	 * reach 150, and the 35th computes 125 and is clamped back to 150.
	 */
	public static void increaseSpeed(){
		TICKER_SPEED -= 25;
		if (TICKER_SPEED < MAX_SPEED){
			TICKER_SPEED = MAX_SPEED;
		}
	}
	
	private final GameActivity gameActivity;
	
	private final GameState gameState;
	
	private final GeneralEventListener gameOverEventListener;
	
	/**
	 * Volatile because onPause writes it on the UI thread while the ticker loop reads it.
	 */
	private static volatile boolean running = false;
	
	/**
	 * The ticker started last. An older one that wakes after a quick stop and restart ends its
	 * loop instead of ticking alongside it.
	 */
	private static volatile ClockCounterThread current;
	
	private final SoundPoolPlayer soundPoolPlayer;
	
	public ClockCounterThread(GameActivity gameActivity, GameState gameState, GeneralEventListener gameOverEventListener) {
		this.gameActivity = gameActivity;
		this.gameState = gameState;
		this.gameOverEventListener = gameOverEventListener;
		this.soundPoolPlayer = new SoundPoolPlayer(gameActivity);
	}
	
	public static boolean isRunning(){
		return running;
	}
	
	public static boolean isNotRunning(){
		return !isRunning();
	}
	
	public static void setRunning(boolean running){
		ClockCounterThread.running = running;
	}
	
	@Override
	public void run() {
		// Set before the loop so that an older ticker still in its sleep sees a different current
		// and exits on its next check.
		current = this;
		running = true;
		
		final ImageView hundredsView = (ImageView) gameActivity.findViewById(R.game.counter_seconds_hundreds);
		final ImageView tensView  = (ImageView) gameActivity.findViewById(R.game.counter_seconds_tens);
		final ImageView singlesView = (ImageView) gameActivity.findViewById(R.game.counter_seconds_singles);
		
		final ImageView clock = (ImageView) gameActivity.findViewById(R.game.clock);
		
		while (running && current == this){
			
			final GameDurationCounter gameDurationCounter = gameState.getGameDurationCounter();
			final SegmentedGameDuration segmented = gameDurationCounter.getSegmentedGameDuration();
			
			final Integer hundredsResource = 
					NumbersToClockDrawableFactory.NUMBER_TO_CLOCK_DRAWABLES.get(segmented.getHundreds());
			final Integer tensResource = 
					NumbersToClockDrawableFactory.NUMBER_TO_CLOCK_DRAWABLES.get(segmented.getTens());
			final Integer singlesResource = 
					NumbersToClockDrawableFactory.NUMBER_TO_CLOCK_DRAWABLES.get(segmented.getSingles());
			
			
			int timeLeft = gameDurationCounter.getTimeLeft();
			// Alternates two sounds by parity: 10 plays tick_1, 9 plays tick_2, and so on down to
			// 0, which plays tick_1.
			if (timeLeft <= 10){
				int soundResource = R.raw.tick_1;
				if (timeLeft % 2 == 1){
					soundResource = R.raw.tick_2;
				}
				soundPoolPlayer.playReliably(soundResource);
			}
			
			gameActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hundredsView.setImageResource(hundredsResource);
					tensView.setImageResource(tensResource);
					singlesView.setImageResource(singlesResource);
					
					clock.setVisibility(View.VISIBLE);
				}
			});
			// The zero check follows the UI post, so the final 0 is shown before the game-over
			// listener runs; that listener then runs on this ticker thread.
			if (gameDurationCounter.isZero()){
				gameOverEventListener.onEvent();
				running = false;
				break;
			} else {
				// The counter drops only after the sleep, so each value stays on screen for a full
				// interval.
				sleepSafely();
				gameDurationCounter.tick();
			}
		}
	}

	/**
	 * An interrupt is only logged, after which the loop ticks early.
	 */
	private void sleepSafely() {
		try {
			Thread.sleep(TICKER_SPEED);
		} catch (InterruptedException e) {
			// Shouldnt happen, how can the ticker be stopped?
			e.printStackTrace();
		}
	}

}
