/*
 * Stores a spinner's selected position in SettingsState. Kind 0 sets showAge and any other kind
 * sets ageFrame. Clearing the selection changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    public final int kind;
    public final SettingsState owner;

    public SpinnerSelectionListener(final SettingsState owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onNothingSelectedFirst(AdapterView adapterView) {
    }

    private final void onNothingSelectedSecond(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView list, View item, int index, long id)
    {
        switch(this.kind) {
            case 0:
                // The raw position is stored, so the meaning of the setting depends on the order
                // of the spinner's items.
                this.owner.showAge = index;
                return;
            default:
                this.owner.ageFrame = index;
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
