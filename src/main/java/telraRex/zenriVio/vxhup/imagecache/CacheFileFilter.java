/*
 * Accepts only files whose names start with the prefix that DiskBitmapCache builds from its shared
 * context, so clearing a directory leaves all other files alone.
 */
package telraRex.zenriVio.vxhup.imagecache;

import java.io.File;
import java.io.FilenameFilter;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class CacheFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String filename) {
        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 109, new byte[]{}, new byte[]{}),ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 109, new byte[]{}));
        // The prefix comes from DiskBitmapCache.appContext; while that is null, each call builds a
        // new random prefix, so files are unlikely to match.
        return filename.startsWith(DiskBitmapCache.buildCacheKeyPrefix(DiskBitmapCache.appContext, ByteDecoder.decodeLeadingKey((byte) 109, new byte[]{}, new byte[]{})));
    }
}
