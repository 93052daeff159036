/*
 * Abstract contract for loading a request while reporting transfer progress to a callback, and for
 * cancelling that load.
 */
package app.sybeNo.core.transfer.loader.upload;

import java.io.IOException;

import app.sybeNo.core.download.loader.listener.TransferCallback;
import sybeNo.loader.LoadRequest;

public abstract class CacheLoader {

    public abstract String load(LoadRequest request, TransferCallback listener) throws IOException;

    public abstract void evict(LoadRequest request);
}
