/*
 * Holds two named integer constants in non-final public static fields.
 */
package telraRex.zenriVio.resources;

public final class StringIds {
    private StringIds() {}

    public static int stringTitle = 2131886340;
    public static int stringSubtitle = 2131886543;
}
