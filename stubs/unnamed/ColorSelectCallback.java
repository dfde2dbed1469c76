// Stands in for the colour picker library's OnColorSelectedListener (QuadFlask colorpicker, not served); the callers also name it ColorListener.
package unnamed;

/** Receives the colour the user picked. */
public interface ColorSelectCallback {
    void onColorSelected(int color);
}
