package unnamed;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

/**
 * The events dialog's results ("EventsEditDialog"): a picked date {id, date_ms} for an event block, or for id 0 a
 * new event of the main spinner's type; a custom label {id, label} for a block's spinner, or for id 0 the main one.
 */
public final class EventsEditResultListener implements FragmentResultListener {
    public final EventsEditDialogFragment fragment;

    public EventsEditResultListener(EventsEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        int id = result.getInt("id");
        if (result.containsKey("date_ms")) {
            long dateMillis = result.getLong("date_ms");
            if (dateMillis == 0L) {
                return;
            }
            if (id != 0) {
                fragment.showDate(dateMillis, id);
            } else if (fragment.addBlock != null) {
                Spinner main = fragment.mainTypeSpinner;
                String selected = main.getSelectedItem().toString();
                int type = fragment.typeIndex(selected);
                // A custom type keeps its label unless it is the generic "Custom" entry (the last one).
                String label = type == 3 && main.getSelectedItemPosition() != main.getCount() - 1 ? selected : null;
                fragment.addEventBlock(type, -1, dateMillis, label);
            }
        }
        String label = result.getString("label");
        if (label != null && !label.isEmpty()) {
            Spinner spinner;
            if (id == 0) {
                spinner = fragment.mainTypeSpinner;
            } else {
                View block = (View) fragment.blocks.get(id);
                spinner = block == null ? null : (Spinner) block.findViewById(R.id.type);
            }
            if (spinner != null) {
                setLabel(spinner, label);
            }
        }
    }

    /** Puts the label first in the spinner (replacing an earlier one) and selects it; a standard label is selected. */
    static void setLabel(Spinner spinner, String label) {
        ArrayAdapter adapter = (ArrayAdapter) spinner.getAdapter();
        if (adapter.getCount() == 5) {
            adapter.remove(adapter.getItem(0));
        }
        int position = adapter.getPosition(label);
        if (position < 0) {
            adapter.insert(label, 0);
            position = 0;
        }
        spinner.setSelection(position);
    }
}
