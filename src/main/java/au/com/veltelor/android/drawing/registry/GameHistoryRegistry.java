/*
 * Keeps the app open count and the best score in a private preferences file. Every method reopens
 * the preferences through the context, and every write uses commit(), so both values persist
 * across launches.
 */
package au.com.veltelor.android.drawing.registry;

import android.content.Context;
import android.content.SharedPreferences;

public class GameHistoryRegistry {

	private static final String OPEN_TIMES = "OPEN_TIMES";
	private static final String HIGH_SCORE = "HIGH_SCORE";
	private static final String PREFERENCE_FILE = GameHistoryRegistry.class.getCanonicalName();
	
	private final Context context;
	public GameHistoryRegistry(final Context context) {
		this.context = context;
	}
	
	public void incrementOpenTimes() {
		// Starts from 0 when nothing is stored, so the first call stores 1.
		final long newOpenTimes = this.getOpenTimes() + 1;
		
		final SharedPreferences.Editor editor = this.getPreferences().edit();
		editor.putLong(OPEN_TIMES, newOpenTimes);
		editor.commit();
	}
	
	public long getOpenTimes() {
		return this.getPreferences().getLong(OPEN_TIMES, 0);
	}
	
	public boolean isFirstOpenTime() {
		// Counts of 0 and 1 both count as first, so this holds whether it is asked before or after
		// the first incrementOpenTimes().
		return this.getOpenTimes() <= 1;
	}
	
	public int getHighScore() {
		return this.getPreferences().getInt(HIGH_SCORE, 0);
	}
	
	public void registerScore(final int score) {
		final int currentScore = this.getPreferences().getInt(HIGH_SCORE, 0);
		// Only a strictly higher score replaces the stored one. With nothing stored the baseline
		// is 0, so a score of 0 or below is never written.
		if(score > currentScore) {
			final SharedPreferences.Editor editor = this.getPreferences().edit();
			editor.putInt(HIGH_SCORE, score);
			editor.commit();
		}
	}
	
	private SharedPreferences getPreferences() {
		return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	}
}
