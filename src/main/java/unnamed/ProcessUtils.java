/*
 * Looks up facts about the current process and caches them in static fields without locking: its
 * name, its pid and whether it is isolated. On Android P and later the getters call the platform
 * directly. Older releases read /proc for the name and use reflection for the isolation flag.
 * Three wrappers return Handler.createAsync for a looper.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.google.android.gms.internal.common.zzac;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessUtils {
    public static Boolean cachedIsolated;
    public static String processName;
    public static int cachedPid;

    /**
     * Handler.createAsync returns a handler whose messages are asynchronous, so synchronization
     * barriers do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerAlt(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                // 0 marks the pid as not yet read.
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String name = null;
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        // For example, pid 1234 gives /proc/1234/cmdline.
                        StringBuilder sb = new StringBuilder(25);
                        sb.append("/proc/");
                        sb.append(pid);
                        sb.append("/cmdline");
                        String path = sb.toString();
                        // Opening the file is a disk read on the calling thread, so StrictMode is
                        // relaxed only for the open and restored in finally.
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        // cmdline ends with a NUL character. trim() strips trailing NULs because
                        // NUL is below space, so "com.app\0" yields "com.app".
                        String line = bufferedReader.readLine();
                        NullChecks.requireNonNull(line);
                        name = line.trim();
                    } catch (IOException ignored) {
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                // When the read fails, name stays null, so the next call tries the lookup again.
                processName = name;
            }
        }
        return processName;
    }

    public static boolean isIsolatedProcess() {
        Boolean isolated = cachedIsolated;
        if (isolated == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isolated = android.os.Process.isIsolated();
            } else {
                try {
                    Object result = android.os.Process.class.getDeclaredMethod("isIsolated", new Class[0]).invoke(null, new Object[0]);
                    if (result == null) {
                        throw new zzac(MessageFormats.format(new Object[0]));
                    }
                    isolated = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    isolated = Boolean.FALSE;
                }
            }
            cachedIsolated = isolated;
        }
        return isolated.booleanValue();
    }
}
