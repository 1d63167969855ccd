/*
 * Manages log files inside one subdirectory that is created under a parent directory when the
 * object is built. It lists files by suffix, sorts them by name, creates or reuses files, moves
 * files in, and appends lines while counting them. The directory stays null if no parent was given
 * or creation failed, and isDirectoryUnavailable guards listing; the other helpers report failure
 * through null, false, -1 or the WriteCallback.
 */
package com.vungle.warren.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.internal.Util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class LogFile {

    public interface WriteCallback {
        void onWriteSuccess(File file, int lineCount);

        void onFailure();
    }

    public String tag;
    public String description;
    public String directoryName;
    @Nullable
    public File directory;

    /**
     * A null parent leaves directory null, which isDirectoryUnavailable then reports.
     */
    public LogFile(@Nullable File parentDirectory, String directoryName, String tag, String description) {
        this.tag = tag;
        this.description = description;
        this.directoryName = directoryName;

        if (parentDirectory != null) {
            this.directory = getOrCreateDirectory(parentDirectory, (directoryName));
        }
    }

    @Nullable
    public File[] listFilesEndingWith(final String suffix) {
        if (isDirectoryUnavailable()) {
            return null;
        }
        return directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(suffix);
            }
        });
    }

    /**
     * An existing path is returned as is, even if its kind differs from isDir; null means creation
     * failed.
     */
    @Nullable
    public File createFileOrDirectory(@NonNull File parent, @NonNull String child, boolean isDir) {
        File file = new File(parent, child);
        boolean createSuccess = true;
        if (!file.exists()) {
            if (!isDir) {
                try {
                    createSuccess = file.createNewFile();
                } catch (IOException e) {
                    new StringBuilder().append("Can't create new file ").append(file.getName());
                    createSuccess = false;
                }
            } else {
                createSuccess = file.mkdir();
            }
        }
        if (createSuccess) {
            return file;
        }

        return null;
    }

    /**
     * Sorts in place by reverse name order, so b.log comes before a.log.
     */
    public void sortFilesDescending(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o2.getName().compareTo(o1.getName());
            }
        });
    }


    /**
     * Reads the whole file just to count its lines: 0 for null, -1 if the file can't be opened or
     * read.
     */
    public int countLines(File file) {
        if (file == null) {
            return 0;
        }

        LineNumberReader lineReader = null;
        try {
            lineReader = new LineNumberReader(new FileReader(file.getAbsolutePath()));
            while (lineReader.readLine() != null) {
                //nothing to do here
            }
            return lineReader.getLineNumber();
        } catch (Exception e) {
            return -1;
        } finally {
            Util.closeQuietly(lineReader);
        }
    }

    /**
     * Refuses a missing source or one that is not a file, and never overwrites an existing target.
     * The result is renameTo's, which can be false, for example across file systems.
     */
    public boolean moveToDirectory(@NonNull File source, @NonNull String fileName) {
        if (!source.exists() || !source.isFile()) {
            return false;
        }
        File targetFile = new File(directory, fileName);
        if (targetFile.exists()) {
            return false;
        }
        return source.renameTo(targetFile);
    }

    /**
     * Lines are counted before writing, so a newline goes only between lines and never before the
     * first. Example: a file with 3 lines gets a newline plus str and reports 4. A count of -1
     * skips the separator and reports 0.
     */
    public boolean appendLine(File file, String str, @Nullable WriteCallback callback) {
        FileWriter fileWriter = null;
        int lineCount = 0;
        try {
            fileWriter = new FileWriter(file, true);
            lineCount = countLines(file);
            if (lineCount > 0) {
                fileWriter.append("\n");
            }
            fileWriter.append(str);

            fileWriter.flush();
        } catch (IOException e) {
            if (callback != null) {
                callback.onFailure();
            }
            return false;
        } finally {
            Util.closeQuietly(fileWriter);
        }
        if (callback != null) {
            callback.onWriteSuccess(file, lineCount + 1);
        }
        return true;
    }

    public boolean isDirectoryUnavailable() {
        return directory == null || !directory.exists();
    }

    /**
     * Creates the file in directory when it is missing and returns it either way; null if creation
     * fails.
     */
    @Nullable
    public File getExistingFile(String fileName) {
        return createFileOrDirectory(directory, fileName, false);
    }

    /**
     * Returns null if the path couldn't be created or no longer exists when checked.
     */
    @Nullable
    public File getOrCreateDirectory(@NonNull File parent, String dir) {
        File file = createFileOrDirectory(parent, dir, true);

        if (file != null && file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * Uses the device's default locale and time zone, and builds a new formatter on each call, so
     * no formatter is shared between threads.
     */
    public static String formatTimestamp(long timeStamp) {
        String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());

        return format.format(new Date(timeStamp));
    }

}
