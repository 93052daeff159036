/*
 * Runnable that passes the stored scheme string to equalityArc.scheEve on whichever thread runs
 * it.
 */
package app.sybeNo.palette;

class SchemeDispatchTask implements Runnable {

    final ClipboardReadTask       owner;
    final String scheme;

    SchemeDispatchTask(ClipboardReadTask owner, String scheme )
    {
        this.owner = owner;
        this.scheme = scheme;
    }

    @Override
    public void run() {
        equalityArc.scheEve(scheme);
    }
}
