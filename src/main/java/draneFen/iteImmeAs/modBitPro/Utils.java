/*
 * Final class with a private constructor, so it cannot be extended or instantiated.
 */
package draneFen.iteImmeAs.modBitPro;

public final class Utils {

    private Utils() {}
}
