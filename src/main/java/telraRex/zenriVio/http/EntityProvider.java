/*
 * Supplies an Apache HttpEntity to send as a request body.
 */
package telraRex.zenriVio.http;

import org.apache.http.HttpEntity;

public interface EntityProvider {
    HttpEntity getEntity();
}
