// Stands in for emoji2-views-helper's EmojiKeyListener.EmojiCompatHandleKeyDownHelper (package-private), the helper
// the key listener keeps for its key presses; kind is the number the listener builds it with.
package unnamed;

public final class MetaKeyState {
    public final int kind;

    public MetaKeyState(int kind) {
        this.kind = kind;
    }
}
