package unnamed;

import android.view.View;

/** An event's delete button in the events dialog: removes its block, so saving leaves the event out. */
public final class DeleteClickListener implements View.OnClickListener {
    public final EventsEditDialogFragment fragment;
    public final int blockId;
    public final View block;

    public DeleteClickListener(EventsEditDialogFragment fragment, int blockId, View block) {
        this.fragment = fragment;
        this.blockId = blockId;
        this.block = block;
    }

    @Override
    public void onClick(View view) {
        if (fragment.addBlock != null) {
            fragment.addBlock.removeView(block);
        }
        fragment.blocks.remove(blockId);
    }
}
