package app.sybeNo.lib.image.loader.request;

/**
 * The parsed result of a loader request: the value handed to the request's listener, whether it
 * can be used, and the message reported when it can't.
 */
public abstract class LoadResult {

    public Object value;

    public LoadResult(Object value) {
        this.value = value;
    }

    public abstract boolean isReusable();

    public abstract String fallbackValue();
}
