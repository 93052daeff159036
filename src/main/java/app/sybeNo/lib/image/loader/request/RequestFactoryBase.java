package app.sybeNo.lib.image.loader.request;

/**
 * Turns the text a loader request fetched into its result.
 */
public abstract class RequestFactoryBase {

    public abstract LoadResult createRequest(String response) throws Exception;
}
