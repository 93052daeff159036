/*
 * When run, asks hashRefControl to release the view registered under the stored key.
 */
package draneFen.iteImmeAs.modBitPro;

class HashRefRunnable implements Runnable {
    final int hashKey;

    HashRefRunnable(int key) {
        this.hashKey = key;
    }

    @Override
    public void run() {
        hashRefControl.releaseView(hashKey);
    }
}
