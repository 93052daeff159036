/*
 * Passes its two strings, both fixed at construction, in order to equalityArc.bordFuDe when run.
 */
package app.sybeNo.palette;

class PairActionTask implements Runnable {
    final String first;
    final String second;

    PairActionTask(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        equalityArc.bordFuDe(first, second);
    }
}
