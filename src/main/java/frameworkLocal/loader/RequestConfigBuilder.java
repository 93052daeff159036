/*
 * Collects optional request settings into a RequestConfig, filling any executor, cache loader or
 * response parser left unset from ComponentFactory. Pool sizes only matter when no executor is
 * supplied, since a pool is built from them only then. build writes these defaults back into the
 * builder's own fields before copying them, and setters called afterwards do not change a config
 * already built.
 */
package frameworkLocal.loader;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads.codec.ByteDecoder;
import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.core.transfer.loader.upload.CacheLoader;
import sybeNo.loader.ComponentFactory;
import zenriVio.vxhup.text.DebugLog;

public class RequestConfigBuilder {
    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    public static final int DEFAULT_MAX_POOL_SIZE = 4;

    Context context;

    Executor executor;

    boolean executorSet;

    CacheLoader loader;

    RequestFactoryBase responseParser;

    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;

    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;

    public RequestConfigBuilder(Context context) {
        // Keeps the application context rather than the one passed in, so the config does not hold
        // an activity or other short-lived context.
        this.context = context.getApplicationContext();
    }

    public RequestConfigBuilder setLoader(CacheLoader loader) {
        this.loader = loader;
        return this;
    }


    public RequestConfigBuilder setResponseParser(RequestFactoryBase responseParser) {
        this.responseParser = responseParser;
        return this;
    }

    public RequestConfigBuilder setMaxPoolSize(int maxPoolSize) {
        if (executor != null) {
            DebugLog.verbose(RequestConfig.EMPTY, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -9));
        }
        // Clamps to the range 1 to 10, for example 0 becomes 1 and 15 becomes 10; corePoolSize has
        // no such bound.
        if (maxPoolSize < 1) {
            this.maxPoolSize = 1;
        } else if (maxPoolSize > 10) {
            this.maxPoolSize = 10;
        } else {
            this.maxPoolSize = maxPoolSize;
        }
        return this;
    }

    private void applyDefaults() {
        if (executor == null) {
            // The first argument is the larger of the two sizes: with the defaults 3 and 4 this
            // passes (4, 4), and with core 6 and max 4 it passes (6, 4).
            executor = ComponentFactory.newThreadPool(Math.max(corePoolSize, maxPoolSize), maxPoolSize);
        } else {
            executorSet = true;
        }

        if (loader == null) {
            loader = ComponentFactory.newFetcher();
        }

        if (responseParser == null) {
            responseParser = ComponentFactory.newResponseParser();
        }
    }

    public RequestConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public RequestConfigBuilder setCorePoolSize(int corePoolSize) {
        if (executor != null) {
            DebugLog.verbose(RequestConfig.EMPTY, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -9));
        }
        this.corePoolSize = corePoolSize;
        return this;
    }

    public RequestConfig build() {
        applyDefaults();
        return new RequestConfig(this);
    }
}
