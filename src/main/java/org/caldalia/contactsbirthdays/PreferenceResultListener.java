package org.caldalia.contactsbirthdays;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;

import unnamed.AppUtils;
import unnamed.ColorResources;
import unnamed.ResultListener;

/**
 * Handles results sent to the settings screen.
 *
 * - "font_scale": saves the new font scale to SharedPreferences.
 * - "set_summary": for the key "events" calls refreshEvents, for "widget_color" updates the
 *   color summaries of widget_name_color, widget_text_color and widget_background_color,
 *   and for any other key sets the given value as that preference's summary.
 */
public final class PreferenceResultListener implements ResultListener {
    public final SettingsActivity.SettingsFragment settings;

    public PreferenceResultListener(SettingsActivity.SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onResult(String requestKey, Bundle bundle) {
        // "font_scale" is checked first, so a bundle holding both keys only saves the font scale.
        // The default 2 applies when the value is not an int.
        if (bundle.containsKey("font_scale")) {
            SharedPreferences.Editor editor = settings.sharedPreferences.edit();
            editor.putInt("font_scale", bundle.getInt("font_scale", 2));
            editor.apply();
        } else if (bundle.containsKey("set_summary")) {
            String key = bundle.getString("key");
            String summary = bundle.getString("value");

            // "key" must be present, since equals is called on it.
            if (key.equals("events")) {
                settings.refreshEvents();
            } else if (key.equals("widget_color")) {
                // The three widget colours are re-read from preferences, falling back to the
                // colour resources; the "value" entry is ignored here.
                settings.setColorSummary(settings.findPreference("widget_name_color"), settings.sharedPreferences.getString("widget_name_color",
                        AppUtils.colorToHex(ColorResources.widget_default_name_color)));
                settings.setColorSummary(settings.findPreference("widget_text_color"), settings.sharedPreferences.getString("widget_text_color",
                        AppUtils.colorToHex(ColorResources.widget_default_text_color)));
                settings.setColorSummary(settings.findPreference("widget_background_color"), settings.sharedPreferences.getString("widget_background_color",
                        AppUtils.colorToHex(ColorResources.widget_default_background_color)));
            } else {
                // The key must name an existing preference, or findPreference returns null.
                Preference preference = settings.findPreference(key);
                preference.setSummary(summary);
            }
        }
    }
}
