/*
 * Sets a preference's summary to a hex color string drawn in that same color. It runs as a
 * Runnable, so callers can post it for later.
 */
package org.caldalia.contactsbirthdays;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.preference.Preference;

public final class SummaryColorRunnable implements Runnable {
    public final String colorText;
    public final Preference preference;

    public SummaryColorRunnable(Preference preference, String colorText) {
        this.colorText = colorText;
        this.preference = preference;
    }

    @Override
    public void run() {
        String color = this.colorText;
        try {
            SpannableString summary = new SpannableString(color);
            // A malformed string makes Color.parseColor throw; the exception is swallowed and the
            // previous summary stays. For "#ff0000" the whole text is drawn red.
            summary.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, summary.length(), 0);
            this.preference.setSummary(summary);
        } catch (Exception ignored) {}
    }
}
