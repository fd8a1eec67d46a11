/*
 * Keeps a joint's design-unit position and returns it in screen pixels through the scaling
 * inherited from APoint.
 */
package au.com.veltelor.android.drawing.drawings;

public class JointPoint extends APoint {

	private final int x;
	private final int y;

	public JointPoint(final DrawPointScale drawPointScale, final int x, final int y) {
		super(drawPointScale);
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return getX(x);
	}

	public int getY() {
		return getY(y);
	}

}
