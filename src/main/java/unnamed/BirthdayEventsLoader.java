/*
 * Builds the contact list for the birthdays screen from the contacts provider, run as a Callable
 * so it can work off the main thread. Mode 0 hands off to ContactsQuery.load. Any other mode scans
 * the rows from ContactsQuery.queryEvents, groups them by contact id into persons and attaches
 * each dated event once. It then returns the persons sorted. The scan holds the ContactsQuery
 * class lock, and it reads two preferences: the ignored accounts and the name format.
 */
package unnamed;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.caldalia.contactsbirthdays.Application;
import org.caldalia.contactsbirthdays.models.ContactModel$Event;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

public final class BirthdayEventsLoader implements Callable {
   /**
    * Selects the result of call: 0 gives whatever ContactsQuery.load returns, and any other value
    * gives the sorted person list built below.
    */
   public final int mode;

   public BirthdayEventsLoader(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object call() {
      switch(this.mode) {
         case 0:
            return ContactsQuery.load(AppUtils.applyLocale(Application.instance));
         default:
            Context context = AppUtils.applyLocale(Application.instance);
            ArrayList contacts = queryBirthdaysList(context);
            if (contacts != null) {
               // Uses the natural ordering of ContactModel$Person. A null list, which means
               // contacts may not be read, is returned as it is.
               Collections.sort(contacts);
            }

            return contacts;
      }
   }

   // Returns null when contacts may not be read.
   private static ArrayList queryBirthdaysList(Context context) {
      // Synchronizing on ContactsQuery.class keeps this scan from overlapping with other code that
      // locks the same class.
      synchronized (ContactsQuery.class) {
         LinkedHashMap<Integer, ContactModel$Person> persons = new LinkedHashMap<>();
         // Holds hashes of events already added. The set is shared across all contacts in one
         // scan.
         HashSet<String> eventKeys = new HashSet<>();
         ArrayList contacts = null;
         Cursor cursor = null;

         try {
            cursor = ContactsQuery.queryEvents(context);
         } catch (Exception e) {
            // Only a SecurityException gives null. Any other failure leaves the cursor null, and
            // the method falls through to the empty-list branch.
            if (e instanceof SecurityException) {
               return contacts;
            }
         }

         if (cursor != null && cursor.getCount() != 0) {
            HashMap types = new HashMap<>();

            // Maps each authenticator type string to its description, so getAccountLabel can label
            // a row's account type.
            for (AuthenticatorDescription authenticatorDescription : AccountManager.get(context).getAuthenticatorTypes()) {
               types.put(authenticatorDescription.type, authenticatorDescription);
            }

            SharedPreferences prefs = PreferenceKeys.getPreferences(context);
            // Entries are MD5 hex strings of the account type joined directly to the account name.
            // A row whose type or name is null is never skipped.
            Set ignoreAccounts = prefs.getStringSet("ignore_accounts", null);
            // A value of 1 selects the alternate display name with commas turned into spaces. For
            // example, "Doe, John" becomes "Doe  John", with the inner double space kept because
            // trim only strips the ends.
            int nameFormat = Integer.parseInt(prefs.getString("name_format", "0"));
            String nameNotSpecified = context.getString(StringResources.name_not_specified);
            Set accountNames = new HashSet();
            Set supportedContactTypes = ContactsQuery.getSupportedContactTypes();
            // Account names are only kept when contacts come from more than one account
            boolean multipleAccounts = false;

            try {
               int idIndex = cursor.getColumnIndexOrThrow("contact_id");
               int rawIdIndex = cursor.getColumnIndexOrThrow("raw_contact_id");
               int contentTypeIndex = cursor.getColumnIndexOrThrow("mimetype");
               int sortKeyPrimaryIndex = cursor.getColumnIndexOrThrow("display_name");
               int sortKeyAltIndex = cursor.getColumnIndexOrThrow("display_name_alt");
               int photoThumbUriIndex = cursor.getColumnIndexOrThrow("photo_uri");
               int accountTypeIndex = cursor.getColumnIndexOrThrow("account_type");
               int accountNameIndex = cursor.getColumnIndexOrThrow("account_name");
               int contactEventTypeIndex = cursor.getColumnIndexOrThrow("data2");
               int contactEventLabelIndex = cursor.getColumnIndexOrThrow("data3");
               int contactEventDateIndex = cursor.getColumnIndexOrThrow("data1");

               while (cursor.moveToNext()) {
                  int contactId = cursor.getInt(idIndex);
                  String accountType = cursor.getString(accountTypeIndex);
                  String accountName = cursor.getString(accountNameIndex);
                  if (ignoreAccounts != null
                     && accountType != null
                     && accountName != null
                     && ignoreAccounts.contains(AppUtils.md5Hex(accountType + accountName))) {
                     continue;
                  }

                  // Only the first row seen for a contact sets its name, photo, raw id and
                  // account. Later rows can only add events.
                  ContactModel$Person person = persons.get(contactId);
                  if (person == null) {
                     String sortKeyPrimary = cursor.getString(sortKeyPrimaryIndex);
                     String sortKeyAlt = cursor.getString(sortKeyAltIndex);
                     if (nameFormat == 1 && sortKeyAlt != null) {
                        sortKeyPrimary = sortKeyAlt.replace(",", " ").trim();
                     } else if (sortKeyPrimary != null) {
                        sortKeyPrimary = sortKeyPrimary.trim();
                     } else {
                        sortKeyPrimary = nameNotSpecified;
                     }

                     String photoThumbUri = cursor.getString(photoThumbUriIndex);
                     Uri photoUri = photoThumbUri != null ? Uri.parse(photoThumbUri) : null;
                     // When a label exists it prefixes the account name, so label "Work" and name
                     // "x" give "Work: x". This keeps accounts with equal names but different
                     // types apart in the comparison below.
                     Pair pair = ContactsQuery.getAccountLabel(context, accountType, types, supportedContactTypes);
                     if (!TextUtils.isEmpty((CharSequence)pair.first)) {
                        accountName = (String)pair.first + ": " + accountName;
                     }

                     // Becomes true when a new person's account differs from one already seen.
                     // After that, accounts are no longer collected.
                     if (!multipleAccounts) {
                        if (!accountNames.isEmpty() && !accountNames.contains(accountName)) {
                           multipleAccounts = true;
                        }

                        accountNames.add(accountName);
                     }

                     person = new ContactModel$Person(contactId, cursor.getInt(rawIdIndex), photoUri, sortKeyPrimary, new ArrayList(), accountName);
                     persons.put(contactId, person);
                  }

                  String mimeType = cursor.getString(contentTypeIndex);
                  // The person was created before this check, so a contact whose rows are all
                  // non-event rows still appears, with an empty event list.
                  if (!"vnd.android.cursor.item/contact_event".equals(mimeType)) {
                     continue;
                  }

                  String eventDateTime = cursor.getString(contactEventDateIndex);
                  String formattedDate = ContactsQuery.formatDate(0, context, eventDateTime);
                  // An empty formatted date means the stored date could not be used, so the event
                  // is dropped.
                  if (formattedDate.isEmpty()) {
                     continue;
                  }

                  int eventType = cursor.getInt(contactEventTypeIndex);
                  String eventLabel = cursor.getString(contactEventLabelIndex);
                  // Same event from several raw contacts of one contact is added once
                  String eventKey = AppUtils.md5Hex(new StringBuilder().append(contactId).append(eventType).append(eventLabel).append(eventDateTime).toString());
                  if (eventKeys.contains(eventKey)) {
                     continue;
                  }

                  eventKeys.add(eventKey);
                  List events = person.events;
                  int type;
                  // The provider's custom type becomes 3, anniversary (1) and other (2) stay the same,
                  // and every other value, birthday (3) included, becomes 0.
                  switch (eventType) {
                     case CommonDataKinds.Event.TYPE_CUSTOM:
                        type = 3;
                        break;
                     case CommonDataKinds.Event.TYPE_ANNIVERSARY:
                        type = 1;
                        break;
                     case CommonDataKinds.Event.TYPE_OTHER:
                        type = 2;
                        break;
                     default:
                        type = 0;
                  }

                  // Keeps the provider's raw label and date string next to the mapped type.
                  events.add(new ContactModel$Event(type, eventLabel, eventDateTime));
               }
            } catch (Exception e) {
               // A failing read ends the scan; contacts read so far are kept
            } finally {
               cursor.close();
            }

            // LinkedHashMap values keep the cursor's row order; call sorts them afterwards.
            contacts = new ArrayList(persons.values());
            // When every person shares one account, the account is cleared on all of them, so
            // there is nothing per-person to tell apart.
            if (!multipleAccounts) {
               Iterator iterator = contacts.iterator();

               while (iterator.hasNext()) {
                  ((ContactModel$Person)iterator.next()).account = null;
               }
            }
         } else {
            // A null or empty cursor gives an empty list rather than null, so callers can tell "no
            // contacts" from "no permission".
            if (cursor != null) {
               cursor.close();
            }

            contacts = new ArrayList();
         }

         return contacts;
      }
   }
}
