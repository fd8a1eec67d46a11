/*
 * Builds a title-less dialog from the dialog_rate_me layout that asks the user to rate the app,
 * wiring both buttons in the constructor. The rate button records the rating in a RatingRegistry,
 * opens the app's store listing and closes the dialog. The later button only closes it, so nothing
 * is recorded in that case.
 */
package au.com.veltelor.android.drawing.ui.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.registry.RatingRegistry;

public class RateMeDialog extends Dialog {

    private final Activity activity;
    private RatingRegistry ratingsRegistry;

    public RateMeDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_me);

        ratingsRegistry = new RatingRegistry(activity);
        initializeRateButton(activity);
        initializeLaterButton();
    }

    private void initializeLaterButton() {
        View laterButton = findViewById(R.id.later_button);
        laterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initializeRateButton(final Activity activity) {
        View rateButton = findViewById(R.id.rate_button);
        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Recorded before the store is opened, so it stays recorded even when no store
                // is installed to open it.
                ratingsRegistry.markHasRated();
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The market scheme needs an installed app store to handle it; without one,
                // startActivity throws and the catch below ignores it.
                Uri uri = Uri.parse("market://details?id=au.com.veltelor.android.drawing");
                i.setData(uri);
                try {
                    activity.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app store on this device to open the listing.
                }
                // Runs whether or not the store opened.
                dismiss();
            }
        });
    }
}
