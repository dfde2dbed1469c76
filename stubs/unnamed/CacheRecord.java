// Stands in for Glide's DiskLruCache.Entry (private there): the files of one cache entry and the edit open on it.
package unnamed;

import java.io.File;

public final class CacheRecord {
    public final File[] files;
    public boolean readable;
    public CacheEntry currentEditor;

    public CacheRecord(File[] files) {
        this.files = files;
    }
}
