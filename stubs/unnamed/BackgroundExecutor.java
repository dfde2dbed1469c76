// Stands in for appcompat's AppLocalesStorageHelper.ThreadPerTaskExecutor (package-private there): the executor type that puts a SerialExecutor in mode 0.
package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutor extends Executor {
}
