/*
 * Holds two named integer constants in non-final public static fields.
 */
package telraRex.zenriVio.resources;

public final class ViewIds {
    private ViewIds() {}

    public static int viewTitle = 2131362569;
    public static int viewSubtitle = 2131362568;
}
