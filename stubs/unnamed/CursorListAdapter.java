// Stands in for cursoradapter's CursorAdapter as its ChangeObserver sees it (mAutoRequery, mCursor and mDataValid are
// protected there): whether to requery on a change, the cursor, and whether its data is valid.
package unnamed;

import android.database.Cursor;

public class CursorListAdapter {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;

    public CursorListAdapter(Cursor cursor, boolean autoRequery) {
        this.cursor = cursor;
        this.autoRequery = autoRequery;
        this.dataValid = cursor != null;
    }
}
