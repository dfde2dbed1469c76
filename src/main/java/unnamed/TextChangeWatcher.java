/*
 * Passes text edits to the listener held by an EditTextController, calling beforeChange before
 * each edit and afterChange after it. onTextChanged keeps the adapter's empty default.
 */
package unnamed;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

public final class TextChangeWatcher extends TextWatcherAdapter {
    public final EditTextController presenter;

    public TextChangeWatcher(EditTextController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The listener is fetched again on every call, so a replaced listener gets the next edit.
        presenter.getListener().afterChange();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        presenter.getListener().beforeChange();
    }
}
