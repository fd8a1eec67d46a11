/*
 * Maps each decimal digit 0 to 9, plus -1, to the drawable for that digit on the finished-screen
 * detail display, where -1 picks a padding image. The table is built once when the class loads.
 * Any key outside -1 to 9 returns null, so callers pass one digit at a time.
 */
package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.R;

import java.util.HashMap;
import java.util.Map;

public class NumbersToFinishedDetailDrawableFactory {

	public static final Map<Integer, Integer> NUMBER_TO_DETAIL_DRAWABLES;
	static {
		NUMBER_TO_DETAIL_DRAWABLES = new HashMap<Integer, Integer>();
		// -1 is the key for a blank position and gives the padding image instead of a digit.
		NUMBER_TO_DETAIL_DRAWABLES.put(-1, R.drawable.finished_detail_padding);
		NUMBER_TO_DETAIL_DRAWABLES.put(0, R.drawable.finished_detail_0);
		NUMBER_TO_DETAIL_DRAWABLES.put(1, R.drawable.finished_detail_1);
		NUMBER_TO_DETAIL_DRAWABLES.put(2, R.drawable.finished_detail_2);
		NUMBER_TO_DETAIL_DRAWABLES.put(3, R.drawable.finished_detail_3);
		NUMBER_TO_DETAIL_DRAWABLES.put(4, R.drawable.finished_detail_4);
		NUMBER_TO_DETAIL_DRAWABLES.put(5, R.drawable.finished_detail_5);
		NUMBER_TO_DETAIL_DRAWABLES.put(6, R.drawable.finished_detail_6);
		NUMBER_TO_DETAIL_DRAWABLES.put(7, R.drawable.finished_detail_7);
		NUMBER_TO_DETAIL_DRAWABLES.put(8, R.drawable.finished_detail_8);
		NUMBER_TO_DETAIL_DRAWABLES.put(9, R.drawable.finished_detail_9);
	}
	
}
