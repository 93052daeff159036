package app.sybeNo.lib.image.loader.transform;

/**
 * Rewrites a loader request's url before it is fetched.
 */
public interface PathTransformer {

    String transformPath(String url);
}
