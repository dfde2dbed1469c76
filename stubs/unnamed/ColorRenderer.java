// Stands in for the colour picker library's ColorWheelRenderer (QuadFlask colorpicker, not served); the callers also name it WheelRenderer.
package unnamed;

/** How the wheel draws its dots: FLOWER dots grow towards the rim, CIRCLE dots are all one size. */
public final class ColorRenderer {
    public static final int FLOWER = 1;
    public static final int CIRCLE = 2;

    public final int type;

    ColorRenderer(int type) {
        this.type = type;
    }
}
