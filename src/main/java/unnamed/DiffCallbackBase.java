package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** The item callback of the app's list adapters, on untyped items. */
public abstract class DiffCallbackBase extends DiffUtil.ItemCallback<Object> {
}
