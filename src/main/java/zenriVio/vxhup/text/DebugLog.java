/*
 * Every level method leads to write, which replaces a null or empty tag, adds any throwable's
 * stack trace, and prints to logcat and then to the file logger if one exists. imDef stores the
 * application context used by getAppContext and hasStoragePermission, and builds the file logger
 * only while none exists. Until imDef runs, lines go to logcat only and hasStoragePermission
 * returns false.
 */
package zenriVio.vxhup.text;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;

/**
 * The program's log: every line goes to android.util.Log, and once {@link #imDef} has switched
 * it on, to the file logger in the folder at {@link #getLogPath} too. A null message logs as an empty one.
 */
public final class DebugLog {

    private static final String DEFAULT_TAG = "DebugLog";
    private static Context appContext;
    /**
     * Stays null until imDef receives a flag of "true"; once built it is not replaced.
     */
    private static FileLogger fileLogger;

    private DebugLog() {
    }

    /** Keeps the application context; a config value of "true" also writes each line to the log files. */
    public static void imDef(Activity activity, String fileLogFlag) {
        // Stored before the flag is checked, so the context is kept even when file logging stays
        // off; a null activity throws here.
        appContext = activity.getApplicationContext();
        // parseBoolean accepts "true" in any letter case; null or any other text leaves file
        // logging off.
        if (Boolean.parseBoolean(fileLogFlag) && fileLogger == null) {
            fileLogger = new ConfigBuilder(getLogPath(appContext)).build();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getLogPath(Context context) {
        // The app-specific external directory can be null, so the internal files directory is the
        // fallback; either way the logs go to a "log" child folder.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, "log").getAbsolutePath();
    }

    public static boolean hasStoragePermission() {
        // Checks the permission on the stored application context, so it returns false before
        // imDef.
        return appContext != null && appContext.checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void verbose(String tag, String msg) {
        write(Log.VERBOSE, tag, msg, null);
    }

    public static void verbose(String msg) {
        verbose(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    /**
     * An alias that logs at INFO level.
     */
    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable t) {
        write(Log.ERROR, tag, msg, t);
    }

    /**
     * This method and the aliases below it up to fatal all log at ERROR level.
     */
    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void printError(String tag, String msg) {
        error(tag, msg);
    }

    public static void failure(String tag, String msg) {
        error(tag, msg);
    }

    public static void exception(String tag, String msg) {
        error(tag, msg);
    }

    public static void logException(String tag, String msg) {
        error(tag, msg);
    }

    /**
     * Uses the default tag because no tag is given.
     */
    public static void logExceptionMessage(String msg) {
        error(DEFAULT_TAG, msg);
    }

    /**
     * ASSERT is the highest Log priority.
     */
    public static void fatal(String tag, String msg) {
        write(Log.ASSERT, tag, msg, null);
    }

    private static void write(int priority, String tag, String msg, Throwable t) {
        // An empty tag is replaced as well as a null one, so every line carries a tag.
        String safeTag = tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
        String line = msg == null ? "" : msg;
        if (t != null) {
            // The stack trace is added to the same entry on a new line, so the file copy includes
            // it too.
            line = line + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, safeTag, line);
        if (fileLogger != null) {
            // The file copy receives the same priority, tag and text as logcat.
            fileLogger.println(priority, safeTag, line);
        }
    }
}
