/*
 * Base for the point types; it converts design coordinates to pixels through a shared
 * DrawPointScale.
 */
package au.com.veltelor.android.drawing.drawings;

public class APoint {

	private final DrawPointScale drawPointScale;

	public APoint(final DrawPointScale drawPointScale) {
		this.drawPointScale = drawPointScale;
	}

	public int getX(final int x) {
		// Truncation happens before the offset is added: with widthScale 2.5 and padding 10, x 25
		// gives 62 + 30 = 92.
		final int adjustedX = (int) (drawPointScale.getWidthScale() * x);
		final int paddedX = adjustedX + drawPointScale.getPadding();
		return paddedX;
	}

	public int getY(final int y) {
		final int adjustedY = (int) (drawPointScale.getHeightScale() * y);
		final int paddedY = adjustedY + drawPointScale.getHeightPadding();
		return paddedY;
	}

}
