/*
 * Declares one no-argument native method whose body lives in native code.
 */
package app.sybeNo.palette;

public class NativeHooks {

  public static native void modelingImChild();

}
