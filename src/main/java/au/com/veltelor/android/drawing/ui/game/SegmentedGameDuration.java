/*
 * Holds a duration split into decimal digits, hundreds, tens, units and tenths, stored as given
 * with no range check; for example 123.4 is held as 1, 2, 3 and 4.
 */
package au.com.veltelor.android.drawing.ui.game;

public class SegmentedGameDuration {
	private final int tenths;
	private final int singles;
	private final int tens;
	private final int hundreds;
	
	/**
	 * Arguments run from most to least significant, the reverse of the field order.
	 */
	public SegmentedGameDuration(int hundreds, int tens, int singles, int tenths) {
		this.tenths = tenths;
		this.singles = singles;
		this.tens = tens;
		this.hundreds = hundreds;
	}
	
	public int getHundreds() {
		return hundreds;
	}
	
	public int getTens() {
		return tens;
	}
	
	public int getSingles() {
		return singles;
	}
	
	public int getTenths() {
		return tenths;
	}
}
