/*
 * Holds named integer constants in public static fields. The private constructor keeps the class
 * from being instantiated, and because the fields are not final, any code can reassign them at
 * runtime.
 */
package telraRex.zenriVio.resources;

public final class IconIds {
    private IconIds() {}

    public static int iconAlert = 2131230979;
    public static int iconShare = 2131231084;
    public static int iconProfile = 2131231361;
    public static int iconDownload = 2131231371;
    public static int iconClose = 2131231075;
    public static int iconBack = 2131230809;
    public static int iconRefresh = 2131231367;
    public static int iconMenu = 2131231368;
    public static int iconHome = 2131231076;
    public static int iconSearch = 2131231362;
    public static int iconSettings = 2131231083;
}
