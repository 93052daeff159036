/*
 * Receives a text request's outcome: the body on success, or a code and message.
 */
package telraRex.zenriVio.http;

public interface ResultListener {
    void onSuccess(String result);
    void onError(int errorCode, String errorMessage);
}
