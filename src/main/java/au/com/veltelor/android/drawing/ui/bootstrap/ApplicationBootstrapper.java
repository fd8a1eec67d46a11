/*
 * Fills the shared sound cache at startup. bootstrap() resets the pool and preloads each color's
 * two sounds on the calling thread. It then starts a worker thread that preloads the effects, the
 * success and failure sounds, and the number and letter screens' sounds with their reward words,
 * and notifies the listener. The listener therefore fires once the color sounds are queued, while
 * the rest may still be loading; SoundPoolCache's synchronized methods let the worker share the
 * pool with other threads.
 */
package au.com.veltelor.android.drawing.ui.bootstrap;

import android.content.Context;
import android.util.Log;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.AlphaScreenConfigType;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.NumberScreenConfigType;
import au.com.veltelor.android.drawing.configurations.RewardImage;
import au.com.veltelor.android.drawing.configurations.RewardImageWord;
import au.com.veltelor.android.drawing.configurations.ScreenConfigType;
import au.com.veltelor.android.drawing.configurations.success.FailureConfigurationType;
import au.com.veltelor.android.drawing.configurations.success.SuccessConfigurationType;
import au.com.veltelor.android.drawing.sounds.SoundPoolCache;

public class ApplicationBootstrapper {

    public void bootstrap(Context context, ApplicationBootstrapListener applicationBootstrapListener) {
        final long start = System.currentTimeMillis();
        // Releases any previous pool and clears the cached ids, so every preLoad below starts
        // fresh.
        SoundPoolCache.INSTANCE.initialize();
        preLoadOthers(context);
        final long end = System.currentTimeMillis();
        final long duration = (end - start);
        // The logged duration covers only the synchronous color preloads and starting the thread,
        // not the background loads.
        Log.i(getClass().getName(), "Took [" + duration + "] ms to preload all app sounds");
        // Called on the same thread that called bootstrap.
        applicationBootstrapListener.onFinish();
    }

    private void preLoadOthers(final Context context) {
        // Colors load synchronously, so their ids are already in the cache when the listener runs.
        for (final ColorType colorType : ColorType.values()) {
            SoundPoolCache.INSTANCE.preLoad(context, colorType.getSoundResource());
            SoundPoolCache.INSTANCE.preLoad(context, colorType.getSingleSoundResource());
        }

        // The remaining sounds load here in the background. A sound requested before its preLoad
        // has run is missing from the cache, and SoundPoolPlayer then loads it itself.
        new Thread() {
            @Override
            public void run() {
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.click);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.applause);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.alarm);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.try_different_color);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.tick_1);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.tick_2);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.star_chime_1);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.star_chime_2);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.star_chime_3);
                SoundPoolCache.INSTANCE.preLoad(context, R.raw.game_over_times_up);

                for (final SuccessConfigurationType successConfigurationType : SuccessConfigurationType.values()) {
                    SoundPoolCache.INSTANCE.preLoad(context, successConfigurationType.getSoundResource());
                }

                for (final FailureConfigurationType failureConfigurationType : FailureConfigurationType.values()) {
                    SoundPoolCache.INSTANCE.preLoad(context, failureConfigurationType.getSoundResource());
                }

                initializeScreenConfigTypes(context, NumberScreenConfigType.values());
                initializeScreenConfigTypes(context, AlphaScreenConfigType.values());
            }
        }.start();

    }

    /**
     * Takes the shared ScreenConfigType array so that number and alpha configs use one walk. A
     * resource id that appears under several words is loaded only once, because preLoad skips ids
     * already cached.
     */
    private void initializeScreenConfigTypes(Context context, ScreenConfigType[] screenConfigTypes) {
        for (final ScreenConfigType screenConfigType : screenConfigTypes) {
            SoundPoolCache.INSTANCE.preLoad(context, screenConfigType.getSoundResource());

            for(final RewardImage rewardImage : screenConfigType.getScreenRewardImages()) {
                for (final RewardImageWord rewardImageWord : rewardImage.getRewardImageWords()) {
                    SoundPoolCache.INSTANCE.preLoad(context, rewardImageWord.getSoundResource());
                }
            }
        }
    }


}
