/*
 * Offers the font sizes as a single-choice list and tracks the highlighted index in selectedScale.
 * Pressing OK gives this fragment to DialogClickHandler kind 5.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;

/**
 * The app's font size: one of five sizes, the middle one the system's (stored font_scale -1). OK sends the choice to
 * the settings screen (DialogClickHandler kind 5).
 */
public class FontScaleFragment extends BaseDialogFragment {
    public int selectedScale;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int stored = PreferenceKeys.getPreferences(context).getInt("font_scale", -1);
        // The saved selection comes first, then the stored preference. A stored -1 maps to index
        // 2, while a stored 4 checks the fifth item.
        selectedScale = savedInstanceState != null ? savedInstanceState.getInt("selected", 2) : stored == -1 ? 2 : stored;
        return new AlertDialog.Builder(context)
                .setTitle(StringResources.font_size)
                .setSingleChoiceItems(R.array.settings_font_scale, selectedScale, (dialog, which) -> selectedScale = which)
                .setPositiveButton(StringResources.ok, new DialogClickHandler(5, this))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the unconfirmed choice across recreation, since the preference changes only on OK.
        outState.putInt("selected", selectedScale);
    }
}
