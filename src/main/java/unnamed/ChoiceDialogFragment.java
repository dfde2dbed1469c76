package unnamed;

/** A single-choice dialog: the committed choice, and the one still pending (-1 for none). */
public class ChoiceDialogFragment extends BaseDialogFragment {
    public int selection;
    public int pendingSelection = -1;
}
