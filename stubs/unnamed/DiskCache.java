// Stands in for Glide's DiskLruCache (disklrucache), whose directory, value count and completeEdit are private there.
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /** Ends an edit: on success the entry's files become readable, otherwise they are deleted. */
    public static void completeEdit(DiskCache cache, CacheEntry editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheRecord entry = (CacheRecord) editor.value;
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            if (success) {
                entry.readable = true;
            } else {
                for (File file : entry.files) {
                    if (file.exists() && !file.delete()) {
                        throw new IOException("failed to delete " + file);
                    }
                }
            }
            entry.currentEditor = null;
        }
    }
}
