// Stands in for material's DateFormatTextWatcher (package-private, minified to g in the app): the field and format it checks, and its bad-date hook.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class g {
    public final TextInputLayout o;
    public final DateFormat q;

    public g(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.o = textInputLayout;
        this.q = dateFormat;
    }

    /** onInvalidDate: runs after the error is shown; does nothing unless a subclass says otherwise. */
    public void a() {
    }
}
