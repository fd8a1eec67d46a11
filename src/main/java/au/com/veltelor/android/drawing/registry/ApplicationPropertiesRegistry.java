/*
 * Stores the hints-shown flag in a private preferences file named after this class, reading it
 * fresh on each call.
 */
package au.com.veltelor.android.drawing.registry;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPropertiesRegistry {

	private static final String PREFERENCE_FILE = ApplicationPropertiesRegistry.class.getCanonicalName();
	private static final String SHOW_HINTS = "SHOW_HINTS";
	
	private final Context context;
	public ApplicationPropertiesRegistry(final Context context) {
		this.context = context;
	}
	
	public boolean isHintsShown() {
		// Hints default to shown until a false value has been stored.
		return getPreferences().getBoolean(SHOW_HINTS, true);
	}
	
	public void setHintsShown(final boolean showHints) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putBoolean(SHOW_HINTS, showHints);
		// commit() writes synchronously, so the caller waits until the value is on disk.
		editor.commit();
	}
	
	private SharedPreferences getPreferences() {
		return context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
	}
}
