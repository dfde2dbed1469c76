package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/** The base of the app's list adapters: a ListAdapter on untyped items, diffed in the background. */
public abstract class RecyclerAdapterBase extends ListAdapter<Object, EventViewHolderBase> {

    public RecyclerAdapterBase(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }
}
