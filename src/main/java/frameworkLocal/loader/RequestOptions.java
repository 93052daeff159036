/*
 * Values passed with a single request, a PathTransformer and a response parser, copied from a
 * RequestOptionsBuilder; either is null when the builder left it unset.
 */
package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.lib.image.loader.transform.PathTransformer;

public class RequestOptions {

    private PathTransformer transport;

    private RequestFactoryBase responseParser;

    public RequestOptions(RequestOptionsBuilder builder) {
        this.transport = builder.transport;
        this.responseParser = builder.responseParser;
    }

    public RequestFactoryBase getResponseParser() {
        return responseParser;
    }

    public PathTransformer getTransport() {
        return transport;
    }
}
