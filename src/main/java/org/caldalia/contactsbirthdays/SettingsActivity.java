package org.caldalia.contactsbirthdays;

import android.os.Bundle;

import unnamed.BaseActivity;

/** The settings screen. */
public class SettingsActivity extends BaseActivity {

    /** A result for the settings screen: show value as the summary of the preference named key. */
    public static Bundle createArgs(String key, String value) {
        Bundle args = new Bundle();
        args.putBoolean("set_summary", true);
        args.putString("key", key);
        args.putString("value", value);
        return args;
    }
}
