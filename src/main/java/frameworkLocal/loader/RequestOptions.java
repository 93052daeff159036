package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.lib.image.loader.transform.PathTransformer;

public class RequestOptions {

    private PathTransformer transport;

    private RequestFactoryBase cache;

    public RequestOptions(RequestOptionsBuilder builder) {
        this.transport = builder.transport;
        this.cache = builder.cache;
    }

    public RequestFactoryBase getCache() {
        return cache;
    }

    public PathTransformer getTransport() {
        return transport;
    }
}
