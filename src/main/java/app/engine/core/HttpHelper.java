/*
 * Wraps HttpURLConnection in static helpers that a caller uses in order: open a connection, set
 * the method, headers, timeouts and optional certificate trust, connect, write a body, then read
 * the status, headers and body, and disconnect. Most helpers return a neutral value (null, 0, or 1
 * when connect fails) and log through DebugLog instead of throwing. Header readers flatten the
 * connection's header map into strings, and one header name is routed to formatCookies, which
 * turns each value into a tab-separated line with its expiry in epoch seconds. No state is shared
 * beyond two method-name constants and the log tag.
 */
package app.engine.core;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.ads.codec.ByteDecoder;
import engine.base.host.AppHolder;

import zenriVio.vxhup.text.DebugLog;

public class HttpHelper {
    /**
     * Request methods for which setMethodAndOutput turns output on, compared ignoring case.
     */
    private static final String outputMethodA = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09);
    private static final String outputMethodB = ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{});
    /**
     * Log tag passed to every DebugLog call in this class.
     */
    private static String TAG = HttpHelper.class.getSimpleName();

    /**
     * Writes data to the request body and closes the stream. With null data it still opens and
     * closes the output stream, and getOutputStream connects implicitly. Output must already be
     * enabled, as setMethodAndOutput does for its two methods; otherwise getOutputStream throws
     * and the error is only logged.
     */
    static void writeRequestBody(HttpURLConnection connection, byte[] data) {
        if (connection == null) {
            return;
        }
        try {
            OutputStream curlout = connection.getOutputStream();
            if (data != null) {
                curlout.write(data);
                curlout.flush();
            }
            curlout.close();
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
        }
    }

    // Parsed date as epoch seconds, "0" when it cannot be parsed.
    private static String parseDateToEpochSeconds(String theDateString) {

        Calendar calendar = Calendar.getInstance();

        // A null input returns a decoded constant without reaching the parser, not the "0" used
        // for parse failures.
        if (theDateString == null) {
            return ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09);
        }

        long time;

        try {
            // The pattern is decoded on each call and parsed with Locale.US, so month and day
            // names are read the same way whatever the device locale is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}), Locale.US);
            Date theDate = simpleDateFormat.parse(theDateString);
            calendar.setTime(theDate);
            // Integer division truncates: 1500000999 ms becomes 1500000 s.
            time = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            DebugLog.log(TAG, ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}) + e.toString());
            time = 0;
        }

        return Long.toString(time);
    }

    /**
     * Returns 0 for a null connection, a null or empty name, or a missing header. A value that is
     * present but not numeric makes Integer.parseInt throw NumberFormatException, which reaches
     * the caller.
     */
    static int getHeaderInt(HttpURLConnection connection, String strHeaderName) {
        if (connection == null || strHeaderName == null || strHeaderName.isEmpty()) {
            return 0;
        }
        String strHeader = connection.getHeaderField(strHeaderName);
        if (strHeader == null) {
            return 0;
        }
        return Integer.parseInt(strHeader);
    }

    /**
     * Returns null for a null list and an empty string for an empty one, and writes null elements
     * as empty text. The flag named first becomes true after the first element, so the separator
     * goes only between elements: [a, null, b] with "," gives "a,,b".
     */
    public static String joinValues(List<String> values, String separator) {

        if (values == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        boolean first = false;
        for (String s : values) {
            if (first)
                sb.append(separator);
            sb.append(s == null ? "" : s);
            first = true;
        }
        return sb.toString();
    }

    /**
     * A null name is ignored, and the value is passed on as given. HttpURLConnection accepts
     * request properties only before it connects.
     */
    static void setRequestHeader(HttpURLConnection connection, String name, String value) {
        if (connection == null || name == null) {
            return;
        }
        connection.setRequestProperty(name, value);
    }

    /**
     * Opens the connection without connecting it, sets one decoded request header and enables
     * input. A null url, a malformed URL or an I/O failure gives null, and failures are logged.
     * The method, timeouts and output are still unset.
     */
    static HttpURLConnection openConnection(String url) {
        if (url == null) {
            return null;
        }
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestProperty(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09));
            urlConnection.setDoInput(true);

            return urlConnection;
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Finds the first header whose key matches strName ignoring case. When strName equals a
     * particular decoded name, the values go through formatCookies, with the connection's host as
     * the default domain. Other headers are joined with a decoded separator. Returns null when
     * nothing matches.
     */
    static String getHeaderValue(HttpURLConnection connection, String strName) {
        String strValue = null;

        if (strName == null || connection == null) {
            return null;
        }

        Map<String, List<String>> header = connection.getHeaderFields();
        if (header == null) {
            return null;
        }

        Set<Map.Entry<String, List<String>>> headerSet = header.entrySet();
        for (Map.Entry<String, List<String>> entry : headerSet) {
            if (strName.equalsIgnoreCase(entry.getKey())) {
                if (ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}).equalsIgnoreCase(strName)) {
                    return formatCookies(entry.getValue(), connection.getURL().getHost());
                }
                strValue = joinValues(entry.getValue(), ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}));
                // Only the first matching key is used. The status-line entry has a null key and
                // never matches, because equalsIgnoreCase(null) is false.
                break;
            }
        }

        return strValue;
    }

    static void disconnect(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
    }

    /**
     * Returns 0 on success and 1 for a null connection or any connect failure, which is logged, so
     * callers test for a nonzero result instead of catching.
     */
    static int connect(HttpURLConnection connection) {
        if (connection == null) {
            return 1;
        }
        try {
            connection.connect();
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
            return 1;
        }
        return 0;
    }

    /**
     * Both values are in milliseconds, and 0 means no timeout. The connect timeout only has effect
     * when it is set before connecting.
     */
    static void setTimeouts(HttpURLConnection connection, int readTimeoutMillis, int connectTimeoutMillis) {
        if (connection == null) {
            return;
        }
        connection.setReadTimeout(readTimeoutMillis);
        connection.setConnectTimeout(connectTimeoutMillis);
    }

    /**
     * A null connection or any failure yields the exception's toString text in place of the
     * server's reason phrase, so callers cannot tell the two apart by type.
     */
    static String getResponseMessageOrError(HttpURLConnection connection) {

        String strHttpMsg;

        try {
            strHttpMsg = connection.getResponseMessage();
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
            strHttpMsg = e.toString();
        }

        return strHttpMsg;
    }

    // Makes the connection trust only the certificate read from a file or from the app's assets.
    static void applyTrustedCertificate(HttpURLConnection connection, String fileNameOrCertFileName) {
        if (connection == null || fileNameOrCertFileName == null) {
            return;
        }
        if (!(connection instanceof HttpsURLConnection)) {
            return;
        }
        HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
        try {
            InputStream caInput = null;
            String fname;
            // A name that starts with one decoded prefix is read from the file system. Any other
            // name has the length of a different decoded string cut from its start, and the rest
            // is opened from the app's assets.
            if (fileNameOrCertFileName.startsWith(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}))) {
                caInput = new BufferedInputStream(new FileInputStream(fileNameOrCertFileName));
            } else {
                fname = fileNameOrCertFileName.substring(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09).length());
                caInput = new BufferedInputStream(AppHolder.getContext().getAssets().open(fname));
            }
            CertificateFactory cf = CertificateFactory.getInstance(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{}));
            // Only the first certificate in the stream is read, and its subject is printed to
            // standard output.
            X509Certificate ca = (X509Certificate) cf.generateCertificate(caInput);
            System.out.println(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}) + ca.getSubjectDN());
            caInput.close();
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty key store, so the single entry added next is the
            // only trust anchor.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}), ca);
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            SSLContext context = SSLContext.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}));
            // Passes no key managers and default randomness, so only server trust changes. The new
            // socket factory replaces the connection's own, so this has to run before connect.
            context.init(null, tmf.getTrustManagers(), null);
            httpsConnection.setSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
            // without the pinned certificate the connection fails rather than go out on default trust
            httpsConnection.setHostnameVerifier((hostname, session) -> false);
        }
    }

    /**
     * Returns the HTTP status, or 0 for a null connection or a failed read, which is logged.
     * getResponseCode connects implicitly if needed.
     */
    static int getResponseCodeSafe(HttpURLConnection connection) {
        if (connection == null) {
            return 0;
        }
        int responseCode = 0;
        try {
            responseCode = connection.getResponseCode();
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
        }
        return responseCode;
    }

    /**
     * Writes one newline-terminated line per header map entry, in the map's iteration order. The
     * status-line entry with a null key is written as its joined values alone. Every other entry
     * is written as its key, a decoded separator, then its joined values.
     */
    static String getAllHeaders(HttpURLConnection connection) {
        if (connection == null) {
            return null;
        }
        Map<String, List<String>> header = connection.getHeaderFields();
        if (header == null) {
            return null;
        }
        String ret = "";
        for (Map.Entry<String, List<String>> entry : header.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                ret += joinValues(entry.getValue(), ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{})) + "\n";
            } else {
                ret += entry.getKey() + ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}) + joinValues(entry.getValue(), ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{})) + "\n";
            }
        }
        return ret;
    }

    /**
     * Sets the method, and turns output on only for outputMethodA or outputMethodB, ignoring case;
     * writeRequestBody depends on this. An invalid method, or a call after connecting, throws
     * ProtocolException, which is logged, and the rest of the setup is skipped.
     */
    static void setMethodAndOutput(HttpURLConnection conn, String strMethod) {
        if (conn == null || strMethod == null) {
            return;
        }
        try {
            conn.setRequestMethod(strMethod);
            if (strMethod.equalsIgnoreCase(outputMethodA) || strMethod.equalsIgnoreCase(outputMethodB)) {
                conn.setDoOutput(true);
            }
        } catch (ProtocolException e) {
            DebugLog.log(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09) + e.toString());
        }
    }

    // Writes one tab-separated line per header value.
    public static String formatCookies(List<String> list, String hostDomain) {

        // An empty result is what getHeaderValue passes on as that header's value.
        if (list == null || list.isEmpty()) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        String tmp[];
        int pos;
        // path is fixed once for all cookies and written as the second field, apart from the
        // per-cookie strPath written fourth.
        String path = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{});
        for (String str : list) {
            // each header value is one cookie, so its fields start afresh
            String secure = ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{});
            String strName = null;
            String strValue = null;
            String strExpires = null;
            String strPath = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{});
            String strDomian = hostDomain;
            // Splits the value into attributes on a decoded delimiter. Parts without the decoded
            // separator are skipped. Only the first separator splits a part, and its value starts
            // one character after pos, so a value may contain the separator itself.
            tmp = str.split(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09));
            for (String attribute : tmp) {
                pos = attribute.indexOf(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}));
                if (-1 == pos) {
                    continue;
                }
                String[] params = new String[2];
                params[0] = attribute.substring(0, pos);
                params[1] = attribute.substring(pos + 1);
                // Attribute names are trimmed and compared ignoring case. Values keep their
                // whitespace, except the expiry, which is trimmed before conversion to epoch
                // seconds.
                if (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09).equalsIgnoreCase(params[0].trim())) {
                    strExpires = params[1].trim();
                    strExpires = parseDateToEpochSeconds(strExpires);
                } else if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{}).equalsIgnoreCase(params[0].trim())) {
                    secure = params[1];
                } else if (ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{}).equalsIgnoreCase(params[0].trim())) {
                    strPath = params[1];
                } else if (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09).equalsIgnoreCase(params[0].trim())) {
                    strDomian = params[1];
                } else if (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09).equalsIgnoreCase(params[0].trim()) || ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}).equalsIgnoreCase(params[0].trim())) {
                    // ignored attribute
                } else {
                    // Any unrecognised attribute becomes the cookie's name and value, and when
                    // there are several, the last one wins. A cookie with none, or with no expiry,
                    // has null fields, which StringBuilder writes as the text "null".
                    strName = params[0];
                    strValue = params[1];
                }
            }
            // Reached only when hostDomain was null and the value had no domain attribute.
            if (strDomian == null) {
                strDomian = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x09);
            }
            // Each line holds seven tab-separated fields: domain, path, secure, strPath, expiry,
            // name and value.
            builder.append(strDomian).append('\t').append(path).append('\t');
            builder.append(secure).append('\t').append(strPath).append('\t');
            builder.append(strExpires).append("\t").append(strName).append("\t");
            builder.append(strValue).append('\n');
        }

        return builder.toString();
    }

    /**
     * Reads the whole body into a byte array. It wraps the stream in GZIPInputStream or
     * InflaterInputStream when Content-Encoding matches one of two decoded names, ignoring case.
     * For an HTTP error status, getInputStream throws IOException, and the error stream is read
     * instead.
     */
    static byte[] readResponseBytes(HttpURLConnection connection) {

        if (connection == null) {
            return null;
        }

        InputStream in;

        try {
            in = connection.getInputStream();
            String encoding = connection.getContentEncoding();
            if (encoding != null) {
                if (encoding.equalsIgnoreCase(ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}))) {
                    in = new GZIPInputStream(connection.getInputStream());
                } else if (encoding.equalsIgnoreCase(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x09, new byte[]{}))) {
                    in = new InflaterInputStream(connection.getInputStream());
                }
            }
        } catch (IOException e) {
            in = connection.getErrorStream();
        } catch (Exception e) {
            // Failures that are not IOExceptions return null at once.
            DebugLog.log(TAG, e.getMessage());
            return null;
        }

        try {
            byte[] buffer = new byte[1024];
            int len;
            byte[] bytesBuffer;
            ByteArrayOutputStream baos;
            baos = new ByteArrayOutputStream();

            // Copies 1024-byte chunks until read returns -1. When there is no error stream, in is
            // null and read throws NullPointerException, which is caught below and gives null.
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, len);
            }
            bytesBuffer = baos.toByteArray();
            baos.close();
            return bytesBuffer;
        } catch (Exception e) {
            DebugLog.log(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Returns the header map entry at position index in iteration order, formatted like one line
     * of getAllHeaders with its newline. Returns null when index is negative or past the end.
     */
    static String getHeaderLineAt(HttpURLConnection connection, int index) {

        String ret = null;

        if (connection == null) {
            return null;
        }

        Map<String, List<String>> header = connection.getHeaderFields();
        if (header == null) {
            return null;
        }

        Iterator<Map.Entry<String, List<String>>> iter = header.entrySet().iterator();
        Map.Entry<String, List<String>> mapEntry = null;

        for (int i = 0; iter.hasNext(); ++i) {
            mapEntry = iter.next();
            if (index == i) {
                String key = mapEntry.getKey();
                if (key == null) {
                    ret = joinValues(mapEntry.getValue(), ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{})) + "\n";
                } else {
                    ret = mapEntry.getKey() + ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{}) + joinValues(mapEntry.getValue(), ByteDecoder.decodeLeadingKey((byte) 0x09, new byte[]{}, new byte[]{})) + "\n";
                }
                break;
            }
        }

        return ret;
    }
}
