package com.app.io.files.filter.core;

/** When a log file is set aside for a fresh one (the size spec the logger is assembled with), and under which names. */
public interface FilterSpec extends FileAcceptor {
    /** How many set-aside files are kept. */
    int getMaxBackupIndex();

    /** The name of the set-aside file number backupIndex (1 = the newest). */
    String getBackupFileName(String fileName, int backupIndex);
}
