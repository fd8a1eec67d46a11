/*
 * Entry screen that checks Google Play services availability each time it resumes. It then either
 * opens the home screen and closes itself, or shows the library's error dialog. The check runs on
 * a worker thread and its result is passed back to the UI thread, where activities are started and
 * dialogs shown.
 */
package au.com.veltelor.android.drawing.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import au.com.veltelor.android.drawing.ui.home.HomeActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class BootstrapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        new Thread() {
            @Override
            public void run() {
                // Yields ConnectionResult.SUCCESS, or an error code that the dialog below explains
                // to the user.
                final int availabilityFlag = GooglePlayServicesUtil.isGooglePlayServicesAvailable(BootstrapActivity.this);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (availabilityFlag == ConnectionResult.SUCCESS) {
                            startActivity(new Intent(BootstrapActivity.this, HomeActivity.class));
                            // Finishing removes this screen, so pressing Back on the home screen
                            // does not return here.
                            finish();
                        } else {
                            // 69 is the request code passed to the library. Cancelling the dialog
                            // closes this screen without opening the home screen.
                            Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(availabilityFlag, BootstrapActivity.this, 69, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    finish();
                                }
                            });
                            errorDialog.show();
                        }
                    }
                });
            }
        }.start();


    }

}
