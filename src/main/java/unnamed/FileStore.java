package unnamed;

import java.io.File;

/**
 * Stores and returns files addressed by a FileKey.
 */
public interface FileStore {

  void store(FileKey key, FileCallback task);

  File getFile(FileKey key);
}
