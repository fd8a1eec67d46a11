/*
 * Tracks one screen's outcome: how many attempts the player took and which reward image was
 * chosen. Every failure or success adds one attempt, and the count maps to zero to three stars.
 * GameState creates one instance per screen as play advances.
 */
package au.com.veltelor.android.drawing.configurations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompletedScreen {
    private boolean completed;
    private int attempts;
    private final ScreenConfiguration screenConfiguration;
    private final RewardImage screenRewardImage;

    public CompletedScreen(ScreenConfiguration screenConfiguration) {
        this.screenConfiguration = screenConfiguration;
        this.attempts = 0;
        this.completed = false;


        // Copying first keeps the shuffle from reordering the shared enum list. get(0) throws if a
        // config supplies no reward images.
        final List<RewardImage> rewardImagesForScreen = new ArrayList(screenConfiguration.getScreenConfigType().getScreenRewardImages());
        Collections.shuffle(rewardImagesForScreen);
        this.screenRewardImage = rewardImagesForScreen.get(0);
    }

    public RewardImage getRewardImage() {
        return this.screenRewardImage;
    }

    public ScreenConfiguration getScreenConfiguration() {
        return screenConfiguration;
    }

    /**
     * Star bands: 1 attempt gives 3 stars, 2 to 3 give 2, 4 to 5 give 1, and 6 or more give 0.
     * Zero attempts also gives 0 because no band matches.
     */
    public boolean isZeroStar() {
        return attempts > 5;
    }
    public boolean isOneStar() {
        return attempts > 3 && attempts <= 5;
    }
    public boolean isTwoStar() {
        return attempts > 1 && attempts <= 3;
    }
    public boolean isThreeStar() {
        return attempts == 1;
    }

    public int getStars() {
        return isThreeStar() ? 3 : isTwoStar() ? 2 : isOneStar() ? 1 : 0;
    }

    public void failure() {
        incrementAttempts();
    }

    /**
     * A success also counts as an attempt, so a first-try success leaves attempts at 1 and earns
     * three stars.
     */
    public void success() {
        incrementAttempts();
        completed = true;
    }

    private void incrementAttempts() {
        attempts ++;
    }
}
