/*
 * When run, dismisses whatever the static laLockCustom.beDo refers to.
 */
package draneFen.iteImmeAs.modBitPro;

class ResetRunnable implements Runnable {
    @Override
    public void run() {
        laLockCustom.beDo.dismiss();
    }
}
