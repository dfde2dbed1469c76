package org.caldalia.contactsbirthdays;

import unnamed.BaseActivity;

/** The settings screen. */
public class SettingsActivity extends BaseActivity {
}
