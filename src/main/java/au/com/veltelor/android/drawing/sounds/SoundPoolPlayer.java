/*
 * Plays a cached sound on a background thread. If the sound is missing or fails to play, it
 * reloads the sound and retries until the pool accepts it or about four seconds pass.
 */
package au.com.veltelor.android.drawing.sounds;

import android.app.Activity;
import android.media.SoundPool;
import android.util.Log;

public class SoundPoolPlayer {

	/**
	 * Retry window for loadAndPlay, in milliseconds.
	 */
	public static final int MAX_TIME_TO_RETRY = 4000;
	private final Activity activity;
	
	public SoundPoolPlayer(final Activity activity) {
		this.activity = activity;
	}

	public void playReliably(final int soundResource) {
		// Runs off the calling thread because loadAndPlay can keep retrying for up to
		// MAX_TIME_TO_RETRY.
		new Thread() {
			@Override
			public void run() {
				final SoundPool soundPool = SoundPoolCache.INSTANCE.getSoundPool();
				
				final Integer theSound = SoundPoolCache.INSTANCE.load(soundResource);
				if (theSound == null) {
					loadAndPlay(soundPool, soundResource);
				} else {
					final boolean failed = playOrFail(soundPool, theSound);
					if(failed) {
						loadAndPlay(soundPool, soundResource);
					}
				}
			}
		}.start();
	}

	private void loadAndPlay(final SoundPool soundPool, final int soundResource) {
		// Drops any stale id first, so that preLoad issues a fresh SoundPool.load instead of
		// returning the cached id.
		SoundPoolCache.INSTANCE.remove(soundResource);
		
		final Integer theSound = SoundPoolCache.INSTANCE.preLoad(activity, soundResource);
		final long start = System.currentTimeMillis();
		Log.i("===========+>", "Trying to play reliably " + start);
		// Retries straight away after each failure. The loop ends on the first successful play, or
		// once more than 4000 ms have passed, in which case the sound is left unplayed.
		while (playOrFail(soundPool, theSound)) {
			final long now = System.currentTimeMillis();
			final long duration = (now - start);
			Log.w("===========+>", "failed after " + duration);
			if (duration > MAX_TIME_TO_RETRY) {
				break;
			}
		}
	}

	// Returns true when the sound could not be played (e.g. not yet loaded).
	private boolean playOrFail(final SoundPool soundPool, final int theSound) {
		// SoundPool.play returns 0 on failure and a positive stream id on success, hence the
		// comparison with 1.
		return soundPool.play(theSound, 0.9f, 0.9f, 1, 0, 1.0f) < 1;
	}
}
