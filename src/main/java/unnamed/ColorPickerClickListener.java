package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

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
        AlertDialogBuilder dialogBuilder = builder.dialogBuilder;
        dialogBuilder.setTitle(StringResources.color);
        int default_color = Color.parseColor(this.presenter.colorHex);
        builder.initialColors[0] = default_color;
        WheelRenderer renderer = WheelRenderers.forType(2);
        ColorWheelView colorPickerView = builder.pickerView;
        colorPickerView.setRenderer(renderer);
        colorPickerView.setDensity(5);
        builder.alphaSliderEnabled = false;
        dialogBuilder.setPositiveButton(StringResources.ok, new DialogClickListener(builder, 3, new VirtualViewHelper(6, this)));
        DialogClickHandler dialogClickHandler = new DialogClickHandler(0, this);
        dialogBuilder.setNegativeButton(StringResources.reset, dialogClickHandler);
        Dialog colorDialog = builder.build();
        colorDialog.show();
    }
}
