/*
 * Holds one account's display title, name, type, key, icon and ignore flag, lets it travel through
 * a Parcel and sorts accounts by title. Fields are written and read one by one in the same order,
 * and the icon is never written, so a copy rebuilt from a Parcel has a null icon.
 */
package org.caldalia.contactsbirthdays.models;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import unnamed.ModelCreator;

public class AccountModel implements Parcelable, Comparable<AccountModel> {

    public final String title;
    public final String name;
    public final String type;
    public final String unique_key;
    public Drawable icon;
    public boolean ignore;

    public AccountModel(String title, String name, String type, Drawable icon, String unique_key, boolean ignore) {

        this.title = title;
        this.name = name;
        this.type = type;
        this.icon = icon;
        this.unique_key = unique_key;
        this.ignore = ignore;
    }

    /**
     * Reads in exactly the order writeToParcel writes, and the ignore byte counts as true when it
     * is non-zero; icon is left null because it is not in the parcel.
     */
    public AccountModel(Parcel parcel) {
        title = parcel.readString();
        name = parcel.readString();
        type = parcel.readString();
        unique_key = parcel.readString();
        ignore = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull AccountModel accountModel) {
        // Plain String order is case-sensitive, so "Zed" sorts before "apple".
        return title.compareTo(accountModel.title);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeString(unique_key);
        parcel.writeByte((byte) (ignore ? 1 : 0));
    }

    public final static Parcelable.Creator<AccountModel> CREATOR = new ModelCreator(1);
}
