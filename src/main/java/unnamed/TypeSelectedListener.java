package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * An event block's type spinner: picking the generic "Custom" entry (the last one) asks for the label. The first
 * callback only reports the selection the block was built with, so it is skipped.
 */
public final class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EventsEditDialogFragment fragment;
    public final ArrayList types;
    public final ArrayAdapter adapter;
    public final Context context;
    public final int blockId;
    public boolean initialSelectionSeen;

    public TypeSelectedListener(EventsEditDialogFragment fragment, ArrayList types, ArrayAdapter adapter,
                                Context context, int blockId) {
        this.fragment = fragment;
        this.types = types;
        this.adapter = adapter;
        this.context = context;
        this.blockId = blockId;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!initialSelectionSeen) {
            initialSelectionSeen = true;
            return;
        }
        if (position == types.size() - 1) {
            // Five entries: the block's own label is at position 0 and is offered for editing.
            EventEditFragment.show(context, blockId, types.size() == 5 ? (String) types.get(0) : null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
