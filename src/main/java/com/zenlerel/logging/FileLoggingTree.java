package com.zenlerel.logging;

import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Appends INFO and higher messages to one file per day on external storage and keeps only the most
 * recent files.
 */
public class FileLoggingTree extends Timber.DebugTree {

    private static final String TAG = FileLoggingTree.class.getSimpleName();

    private static final String LOG_PATH = "Log";
    private static final String LOG_FILE_NAME_FORMAT = "yyyyMMdd";
    private static final String LOG_DATE_FORMAT = "E MMM dd yyyy hh:mm:ss:SSS aaa";
    private static final String LOG_FILE_EXTENSION = ".txt";

    private static final int MAX_LOGS_RETAINED = 5;

    /**
     * Resolved once, when the class loads.
     */
    private static final File sLogsDir = new File(
            Environment.getExternalStorageDirectory().getAbsolutePath(),
            "ZenleRel" + File.separator + LOG_PATH);

    /**
     * Checks if the external storage is available
     */
    private static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Returns the File where write logs.
     *
     * @param fileName File name
     * @return File where to write the logs.
     */
    private File generateFile(String fileName) {
        if (isExternalStorageAvailable() && (sLogsDir.exists() || sLogsDir.mkdirs()))
            return new File(sLogsDir, fileName);

        // Null when storage is not mounted or the directory cannot be created. The message is then
        // dropped.
        return null;
    }

    /**
     * Removes log files that exceeds {@link #MAX_LOGS_RETAINED}
     */
    private void clearFiles() {
        // Delete other files if more than threshold
        if (sLogsDir.exists() && sLogsDir.listFiles().length > MAX_LOGS_RETAINED) {
            // Names are zero-padded yyyyMMdd, so sorting by name is sorting by age. With 7 files,
            // the first 2 (oldest) are deleted and 5 remain.
            File[] files = sLogsDir.listFiles();

            // Sort by name
            Arrays.sort(files, (f1, f2) -> f1.getName().compareTo(f2.getName()));

            // Keep last N log files
            for (int i = 0; i < files.length - MAX_LOGS_RETAINED; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * Writes a log message to a file named by current date.
     *
     * @param priority Priority of the log message.
     * @param tag      Tag of the log message.
     * @param message  Message to write.
     * @param t        Throwable of the log message, not written.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        try {
            // A new file starts each day, and messages from the same day are appended to the
            // existing file.
            File logFile = generateFile(new SimpleDateFormat(
                    LOG_FILE_NAME_FORMAT, Locale.getDefault()).format(new Date()) + LOG_FILE_EXTENSION);
            // hh with aaa gives a 12-hour clock with an AM/PM marker.
            String logDateTime = new SimpleDateFormat(LOG_DATE_FORMAT, Locale.getDefault()).format(new Date());

            if (logFile != null) {
                try (FileWriter fileWriter = new FileWriter(logFile, true)) {
                    fileWriter.append(String.format("%s - %s - %s\n", logDateTime, tag, message));
                    fileWriter.flush();
                }
            }

            clearFiles();
        } catch (Exception e) {
            // Uses android.util.Log rather than Timber, so a failure here is not fed back into
            // this tree.
            Log.e(TAG, "Error while logging into file : " + e);
        }
    }

    /**
     * Creates a stack tag for log message, with the line number appended.
     * @param element STE being filtered.
     */
    @Override
    protected String createStackElementTag(@NonNull StackTraceElement element) {
        // Example: a tag "GeofenceWorker" becomes "GeofenceWorker - Line: 83".
        return super.createStackElementTag(element) + " - Line: " + element.getLineNumber();
    }

    /**
     * Log levels allowed to write log file.
     * @param tag Tag of the message
     * @param priority Priority of the message
     */
    @Override
    protected boolean isLoggable(@Nullable String tag, int priority) {
        // Only INFO, WARN, ERROR and ASSERT reach the file.
        return priority != Log.DEBUG && priority != Log.VERBOSE;
    }
}
