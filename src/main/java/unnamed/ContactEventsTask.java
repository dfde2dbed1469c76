package unnamed;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.os.Build;
import android.provider.ContactsContract;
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
        Context context1 = (EventsEditorActivity) context;
        ContactModel$Person data1 = (ContactModel$Person) data;
        synchronized (ContactsQuery.class) {
          if (data1 == null || data1.events == null
              || (Build.VERSION.SDK_INT >= 23
                  && ContextCompat.checkSelfPermission(context1, "android.permission.WRITE_CONTACTS") != 0)) {
            return null;
          }
          ArrayList<ContentProviderOperation> operations = new ArrayList<>();
          // Replace all existing events of the raw contact with the edited ones
          operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
              .withSelection("raw_contact_id = ? AND mimetype = ?",
                  new String[]{String.valueOf(data1.raw_contact_id),
                      "vnd.android.cursor.item/contact_event"}).build());
          Iterator<ContactModel$Event> iterator = data1.events.iterator();
          while (iterator.hasNext()) {
            ContactModel$Event event = iterator.next();
            if (TextUtils.isEmpty(event.date)) {
              continue;
            }
            // Map the app's event type to the contacts provider's event type
            int eventType;
            if (event.type == 1) {
              eventType = 1;
            } else if (event.type == 2) {
              eventType = 2;
            } else if (event.type == 3) {
              eventType = 0;
            } else {
              eventType = 3;
            }
            String label = eventType == 0
                ? TextUtils.isEmpty(event.label) ? context1.getString(StringResources.custom) : event.label
                : null;
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValue("raw_contact_id", Integer.valueOf(data1.raw_contact_id))
                .withValue("mimetype", "vnd.android.cursor.item/contact_event")
                .withValue("data1", event.date)
                .withValue("data2", Integer.valueOf(eventType))
                .withValue("data3", label).build());
          }
          try {
            if (!operations.isEmpty()) {
              context1.getContentResolver().applyBatch("com.android.contacts", operations);
            }
            return StringResources.saved;
          } catch (Exception e) {
            return StringResources.unknown_error;
          }
        }
    }
  }
}
