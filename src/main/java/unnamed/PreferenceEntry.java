/*
 * Immutable pairing of a string key with a nullable Long, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceEntry)) {
            return false;
        }
        PreferenceEntry preference = (PreferenceEntry) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null key or value compares without
        // throwing.
        if (!Intrinsics.areEqual(this.key, preference.key) || !Intrinsics.areEqual(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key is dereferenced here, so it must be non-null, and a null value adds 0. For example,
        // key "a" (hash 97) with value 5L gives 97*31+5 = 3012.
        int hashCode = this.key.hashCode() * 31;
        Long value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
