package frameworkLocal.loader;

import app.sybeNo.lib.image.loader.request.Request2;

class EmptyResponse extends Request2 {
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
