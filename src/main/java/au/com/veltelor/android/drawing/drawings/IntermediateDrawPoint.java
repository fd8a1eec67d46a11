/*
 * One sample on a stroke, held in pixels, that remembers whether any touch has come near it.
 */
package au.com.veltelor.android.drawing.drawings;

public class IntermediateDrawPoint {

	private final int x;
	private final int y;
	private int withinBoundsToleranceLevel;
	private boolean hit;

	public IntermediateDrawPoint(final int x, final int y, final int withinBoundsToleranceLevel) {
		this.x = x;
		this.y = y;
		this.withinBoundsToleranceLevel = withinBoundsToleranceLevel;
		this.hit = false;
	}

	public boolean isHit() {
		return hit;
	}

	public boolean isWithinBounds(final float eventX, final float eventY) {
		final boolean withinBounds;
		final float xDistance = Math.abs(eventX - x);
		final float yDistance = Math.abs(eventY - y);
		final float xSquared = xDistance * xDistance;
		final float ySquared = yDistance * yDistance;
		final float zSquared = xSquared + ySquared;

		final int distance = (int) Math.sqrt(zSquared);
		// The truncated distance must be strictly less than the tolerance: with tolerance 5, a
		// touch 3 and 4 pixels off (distance 5) misses. Once hit, the flag is never cleared.
		if (distance < withinBoundsToleranceLevel) {
			hit = true;
			withinBounds = true;
		} else {
			withinBounds = false;
		}

		return withinBounds;

	}

}
