/*
 * Holds one contact with its ids, photo Uri, display name, list of events and optional account
 * name. It is parcelled with its events nested as ContactModel$Event entries, sorted by name
 * through a locale collator, and copied with a shallow clone.
 */
package org.caldalia.contactsbirthdays.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Collator;
import java.util.List;

import unnamed.ModelCreator;

public class ContactModel$Person implements Parcelable, Comparable<ContactModel$Person>, Cloneable {

    public final int id;
    public final int raw_contact_id;
    public final Uri photo;
    public final String name;
    /**
     * Must not be null when toString runs, because toString prints the list's size.
     */
    public List<ContactModel$Event> events;
    @Nullable
    public String account;

    public ContactModel$Person(int id, int raw_contact_id, Uri photo, String name, @NonNull List<ContactModel$Event> events, @Nullable String account) {
        this.id = id;
        this.raw_contact_id = raw_contact_id;
        this.photo = photo;
        this.name = name;
        this.events = events;
        this.account = account;
    }

    public ContactModel$Person(Parcel parcel) {
        id = parcel.readInt();
        raw_contact_id = parcel.readInt();
        photo = parcel.readParcelable(Uri.class.getClassLoader());
        name = parcel.readString();
        // The order must match writeToParcel exactly; the events come back as a new ArrayList
        // built through the event CREATOR.
        events = parcel.createTypedArrayList(ContactModel$Event.CREATOR);
        account = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull ContactModel$Person person) {
        // Uses the default locale's collator at PRIMARY strength, so differences in case and
        // accents are ignored: "anna" and "Anna" compare as 0. A new collator is fetched on every
        // comparison.
        Collator col = Collator.getInstance();
        col.setStrength(Collator.PRIMARY);
        return col.compare(name, person.name);
    }

    @NonNull
    @Override
    public ContactModel$Person clone() {
        try {
            // Object.clone copies fields shallowly, so the copy and the original share one events
            // list, and adding to or removing from it through the copy changes the original as
            // well.
            return (ContactModel$Person) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "{" +
                "id: " + id +
                ",raw_contact_id: " + raw_contact_id +
                ",name: " + name +
                ",events: " + events.size() +
                ",account: " + account +
                "}";
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(raw_contact_id);
        parcel.writeParcelable(photo, flags);
        parcel.writeString(name);
        parcel.writeTypedList(events);
        parcel.writeString(account);
    }

    public final static Parcelable.Creator<ContactModel$Person> CREATOR = new ModelCreator(5);
}
