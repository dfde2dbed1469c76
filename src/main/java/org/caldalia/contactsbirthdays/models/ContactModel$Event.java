/*
 * Holds one contact event as an int type, a label and a date string, sends it through a Parcel in
 * the order type, label, date, and compares events by all three values.
 */
package org.caldalia.contactsbirthdays.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppUtils;
import unnamed.ModelCreator;

public class ContactModel$Event implements Parcelable {

    public final int type;
    public final String label;
    public final String date;

    public ContactModel$Event(int type, String label, String date) {
        this.type = type;
        this.label = label;
        this.date = date;
    }

    public ContactModel$Event(Parcel parcel) {
        type = parcel.readInt();
        label = parcel.readString();
        date = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        ContactModel$Event event = (ContactModel$Event) o;
        // A null argument gives false; type must match exactly, while label and date are compared
        // through AppUtils.equalsNullSafe.
        return event != null && type == event.type && AppUtils.equalsNullSafe(label, event.label) &&
                AppUtils.equalsNullSafe(date, event.date);

    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeString(label);
        parcel.writeString(date);
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds instances from a Parcel.
     */
    public final static Parcelable.Creator<ContactModel$Event> CREATOR = new ModelCreator(4);
}
