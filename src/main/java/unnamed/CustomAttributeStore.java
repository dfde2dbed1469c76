/*
 * Keeps a synchronized map of string attributes, with every key and value trimmed and cut to
 * maxLength. New keys are accepted only while fewer than 64 entries exist, but existing keys can
 * always be overwritten. Readers get an unmodifiable copy, so later changes are not seen through
 * it.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class CustomAttributeStore {

    public final int maxAttributes;
    public final int maxLength;
    public final HashMap<String, String> attributes = new HashMap();

    public CustomAttributeStore(int maxLength) {
        this.maxAttributes = 64;
        this.maxLength = maxLength;
    }

    public final synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap(this.attributes));
    }

    public final synchronized boolean setVersionControlInfo(String versionControlInfo) {
        String key = trimValue(this.maxLength, "com.crashlytics.version-control-info");
        // Below the 64-entry cap any key is accepted; at the cap only an existing key can be
        // replaced.
        if (this.attributes.size() < this.maxAttributes || this.attributes.containsKey(key)) {
            String value = trimValue(this.maxLength, versionControlInfo);
            String currentValue = this.attributes.get(key);
            // Returns false when the stored value would not change, null included, and true only
            // when it does.
            if (currentValue == null ? value == null : currentValue.equals(value)) {
                return false;
            }
            this.attributes.put(key, value);
            return true;
        }
        return false;
    }

    public final synchronized void putAttributes(Map<String, String> attrs) {
        for (Map.Entry<String, String> entry : attrs.entrySet()) {
            String rawKey = entry.getKey();
            // A null key throws, but entries already handled by this loop stay stored.
            if (rawKey == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            String key = trimValue(this.maxLength, rawKey);
            if (this.attributes.size() < this.maxAttributes || this.attributes.containsKey(key)) {
                String value = entry.getValue();
                // Null values are stored as an empty string.
                this.attributes.put(key, value == null ? "" : trimValue(this.maxLength, value));
            }
        }
    }

    /**
     * Null passes through as null; otherwise the value is trimmed and then cut, so "  abcdef "
     * with maxLength 3 gives "abc".
     */
    public static String trimValue(int maxLength, String value) {
        if (value == null) {
            return value;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
