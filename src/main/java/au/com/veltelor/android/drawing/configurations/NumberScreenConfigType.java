/*
 * Holds the fixed setup for the nine number-tracing screens, one constant per digit from one to
 * nine. Each constant bundles a raw sound resource with its duration, a DrawPointFactory for that
 * digit, and seven RewardImage entries that each carry one RewardImageWord sound. All values are
 * built once when the enum class initialises and are read back through the ScreenConfigType
 * getters. As a result, every ScreenConfiguration that refers to a given digit shares the same
 * factory and the same reward list. ScreenConfigurationFactory walks values() to place each digit
 * into the shuffled screen sequence.
 */
package au.com.veltelor.android.drawing.configurations;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.drawfactories.Eight_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Five_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Four_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Nine_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.One_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Seven_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Six_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Three_DrawPointFactory;
import au.com.veltelor.android.drawing.configurations.drawfactories.Two_DrawPointFactory;
import au.com.veltelor.android.drawing.drawings.DrawPointFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each constant passes, in order, the digit's sound resource, a sound duration of 750, its digit
 * factory, then the reward images. The reward images keep one fixed order across constants: bird,
 * bunny, duck, kiwis, ladybird, lemons, orange.
 */
public enum NumberScreenConfigType implements ScreenConfigType {
    /**
     * ONE pairs each image with a singular-word sound, for example success_item_bird. TWO to NINE
     * reuse the same plural-word sounds and differ only in the drawable suffix, which matches the
     * digit, such as _04 for FOUR.
     */
    ONE(R.raw.numbers_1, 750,
            new One_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_01, new RewardImageWord(1500, R.raw.success_item_bird)),
            new RewardImage(R.drawable.success_image_bunny_01, new RewardImageWord(1500, R.raw.success_item_bunny)),
            new RewardImage(R.drawable.success_image_duck_01, new RewardImageWord(1500, R.raw.success_item_duck)),
            new RewardImage(R.drawable.success_image_kiwis_01, new RewardImageWord(1500, R.raw.success_item_kiwi)),
            new RewardImage(R.drawable.success_image_ladybird_01, new RewardImageWord(1500, R.raw.success_item_ladybird)),
            new RewardImage(R.drawable.success_image_lemons_01, new RewardImageWord(1500, R.raw.success_item_lemon)),
            new RewardImage(R.drawable.success_image_orange_01, new RewardImageWord(1500, R.raw.success_item_orange))),
    /**
     * The reward list length comes from the argument count, so adding or removing a RewardImage
     * here changes only this digit; digits need not all have seven.
     */
    TWO(R.raw.numbers_2, 750,
            new Two_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_02, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_02, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_02, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_02, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_02,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_02, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_02, new RewardImageWord(1500, R.raw.success_item_oranges))),
    THREE(R.raw.numbers_3, 750,
            new Three_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_03, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_03, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_03, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_03, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_03,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_03, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_03, new RewardImageWord(1500, R.raw.success_item_oranges))),
    FOUR(R.raw.numbers_4, 750,
            new Four_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_04, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_04, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_04, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_04, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_04,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_04, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_04, new RewardImageWord(1500, R.raw.success_item_oranges))),
    FIVE(R.raw.numbers_5, 750,
            new Five_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_05, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_05, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_05, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_05, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_05,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_05, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_05, new RewardImageWord(1500, R.raw.success_item_oranges))),
    SIX(R.raw.numbers_6, 750,
            new Six_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_06, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_06, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_06, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_06, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_06,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_06, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_06, new RewardImageWord(1500, R.raw.success_item_oranges))),
    SEVEN(R.raw.numbers_7, 750,
            new Seven_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_07, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_07, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_07, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_07, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_07,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_07, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_07, new RewardImageWord(1500, R.raw.success_item_oranges))),
    EIGHT(R.raw.numbers_8, 750,
            new Eight_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_08, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_08, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_08, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_08, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_08,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_08, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_08, new RewardImageWord(1500, R.raw.success_item_oranges))),
    NINE(R.raw.numbers_9, 750,
            new Nine_DrawPointFactory(),
            new RewardImage(R.drawable.success_image_bird_09, new RewardImageWord(1500, R.raw.success_item_birds)),
            new RewardImage(R.drawable.success_image_bunny_09, new RewardImageWord(1500, R.raw.success_item_bunnies)),
            new RewardImage(R.drawable.success_image_duck_09, new RewardImageWord(1500, R.raw.success_item_ducks)),
            new RewardImage(R.drawable.success_image_kiwis_09, new RewardImageWord(1500, R.raw.success_item_kiwis)),
            new RewardImage(R.drawable.success_image_ladybird_09,new RewardImageWord(1500, R.raw.success_item_ladybirds)),
            new RewardImage(R.drawable.success_image_lemons_09, new RewardImageWord(1500, R.raw.success_item_lemons)),
            new RewardImage(R.drawable.success_image_orange_09, new RewardImageWord(1500, R.raw.success_item_oranges)));

    /**
     * One factory instance per constant, created at enum initialisation and handed out unchanged,
     * so any state it keeps is shared by every screen showing this digit.
     */
    private final DrawPointFactory drawPointFactory;
    /**
     * Android raw resource id for this digit's sound, such as R.raw.numbers_5 for FIVE.
     */
    private final int soundResource;
    /**
     * Stored as long although the constructor takes an int, so the literal 750 is widened on
     * assignment to match the long getter required by ScreenConfigType.
     */
    private final long soundDuration;
    /**
     * A concrete ArrayList built from the varargs array that keeps the argument order; in every
     * constant, index 0 is the bird image and index 6 the orange image.
     */
    private final ArrayList<RewardImage> screenRewardImages;

    /**
     * Runs once per constant when the enum class loads; a constant declared with no reward images
     * would get an empty list rather than null, because varargs then supplies an empty array.
     */
    NumberScreenConfigType(int soundResource, int soundDuration, DrawPointFactory drawPointFactory,
                           RewardImage... rewardImages) {
        this.drawPointFactory = drawPointFactory;
        this.soundResource = soundResource;
        this.soundDuration = soundDuration;
        // Copying into a new ArrayList detaches the list from the varargs array and makes it
        // growable, which the fixed-size view from Arrays.asList alone would not allow.
        this.screenRewardImages =  new ArrayList<>(Arrays.asList(rewardImages));
    }

    /**
     * Returns the same instance on every call; there is no per-screen copy.
     */
    @Override
    public DrawPointFactory getDrawPointFactory() {
        return drawPointFactory;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it alters this
     * constant's rewards for the rest of the process, since enum constants are never recreated.
     */
    @Override
    public List<RewardImage> getScreenRewardImages() {
        return screenRewardImages;
    }

    /**
     * Gives 750 for every digit, widened to long.
     */
    @Override
    public long getSoundDuration() {
        return soundDuration;
    }

    /**
     * Returns the R.raw id of this digit's sound, for example R.raw.numbers_3 for THREE.
     */
    @Override
    public int getSoundResource() {
        return soundResource;
    }
}
