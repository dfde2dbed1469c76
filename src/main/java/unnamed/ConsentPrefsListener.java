/*
 * Watches shared-preference changes and, when a watched key changes, logs it and calls the owner's
 * debouncer with 500. With the EXTENDED_TCF_KEYS flag enabled, three IABTCF keys are watched;
 * otherwise only IABTCF_TCString is.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConsentManager owner;

    public ConsentPrefsListener(ConsentManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        ConsentHandler handler = (ConsentHandler) this.owner.component;
        ConfigStore store = handler.config;
        ConsentContext context = handler.logs;
        if (store.isEnabled(null, ConfigKeys.EXTENDED_TCF_KEYS)) {
            // Objects.equals returns false for a null key rather than throwing, so a null key
            // schedules nothing.
            if (Objects.equals(key, "IABTCF_TCString")
                    || Objects.equals(key, "IABTCF_gdprApplies")
                    || Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) {
                ConsentHandler.checkInitialized(context);
                context.debug.log("IABTCF_TCString change picked up in listener.");
                Debouncer debouncer = this.owner.debouncer;
                // Throws if the owner has no debouncer yet, so the debouncer must be assigned
                // before any watched key changes.
                Preconditions.checkNotNull(debouncer);
                debouncer.schedule(500);
                return;
            }
        } else if (Objects.equals(key, "IABTCF_TCString")) {
            ConsentHandler.checkInitialized(context);
            context.debug.log("IABTCF_TCString change picked up in listener.");
            Debouncer debouncer = this.owner.debouncer;
            Preconditions.checkNotNull(debouncer);
            debouncer.schedule(500);
            return;
        }
    }
}
