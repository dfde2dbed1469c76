/*
 * Node of a trie keyed by code points, mapping emoji code point sequences to their rasterizers.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public TypefaceEmojiRasterizer value;

    public TrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /**
     * Walks the code points from start through end inclusive, creating missing children; the node
     * reached for the code point at end stores the rasterizer. For example, start 0 and end 1
     * create nodes for code points 0 and 1 and set value on the second.
     */
    public final void insert(TypefaceEmojiRasterizer textSpan, int start, int end) {
        int key = textSpan.getCodepointAt(start);
        SparseArray<TrieNode> sparseArray = this.children;
        TrieNode trieNode = sparseArray == null ? null : sparseArray.get(key);
        if (trieNode == null) {
            trieNode = new TrieNode(1);
            sparseArray.put(textSpan.getCodepointAt(start), trieNode);
        }

        if (end > start) {
            trieNode.insert(textSpan, start + 1, end);
        } else {
            trieNode.value = textSpan;
        }
    }
}
