package unnamed;

import android.widget.TextView;

/**
 * View holder that keeps a direct reference to its TextView.
 */
public final class TextViewHolder extends EventViewHolderBase {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
