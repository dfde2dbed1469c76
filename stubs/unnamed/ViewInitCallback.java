// Stands in for emoji2's EmojiCompat.InitCallback as the views' load callbacks implement it: applyMode runs once
// EmojiCompat has loaded, refreshSwitch when loading failed.
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public abstract class ViewInitCallback extends EmojiCompat.InitCallback {
    public abstract void applyMode();

    public abstract void refreshSwitch();

    @Override
    public void onInitialized() {
        applyMode();
    }

    @Override
    public void onFailed(Throwable throwable) {
        refreshSwitch();
    }
}
