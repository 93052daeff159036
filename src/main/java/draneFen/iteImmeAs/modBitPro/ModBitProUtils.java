/*
 * Declares an empty public final class with no members or behavior.
 */
package draneFen.iteImmeAs.modBitPro;

public final class ModBitProUtils {
}
