/*
 * Single-method interface through which any Runnable, such as these task classes, is handed to the
 * implementer to run.
 */
package app.sybeNo.palette;

public interface TaskRunner {
    void post(Runnable task);
}
