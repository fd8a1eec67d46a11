/*
 * Stand-in for Google Mobile Ads' AdSize, an ad service's part that is not rebuilt here: the
 * banner's height in dp.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Fixed at 50 dp here, while the real smart banner's height depends on the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    private final int heightInDp;

    private AdSize(int heightInDp) {
        this.heightInDp = heightInDp;
    }

    public int getHeightInDp() {
        return heightInDp;
    }
}
