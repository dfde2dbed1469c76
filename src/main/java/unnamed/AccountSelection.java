package unnamed;

import android.content.DialogInterface;

/** The account chosen in AccountList's single-choice list (the first until another is tapped). */
public final class AccountSelection implements DialogInterface.OnClickListener {
    public int position;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        position = which;
    }
}
