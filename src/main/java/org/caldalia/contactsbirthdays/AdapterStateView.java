/*
 * Binds its two child views by id once the layout is inflated, so both fields stay null until
 * onFinishInflate has run. showMessage then swaps the progress view for the message text.
 */
package org.caldalia.contactsbirthdays;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ViewIds;

/** Shows a list's state over it: a progress view while loading, or a message. */
public class AdapterStateView extends FrameLayout {
    public View progressView;
    public TextView messageView;

    public AdapterStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressView = findViewById(ViewIds.loader);
        messageView = findViewById(ViewIds.empty_text);
    }

    /**
     * Works only after inflation has filled the fields; earlier it throws on the null views.
     */
    public void showMessage(String message) {
        messageView.setText(message);
        progressView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }
}
