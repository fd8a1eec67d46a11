/*
 * Lists the colours a game can use. Each colour has a name sound, a duration for that sound, a
 * separate single-colour sound, and a six-digit hex RGB value. The constructor prefixes alpha
 * bytes to build full ARGB strings, which the getters parse into Android colour ints on each call.
 * getRandom picks one constant at random.
 */
package au.com.veltelor.android.drawing.configurations;

import android.graphics.Color;

import au.com.veltelor.android.drawing.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ColorType {
    GREEN(R.raw.color_green, "09dd00", 1900, R.raw.color_single_green),
    BLUE(R.raw.color_blue, "0000FF", 1900, R.raw.color_single_blue),
    RED(R.raw.color_red, "ff0100", 1500, R.raw.color_single_red),
    GRAY(R.raw.color_gray, "888888", 1900, R.raw.color_single_gray),
    ORANGE(R.raw.color_orange, "f79000", 1900, R.raw.color_single_orange),
    PINK(R.raw.color_pink, "ff00d0", 1600, R.raw.color_single_pink),
    YELLOW(R.raw.color_yellow, "f7f30c", 1600, R.raw.color_single_yellow),
    AQUA(R.raw.color_aqua, "00f7c4", 1800, R.raw.color_single_aqua);

    private final int singleSoundResource;
    private final int soundResource;
    private final String colorString;
    private final String borderColorString;
    private final String backgroundColorString;
    private final long soundDuration;


    public static ColorType getRandom() {
        // values() returns a new array on each call, so shuffling this copy leaves other callers
        // unaffected.
        List<ColorType> colors = new ArrayList(Arrays.asList(ColorType.values()));

        // Extra shuffles do not change the distribution; each of the eight constants is equally
        // likely to end up at index 0.
        Collections.shuffle(colors);
        Collections.shuffle(colors);
        Collections.shuffle(colors);

        return colors.get(0);
    }

    ColorType(int soundResource, String colorString, int soundDuration, int singleSoundResource) {
        this.soundResource = soundResource;
        this.singleSoundResource = singleSoundResource;
        // Example: GREEN's "09dd00" becomes "#ff09dd00", a fully opaque colour.
        this.colorString = "#ff" + colorString;
        this.soundDuration = soundDuration;

        // An alpha of 0x22 is 34 out of 255, roughly 13% opacity, so the background is a faint
        // tint of the same RGB. The border string is identical to the main colour string.
        this.backgroundColorString = "#22" + colorString;
        this.borderColorString = "#ff" + colorString;
    }

    public int getSingleSoundResource() {
        return singleSoundResource;
    }

    public long getSoundDuration() {
        return soundDuration;
    }

    public int getSoundResource() {
        return soundResource;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on malformed input; all strings built here
     * have the valid #AARRGGBB form.
     */
    public int getColor() {
        return Color.parseColor(colorString);
    }

    public int getBorderColor() {
        return Color.parseColor(borderColorString);
    }

    public int getBackgroundColor() {
        return Color.parseColor(backgroundColorString);
    }

}
