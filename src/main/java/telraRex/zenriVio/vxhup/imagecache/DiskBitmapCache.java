/*
 * Stores bitmaps as compressed files in one directory, naming each file with a hashed prefix
 * followed by the URL-encoded key. An in-memory, access-ordered index maps keys to file paths.
 * Lookups that miss the index check the disk and adopt any file found at the built path. After
 * each successful write, trimToFit deletes least recently used files while the limits are
 * exceeded. The static appContext is shared with CacheFileFilter and buildFilePath, and each
 * constructor overwrites it, so the most recently built cache decides the file name prefix for
 * every instance.
 */
package telraRex.zenriVio.vxhup.imagecache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.FileUtils;

@SuppressLint("NamingConventionWarning")
public final class DiskBitmapCache {
    static Context appContext;

    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * Upper bound on files deleted by one trimToFit call, so a single put removes at most four
     * entries even if the cache stays over its limits.
     */
    private static final int TRIM_BATCH_SIZE = 4;
    private static final float LOAD_FACTOR = 0.75f;
    private static final int INITIAL_CAPACITY = 32;

    private final File cacheDir;
    /**
     * Static, so each constructor call replaces the byte limit that every instance uses when
     * trimming.
     */
    private static long maxSizeBytes;
    private final int bufferSize = BUFFER_SIZE;

    private static final FilenameFilter CACHE_FILE_FILTER = new CacheFileFilter();
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    /**
     * PNG is lossless and ignores the quality value, so it only takes effect after
     * setCompressOptions selects a lossy format.
     */
    private int compressQuality = 70;
    /**
     * Maps each key to an absolute file path; iteration starts at the least recently read or
     * written key, which is deleted first.
     */
    private final Map<String, String> fileIndex;
    private int cacheSize = 0;
    /**
     * Running total of file lengths, added when an entry is recorded and subtracted when it is
     * trimmed.
     */
    private int sizeBytes = 0;

    /**
     * Deletes only prefix-matching files from the directory chosen by getDiskCacheDir; appContext
     * is set here only if no cache has set it yet.
     */
    public static void clearCache(Context context, String uniqueName) {
        if (appContext == null) {
            appContext = context;   // the file filter builds the key prefix from it
        }
        deleteContents(getDiskCacheDir(context, uniqueName));
    }
    private final static String cacheKeySeed = ByteDecoder.decodeLeadingKey((byte) 44, new byte[]{}, new byte[]{});
    private final static String LOG_TAG = ByteDecoder.decodeLeadingKey((byte) 44, new byte[]{}, new byte[]{});

    public DiskBitmapCache(String uniqueName, Context context) {
        // 16 * 1024 * 1024 gives a limit of 16,777,216 bytes.
        this(uniqueName, 16 * 1024 * 1024, context);
    }

    /**
     * @param uniqueName name of the cache directory
     * @param maxSize maximum total size of the cached files in bytes
     * @param context context used to build the cache file names
     */
    public DiskBitmapCache(String uniqueName, long maxSize, Context context) {
        // The true flag selects access order, so each get or put moves the key to the end; the
        // wrapper makes single calls thread-safe, while compound steps below also lock on this
        // map.
        fileIndex = Collections.synchronizedMap(new LinkedHashMap<String, String>(INITIAL_CAPACITY, LOAD_FACTOR,
                true));
        this.cacheDir = FileUtils.getAppDirectory(uniqueName);

        maxSizeBytes = maxSize;
        appContext = context;
    }

