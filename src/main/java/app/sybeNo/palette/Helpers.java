/*
 * Final class with only a private constructor, so it cannot be instantiated from outside or
 * subclassed.
 */
package app.sybeNo.palette;

public final class Helpers {
    private Helpers() {
    }
}
