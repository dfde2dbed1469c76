package org.caldalia.contactsbirthdays;

import android.content.DialogInterface;

/**
 * Does nothing; the colour picker uses it as its cancel button, so nothing is saved.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public NoOpDialogClickListener() {
    }

    /** A cancel button; the number only told the dialogs' cancel buttons apart. */
    public NoOpDialogClickListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
