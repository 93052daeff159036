package app.sybeNo.core.transfer.loader.upload;

import java.io.IOException;

import app.sybeNo.core.transfer.loader.listener.UploadProgressListener;
import app.sybeNo.core.transfer.loader.UploadRequest;

public abstract class CacheLoader {

    public abstract String load(UploadRequest request, UploadProgressListener listener) throws IOException;

    public abstract void evict(UploadRequest request);
}
