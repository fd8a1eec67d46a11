/*
 * Tracks whether the user has rated the app and how many times it has been opened, and decides
 * from both when a rating prompt is due. Callers bump the count with opened() and ask
 * isTimeToRate(). Once markHasRated() stores true, no further prompt is signalled.
 */
package au.com.veltelor.android.drawing.registry;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingRegistry {
	
	private static final String PREFERENCE_FILE = RatingRegistry.class.getCanonicalName();
	private static final String HAS_RATED = "HAS_RATED";
	private static final String OPEN_COUNT = "OPEN_COUNT";
	
	/**
	 * Prompt period: a prompt is due whenever the open count is a multiple of this.
	 */
	private static final int OPENS_BETWEEN_RATES = 4;
	
	private final Context context;
	public RatingRegistry(final Context context) {
		this.context = context;
	}
	
	public boolean getHasRated() {
		return getPreferences().getBoolean(HAS_RATED, false);
	}
	
	public void markHasRated() {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putBoolean(HAS_RATED, true);
		editor.commit();
	}
	
	public int getOpenCount() {
		return getPreferences().getInt(OPEN_COUNT, 0);
	}
	
    public boolean isTimeToRate() {    	
    	boolean isTimeToRate = false;
    	final boolean hasRated = getHasRated();
        if(!hasRated) {
            final int openCount = getOpenCount();
            // A count of 0 gives remainder 0, so a prompt is due before any opened() call. After
            // that, counts 4, 8 and 12 qualify, while for example 5 % 4 = 1 does not.
            final int remainder = openCount % OPENS_BETWEEN_RATES;
            if(remainder == 0) {
            	isTimeToRate = true;
            }
        }

        return isTimeToRate;
    }
	
	public void opened() {
		final int openCount = getOpenCount();
		
		final int newOpenCount = openCount + 1;
		
		final SharedPreferences.Editor editor = this.getPreferences().edit();
		editor.putInt(OPEN_COUNT, newOpenCount);
		editor.commit();
	}
	
	private SharedPreferences getPreferences() {
		return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	}

}
