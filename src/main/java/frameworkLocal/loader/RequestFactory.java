package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.LoadResult;
import app.sybeNo.lib.image.loader.request.RequestFactoryBase;

/**
 * The loader's default result parser: the fetched text itself is the result.
 */
public class RequestFactory extends RequestFactoryBase {

    @Override
    public LoadResult createRequest(String response) {
        return new EmptyResponse(this, response);
    }
}
