/*
 * Diff callback that compares contact rows when mode is 0 and event rows for any other mode.
 * areItemsTheSame matches identity: the contact id, or the event unique_key compared null-safely.
 * areContentsTheSame then checks whether the matched items differ in any compared field.
 */
package unnamed;

import android.net.Uri;

import org.caldalia.contactsbirthdays.models.ContactModel$Person;
import org.caldalia.contactsbirthdays.models.EventModel;

public final class ItemDiffCallback extends DiffCallbackBase {

    public final int mode;

    public ItemDiffCallback(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                ContactModel$Person oldContact = (ContactModel$Person) oldItem;
                ContactModel$Person newContact = (ContactModel$Person) newItem;
                // raw_contact_id, name and the events list must all match before the photos are
                // compared.
                if ((oldContact.raw_contact_id != newContact.raw_contact_id)
                        || !AppUtils.equalsNullSafe(oldContact.name, newContact.name)
                        || !oldContact.events.equals(newContact.events)) {
                    return false;
                }
                Uri oldPhoto = oldContact.photo;
                // Two null photos count as equal, a null photo against a non-null one as
                // different, and otherwise Uri.equals decides.
                if (oldPhoto == null && newContact.photo == null) {
                    return true;
                }
                if (oldPhoto != null) {
                    return oldPhoto.equals(newContact.photo);
                }
                return false;
            default:
                EventModel oldEvent = (EventModel) oldItem;
                EventModel newEvent = (EventModel) newItem;
                // The first five fields are compared with ==, and the text and date fields are
                // compared null-safely; any single difference returns false.
                return oldEvent.notificationDisabled == newEvent.notificationDisabled
                        && oldEvent.selected == newEvent.selected
                        && oldEvent.event == newEvent.event
                        && oldEvent.untilDays == newEvent.untilDays
                        && oldEvent.pastDays == newEvent.pastDays
                        && AppUtils.equalsNullSafe(oldEvent.note, newEvent.note)
                        && AppUtils.equalsNullSafe(oldEvent.eventAge, newEvent.eventAge)
                        && AppUtils.equalsNullSafe(oldEvent.name, newEvent.name)
                        && AppUtils.equalsNullSafe(oldEvent.label, newEvent.label)
                        && AppUtils.equalsNullSafe(oldEvent.eventDate, newEvent.eventDate);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                ContactModel$Person oldContact = (ContactModel$Person) oldItem;
                ContactModel$Person newContact = (ContactModel$Person) newItem;
                return oldContact.id == newContact.id;
            default:
                EventModel oldEvent = (EventModel) oldItem;
                EventModel newEvent = (EventModel) newItem;
                return AppUtils.equalsNullSafe(oldEvent.unique_key, newEvent.unique_key);
        }
    }
}
