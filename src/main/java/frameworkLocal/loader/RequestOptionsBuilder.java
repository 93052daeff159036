package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.lib.image.loader.transform.PathTransformer;

public class RequestOptionsBuilder {
    PathTransformer transport;
    RequestFactoryBase cache;

    public RequestOptionsBuilder setTransport(PathTransformer transport) {
        this.transport = transport;
        return this;
    }

    public RequestOptionsBuilder setCache(RequestFactoryBase cache) {
        this.cache = cache;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }
}
