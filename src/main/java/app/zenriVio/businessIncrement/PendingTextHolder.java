/*
 * Holds a single private static string field that starts out empty.
 */
package app.zenriVio.businessIncrement;

public class PendingTextHolder {
    private static String pendingText = "";
}
