/*
 * Couples a ColorType with a ScreenConfigType for one screen in the sequence. getDrawPointFactory
 * delegates to the config type, so it returns that type's shared factory instance and throws
 * NullPointerException if the object was built with a null type.
 */
package au.com.veltelor.android.drawing.configurations;

import au.com.veltelor.android.drawing.drawings.DrawPointFactory;

public class ScreenConfiguration {

    private final ColorType colorType;
    private final ScreenConfigType screenConfigType;

    public ScreenConfiguration(ColorType colorType, ScreenConfigType screenConfigType) {
        this.colorType = colorType;
        this.screenConfigType = screenConfigType;
    }

    public DrawPointFactory getDrawPointFactory() {
        return this.screenConfigType.getDrawPointFactory();
    }

    public ScreenConfigType getScreenConfigType() {
        return screenConfigType;
    }

    public ColorType getColorType() {
        return colorType;
    }
}
