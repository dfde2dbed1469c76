package org.caldalia.contactsbirthdays;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives the reminder alarms (action: the preference key, or "snoozing") and posts the reminders. */
public class AlarmEventsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
