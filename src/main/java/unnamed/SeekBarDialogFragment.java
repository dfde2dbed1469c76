/*
 * Base for a dialog that edits a widget setting with a seek bar. Subclasses supply the preference
 * key, the title, the start value, the storage and the label text. onCreateDialog sets the
 * progress and label before attaching this class as the seek bar listener, and each later change
 * refreshes the label. Save calls store, then sends the key and the new label to the settings
 * screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.caldalia.contactsbirthdays.NoOpDialogClickListener;
import org.caldalia.contactsbirthdays.SettingsActivity;

/**
 * A widget setting from 0 to 100 on a seek bar, starting at the "value" argument. Save stores it and sends the new
 * summary of the preference under key to the settings screen.
 */
public abstract class SeekBarDialogFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener {
    public SeekBar seekBar;
    public TextView valueView;

    protected abstract String key();

    protected abstract int titleRes();

    protected abstract int initialValue(Bundle arguments);

    protected abstract void store(int value);

    /** The value as the summary and the dialog show it. */
    public abstract String label(int value);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        View view = getLayoutInflater().inflate(R.layout.dialog_seek_bar, null);
        seekBar = view.findViewById(ViewIds.seek_bar);
        valueView = view.findViewById(ViewIds.percent);
        // A recreated dialog takes the value kept in onSaveInstanceState; otherwise the subclass
        // reads it from the arguments.
        seekBar.setProgress(savedInstanceState != null ? savedInstanceState.getInt("value") : initialValue(requireArguments()));
        // The listener is not attached yet, so setting the progress did not update the label. It
        // is set here by hand.
        valueView.setText(label(seekBar.getProgress()));
        seekBar.setOnSeekBarChangeListener(this);
        return new AlertDialog.Builder(context)
                .setTitle(titleRes())
                .setView(view)
                .setPositiveButton(StringResources.save, (dialog, which) -> save(seekBar.getProgress()))
                .setNegativeButton(StringResources.cancel, new NoOpDialogClickListener())
                .create();
    }

    public void save(int value) {
        store(value);
        // The value is stored first; the settings screen then gets the same label(value) text as
        // its new summary.
        getNavigator().navigate("SettingsFragment", SettingsActivity.createArgs(key(), label(value)));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The seek bar is null if the state is saved before onCreateDialog has run, so nothing is
        // stored then.
        if (seekBar != null) {
            outState.putInt("value", seekBar.getProgress());
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Runs for every change, from a drag or from code, so the shown text always matches the
        // bar.
        valueView.setText(label(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
