package app.sybeNo.core.download.loader.listener;

import sybeNo.loader.LoadRequest;

/**
 * Told how a loader request ended. Error codes: 0 unknown, 1 IOException, 2 result not usable,
 * 3 parsing failed, 4 cancelled.
 */
public interface ResultListener {

    void onError(LoadRequest request, int code, String message);

    void onSuccess(LoadRequest request, Object result);
}
