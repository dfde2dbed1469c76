/*
 * Builds the parcelable models, choosing the class by kind in both createFromParcel and newArray.
 * The two switches must map each kind to the same class, or unparcelled arrays would hold the
 * wrong type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.caldalia.contactsbirthdays.models.AccountModel;
import org.caldalia.contactsbirthdays.models.ContactModel$Event;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;
import org.caldalia.contactsbirthdays.models.EventModel;

/**
 * The Parcelable.Creator of the models; the kind picks the model: 1 AccountModel,
 * 4 ContactModel$Event, 5 ContactModel$Person, 6 EventModel.
 */
public class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                return new AccountModel(parcel);
            case 4:
                return new ContactModel$Event(parcel);
            case 5:
                return new ContactModel$Person(parcel);
            // The default takes every kind other than 1, 4 and 5, so 6, and also 0, 2, 3 or any
            // other value, reads an EventModel.
            default:
                return new EventModel(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new AccountModel[size];
            case 4:
                return new ContactModel$Event[size];
            case 5:
                return new ContactModel$Person[size];
            default:
                return new EventModel[size];
        }
    }
}
