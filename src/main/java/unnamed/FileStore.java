package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * Stores and returns files addressed by a Key.
 */
public interface FileStore {

  void store(Key key, DiskCache.Writer task);

  File getFile(Key key);
}
