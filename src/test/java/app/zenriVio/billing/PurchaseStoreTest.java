package app.zenriVio.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PurchaseStoreTest {

    /** Collects what a PurchaseCallback hears. */
    private static class Answer implements PurchaseCallback {
        final CountDownLatch done = new CountDownLatch(1);
        String success;

        @Override
        public void onSuccess(String result) {
            success = result;
            done.countDown();
        }

        @Override
        public void onFail(String message) {
            done.countDown();
        }
    }

    private static String serviceAccount(String tokenUri) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String key = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        return new JSONObject()
                .put("type", "service_account")
                .put("project_id", "game")
                .put("private_key_id", "k1")
                .put("private_key", key)
                .put("client_email", "billing@game.iam.gserviceaccount.com")
                .put("client_id", "1")
                .put("token_uri", tokenUri)
                .toString();
    }

    @Test
    public void accessTokenFetchExchangesTheServiceAccountForAToken() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/token", exchange -> {
            byte[] body = "{\"access_token\":\"local-token\",\"expires_in\":3600,\"token_type\":\"Bearer\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String credentials = serviceAccount("http://127.0.0.1:" + server.getAddress().getPort() + "/token");
            Answer answer = new Answer();
            PurchaseStore.getInstance().fetchPayload(credentials, answer);
            assertTrue(answer.done.await(20, TimeUnit.SECONDS));
            assertEquals("local-token", answer.success);
        } finally {
            server.stop(0);
        }
    }
}
