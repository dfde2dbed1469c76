package unnamed;

/** The age-style dialog's colour pick (OK in its colour picker): keeps the colour and shows it on the colour row. */
public final class AgeColorListener implements ColorSelectCallback {
    public final ColorPickerClickListener picker;

    public AgeColorListener(ColorPickerClickListener picker) {
        this.picker = picker;
    }

    @Override
    public void onColorSelected(int color) {
        picker.presenter.ageColor = "#" + Integer.toHexString(color);
        SettingsState.showColor(picker.colorView, picker.presenter.ageColor);
    }
}
