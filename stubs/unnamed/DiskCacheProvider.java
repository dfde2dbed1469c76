// Stands in for Glide's DecodeJob.DiskCacheProvider (package-private there): hands out the disk cache.
package unnamed;

public interface DiskCacheProvider {
    com.bumptech.glide.load.engine.cache.DiskCache getDiskCache();
}
