/*
 * Fetches raw image bytes for a path or URL through loadBytes. It first looks in a disk cache
 * keyed by a hex digest of the path, and on a miss either downloads over HTTP or reads a local
 * file. Each fetched buffer is decoded, downsampled to the configured request size and written
 * back to that cache, which getBitmap reads directly. Failures go to the configured listener and
 * yield null instead of an exception.
 */
package telraRex.zenriVio.vxhup.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.DesUtils;
import zenriVio.vxhup.text.FileUtils;
import zenriVio.vxhup.text.TextUtil;

import telraRex.zenriVio.vxhup.imagecache.DiskBitmapCache;
import telraRex.zenriVio.lib.imageloader.util.BitmapDecoder;

/**
 * 图片抓取器（从磁吗、本地、网络来读取图像信息）
 */
public class ImageFetcher implements ImageSource
{
    private ImageConfig    config;
    private DiskBitmapCache cache;

    public ImageFetcher(ImageConfig config, Context context)
    {
        this.config = config;
        // The directory and byte limit are copied from the config once, so later edits to those
        // config fields do not reach this cache.
        this.cache = new DiskBitmapCache(config.diskCacheDir, config.diskCacheSize, context);
    }

    // 通知
    private void notifyError(String url, Exception ex)
    {
        final ImageLoadListener listener = config.listener;
        if (listener != null)
        {
            String error = ex.getMessage();
            listener.onLoadError(url, error);
        }
    }

    // 从磁盘读取
    private byte[] readFile(String filepath)
    {
        byte[] data = null;

        FileInputStream is = null;
        try {
            is = new FileInputStream(filepath);
            data = FileUtils.readStreamToBytes(is);

            // 存储到缓存
            this.cacheBitmap(filepath, data);

            log(filepath + ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 0x86));
        } catch (FileNotFoundException ex) {
            this.notifyError(filepath, ex);
        }
        finally {
            FileUtils.closeQuietly(is);
        }

        return data;
    }

    // 增加日志信息
    private void log(String message)
    {
        DebugLog.verbose(message);
    }

    // 下载
    private byte[] downloadUrl(String url)
    {
        byte[] output = null;

        HttpURLConnection con = null;
        try {
            URL urlObject = new URL(url);
            con = (HttpURLConnection) urlObject.openConnection();
            con.setConnectTimeout(config.connectTimeout);
            // The read timeout is twice the connect timeout, e.g. 5000 ms gives 10000 ms.
            con.setReadTimeout(config.connectTimeout * 2);

            String methodString = ByteDecoder.decodeLeadingKey((byte) 0x86, new byte[] {}, new byte[] {});
            con.setRequestMethod(methodString);
            con.setDoInput(true);
            con.connect();

            InputStream is = con.getInputStream();

            output = FileUtils.readStreamToBytes(is);

            // 存储到缓存
            this.cacheBitmap(url, output);

            log(url + ByteDecoder.decodeLeadingKey((byte) 0x86, new byte[] {}, new byte[] {}));
        }
        catch(Exception ex)
        {
            // A failure before the body is fully read leaves output null, so the caller gets null
            // plus a listener callback.
            notifyError(url, ex);
        }
        finally {
            if (con != null)
            {
                con.disconnect();
            }
        }

        return output;
    }

    // 缓存
    private void cacheBitmap(String filename, byte[] buffer)
    {
        if (true == config.diskCacheEnabled)
        {
            final int offset = 0;
            final int length = buffer.length;

            // 对图片进行缩放
            final Bitmap bm = BitmapDecoder.decodeSampled(buffer, offset, length, config.reqWidth, config.reqHeight);

            // The key is the hex digest of the path or URL, the same key that loadBytes and
            // getBitmap look up.
            cache.putBitmap(DesUtils.digestHex(filename), bm);
        }
    }

    // 动态加载图片
    @Override
    public byte[] loadBytes(String filepath)
    {
        byte[] data = null;

        // A blank path returns null without touching the cache or the listener.
        if (true == TextUtil.isBlank(filepath))
        {
            return data;
        }

        // 读取硬盘缓存
        if (true == config.diskCacheEnabled)
        {
            data = cache.getBytes(DesUtils.digestHex(filepath));
            if (data != null)
            {
                log(filepath + ByteDecoder.decodeLeadingKey((byte) 0x86, new byte[] {}, new byte[] {}));
            }
        }

        // 下载或读取本地磁盘
        if (data == null)
        {
            // The path is trimmed and lowercased before the prefix test, so letter case and
            // surrounding spaces do not change which branch runs.
            final boolean isUrl = filepath.trim().toLowerCase(Locale.getDefault()).startsWith(ByteDecoder.decodeLeadingKey((byte) 0x86, new byte[] {}, new byte[] {}));
            if (true == isUrl)
            {
                data = downloadUrl(filepath);
            }
            else {
                data = readFile(filepath);
            }
        }

        return data;
    }

    // 从缓存中获取图片
    @Override
    public Bitmap getBitmap(String filepath)
    {
        // Only the disk cache is read here; nothing is fetched on a miss.
        Bitmap bm = this.cache.getBitmap(DesUtils.digestHex(filepath));

        return bm;
    }
}
