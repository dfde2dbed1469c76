/*
 * A single class used in four separate shapes, chosen by constructor, with the same three fields
 * holding different types in each. With a MetadataStore it holds an empty AtomicReference and a
 * markable reference to a new CustomAttributeStore. With a PreferenceStore and a key it reads one
 * string lazily, caches it and writes through on set. With a size it keeps parallel arrays that
 * report per-index changes. With a DiskCache and a CacheRecord it is an edit handle for getFile
 * and abort. Each method casts the fields to the types of one shape, so a method called on another
 * shape throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheEntry
{
    public final Object owner;
    public final Object value;
    public Serializable cached;
    public boolean loaded;

    public CacheEntry(final MetadataStore store, final boolean internal){
        this.owner = store;
        this.cached = new AtomicReference(null);

        this.loaded = internal;
        // Capacity is 8192 when internal is true and 1024 otherwise, and loaded keeps the same
        // flag.
        CustomAttributeStore attributes = new CustomAttributeStore(internal ? 8192 : 1024);
        this.value = new AtomicMarkableReference(attributes, false);
    }

    public CacheEntry(PreferenceStore store, String key) {
        this.owner = store;
        // An empty or null key is rejected here, before it is stored.
        Preconditions.checkNotEmpty(key);
        this.value = key;
    }

    /**
     * Three arrays of equal length: counts in value, the last reported on/off states in cached,
     * and change codes in owner.
     */
    public CacheEntry(final int size) {
        this.value = new long[size];
        this.cached = new boolean[size];
        this.owner = new int[size];
    }

    public CacheEntry(final DiskCache cache, final CacheRecord record) {
        this.owner = cache;
        this.value = record;
        // A readable record needs no written-flag array. Otherwise there is one flag per cache
        // value, and all start false.
        this.cached = record.readable ? null : new boolean[cache.valueCount];
    }

    public File getFile() {
        // Locks on the cache, so the editor check and the flag update happen as one step for every
        // holder of that lock.
        synchronized(owner) {
            CacheRecord record = (CacheRecord) this.value;
            // Only the record's current editor may ask for the file. Any other caller gets
            // IllegalStateException.
            if(record.currentEditor != this) {
                throw new IllegalStateException();
            } else {
                // Marks value 0 as written when the record has no readable version yet.
                if(!record.readable) {
                    ((boolean[])this.cached)[0] = true;
                }

                File file = record.files[0];
                ((DiskCache) this.owner).directory.mkdirs();
                return file;
            }
        }
    }

    public void abort() throws IOException {
        // Ends the edit without committing by passing success false to the cache's completeEdit.
        DiskCache.completeEdit((DiskCache)this.owner, this, false);
    }

    public String getString()
    {
        // The first call reads the preferences once. Later calls return the cached result, even a
        // null one, without reading again.
        if(!this.loaded) {
            this.loaded = true;
            this.cached = ((PreferenceStore) this.owner).getPreferences().getString((String) this.value, null);
        }

        return (String) this.cached;
    }

    public void setString(String value)
    {
        SharedPreferences.Editor editor = ((PreferenceStore)this.owner).getPreferences().edit();
        editor.putString((String)this.value, value);
        editor.apply();
        // apply saves asynchronously, and the cache is updated at once, so getString already
        // returns the new value.
        this.cached = value;
    }

    public int[] getChangedFlags() {
        synchronized(this) {
            // Returns null while loaded is false. Otherwise it computes the codes and clears
            // loaded, so the next call returns null until loaded is set again.
            if(!this.loaded) {
                return null;
            }

            int id = 0;
            long[] values = (long[])this.value;

            for(int length = values.length; id < length; ++id) {
                long val = values[id];
                boolean newVal;
                // A positive count means on. Zero or a negative count means off.
                if(val > 0L) {
                    newVal = true;
                } else {
                    newVal = false;
                }

                // Code 1 means turned on, 2 means turned off and 0 means unchanged since the last
                // report. Example: counts {3, 0} after states {false, false} give {1, 0}.
                if(newVal != ((boolean[])this.cached)[id]) {
                    ((int[])this.owner)[id] = newVal ? 1 : 2;
                } else {
                    ((int[])this.owner)[id] = 0;
                }

                ((boolean[])this.cached)[id] = newVal;
            }

            this.loaded = false;
            // A copy is returned, so changes by the caller do not touch the stored codes.
            return ((int[])this.owner).clone();
        }
    }

}
