/*
 * A circular target at a design coordinate; it rescales its centre on every getX/getY call and
 * tests touches by their distance from it.
 */
package au.com.veltelor.android.drawing.drawings;

public class BlinkingPoint extends APoint {

	private final int x;
	private final int y;
	private int radius;

	public BlinkingPoint(final DrawPointScale drawPointScale, final int x, final int y, final int radius) {
		super(drawPointScale);
		this.x = x;
		this.y = y;
		this.radius = radius;
	}

	public int getX() {
		return getX(x);
	}

	public int getY() {
		return getY(y);
	}

	public boolean isWithinBounds(final float eventX, final float eventY) {
		final float xDistance = Math.abs(eventX - getX());
		final float yDistance = Math.abs(eventY - getY());
		final float xSquared = xDistance * xDistance;
		final float ySquared = yDistance * yDistance;
		final float zSquared = xSquared + ySquared;

		// The distance is truncated to whole pixels and compared inclusively: a touch 3 and 4
		// pixels off lies at distance 5 and counts for radius 5.
		final int distance = (int) Math.sqrt(zSquared);
		return distance <= radius;

	}

}
