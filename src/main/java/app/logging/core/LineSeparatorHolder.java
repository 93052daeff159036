package app.logging.core;

// Holds the platform line separator.
public class LineSeparatorHolder {
    public static String lineSeparator = BaseLogger.getInstance().lineSeparator();
}
