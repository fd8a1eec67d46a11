/*
 * Stores an install timestamp and an app-open counter in a private preferences file, and combines
 * them to decide when an interstitial ad may show. getInstalledTime records the install time the
 * first time it is read, so the first call to it or to isTimeToShowInterstitial starts the one-day
 * clock. isTimeToShowInterstitial only reads the counter. increaseOpenCount has to be called
 * separately on each open, and the answer is true once a day has passed and the count is a
 * multiple of three.
 */
package au.com.veltelor.android.drawing.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdRegistry {

    private static final String PREFERENCE_FILE = "au.com.veltelor.android.drawing.ads.AdRegistry";
    private static final String INSTALLED_TIME = "INSTALLED_TIME";

    private static final String OPEN_COUNT = "AD_REGISTRY_OPEN_COUNT";
    private static final long ONE_SECOND = 1000;
    private static final long ONE_MINUTE = ONE_SECOND * 60;
    private static final long ONE_HOUR = ONE_MINUTE * 60;
    private static final long ONE_DAY = ONE_HOUR * 24;

    private static final long THRESHOLD_TO_SHOW_INTERSTITIALS = ONE_DAY;
    private static final long OPENS_BETWEEN_REQUESTS = 3L;

    private final Context context;

    public AdRegistry(Context context) {
        this.context = context;
    }

    public void markInstalledTime() {
        SharedPreferences.Editor prefEdit = getPreferences().edit();
        prefEdit.putLong(INSTALLED_TIME, System.currentTimeMillis());
        prefEdit.commit();
    }

    public long getInstalledTime() {

        SharedPreferences preferences = getPreferences();

        long defaultValue = -1L;

        long installedTime = preferences.getLong(INSTALLED_TIME, defaultValue);

        // -1 marks a missing key. The current time is then stored and returned, so whichever
        // caller reads first defines the install moment.
        if (installedTime == -1L) {
            markInstalledTime();
            installedTime = System.currentTimeMillis();
        }
        return installedTime;
    }

    public boolean isTimeToShowInterstitial() {

        long currentTime = System.currentTimeMillis();
        long installedTime = getInstalledTime();

        long timeSinceInstalled = currentTime - installedTime;

        boolean result = false;
        // Example: 25 hours after install with openCount 6, the remainder is 0 and the result is
        // true; with openCount 7 it is false. A count of 0 also passes.
        if( timeSinceInstalled >= THRESHOLD_TO_SHOW_INTERSTITIALS) {
            long openCount = getPreferences().getLong(OPEN_COUNT, 0);
            long remainder = openCount % OPENS_BETWEEN_REQUESTS;

            if (remainder == 0L) {
                result = true;
            }
        }
        return result;
    }

    public void increaseOpenCount() {
        // Read-then-write without locking, so two concurrent callers can both store the same
        // incremented value.
        long openCount = getPreferences().getLong(OPEN_COUNT, 0);

        SharedPreferences.Editor prefEdit = getPreferences().edit();
        prefEdit.putLong(OPEN_COUNT, openCount + 1);
        // commit writes synchronously on the calling thread and returns a success flag that is
        // ignored here.
        prefEdit.commit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }
}
