/*
 * Holds one progress report for a transfer. When run, it passes the report together with the
 * owner's id to taCheck, handing on chunk, received and expected exactly as given.
 */
package draneFen.iteImmeAs.modBitPro;

/** Reports a transfer's progress to the engine (on the engine's thread). */
class ProgressEventTask implements Runnable {
    final stackReflectionSignal owner;
    final int handle;
    final long chunk;
    final long received;
    final long expected;

    ProgressEventTask(stackReflectionSignal owner, int handle, long chunk, long received, long expected) {
        this.owner = owner;
        this.handle = handle;
        this.chunk = chunk;
        this.received = received;
        this.expected = expected;
    }

    @Override
    public void run() {
        owner.taCheck(owner.id, handle, chunk, received, expected);
    }
}