    /**
     * Hashes the seed joined with the package-name digest and then appends a fixed suffix. A null
     * context, or a hash that comes back empty, falls back to five characters of a random UUID,
     * which differ on every call.
     */
    static String buildCacheKeyPrefix(Context context, String keySeed) {
        if (null == context) {
            DebugLog.debug(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 44, new byte[]{}, new byte[]{}));
            return UUID.randomUUID().toString().substring(0, 5);
        } else {
            String mkKey = keySeed + packageHash(context);
            String cacheKeyPrefix = hexDigest(mkKey);
            if (TextUtils.isEmpty(cacheKeyPrefix)) {
                cacheKeyPrefix = UUID.randomUUID().toString().substring(0, 5);
            }
            cacheKeyPrefix += ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 44, new byte[]{});
            return cacheKeyPrefix;
        }
    }



    /**
     * Reads the length from disk, so the file must already be written when this runs.
     */
    private void recordEntry(String key, String file) {
        fileIndex.put(key, file);
        cacheSize = fileIndex.size();
        sizeBytes += new File(file).length();
    }

    /**
     * Example: with maxSizeBytes 100 and sizeBytes 130 over files of 20, 20 and 50 bytes in index
     * order, the first removal leaves 110, the second leaves 90, and the loop stops.
     */
    private void trimToFit() {
        int numRemoved = 0;

        while (TRIM_BATCH_SIZE > numRemoved && (cacheSize > bufferSize || sizeBytes > maxSizeBytes)) {
            Map.Entry<String, String> toRemove = fileIndex.entrySet().iterator().next();
            File entry = new File(toRemove.getValue());
            // The length is read before the delete because a deleted file reports zero.
            long bytesRemoved = entry.length();
            fileIndex.remove(toRemove.getKey());
            entry.delete();
            cacheSize = fileIndex.size();
            sizeBytes -= bytesRemoved;
            numRemoved++;
        }
    }

    /**
     * Returns false for a null bitmap without creating a file; otherwise returns what compress
     * reports, and the stream is closed on every path.
     */
    private boolean writeBitmap(Bitmap bitmap, String path) throws IOException, FileNotFoundException {
        if (null == bitmap) {
            return false;
        }

        BufferedOutputStream os = null;

        try {
            os = new BufferedOutputStream(new FileOutputStream(path), BUFFER_SIZE);

            return bitmap.compress(compressFormat, compressQuality, os);
        } finally {
            FileUtils.closeQuietly(os);
        }
    }

    /**
     * Returns an empty string instead of throwing, for example when the context is null.
     */
    public static String packageHash(Context context) {
        try {
            String packageName = context.getPackageName();

            return hexDigest(packageName);
        } catch (Exception e) {
            DebugLog.debug(LOG_TAG, e.getMessage());
            return "";
        }
    }

    /**
     * Hashes the bytes in the platform default charset and renders each digest byte as two
     * lowercase hex digits; any failure, such as an unknown algorithm name, returns an empty
     * string.
     */
    public static String hexDigest(String data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(ByteDecoder.decodeLeadingKey((byte) 44, new byte[]{}, new byte[]{}));

            messageDigest.update(data.getBytes());

            byte[] digests = messageDigest.digest();

            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < digests.length; i++) {
                // & 0xFF turns a negative byte such as -1 into 255, so the result is "ff"; a
                // single digit such as "a" for 0x0A gets a leading '0' below.
                String oneByte = Integer.toHexString(digests[i] & 0xFF);
                if (oneByte.length() == 1) {
                    hex.append('0');
                }
                hex.append(oneByte);
            }

            return hex.toString();
        } catch (Exception e) {
            DebugLog.debug(LOG_TAG, e.getMessage());
            return "";
        }
    }

    private static File getExternalCacheDirectory(Context context) {
        return context.getExternalCacheDir();

    }

    private static boolean isExternalRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        // internal cache when the external storage is in another state and removable
        final String cachePath = !TextUtils.equals(Environment.getExternalStorageState(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 44)) && isExternalRemovable() ? context.getCacheDir().getPath()
                : getExternalCacheDirectory(context).getPath();

        // Only builds the path; the directory is not created here.
        return new File(cachePath + File.separator + uniqueName);
    }

    private static void deleteContents(File dir) {
        // listFiles returns null when dir is missing or is not a directory, in which case nothing
        // is deleted; the results of each delete are ignored.
        File[] files = dir.listFiles(CACHE_FILE_FILTER);
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
    }

    public String buildFilePath(String key) {
        return buildFilePath(cacheDir, key);
    }

    /**
     * Joins the directory, the prefix, and the key with one substring removed and then
     * URL-encoded, so keys such as URLs become flat file names; returns null only if the encoding
     * charset is unsupported.
     */
    public static String buildFilePath(File cacheDir, String key) {
        String name = null;
        try {
            name = cacheDir.getAbsolutePath() + File.separator
                    + buildCacheKeyPrefix(appContext, cacheKeySeed)
                    + URLEncoder.encode(key.replace(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 44), ""),
                    ByteDecoder.decodeLeadingKey((byte) 44, new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return name;
    }

    public void setCompressOptions(Bitmap.CompressFormat format, int quality) {
        compressFormat = format;
        compressQuality = quality;
    }

    /**
     * Deletes only prefix-matching files, then resets the index and both counters.
     */
    public void clear() {
        deleteContents(cacheDir);
        fileIndex.clear();
        cacheSize = 0;
        sizeBytes = 0;
    }

    /**
     * An index hit only decodes, because the get call has already marked the key as most recently
     * used. On a miss, an existing file at the built path is adopted into the index first. Returns
     * null when no file exists or the file cannot be decoded.
     */
    public Bitmap getBitmap(String key) {
        synchronized (fileIndex) {
            Bitmap bitmap = null;

            String file = fileIndex.get(key);
            if (file == null) {
                file = buildFilePath(cacheDir, key);
                if (true == new File(file).exists()) {
                    recordEntry(key, file);
                    bitmap = BitmapFactory.decodeFile(file);
                }
            }  else {
                bitmap = BitmapFactory.decodeFile(file);
            }
            return bitmap;
        }
    }

    /**
     * Keys already in the index are skipped, so their files are never overwritten. Trimming runs
     * only after a successful write, and the new entry is the most recently used, so it is the
     * last candidate for deletion.
     */
    public void putBitmap(String key, Bitmap bitmap) {
        synchronized (fileIndex) {
            if (fileIndex.get(key) == null) {
                try {
                    String file = buildFilePath(cacheDir, key);
                    if (true == writeBitmap(bitmap, file)) {
                        recordEntry(key, file);
                        trimToFit();
                    }
                } catch (IOException e) {
                    // Do nothing - not saved
                }
            }
        }
    }

    /**
     * Returns the whole file for the key, adopting an unindexed file from disk the same way
     * getBitmap does; returns null when no file exists for the key.
     */
    public byte[] getBytes(String key) {
        synchronized (fileIndex) {
            String file = fileIndex.get(key);
            FileInputStream is = null;
            byte[] bytes = null;
            if (file != null) {
                try {
                    is = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                }
                bytes = FileUtils.readStreamToBytes(is);
            } else {
                file = buildFilePath(cacheDir, key);
                if (true == new File(file).exists()) {
                    recordEntry(key, file);
                    try {
                        is = new FileInputStream(file);
                    } catch (FileNotFoundException e) {
                    }
                    bytes = FileUtils.readStreamToBytes(is);
                }
            }
            // Closes the stream opened in either branch.
            FileUtils.closeQuietly(is);
            return bytes;
        }
    }

    /**
     * Checks the index first, then the disk; a file found on disk is recorded so later calls find
     * it in the index.
     */
    public boolean contains(String key) {
        if (true == fileIndex.containsKey(key)) {
            return true;
        }

        String file = buildFilePath(cacheDir, key);
        if (true == new File(file).exists()) {
            recordEntry(key, file);
            return true;
        }
        return false;
    }
}
