/*
 * Plain mutable holder of five public fields, with no behaviour of its own.
 */
package app.sybeNo.palette.paletteCopy;

public class ConnectionInfo {

    public int code;
    public String message;
    public int level;
    public int retries;
    public int count;
}
