/*
 * Fluent builder for RequestOptions whose setters return the builder for chaining; build performs
 * no checks, so unset fields reach the options as null, and each build yields a new instance.
 */
package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.lib.image.loader.transform.PathTransformer;

public class RequestOptionsBuilder {
    PathTransformer transport;
    RequestFactoryBase responseParser;

    public RequestOptionsBuilder setTransport(PathTransformer transport) {
        this.transport = transport;
        return this;
    }

    public RequestOptionsBuilder setResponseParser(RequestFactoryBase responseParser) {
        this.responseParser = responseParser;
        return this;
    }

    public RequestOptions build() {
        return new RequestOptions(this);
    }
}
