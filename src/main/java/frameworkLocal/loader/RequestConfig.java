/*
 * Immutable settings handed to the request machinery: application context, executor, cache loader
 * and default response parser, copied from a RequestConfigBuilder.
 */
package frameworkLocal.loader;

import android.content.Context;

import java.util.concurrent.Executor;

import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.core.transfer.loader.upload.CacheLoader;

public class RequestConfig {
    static final String EMPTY = "";

    private final Context context;

    private final Executor executor;

    private final boolean debug;

    private final CacheLoader loader;

    private final RequestFactoryBase responseParser;

    public CacheLoader getLoader() {
        return loader;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public RequestFactoryBase getResponseParser() {
        return responseParser;
    }

    /**
     * Package-private, so instances come from RequestConfigBuilder.build, which fills a null
     * executor, loader or parser before calling this.
     */
    RequestConfig(RequestConfigBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.debug = builder.executorSet;
        this.loader = builder.loader;
        this.responseParser = builder.responseParser;
    }
}
