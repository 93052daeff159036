package app.zenriVio.businessIncrement;

/* How the ad modules are picked, as returned by serializationSourQualified.resolveMode():
   NORMAL uses only the modules that are switched on, ALL uses every module, RANKED and WEIGHTED
   walk the ranked entry list. The other names are the same values under the names the callers use. */
public final class AdFormat {
    public static final int NORMAL = 0;
    public static final int ALL = 1;
    public static final int RANKED = 2;
    public static final int WEIGHTED = 3;

    // "every module"
    public static final int IMMEDIATE = ALL;
    public static final int AUTO = ALL;
    public static final int ATTACH_ALL = ALL;
    public static final int MODE_A = ALL;

    // "ranked list"
    public static final int MODE_B = RANKED;
    public static final int WATERFALL = RANKED;
    public static final int SEQUENTIAL = RANKED;
    public static final int INTERSTITIAL = RANKED;
    public static final int NATIVE = RANKED;
    public static final int MODE_C = WEIGHTED;
    public static final int SCORED = WEIGHTED;
    public static final int PRIORITY = WEIGHTED;
    public static final int BANNER = WEIGHTED;

    private AdFormat() {
    }
}
