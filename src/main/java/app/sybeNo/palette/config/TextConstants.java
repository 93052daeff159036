package app.sybeNo.palette.config;

/** Fixed text lists of the config. */
public class TextConstants {
    /** An empty list (precedenceIterOve starts its blocked-host list from it). */
    public static final String[] emptyTextArray = new String[]{};
}
