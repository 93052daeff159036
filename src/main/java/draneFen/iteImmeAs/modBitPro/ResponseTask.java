/*
 * Holds a finished transfer's callback handle, status, headers and body. When run, it passes them
 * with the owner's id to haProjectOpe, using the same body array it was given rather than a copy.
 */
package draneFen.iteImmeAs.modBitPro;

/** Reports a finished transfer to the engine (on the engine's thread). */
class ResponseTask implements Runnable {
    final stackReflectionSignal owner;
    final int callback;
    final int status;
    final String headers;
    final byte[] body;

    ResponseTask(stackReflectionSignal owner, int callback, int status, String headers, byte[] body) {
        this.owner = owner;
        this.callback = callback;
        this.status = status;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void run() {
        owner.haProjectOpe(owner.id, callback, status, headers, body);
    }
}
