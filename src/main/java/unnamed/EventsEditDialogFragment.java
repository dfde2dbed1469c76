package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;

import org.caldalia.contactsbirthdays.models.ContactModel$Event;
import org.caldalia.contactsbirthdays.NoOpDialogClickListener;
import org.caldalia.contactsbirthdays.models.ContactModel$Person;

/**
 * DialogFragment used to edit a person's events
 */
public class EventsEditDialogFragment extends BaseDialogFragment {
    public ArrayAdapter typeAdapter = null;
    public ArrayList typeLabels;
    /**
     * Block ids start at 101, because addEventBlock increments before use. Each id serves as both
     * the view id and the key in blocks.
     */
    public int blockCounter = 100;
    public LinearLayout addBlock;
    public Spinner mainTypeSpinner;
    /**
     * Maps block id to its inflated view. Ids only grow, so iteration follows the order in which
     * blocks were added.
     */
    public final SparseArray blocks = new SparseArray();
    public ContactModel$Person person;

    @Override
    public final void onDestroyView() {
        // Release the view references
        addBlock = null;
        mainTypeSpinner = null;
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (addBlock != null) {
            addBlock.removeAllViews();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Preserve current events list (with unsaved edits)
        outState.putParcelableArrayList("result", collectEvents());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();

        // Create AlertDialogBuilder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Set dialog title
        builder.setTitle(R.string.events);

        final View view = getLayoutInflater().inflate(R.layout.dialog_events_edit, null);
        builder.setView(view); // Set view

        addBlock = view.findViewById(R.id.add_block);
        mainTypeSpinner = view.findViewById(R.id.main_type);

        typeAdapter = new ArrayAdapter(context, R.layout.simple_spinner_item_gray, typeLabels);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mainTypeSpinner.setAdapter(typeAdapter);

        // Pre-populate from current person's events
        for (ContactModel$Event ev : person.events) {
            // A value of 0 means no date. A null, unparsable or failing date leaves 0, and
            // collectEvents skips blocks whose tag is 0.
            long dateMillis = 0L;
            try {
                LocalDate localDate = DateUtil.parseDate(ev.date);
                if (localDate != null) {
                    // Uses the same system zone as collectEvents and showDate, so a stored day
                    // converts back to the same local date.
                    dateMillis = localDate.atStartOfDay(ZoneId.systemDefault())
                                   .toInstant().toEpochMilli();
                }
            } catch (Exception ignored) {}
            // Passing -1 makes addEventBlock pick the spinner position from the type and label.
            addEventBlock(ev.type, -1, dateMillis, ev.label);
        }

        // Main block: set up date picker and type spinner listener
        view.findViewById(R.id.main_date).setOnClickListener(new DatePickerListener(3, context));
        mainTypeSpinner.setSelection(Integer.MIN_VALUE, true);
        mainTypeSpinner.setOnItemSelectedListener(new MainTypeSelectedListener(this, context));

        // Set buttons
        builder.setPositiveButton(R.string.save, new DialogClickListener(this, 4, context));
        builder.setNegativeButton(R.string.cancel, new NoOpDialogClickListener(8));
        return builder.create();
    }

    /**
     * Inflate and configure one edit_block View and add it to addBlock.
     *
     * @param type       integer type constant (0=birthday, 1=anniversary, 2=other, 3=custom)
     * @param index      preferred spinner index, or -1 to derive from type
     * @param dateMillis epoch millis for the date, or 0 to leave blank
     * @param label      the event's label, or null
     */
    public final void addEventBlock(int type, int index, long dateMillis, String label) {
        final Context context = requireContext();
        // Incremented before use, so ids stay unique for this fragment instance.
        blockCounter++;
        int blockId = blockCounter;

        View v = getLayoutInflater().inflate(R.layout.edit_block, null);
        v.setId(blockId);
        // The view must be registered in blocks before showDate runs. showDate finds the block
        // through blocks.get and changes nothing if the block is absent.
        addBlock.addView(v);
        blocks.append(blockId, v);

        final TextView dateText = v.findViewById(R.id.locale_date);
        final Spinner typeSpinner = v.findViewById(R.id.type);
        final View deleteButton = v.findViewById(R.id.delete);

        // Set date text and tag
        showDate(dateMillis, blockId);

        // Wire date picker click
        dateText.setOnClickListener(new DateClickListener(context, blockId));

        // Build per-block type list (includes the event's own label for the spinner display)
        final ArrayList blockTypes = buildTypeList(label);
        final ArrayAdapter adapter =
            new ArrayAdapter(context, android.R.layout.simple_spinner_item, blockTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);

        // Restore preferred selection (best-effort; silently ignore index out of bounds)
        try {
            if (index == -1) {
                // Five entries means the event's own label was prepended at position 0, so that
                // entry is selected. Otherwise the four standard labels line up with types 0 to 3;
                // for example, type 2 selects position 2.
                if (blockTypes.size() == 5) {
                    typeSpinner.setSelection(0);
                } else {
                    typeSpinner.setSelection(type);
                }
            } else {
                typeSpinner.setSelection(index);
            }
        } catch (IndexOutOfBoundsException ignored) {}

        typeSpinner.setOnItemSelectedListener(
                new TypeSelectedListener(this, blockTypes, adapter, context, blockId));

        // Wire delete button
        deleteButton.setOnClickListener(new DeleteClickListener(this, blockId, v));
    }

    /**
     * Maps a type spinner label back to the integer event type constant.
     */
    public final int typeIndex(String label) {
        // Compares against localized strings, so the match depends on the current locale. Any text
        // other than the first three labels, including the custom label and user labels, yields 3.
        if (label.equals(getString(R.string.birthday))) return 0;
        if (label.equals(getString(R.string.anniversary))) return 1;
        if (label.equals(getString(R.string.other))) return 2;
        return 3;
    }

    /**
     * Returns the four standard type labels, with actualCustomLabel inserted
     * at position 0 if it is non-empty and not already one of them.
     */
    public final ArrayList buildTypeList(String actualCustomLabel) {
        String birthday = getString(R.string.birthday);
        String anniversary = getString(R.string.anniversary);
        String other = getString(R.string.other);
        String custom = getString(R.string.custom);
        String[] labels = {birthday, anniversary, other, custom};
        ArrayList list = new ArrayList();
        Collections.addAll(list, labels);
        // A null or empty label, or a label equal to one of the standard ones, leaves exactly four
        // entries. This keeps positions 0 to 3 aligned with the type constants.
        if (actualCustomLabel != null && !actualCustomLabel.isEmpty()) {
            if (!list.contains(actualCustomLabel)) {
                list.add(0, actualCustomLabel);
            }
        }
        return list;
    }

    /**
     * Reads the current state of all blocks and returns the events
     * that have a date, as an ArrayList<ContactModel$Event>.
     */
    public final ArrayList collectEvents() {
        ArrayList result = new ArrayList();
        for (int i = 0, end = blocks.size(); i < end; i++) {
            View blockView = (View) blocks.valueAt(i);
            TextView dateText = blockView.findViewById(R.id.locale_date);
            Spinner typeSpinner = blockView.findViewById(R.id.type);
            String selectedTypeLabel = typeSpinner.getSelectedItem().toString();
            String resultLabel = selectedTypeLabel;
            int resultType = typeIndex(selectedTypeLabel);
            String resultDate = null;

            // A custom type keeps its label only when selected at position 0 or 4
            if (resultType == 3) {
                int sel = typeSpinner.getSelectedItemPosition();
                // In a five-entry list, position 0 is the event's own label and position 4 is the
                // generic custom entry. In a four-entry list the custom entry sits at position 3,
                // so its label becomes null.
                resultLabel = (sel == 0 || sel == 4) ? resultLabel : null;
            } else {
                resultLabel = null;
            }

            // Read the date from the tag; a year of 0 means the date has no year.
            // Blocks without a date are skipped.
            try {
                // The tag holds the Long millis set by showDate. A missing tag counts as 0, which
                // means the block has no date.
                long millis = dateText.getTag() != null ? (Long) dateText.getTag() : 0L;
                if (millis != 0L) {
                    LocalDate localDate = Instant.ofEpochMilli(millis)
                            .atZone(ZoneId.systemDefault()).toLocalDate();
                    if (localDate.getYear() == 0) {
                        resultDate = localDate.format(DateTimeFormatter.ofPattern("--MM-dd"));
                    } else {
                        resultDate = localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                    }
                }
            } catch (Exception ignored) {}
            // The result keeps block creation order and contains only blocks with a formatted
            // date.
            if (!TextUtils.isEmpty(resultDate)) {
                result.add(new ContactModel$Event(resultType, resultLabel, resultDate));
            }
        }
        return result;
    }

    /**
     * Shows the formatted date in the block's date text and stores the millis as its tag.
     */
    public final void showDate(long dateMillis, int blockId) {
        String text = null;
        try {
            LocalDate localDate = Instant.ofEpochMilli(dateMillis).atZone(ZoneId.systemDefault()).toLocalDate();
            long displayMillis;
            int flags;
            if (localDate.getYear() == 0) {
                // No year: format the day in the current year and hide the year
                displayMillis = localDate.withYear(LocalDate.now(ZoneId.systemDefault()).getYear())
                        .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
            } else {
                flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
                displayMillis = dateMillis;
            }
            // If formatting fails, text stays null, and the block keeps its previous text and tag.
            // A value of 0 means no date, so the text stays blank.
            text = dateMillis == 0L ? "" : DateUtils.formatDateTime(requireContext(), displayMillis, flags);
        } catch (Exception ignored) {}
        View blockView = (View) blocks.get(blockId);
        // Text and tag are always updated together, so the tag matches the date that is shown.
        if (blockView != null && text != null) {
            TextView dateText = blockView.findViewById(R.id.locale_date);
            dateText.setText(text);
            dateText.setTag(Long.valueOf(dateMillis));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be built before onCreateDialog, which uses it for the main spinner. Passing null
        // gives the four standard labels.
        typeLabels = buildTypeList(null);

        // Extract person argument
        Bundle args = getArguments();
        if (args != null) {
            person = args.getParcelable("person");
        }

        // Restore the edited events list from saved state
        if (savedInstanceState != null && person != null) {
            // Runs only when a person argument exists. It replaces the person's events with the
            // saved list, so a recreated dialog rebuilds its blocks from the unsaved edits.
            person.events = savedInstanceState.getParcelableArrayList("result");
        }

        // Register a result listener for the "EventsEditDialog" key
        getParentFragmentManager().setFragmentResultListener("EventsEditDialog", this, new EventsEditResultListener(this));
    }
}
