/*
 * Runs one of two contact jobs as a Callable, chosen by mode. Mode 0 passes a String to
 * ContactsQuery.query and returns its result. Any other mode replaces a person's contact events in
 * the contacts provider and returns a string resource id for the outcome, or null when it cannot
 * start.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.models.ContactModel$Event;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

public final class ContactEventsTask implements Callable {
  public final int mode;
  public final Context context;
  /**
   * Holds a String for mode 0 and a ContactModel$Person otherwise; call casts without checking, so
   * a mismatched type throws ClassCastException.
   */
  public final Comparable data;

  public ContactEventsTask(Context context, Comparable data, int mode) {
    this.mode = mode;
    this.context = context;
    this.data = data;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0:
        return ContactsQuery.query(context, (String) data);
      default:
        EventsEditorActivity activity = (EventsEditorActivity) context;
        ContactModel$Person person = (ContactModel$Person) data;
        // Locks on ContactsQuery.class, so this write never overlaps other code holding the same
        // lock.
        synchronized (ContactsQuery.class) {
          // Returns null without writing if there is no person or event list, or if, on Android M
          // or later, WRITE_CONTACTS is not granted.
          if (person == null || person.events == null
              || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                  && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CONTACTS") != PackageManager.PERMISSION_GRANTED)) {
            return null;
          }
          ArrayList<ContentProviderOperation> operations = new ArrayList<>();
          // Replace all existing events of the raw contact with the edited ones
          operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
              .withSelection("raw_contact_id = ? AND mimetype = ?",
                  new String[]{String.valueOf(person.raw_contact_id),
                      "vnd.android.cursor.item/contact_event"}).build());
          Iterator<ContactModel$Event> iterator = person.events.iterator();
          while (iterator.hasNext()) {
            ContactModel$Event event = iterator.next();
            // Events with an empty or null date get no insert, so the delete above drops them from
            // the contact.
            if (TextUtils.isEmpty(event.date)) {
              continue;
            }
            // Map the app's event type to the contacts provider's event type
            int eventType;
            if (event.type == 1) {
              eventType = CommonDataKinds.Event.TYPE_ANNIVERSARY;
            } else if (event.type == 2) {
              eventType = CommonDataKinds.Event.TYPE_OTHER;
            } else if (event.type == 3) {
              eventType = CommonDataKinds.Event.TYPE_CUSTOM;
            } else {
              // Any type other than 1, 2 or 3, including 0, becomes a birthday; for example, type
              // 3 becomes TYPE_CUSTOM.
              eventType = CommonDataKinds.Event.TYPE_BIRTHDAY;
            }
            // Only custom events get a label, and an empty one falls back to the localized custom
            // string. Other types store null in data3.
            String label = eventType == CommonDataKinds.Event.TYPE_CUSTOM
                ? TextUtils.isEmpty(event.label) ? activity.getString(StringResources.custom) : event.label
                : null;
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue("raw_contact_id", Integer.valueOf(person.raw_contact_id))
                .withValue("mimetype", "vnd.android.cursor.item/contact_event")
                .withValue("data1", event.date)
                .withValue("data2", Integer.valueOf(eventType))
                .withValue("data3", label).build());
          }
          try {
            if (!operations.isEmpty()) {
              activity.getContentResolver().applyBatch("com.android.contacts", operations);
            }
            // Any exception from applyBatch is reported as unknown_error instead of being
            // propagated.
            return StringResources.saved;
          } catch (Exception e) {
            return StringResources.unknown_error;
          }
        }
    }
  }
}
