package sybeNo.loader;

import app.sybeNo.core.download.loader.listener.ResultListener;
import frameworkLocal.loader.RequestManager;

/**
 * A basic {@link ResultListener} that stores the result in internal private field.
 * You can retrieve it by calling the method {@link #getData()}.
 */
public class ResultHolder implements ResultListener {
    private Object data;
    final RequestManager manager;

    public ResultHolder(RequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(LoadRequest request, int code, String error) {
    }

    @Override
    public void onSuccess(LoadRequest request, Object result) {
        this.data = result;
    }

    public Object getData() {
        return data;
    }
}
