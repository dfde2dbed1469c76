// Stands in for the colour picker library's ColorWheelRendererBuilder (QuadFlask colorpicker, not served); the callers also name it WheelRenderers.
package unnamed;

public final class ColorRenderers {
    private ColorRenderers() {
    }

    /** 1 is FLOWER, any other type CIRCLE. */
    public static ColorRenderer forType(int type) {
        return new ColorRenderer(type == ColorRenderer.FLOWER ? ColorRenderer.FLOWER : ColorRenderer.CIRCLE);
    }
}
