/*
 * Callback that holds a weak reference to an EditText (mode 0) or a SwitchCompat (mode 1), so the
 * pending work does not keep the view alive. applyMode either processes the EditText with argument
 * 1 or sets the switch's on and off text again. refreshSwitch sets the switch text again only in
 * mode 1.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewTask extends ViewInitCallback
{
    public final int mode;
    public final WeakReference viewRef;

    public WeakViewTask(final EditText editText) {
        super();
        this.mode = 0;
        this.viewRef = new WeakReference(editText);
    }

    public WeakViewTask(final SwitchCompat switchCompat) {
        super();
        this.mode = 1;
        this.viewRef = new WeakReference(switchCompat);
    }

    @Override
    public final void applyMode()
    {
        switch(this.mode) {
            case 0:
                EditTextProcessor.process((EditText)this.viewRef.get(), 1);
                break;
            default:
                SwitchCompat compat = (SwitchCompat)this.viewRef.get();
                // A switch that has already been collected is skipped.
                if(compat != null) {
                    // Setting each text to its own current value makes SwitchCompat run its text
                    // setters again.
                    compat.setTextOn(compat.getTextOn()); compat.setTextOff(compat.getTextOff());
                }
        }

    }

    @Override
    public void refreshSwitch() {
        switch(this.mode) {
            case 1:
                SwitchCompat compat = (SwitchCompat)this.viewRef.get();
                if(compat != null) {
                    compat.setTextOn(compat.getTextOn()); compat.setTextOff(compat.getTextOff());
                }
                break;
            default:
                break;
        }
    }
}
