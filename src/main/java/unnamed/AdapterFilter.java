/*
 * Searches an EventsAdapter's events. performFiltering, which Filter runs off the main thread,
 * narrows the adapter's filteredEvents by the lowercased query. publishResults then submits the
 * result back to that same adapter.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/** The search filter of a list adapter; kind 2 is EventsAdapter (name, or date for digits). */
public final class AdapterFilter extends Filter {
    public final Object adapter;
    public final int kind;

    public AdapterFilter(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        EventsAdapter eventsAdapter = (EventsAdapter) adapter;
        List all = eventsAdapter.filteredEvents;
        // A null or empty query yields a copy of all filteredEvents, so the adapter always gets a
        // new list rather than the one it filters from.
        List values = constraint == null || constraint.length() == 0
                ? new ArrayList(all) : EventsAdapter.filterEvents(all, constraint.toString().toLowerCase());
        FilterResults results = new FilterResults();
        results.values = values;
        results.count = values.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        ((EventsAdapter) adapter).submitList((List) results.values);
    }
}
