// Stands in for Crashlytics' UserMetadata (firebase-crashlytics is not served), the owner of the key maps that CacheEntry builds.
package unnamed;

public class MetadataStore {
}
