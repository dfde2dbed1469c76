/*
 * Lists contacts in the events editor through a diffing adapter built on ItemDiffCallback kind 0.
 * setItems keeps the full list in allContacts and submits either a copy of it or only the name
 * matches. onBindViewHolder loads the photo with Glide and hides empty account and event rows;
 * tapping a row calls EventsEditorActivity.selectPerson. summary joins each contact's events into
 * one line per event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.caldalia.contactsbirthdays.EventsEditorActivity;
import org.caldalia.contactsbirthdays.models.ContactModel$Event;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

/**
 * The events editor's list of contacts, filtered by name: photo, name, account (when there are several) and the
 * contact's events; a row opens the contact's events.
 */
public final class ContactsAdapter extends RecyclerAdapterBase {
    public final EventsEditorActivity activity;
    /**
     * The unfiltered list; each setItems call replaces it, and a null list becomes an empty one.
     */
    public List<ContactModel$Person> allContacts = new ArrayList<>();

    public ContactsAdapter(EventsEditorActivity activity) {
        super(new ItemDiffCallback(0));
        this.activity = activity;
    }

    /** Keeps the full list; a non-empty query shows only the contacts whose name contains it. */
    public void setItems(String query, List items) {
        allContacts = items == null ? new ArrayList<>() : items;
        if (TextUtils.isEmpty(query)) {
            // A new list is submitted each time, so the list the adapter diffs against is never
            // allContacts itself.
            submitList(new ArrayList<Object>(allContacts));
            return;
        }
        // Matching ignores case because both sides are lowercased in the default locale; for
        // example, "an" matches "Anna". A person with a null name never matches.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_contact_item, parent, false);
        return new EventViewHolderBase(view);
    }

    @Override
    public void onBindViewHolder(EventViewHolderBase holder, int position) {
        ContactModel$Person person = (ContactModel$Person) getCurrentList().get(position);
        View row = holder.itemView;
        Context context = row.getContext();
        // The account-circle icon shows while the photo loads and again when loading fails.
        Glide.with(context)
                .load(person.photo)
                .placeholder(DrawableResources.baseline_account_circle)
                .error(DrawableResources.baseline_account_circle)
                .circleCrop()
                .into((ImageView) row.findViewById(ViewIds.contact_photo));
        ((TextView) row.findViewById(ViewIds.contact_name)).setText(person.name);
        // A null or empty account hides the row entirely.
        show((TextView) row.findViewById(ViewIds.account), person.account);
        show((TextView) row.findViewById(ViewIds.event_date), summary(context, person.events));
        // The listener is set on every bind, so a recycled row opens the person it now shows, not
        // the one it showed before.
        row.setOnClickListener(view -> activity.selectPerson(person));
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and "" alike; GONE also frees the row's space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** One line per event: its type (or label) and its date, e.g. "Birthday: Mar 5, 1990". */
    static String summary(Context context, List<ContactModel$Event> events) {
        StringBuilder text = new StringBuilder();
        // events must not be null; an empty list gives "", which show then hides.
        for (ContactModel$Event event : events) {
            String type;
            if (event.type == 1) {
                type = context.getString(StringResources.anniversary);
            } else if (event.type == 2) {
                type = context.getString(StringResources.other);
            } else if (event.type == 3) {
                // A custom event without a label falls back to the generic custom text.
                type = TextUtils.isEmpty(event.label) ? context.getString(StringResources.custom) : event.label;
            } else {
                type = context.getString(StringResources.birthday);
            }
            // A newline goes only between entries, so two events give "Birthday: …\nAnniversary:
            // …" with no trailing newline.
            if (text.length() > 0) {
                text.append('\n');
            }
            // formatDate returns "" for a date it cannot parse, which leaves just "Birthday: " on
            // that line.
            text.append(type).append(": ").append(ContactsQuery.formatDate(0, context, event.date));
        }
        return text.toString();
    }
}
