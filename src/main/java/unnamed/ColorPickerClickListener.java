/*
 * Opens a color picker dialog when its view is clicked, starting from the color string held in the
 * shared SettingsState. The picker shows circle swatches at density 5 with no alpha slider. OK
 * passes the choice to an AgeColorListener through DialogClickListener with code 3, and the reset
 * button goes to DialogClickHandler with code 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final SettingsState presenter;
    public final Context context;
    public final TextView colorView;

    public ColorPickerClickListener(SettingsState presenter, Context context, TextView colorView) {
        this.presenter = presenter;
        this.context = context;
        this.colorView = colorView;
    }

    @Override
    public final void onClick(View v) {
        ColorPickerBuilder builder = ColorPickerBuilder.with(context);
        AlertDialog.Builder dialogBuilder = builder.dialogBuilder;
        dialogBuilder.setTitle(StringResources.color);
        // Color.parseColor throws IllegalArgumentException if ageColor is not a color string it
        // accepts, and the dialog then never opens.
        int defaultColor = Color.parseColor(this.presenter.ageColor);
        builder.initialColors[0] = defaultColor;
        ColorRenderer renderer = ColorRenderers.forType(ColorRenderer.CIRCLE);
        ColorPickerView colorPickerView = builder.pickerView;
        colorPickerView.setRenderer(renderer);
        colorPickerView.setDensity(5);
        builder.showAlpha = false;
        dialogBuilder.setPositiveButton(StringResources.ok, new DialogClickListener(builder, 3, new AgeColorListener(this)));
        dialogBuilder.setNegativeButton(StringResources.reset, new DialogClickHandler(0, this));
        builder.create().show();
    }
}
