package unnamed;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.caldalia.contactsbirthdays.EventsEditorActivity;

/** Adds a contact to the Contacts provider. */
public final class EventsImporter {

    private EventsImporter() {
    }

    /**
     * Inserts a raw contact in the account (a null type and name: the phone, without an account) and its name row.
     * Returns the new raw contact id, 0 when the insert failed, or null when contacts may not be written: the add then
     * waits in the activity for the permission.
     */
    public static Object addContact(EventsEditorActivity activity, String accountType, String accountName,
                                    String firstName, String lastName) {
        synchronized (ContactsQuery.class) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                activity.unsavedContact = () -> addContact(activity, accountType, accountName, firstName, lastName);
                return null;
            }
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue("account_type", accountType)
                    .withValue("account_name", accountName).build());
            operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference("raw_contact_id", 0)
                    .withValue("mimetype", ContactsQuery.NAME_MIME_TYPE)
                    .withValue("data2", firstName)
                    .withValue("data3", TextUtils.isEmpty(lastName) ? null : lastName).build());
            try {
                ContentProviderResult[] results =
                        activity.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
                return (int) ContentUris.parseId(results[0].uri);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
