/*
 * Dialog click handler that saves eight reminder checkboxes to shared preferences, one boolean key
 * per box, and then asks for notifications to be rescheduled. It acts the same for any button,
 * because which is not consulted.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

public final class RemindersSaveListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;
    public final CheckBox remind0Box;
    public final CheckBox remind1Box;
    public final CheckBox remind2Box;
    public final CheckBox remind3Box;
    public final CheckBox remind7Box;
    public final CheckBox remind14Box;
    public final CheckBox remind30Box;
    public final CheckBox remindDailyBox;

    public RemindersSaveListener(SharedPreferences prefs, CheckBox remind0Box, CheckBox remind1Box, CheckBox remind2Box, CheckBox remind3Box, CheckBox remind7Box, CheckBox remind14Box, CheckBox remind30Box, CheckBox remindDailyBox) {
        this.prefs = prefs;
        this.remind0Box = remind0Box;
        this.remind1Box = remind1Box;
        this.remind2Box = remind2Box;
        this.remind3Box = remind3Box;
        this.remind7Box = remind7Box;
        this.remind14Box = remind14Box;
        this.remind30Box = remind30Box;
        this.remindDailyBox = remindDailyBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each checkbox is read at click time, not when the listener was built.
        SharedPreferences.Editor ed = this.prefs.edit();
        ed.putBoolean("remind_0", this.remind0Box.isChecked());
        ed.putBoolean("remind_1", this.remind1Box.isChecked());
        ed.putBoolean("remind_2", this.remind2Box.isChecked());
        ed.putBoolean("remind_3", this.remind3Box.isChecked());
        ed.putBoolean("remind_7", this.remind7Box.isChecked());
        ed.putBoolean("remind_14", this.remind14Box.isChecked());
        ed.putBoolean("remind_30", this.remind30Box.isChecked());
        ed.putBoolean("remind_daily", this.remindDailyBox.isChecked());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so any read of these preferences after this line already returns the new values.
        ed.apply();
        NotificationScheduler.reschedule(null);
    }
}
