/*
 * Carries one upcoming event row: whose event it is, the formatted date, age and label, the days
 * until and since it, and mutable selection, note and notification flags. Instances are parcelled
 * field by field in a fixed order, ordered and compared for equality by untilDays alone, and
 * copied with a shallow clone.
 */
package org.caldalia.contactsbirthdays.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ModelCreator;

public class EventModel implements Parcelable, Comparable<EventModel>, Cloneable {

    public final int id;
    public final String unique_key;
    public final Uri photo;
    public final String name;
    public final String eventDate;
    public final String eventAge;
    public final String label;
    public final int untilDays;
    public final String untilText;
    public final int pastDays;
    /**
     * Unlike the final fields, selected, note and notificationDisabled can be changed after
     * construction.
     */
    public boolean selected;
    public String note;
    public boolean notificationDisabled;
    public final int event;

    public EventModel(int id, String unique_key, Uri photo, String name, String eventDate, String eventAge,
                      String label, int untilDays, String untilText, int pastDays, String note, boolean notificationDisabled,
                      int event, boolean selected) {
        this.id = id;
        this.unique_key = unique_key;
        this.photo = photo;
        this.name = name;
        this.eventDate = eventDate;
        this.eventAge = eventAge;
        this.label = label;
        this.untilDays = untilDays;
        this.untilText = untilText;
        this.pastDays = pastDays;
        this.note = note;
        this.notificationDisabled = notificationDisabled;
        this.event = event;
        this.selected = selected;
    }

    /**
     * Fourteen values are read in the same order writeToParcel writes them; each boolean travels
     * as a byte, and any non-zero value reads as true.
     */
    public EventModel(Parcel parcel) {
        id = parcel.readInt();
        unique_key = parcel.readString();
        photo = parcel.readParcelable(Uri.class.getClassLoader());
        name = parcel.readString();
        eventDate = parcel.readString();
        eventAge = parcel.readString();
        label = parcel.readString();
        untilDays = parcel.readInt();
        untilText = parcel.readString();
        pastDays = parcel.readInt();
        note = parcel.readString();
        notificationDisabled = parcel.readByte() != 0;
        event = parcel.readInt();
        selected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull EventModel anotherEventModel) {
        // Sorts in ascending order of days remaining: an event 3 days away against one 10 days
        // away gives 3 - 10 = -7, so the nearer event comes first.
        return untilDays - anotherEventModel.untilDays;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            EventModel event = (EventModel) obj;

            // Equality follows compareTo, so two different people whose events are both 5 days
            // away count as equal here.
            return untilDays == event.untilDays;
        }
    }

    @NonNull
    @Override
    public EventModel clone() {

        try {
            // Fields are copied shallowly; changing selected, note or notificationDisabled on the
            // copy leaves the original alone, since these are primitives or Strings that are
            // reassigned rather than changed in place.
            return (EventModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(unique_key);
        parcel.writeParcelable(photo, flags);
        parcel.writeString(name);
        parcel.writeString(eventDate);
        parcel.writeString(eventAge);
        parcel.writeString(label);
        parcel.writeInt(untilDays);
        parcel.writeString(untilText);
        parcel.writeInt(pastDays);
        parcel.writeString(note);
        parcel.writeByte((byte) (notificationDisabled ? 1 : 0));
        parcel.writeInt(event);
        parcel.writeByte((byte) (selected ? 1 : 0));
    }

    public final static Parcelable.Creator<EventModel> CREATOR = new ModelCreator(6);
}
