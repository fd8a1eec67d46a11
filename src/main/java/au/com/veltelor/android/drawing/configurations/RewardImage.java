/*
 * Pairs one drawable resource id with an ordered list of RewardImageWord sounds; the constructor
 * copies the varargs into a growable ArrayList and the getter returns that same list, not a copy.
 */
package au.com.veltelor.android.drawing.configurations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewardImage {
    private final int imageResource;
    private final List<RewardImageWord> rewardImageWords;

    public RewardImage(int imageResource, RewardImageWord... imageWords) {
        this.imageResource = imageResource;

        this.rewardImageWords = new ArrayList<>(Arrays.asList(imageWords));
    }

    public int getImageResource() {
        return imageResource;
    }

    public List<RewardImageWord> getRewardImageWords() {
        return rewardImageWords;
    }
}
