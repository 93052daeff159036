/*
 * A LoadResult wrapping the given object that always reports itself reusable, returns no fallback
 * value, and keeps the RequestFactory passed in.
 */
package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.LoadResult;

class EmptyResponse extends LoadResult {
    final RequestFactory requestFactory;
    EmptyResponse(RequestFactory requestFactory, Object obj) {
        super(obj);
        this.requestFactory = requestFactory;
    }

    @Override
    public boolean isReusable() {
        return true;
    }

    @Override
    public String fallbackValue() {
        return null;
    }
}
