package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder base of the app's list adapters. */
public class EventViewHolderBase extends RecyclerView.ViewHolder {

    public EventViewHolderBase(View itemView) {
        super(itemView);
    }
}
