/*
 * Asks for a custom label when the last entry of the events dialog's type spinner is picked. The
 * entries are the fragment's typeLabels list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/** The events dialog's main type spinner (new events): picking the generic "Custom" entry asks for the label. */
public final class MainTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EventsEditDialogFragment fragment;
    public final Context context;

    public MainTypeSelectedListener(EventsEditDialogFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int count = fragment.typeLabels.size();
        // The last position is the custom entry. For example, with 5 labels, position 4 opens
        // EventEditFragment with the first label; with any other count it passes null.
        if (position == count - 1) {
            EventEditFragment.show(context, 0, count == 5 ? (String) fragment.typeLabels.get(0) : null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
