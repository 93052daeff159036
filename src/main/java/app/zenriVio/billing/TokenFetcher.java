/*
 * Runnable that turns service-account credentials JSON into an OAuth2 access token and reports the
 * token value or the error message through PurchaseCallback. run blocks while the token is
 * fetched. Only IOException is caught, so any other exception leaves run without either callback
 * being invoked.
 */
package app.zenriVio.billing;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class TokenFetcher implements Runnable {
    final PurchaseStore manager;
    final String credentialsJson;
    final PurchaseCallback callback;

    TokenFetcher(PurchaseStore manager, String credentialsJson, PurchaseCallback callback) {
        this.manager = manager;
        this.credentialsJson = credentialsJson;
        this.callback = callback;
    }

    // Exchanges the service-account JSON for an OAuth2 access token.
    @Override
    public void run() {
        try {
            // getBytes uses the platform default charset. The scope given to createScoped comes
            // from ByteDecoder.
            OAuth2Credentials credentials = GoogleCredentials.fromStream(new ByteArrayInputStream(credentialsJson.getBytes())).
                createScoped(ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0x85
                ));
            credentials.refreshIfExpired();
            // refreshAccessToken requests a new token instead of returning the cached one, so each
            // run gets a fresh token value.
            AccessToken accessToken = credentials.refreshAccessToken();
            this.callback.onSuccess(accessToken.getTokenValue());
        } catch (IOException e) {
            // The same exception message is logged and then passed to onFail. getMessage can be
            // null, so onFail may receive null.
            DebugLog.log(ByteDecoder.decodeSalted(
                new byte[]{},
                new byte[]{},
                (byte) 0x85
            ), e.getMessage());
            this.callback.onFail(e.getMessage());
        }
    }
}
