/*
 * Has only a private constructor, which stops other classes from creating instances.
 */
package app.util.internal;

public final class InternalUtils {

    private InternalUtils() {
    }
}
