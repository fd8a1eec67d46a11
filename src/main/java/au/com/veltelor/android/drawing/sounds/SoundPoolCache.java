/*
 * Holds one process-wide SoundPool and a map from raw resource ids to the sound ids the pool
 * returned. initialize() replaces both, preLoad() loads a resource once and records its id, load()
 * only looks an id up, and remove() drops an entry so the next preLoad loads it again. Every
 * public method is synchronized on the single instance, and any call made before initialize()
 * creates the pool lazily.
 */
package au.com.veltelor.android.drawing.sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public enum SoundPoolCache {
	
	INSTANCE;
	
	/**
	 * Rebuilt empty on each initialize(), since ids from a released pool no longer refer to
	 * anything.
	 */
	private Map<Integer, Integer> rawResourceToPoolResource;
	private SoundPool soundPool;
	
	public synchronized SoundPool initialize() {
		this.release();
		
		this.rawResourceToPoolResource = new HashMap<Integer, Integer>();
		// Up to 10 simultaneous streams on the music stream, which the activities bind to their
		// volume keys.
		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		
		return this.soundPool;
	}
	
	public synchronized void release() {
		if(this.soundPool != null) {
			this.soundPool.release();
			this.soundPool = null;
		}
	}
	
	public synchronized SoundPool getSoundPool() {
		checkInitialized();
		
		return this.soundPool;
	}
	
	public synchronized Integer load(final int rawResource) {
		checkInitialized();
		
		// Returns null when the resource was never preloaded; this method does not start a load.
		return rawResourceToPoolResource.get(rawResource);
	}
	
	public synchronized Integer preLoad(final Context context, final int rawResource) {
		checkInitialized();
		
		Integer poolResource = rawResourceToPoolResource.get(rawResource);
		if(poolResource == null) {
			// SoundPool.load() returns at once, so the id is cached before decoding finishes, and
			// play attempts may fail for a short time afterwards.
			poolResource = soundPool.load(context, rawResource, 1);
			Log.i(getClass().getName(), "Pre-Loaded sound [" + rawResource + "]");
			rawResourceToPoolResource.put(rawResource, poolResource);
		} else {
			Log.i(getClass().getName(), "Alread loaded [" + rawResource + "]. Ignoring...");
		}
		
		return poolResource;
	}

	public synchronized void remove(final int rawResource) {
		Log.i(getClass().getName(), "Pre-Loaded sound [" + rawResource + "] has failed. Removing from cache");
		
		checkInitialized();
		
		// Only the map entry is dropped; the sample itself stays in the pool.
		rawResourceToPoolResource.remove(rawResource);
	}
	
	private void checkInitialized() {
		// Either null field triggers a full initialize(), which releases any existing pool and
		// discards all cached ids.
		if(this.rawResourceToPoolResource == null || soundPool == null) {
			this.initialize();
		}
	}
}
