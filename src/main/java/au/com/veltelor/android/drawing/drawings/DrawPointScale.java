/*
 * Turns screen size and one padding value into the scale factors and pixel offsets that APoint
 * applies to design coordinates in a 0–210 range.
 */
package au.com.veltelor.android.drawing.drawings;

public class DrawPointScale {

	private final float screenWidth;
	private final float screenHeight;
	private final float widthScale;
	private final float heightScale;
	private int padding;
	private int writing_area_height_padding;
	private final int availableWidth;
	private final int availableHeight;
	private static final float MAX_WIDTH_AND_HEIGHT = 210;
	private static final float PADDING_SCALE = 6;
	private static final float HEIGHT_PADDING_SCALE = 6;

	public DrawPointScale(final int screenWidth, final int screenHeight, final int padding, final int writing_area_height_padding) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.padding = padding;
		this.writing_area_height_padding = writing_area_height_padding;
		// Six paddings are reserved on each axis, and x starts three paddings in. A screen 1170
		// wide with padding 20 leaves 1050, a scale of 5, so design x 210 maps to 1050 + 60 =
		// 1110, 60 pixels from the right edge.
		availableWidth = (int) (screenWidth - (padding * PADDING_SCALE));
		availableHeight = (int) (screenHeight - (padding * HEIGHT_PADDING_SCALE));
		widthScale = availableWidth / MAX_WIDTH_AND_HEIGHT;
		heightScale = availableHeight / MAX_WIDTH_AND_HEIGHT;
	}

	public int getPadding() {
		return padding * 3;
	}

	public int getHeightPadding() {
		return padding;
	}

	public float getWidthScale() {
		return widthScale;
	}

	public float getHeightScale() {
		return heightScale;
	}

}
