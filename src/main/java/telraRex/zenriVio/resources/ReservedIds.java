/*
 * Declares only a private constructor, so it can neither be instantiated nor hold values.
 */
package telraRex.zenriVio.resources;

public final class ReservedIds {
    private ReservedIds() {}
}
