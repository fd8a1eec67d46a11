/*
 * Checks how SoundPoolCache keeps sound ids. load only reads the cache, preLoad loads a resource
 * once and then returns the same id, remove drops one entry, and initialize drops every entry.
 */
package au.com.veltelor.android.drawing.sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import au.com.veltelor.android.drawing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundPoolCacheTest {

    @Test
    public void aSoundIsLoadedOnceUntilRemovedOrTheCacheIsRemade() {
        Context context = RuntimeEnvironment.getApplication();
        SoundPoolCache cache = SoundPoolCache.INSTANCE;
        cache.initialize();
        // Before any preLoad, load returns null instead of loading the sound.
        assertNull(cache.load(R.raw.click));

        Integer click = cache.preLoad(context, R.raw.click);
        assertEquals(click, cache.preLoad(context, R.raw.click));
        assertEquals(click, cache.load(R.raw.click));
        // Different resources get different ids.
        assertNotEquals(click, cache.preLoad(context, R.raw.alarm));

        cache.remove(R.raw.click);
        assertNull(cache.load(R.raw.click));
        // After remove, preLoad loads the sound again and gets a new id; the old id is not handed
        // out again.
        assertNotEquals(click, cache.preLoad(context, R.raw.click));

        cache.initialize();
        // initialize forgets every entry, including alarm, which remove never touched.
        assertNull(cache.load(R.raw.alarm));
    }
}
