package draneFen.iteImmeAs.modBitPro;

import okhttp3.Call;

/** Cancels every transfer still pending when the engine disposes the instance. */
class DisposeTask implements Runnable {
    final stackReflectionSignal owner;

    DisposeTask(stackReflectionSignal owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (Call call : owner.pending.values()) {
            call.cancel();
        }
    }
}
