/*
 * Logs each uncaught exception, tagged with the process name, into the error log of the owner's
 * host logger. The method is synchronized, so threads that crash together log one at a time.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MeasurementScheduler owner;
    public final String processName;
    public CrashHandler(MeasurementScheduler owner, String processName) {
        this.owner = owner;
        this.processName = processName;
    }
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        SupportHelper supportHelper = ((ConsentHandler) owner.host).logger;
        ConsentHandler.checkInitialized(supportHelper);
        supportHelper.errorLog.log(throwable, processName);
    }
}
