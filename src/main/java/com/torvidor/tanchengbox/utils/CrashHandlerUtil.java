/*
 * Logs crashes and notes to daily files. init installs the single instance as the process-wide
 * handler and remembers the one it replaces. On a crash, uncaughtException writes the thread name,
 * the version and device lines and the stack trace through saveIntoFile, then passes the crash on.
 * saveIntoFile is static and needs no init; deviceInfo uses the context that init stores.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * Writes uncaught exceptions, and the notes passed to saveIntoFile, into dated log files under
 * external storage "/tclog/" (the folder the log upload sends and then clears). After writing a
 * crash it hands on to the handler that was installed before.
 */
public class CrashHandlerUtil implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandlerUtil";
    private static CrashHandlerUtil instance;
    /**
     * The handler in place before init; null when there was none, and then nothing further runs
     * after the crash is written.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static synchronized CrashHandlerUtil getInstance() {
        if (instance == null) {
            instance = new CrashHandlerUtil();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init does not record this object as its own predecessor, which would make
        // uncaughtException call itself without end.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        // The file is written before the crash is passed on, so the entry is saved before the
        // earlier handler runs.
        saveIntoFile("crash in " + thread.getName() + "\n" + deviceInfo() + sw + "\n");
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private String deviceInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("versionName=").append(pi.versionName).append('\n');
        } catch (Exception ignored) {
        }
        sb.append("device=").append(PhoneUtil.phoneInfo()).append('\n');
        return sb.toString();
    }

    /** Appends a time-stamped entry to today's log file (tclog/log-yyyy-MM-dd.txt). */
    public static void saveIntoFile(String content) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/tclog/");
        // When the folder cannot be made, the entry is lost and only a logcat line remains.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return;
        }
        // One Date serves both the file name and the stamp, so an entry written at midnight goes
        // into the file whose day matches its stamp.
        Date now = new Date();
        String day = DateUtil.setDateTime(now, "yyyy-MM-dd");
        String time = DateUtil.setDateTime(now, "yyyy-MM-dd HH:mm:ss");
        // The second argument opens the file for appending, so each day's entries collect in one
        // file.
        try (FileWriter writer = new FileWriter(new File(dir, "log-" + day + ".txt"), true)) {
            writer.write(time + "\n" + content + "\n");
        } catch (IOException e) {
            Log.e(TAG, "cannot write log", e);
        }
    }
}
