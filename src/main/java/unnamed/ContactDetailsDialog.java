/*
 * Shows one EventModel, taken from the "person" argument, with an editable note and a
 * notifications-off box. Build it with newInstance, because onCreate requires that argument. Save
 * builds a ContactNote, queues its write to ContactRepository on the TaskExecutor and tells the
 * host at once, so the host must implement ContactHost. Delete is handled by DialogClickListener
 * kind 5, and Show contact opens the contact by its id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.models.EventModel;

/**
 * A row's details: the event, the user's note and notifications off for it (kept per unique_key in
 * ContactRepository). Save keeps them, Delete removes them, Show contact opens the contact.
 */
public class ContactDetailsDialog extends BaseDialogFragment {
    public EventModel event;
    public EditText noteText;
    public CheckBox notificationOff;

    public static ContactDetailsDialog newInstance(EventModel event) {
        ContactDetailsDialog dialog = new ContactDetailsDialog();
        Bundle args = new Bundle();
        args.putParcelable("person", event);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = requireArguments().getParcelable("person");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        View view = getLayoutInflater().inflate(R.layout.dialog_contact_details, null);
        ((TextView) view.findViewById(ViewIds.event_date)).setText(typeLabel(context) + ": " + event.eventDate);
        noteText = view.findViewById(ViewIds.note_text);
        notificationOff = view.findViewById(ViewIds.notification_off);
        // After recreation the views keep what the user had typed; copying the stored values again
        // would overwrite those unsaved edits.
        if (savedInstanceState == null) {
            noteText.setText(event.note);
            notificationOff.setChecked(event.notificationDisabled);
        }
        return new AlertDialog.Builder(context)
                .setTitle(event.name)
                .setView(view)
                .setPositiveButton(StringResources.save, (dialog, which) -> save())
                .setNegativeButton(StringResources.delete, new DialogClickListener(this, 5, context))
                .setNeutralButton(StringResources.show_contact, (dialog, which) -> AppUtils.openContact(context, event.id, false))
                .create();
    }

    /** Keeps the note (blank is none) and the check box for this event, and shows them in the list. */
    public void save() {
        // Trimmed, so a note of only spaces becomes null; a null note with the box unchecked makes
        // ContactRepository.save delete the row.
        String note = noteText.getText().toString().trim();
        ContactNote record = new ContactNote(event.unique_key, note.isEmpty() ? null : note, notificationOff.isChecked());
        // The database write runs in the background while the host is updated right away, so the
        // screen changes before the write finishes.
        TaskExecutor.getInstance().execute(new RepositoryTask(ContactRepository.getInstance(), record, 0));
        ((ContactHost) requireHost()).onContactChanged(record, event.unique_key);
        Toast.makeText(requireContext(), StringResources.saved, Toast.LENGTH_SHORT).show();
    }

    private String typeLabel(Context context) {
        // The codes follow ContactsQuery.eventType: 1 anniversary, 2 other, 3 custom (shown by its
        // own label, which may be null), and 0 or any other value birthday.
        switch (event.event) {
            case 1:
                return context.getString(StringResources.anniversary);
            case 2:
                return context.getString(StringResources.other);
            case 3:
                return event.label;
            default:
                return context.getString(StringResources.birthday);
        }
    }
}
