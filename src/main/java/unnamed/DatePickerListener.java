package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Kind 3: the events dialog's main date, which opens the date picker for a new event (id 0, no date). Kind 2: the
 * date picker's "include year" box, which shows or hides the year.
 */
public final class DatePickerListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DatePickerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            DatePickerFragment picker = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putInt("id", 0);
            args.putLong("date_ms", 0L);
            picker.setArguments(args);
            AppUtils.showDialogFragment((Context) target, picker);
        } else {
            DatePickerFragment picker = (DatePickerFragment) target;
            if (picker.yearView != null) {
                picker.yearView.setVisibility(picker.showYearCheckBox.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
