// Stands in for the colour picker library's ColorPickerView (QuadFlask colorpicker, not served); the callers also name it ColorWheelView.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

/**
 * A colour wheel of dots: hue by angle, saturation by distance from the centre, in `density` rings; the lightness
 * slider sets the value. Until the user touches the wheel or the slider the initial colour is the selection; without
 * alpha the selection is always opaque.
 */
public class ColorPickerView extends View implements SeekBar.OnSeekBarChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorRenderer renderer = ColorRenderers.forType(ColorRenderer.CIRCLE);
    private int density = 8;
    private int initialColor = 0xFFFFFFFF;
    private boolean showAlpha = true;
    private boolean touched;
    private final float[] hsv = new float[3];
    Integer[] initialColors;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** The number of rings, at least 2 (the centre and the rim). */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    void setInitialColor(int color, boolean showAlpha) {
        this.initialColor = color;
        this.showAlpha = showAlpha;
        this.touched = false;
        Color.colorToHSV(color, hsv);
    }

    float getLightness() {
        return hsv[2];
    }

    public int getSelectedColor() {
        int alpha = showAlpha ? Color.alpha(initialColor) : 0xFF;
        int color = touched ? Color.HSVToColor(hsv) : initialColor;
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /** The initial colours, with the selection in the first slot. */
    public Integer[] getAllColors() {
        Integer[] colors = initialColors != null ? initialColors : new Integer[1];
        colors[0] = getSelectedColor();
        return colors;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float dotRadius(int ring, float step) {
        float base = step / 2.5f;
        return renderer.type == ColorRenderer.FLOWER ? base * (0.5f + ring / (float) (density - 1)) : base;
    }

    /** Dots in ring r (0 = centre) sit at distance r * step, and there are 6 * r of them. */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float step = radius() * 0.9f / (density - 1);
        float[] dot = new float[]{0, 0, hsv[2]};
        for (int ring = 0; ring < density; ring++) {
            int count = Math.max(1, ring * 6);
            dot[1] = ring / (float) (density - 1);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                dot[0] = (float) Math.toDegrees(angle);
                paint.setColor(Color.HSVToColor(dot));
                canvas.drawCircle(cx + (float) Math.cos(angle) * ring * step, cy - (float) Math.sin(angle) * ring * step,
                        dotRadius(ring, step), paint);
            }
        }
        int selected = getSelectedColor();
        Color.colorToHSV(selected, dot);
        double angle = Math.toRadians(dot[0]);
        float distance = dot[1] * (density - 1) * step;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(step / 8);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + (float) Math.cos(angle) * distance, cy - (float) Math.sin(angle) * distance, dotRadius(density - 1, step), paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /** A touch picks the nearest dot: its ring gives the saturation and its place in the ring the hue. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = radius() * 0.9f / (density - 1);
        if (step <= 0) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = getHeight() / 2f - event.getY();
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        int count = Math.max(1, ring * 6);
        double angle = Math.atan2(dy, dx);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        int index = (int) Math.round(angle / (2 * Math.PI) * count) % count;
        hsv[0] = 360f * index / count;
        hsv[1] = ring / (float) (density - 1);
        touched = true;
        invalidate();
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            hsv[2] = progress / 100f;
            touched = true;
            invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
