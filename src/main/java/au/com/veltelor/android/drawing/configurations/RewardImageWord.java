/*
 * Immutable pair of a raw sound resource id and its duration; the constructor takes the duration
 * first, so calls read as (1500, R.raw.success_item_bird).
 */
package au.com.veltelor.android.drawing.configurations;

public class RewardImageWord {
    private final long soundDuration;
    private final int soundResource;

    public RewardImageWord(long soundDuration, int soundResource) {
        this.soundDuration = soundDuration;
        this.soundResource = soundResource;
    }

    public int getSoundResource() {
        return soundResource;
    }

    public long getSoundDuration() {
        return soundDuration;
    }
}
