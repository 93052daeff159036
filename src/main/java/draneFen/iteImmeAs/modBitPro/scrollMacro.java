/*
 * Declares one static native method, ordinaryAsse, whose body is supplied through JNI.
 */
package draneFen.iteImmeAs.modBitPro;

public class scrollMacro {

    public static native int ordinaryAsse(String content);

}
