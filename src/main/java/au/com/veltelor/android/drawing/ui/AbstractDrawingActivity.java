/*
 * Base activity for the drawing screens: it sends the hardware volume keys to the music stream and
 * manages a single banner ad view. Subclasses call initializeAdmob() once their layout with
 * R.global.admob is set, and call pauseAdmob() and cleanupAdmob() from their lifecycle callbacks.
 */
package au.com.veltelor.android.drawing.ui;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import au.com.veltelor.android.drawing.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

abstract public class AbstractDrawingActivity extends Activity {

    private static final String BANNER_AD_ID = "ca-app-pub-0000000000000000/0000000000";
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the volume keys adjust the music stream that the SoundPool plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    protected void initializeAdmob() {
        final LinearLayout admobView = (LinearLayout) this.findViewById(R.global.admob);
        // Clearing the container first stops repeated calls from stacking several banners.
        admobView.removeAllViews();

        adView = new AdView(this);
        adView.setAdUnitId(BANNER_AD_ID);
        adView.setAdSize(AdSize.SMART_BANNER);

        admobView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.resume();
    }

    protected void cleanupAdmob() {
        // Both helpers do nothing if initializeAdmob() was never called.
        if (adView != null) {
            adView.destroy();
        }
    }

    protected void pauseAdmob() {
        if (adView != null) {
            adView.pause();
        }
    }


}
