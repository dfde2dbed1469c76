/*
 * Passes a boolean value change on to the fragment's static applyToggle, acting only when the new
 * value is true.
 */
package org.caldalia.contactsbirthdays;

import unnamed.ValueChangeListener;

/**
 * Calls {@link SettingsActivity.SettingsFragment#applyToggle} when it receives {@code true}.
 */
public final class ToggleChangeListener implements ValueChangeListener {
    public final SettingsActivity.SettingsFragment settings;

    public ToggleChangeListener(SettingsActivity.SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onValueChange(final Object newVal) {
        // newVal must be a non-null Boolean, since the cast and unboxing throw otherwise. A value
        // of false does nothing.
        if ((Boolean) newVal) {
            SettingsActivity.SettingsFragment.applyToggle(settings);
        }
    }
}
