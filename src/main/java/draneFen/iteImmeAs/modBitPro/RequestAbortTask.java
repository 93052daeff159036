package draneFen.iteImmeAs.modBitPro;

import okhttp3.Call;

/** Cancels one pending transfer; its callback then reports the failure to the engine. */
class RequestAbortTask implements Runnable {
    final stackReflectionSignal owner;
    final int handle;

    RequestAbortTask(stackReflectionSignal owner, int handle) {
        this.owner = owner;
        this.handle = handle;
    }

    @Override
    public void run() {
        Call call = owner.pending.get(handle);
        if (call != null) {
            call.cancel();
        }
    }
}
