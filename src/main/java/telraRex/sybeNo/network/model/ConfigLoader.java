/*
 * Keeps a small record about the app in a text file in the app's external files directory: a
 * first-seen time, a run counter, an upgrade counter, a last-change time and the last seen version
 * code. init stores the context that the file helpers need, then calls loadConfig once and caches
 * the result for getConfig. loadConfig reads the file and picks each value out by its key prefix.
 * It then updates the values from a one-shot preference flag and the current version code, and
 * rewrites the file through saveConfig whenever those values change.
 */
package telraRex.sybeNo.network.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import app.ads.codec.ByteDecoder;

import app.core.network.model.NetworkEntry;
import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;
import telraRex.zenriVio.vxhup.prefs.SharedPrefsStore;

public class ConfigLoader {
    /**
     * Used as the tag for every log call in this class.
     */
    private static final String logTag = "";
    /**
     * Filled only by init; getConfig returns null until init has run.
     */
    private static NetworkEntry cachedConfig;
    /**
     * Must be set by init before any file helper runs; otherwise getExternalFilesDir throws inside
     * the try, the error is logged, reads give an empty string and writes are skipped.
     */
    private static Context appContext;

    public static NetworkEntry loadConfig() {
        NetworkEntry config = new NetworkEntry();
        String content = readConfigFile();
        // If the file is missing or unreadable, content is empty and split yields one empty line,
        // so no setter below matches and every field keeps its NetworkEntry default.
        String[] lines = content.split(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{13}, new byte[]{}));

        // Each entry is identified by its key prefix; the prefix is stripped to get the value
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].contains(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33))) {
                config.setCategory(lines[i].replace(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33), ""));
            }

            if (lines[i].contains(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}))) {
                config.setUrl(lines[i].replace(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}), ""));
            }

            if (lines[i].contains(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}))) {
                config.setAuthor(lines[i].replace(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}), ""));
            }

            if (lines[i].contains(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}))) {
                config.setRemark(lines[i].replace(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}), ""));
            }

            if (lines[i].contains(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33))) {
                config.setTitle(lines[i].replace(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33), ""));
            }
        }

        // The flag is read and cleared in the same call, so this branch runs at most once per
        // stored flag.
        boolean refreshFlag = checkAndClearFlag();
        if (refreshFlag) {
            if (TextUtils.isEmpty(config.getCategory())) {
                config.setCategory(paletteProgress.getCurrentTimestamp());
            }
            // The remark is overwritten with the current time on every flagged run, while the
            // category is filled only when it is still empty.
            config.setRemark(paletteProgress.getCurrentTimestamp());

            if (TextUtils.isEmpty(config.getUrl())) {
                config.setUrl(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33));
            } else {
                // The url slot holds a counter. For example, "4" becomes "5"; a value that does
                // not parse leaves currentCount at 0, so "0" is stored.
                int currentCount = 0;
                try {
                    currentCount = Integer.valueOf(config.getUrl()) + 1;
                } catch (Exception ignored) {
                }
                config.setUrl(currentCount + "");
                // Within this block, only the counting path writes the file. The empty-url path
                // relies on the version check below to save.
                saveConfig(config);
            }
        }

        if (!TextUtils.isEmpty(config.getTitle())) {
            try {
                // The title slot holds the last seen version code. If it does not parse, the outer
                // catch swallows the error and nothing here changes or is saved.
                int storedVC = Integer.valueOf(config.getTitle());
                if (paletteProgress.getVersionCode() > storedVC) {
                    // When the flag was just consumed, the upgrade counter is left alone. For
                    // example, stored 7, current 9 and author "2" give author "3", title "9" and a
                    // fresh remark.
                    if (!refreshFlag) {
                        int count = 0;
                        try {
                            count = Integer.valueOf(config.getAuthor()) + 1;
                        } catch (Exception ignored) {
                        }
                        config.setAuthor(count + "");
                    }
                    config.setTitle(paletteProgress.getVersionCode() + "");
                    config.setRemark(paletteProgress.getCurrentTimestamp());
                    saveConfig(config);
                }
            } catch (Exception ignored) {
            }
        } else {
            // No stored version yet, so the upgrade counter and version are seeded and saved at
            // once.
            config.setAuthor(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33));
            config.setTitle(paletteProgress.getVersionCode() + "");
            saveConfig(config);
        }

        return config;
    }

    /**
     * Replaces the whole file with content, encoded in the platform default charset, but only when
     * the storage state matches the expected value. All failures are logged, not thrown.
     */
    public static void writeConfigFile(String content) {
        try {
            if (Environment.getExternalStorageState().equals(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}))) {
                File f = appContext.getExternalFilesDir(null);
                // Each branch only logs; the directory outcome does not stop the write below.
                if (!f.exists()) {
                    if (f.mkdirs()) {
                        DebugLog.logError(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}));
                    } else {
                        DebugLog.logError(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}));
                    }
                } else {
                    DebugLog.logError(logTag, ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}));
                }
                FileOutputStream fos = new FileOutputStream(f.getCanonicalPath() + File.separator + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33));
                fos.write(content.getBytes());
                fos.close();
            }
        } catch (Exception e) {
            DebugLog.logError(logTag, e.getMessage());
        }
    }

    /**
     * Returns the file's text, or an empty string when the storage state does not match, the file
     * is absent or reading fails.
     */
    public static String readConfigFile() {
        StringBuffer sb = new StringBuffer();
        try {
            if (Environment.getExternalStorageState().equals(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}))) {
                File file = new File(appContext.getExternalFilesDir(null), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33));
                if (file.exists()) {
                    FileInputStream fin = new FileInputStream(file);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        // keep the file's line breaks between its lines, so entries on separate lines stay apart
                        if (sb.length() > 0) {
                            sb.append('\n');
                        }
                        sb.append(line);
                    }
                    fin.close();
                }
            }
        } catch (Exception e) {
            DebugLog.logError(logTag, e.getMessage());
        }
        return sb.toString();
    }

    /**
     * Call this before getConfig or any file helper, because it sets appContext and then loads the
     * cached record.
     */
    public static void init(Activity activity, Bundle savedInstanceState) {
        appContext = activity;
        cachedConfig = loadConfig();
    }

    public static NetworkEntry getConfig() {
        return cachedConfig;
    }

    // Returns the stored one-shot flag (default true) and clears it once it was set
    public static boolean checkAndClearFlag() {
        boolean result = false;
        try {
            SharedPrefsStore pref = RemoteConfig.getInstance(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}));
            // With no store, the flag is treated as already cleared. If getBoolean throws, result
            // stays false.
            if (pref != null) {
                result = pref.getBoolean(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}), true);
            } else {
                result = false;
            }
            if (result) {
                // Clearing happens only after a true read, so later calls return false until the
                // stored value is set back to true elsewhere.
                pref.putBoolean(ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}), false);
            }
        } catch (Exception e) {
            DebugLog.logError(logTag, e.getMessage());
        }
        return result;
    }

    private static void saveConfig(NetworkEntry config) {
        // Writes all five values in a fixed order (category, url, author, remark, title), each
        // behind the same prefix that loadConfig searches for. A value that contains another
        // field's prefix would be misread on the next load.
        writeConfigFile(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33) + config.getCategory() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33) + config.getUrl() + ByteDecoder.decodeLeadingKey((byte) 33, new byte[]{}, new byte[]{}) + config.getAuthor() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 33) + config.getRemark() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 33, new byte[]{}) + config.getTitle());
    }

}
