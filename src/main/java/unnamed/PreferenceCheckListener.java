/*
 * Pushes a toggle of a CompoundButton into its TwoStatePreference, with kind naming the preference
 * class to cast to.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TwoStatePreference preference;

    public PreferenceCheckListener(TwoStatePreference preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // Kind 0 expects a CheckBoxPreference, 1 a SwitchPreference, and anything else a
        // SwitchPreferenceCompat; a mismatched preference throws ClassCastException.
        switch (kind) {
            case 0: {
                CheckBoxPreference pref = (CheckBoxPreference) preference;
                // Change listeners are notified first, but their return value is not checked, so
                // setChecked runs either way.
                pref.callChangeListener(isChecked);
                pref.setChecked(isChecked);

                break;
            }

            case 1: {
                SwitchPreference pref = (SwitchPreference) preference;
                pref.callChangeListener(isChecked);
                pref.setChecked(isChecked);

                break;
            }

            default: {
                SwitchPreferenceCompat pref = (SwitchPreferenceCompat) preference;
                pref.callChangeListener(isChecked);
                pref.setChecked(isChecked);

                break;
            }
        }
    }
}
