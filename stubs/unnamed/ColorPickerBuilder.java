// Stands in for the colour picker library's ColorPickerDialogBuilder (QuadFlask colorpicker, not served); the callers also name it ColorPickerDialog.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the colour dialog: the caller sets the title and buttons on dialogBuilder, the first initial colour, the
 * wheel's renderer and density and whether alpha is kept; create() adds the wheel and a lightness slider.
 */
public final class ColorPickerBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final Integer[] initialColors = new Integer[5];
    public final ColorPickerView pickerView;
    public boolean showAlpha = true;

    private ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerBuilder with(Context context) {
        return new ColorPickerBuilder(context);
    }

    public AlertDialog create() {
        Context context = dialogBuilder.getContext();
        pickerView.setInitialColor(initialColors[0] != null ? initialColors[0] : 0xFFFFFFFF, showAlpha);
        pickerView.initialColors = initialColors;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);
        layout.addView(pickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding * 15));
        SeekBar lightness = new SeekBar(context);
        lightness.setMax(100);
        lightness.setProgress(Math.round(pickerView.getLightness() * 100));
        lightness.setOnSeekBarChangeListener(pickerView);
        layout.addView(lightness, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialogBuilder.setView(layout);
        return dialogBuilder.create();
    }
}
