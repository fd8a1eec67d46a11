/*
 * Checks the two paths out of BootstrapActivity after a launcher start. With the Play services
 * package present it opens HomeActivity and finishes itself. Without the package it shows an error
 * dialog, and cancelling that dialog closes the activity without starting another one. Each test
 * first restores static state with App.reset.
 */
package au.com.veltelor.android.drawing.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import au.com.veltelor.android.drawing.App;
import au.com.veltelor.android.drawing.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BootstrapJobsTest {

    @Before
    public void reset() {
        App.reset();
    }

    @Test
    public void withPlayServicesTheLauncherOpensHome() throws Exception {
        BootstrapActivity bootstrap = App.launch(true);
        assertTrue(App.follow(bootstrap) instanceof HomeActivity);
        assertTrue(bootstrap.isFinishing());
    }

    @Test
    public void withoutPlayServicesAnErrorDialogShowsAndCancellingItCloses() throws Exception {
        BootstrapActivity bootstrap = App.launch(false);
        // The dialog can come from a posted task rather than during setup, so the looper is pumped
        // until one exists.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The activity stays open while the dialog is up.
        assertFalse(bootstrap.isFinishing());

        error.cancel();
        App.waitFor(() -> bootstrap.isFinishing(), 1000);
        // Cancelling starts nothing: the app closes instead of going on to Home.
        assertNull(shadowOf(bootstrap).getNextStartedActivity());
    }
}
