/*
 * Stand-in for Google Mobile Ads' banner, an ad service's part that is not rebuilt here: a solid
 * band that shows where the banner stands, with the word "Ad" once an ad is loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) (adSize.getHeightInDp() * getResources().getDisplayMetrics().density));
    }

    /**
     * This stub fetches nothing and only labels the band, while the real AdView requests an ad
     * over the network.
     */
    public void loadAd(AdRequest adRequest) {
        setText("Ad");
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
