package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

/** The events editor's list of contacts, filtered by name; a row opens the contact's events. */
public final class ContactsAdapter extends RecyclerAdapterBase {
    public final EventsEditorActivity activity;
    public List<ContactModel$Person> allContacts = new ArrayList<>();

    public ContactsAdapter(EventsEditorActivity activity) {
        super(new ItemDiffCallback(0));
        this.activity = activity;
    }

    /** Keeps the full list; a non-empty query shows only the contacts whose name contains it. */
    public void setItems(String query, ArrayList items) {
        allContacts = items == null ? new ArrayList<>() : items;
        if (TextUtils.isEmpty(query)) {
            submitList(new ArrayList<Object>(allContacts));
            return;
        }
        String lowerQuery = query.toLowerCase();
        ArrayList<Object> filtered = new ArrayList<>();
        for (ContactModel$Person person : allContacts) {
            if (person.name != null && person.name.toLowerCase().contains(lowerQuery)) {
                filtered.add(person);
            }
        }
        submitList(filtered);
    }

    @Override
    public EventViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new EventViewHolderBase(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolderBase holder, int position) {
        ContactModel$Person person = (ContactModel$Person) getCurrentList().get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(person.name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(person.account);
        holder.itemView.setOnClickListener(view -> activity.selectPerson(person));
    }
}
