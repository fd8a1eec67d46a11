/*
 * Read-only contract for a screen's drawing factory, reward images and its sound resource with
 * duration; NumberScreenConfigType implements it.
 */
package au.com.veltelor.android.drawing.configurations;

import au.com.veltelor.android.drawing.drawings.DrawPointFactory;

import java.util.List;

public interface ScreenConfigType {
    DrawPointFactory getDrawPointFactory();

    List<RewardImage> getScreenRewardImages();

    long getSoundDuration();

    int getSoundResource();
}
