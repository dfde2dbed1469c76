package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** An event's date in the events dialog: opens the date picker on that date, for that block. */
public final class DateClickListener implements View.OnClickListener {
    public final Context context;
    public final int blockId;

    public DateClickListener(Context context, int blockId) {
        this.context = context;
        this.blockId = blockId;
    }

    @Override
    public void onClick(View view) {
        DatePickerFragment picker = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putInt("id", blockId);
        // The clicked date text holds the date's millis as its tag (0: no date).
        args.putLong("date_ms", view.getTag() instanceof Long ? (Long) view.getTag() : 0L);
        picker.setArguments(args);
        AppUtils.showDialogFragment(context, picker);
    }
}
