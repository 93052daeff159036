/*
 * Static helpers for Android file work: reading streams, assets and files into strings or bytes,
 * writing byte arrays and PNG bitmaps, copying files through FileChannel, and turning a content
 * Uri into a File. They also create folders and files under the app's external files directory.
 * saveBytesToFile, readStreamToString, saveBitmapAsPng and copyFile close their streams through
 * closeQuietly, which turns a failing close into a RuntimeException. The directory helpers chain:
 * createFileInDirectory calls getDirectoryPath, which calls getAppDirectory to build and create
 * the folder.
 */
package zenriVio.vxhup.text;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

import app.ads.codec.ByteDecoder;

public final class FileUtils {

    /**
     * 判断外部存储状态是否与预设状态一致
     */
    public static boolean matchesExternalStorageState() {
        // Returns true only when the string from ByteDecoder.decodeTrailingKey equals the current
        // external storage state.
        return ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xd5, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    @SuppressLint("NewApi")
    public static File getFilePathFromUri(Activity context, Uri contentUri) {
        String[] proj = {};
        // Below 11 the Activity's managedQuery is used. Otherwise a CursorLoader is created and
        // loadInBackground is called directly, so the query still runs on the calling thread. Both
        // paths read the first row of the column named by ByteDecoder.decodeLeadingKey.
        // getColumnIndexOrThrow throws IllegalArgumentException if that column is absent.
        if (EnvironmentChecker.flushDeBut() < 11) {
            Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(ByteDecoder.decodeLeadingKey((byte) 0xd5, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        } else {
            CursorLoader cursorLoader = new CursorLoader(
                    context, contentUri, proj, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(ByteDecoder.decodeLeadingKey((byte) 0xd5, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        }
    }

    /**
     * 输出二进制文件
     *
     * @param bytes    待写入的字节数组
     * @param filePath 文件输出的路径
     * @param fileName 文件输出的文件名
     */
    public static void saveBytesToFile(byte[] bytes, String filePath, String fileName) {
        // mkdirs creates any missing parents. Its result is ignored, so an existing directory is
        // fine.
        File dirfile = new File(filePath);
        dirfile.mkdirs();
        File file = new File(filePath, fileName);
        InputStream ins = null;
        OutputStream outs = null;
        ins = new ByteArrayInputStream(bytes);
        // An existing file is left untouched. Bytes are written only when the target does not
        // exist yet; otherwise the method returns without writing.
        if (!file.exists()) {
            try {
                file.createNewFile();
                outs = new FileOutputStream(file);
                int len = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1. For example, 2500 bytes are
                // written as 1024, 1024 and 452.
                while (-1 != (len = ins.read(buffer))) {
                    outs.write(buffer, 0, len);
                }
                outs.flush();
            } catch (Exception e) {
                // Any failure, including from createNewFile or write, surfaces as an unchecked
                // RuntimeException with the cause attached.
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                closeQuietly(ins, outs);
            }
        }
    }

    /**
     * 从文件流中获取字符串
     *
     * @param is 输入流
     * @return 字符串
     */
    public static String readStreamToString(InputStream is) {
        // A null stream yields null rather than an empty string.
        if (is == null) {
            return null;
        }
        BufferedReader reader = null;
        StringBuilder sb = null;
        try {
            reader = new BufferedReader(new InputStreamReader(is));
            sb = new StringBuilder();
            String line = null;
            // readLine strips line terminators and nothing is added between lines, so "a\nb" comes
            // back as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            // On a read error the text gathered so far is returned instead of failing.
            return sb != null ? sb.toString() : null;
        } finally {
            // The caller's stream is closed here in every path, so it cannot be reused afterwards.
            closeQuietly(is);
        }
        return sb != null ? sb.toString() : null;
    }

    /**
     * 图片保存成png格式
     */
    public static boolean saveBitmapAsPng(Bitmap bitmap, String bitName) {
        // Returns false for a null bitmap or a path that cannot be opened. Otherwise it returns
        // whatever compress reports.
        if (bitmap == null) {
            return false;
        }
        BufferedOutputStream bos = null;
        try {
            // bitName is a full file path. The 8192-byte buffer reaches the file completely only
            // when closeQuietly closes the stream in finally.
            bos = new BufferedOutputStream(new FileOutputStream(bitName), 8192);
            // PNG is lossless, so compress ignores the quality value 70.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
        } catch (FileNotFoundException e) {

        } finally {
            closeQuietly(bos);
        }
        return false;
    }

    /**
     * Closes each non-null argument in order, and does nothing for a null or empty array. An
     * IOException from a close is rethrown as RuntimeException, which ends the loop, so later
     * arguments are not closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables != null && closeables.length > 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                    }
                }
            }
        }
    }

    /**
     * 从文件流中获取byte[]
     *
     * @param is 输入流
     * @return byte[]
     */
    public static final byte[] readStreamToBytes(InputStream is) {
        // A null stream yields null.
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte tmp[] = new byte[100];
        int len;
        try {
            // Reads 100 bytes at a time while read returns more than 0. An IOException ends the
            // loop and the bytes read so far are returned. The stream is not closed here, so the
            // caller still owns it.
            while ((len = is.read(tmp, 0, 100)) > 0) {
                baos.write(tmp, 0, len);
            }
        } catch (IOException localIOException) {
        }
        return baos.toByteArray();
    }

    /**
     * Creates the directory through getAppDirectory before returning its absolute path.
     */
    public static String getDirectoryPath(String dirName) {
        return getAppDirectory(dirName).getAbsolutePath();
    }

    /**
     * 获取asset下文件的字符串
     *
     * @param context  上下文
     * @param fileName 文件名，相对于assets目录
     * @return 字符串
     */
    public static String readAssetAsString(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open(fileName);
        } catch (Exception e) {
            // An asset that cannot be opened becomes a RuntimeException. Its message is the class
            // name and fileName joined with two ByteDecoder.decodeSalted strings, and the original
            // exception is not kept as the cause.
            throw new RuntimeException(FileUtils.class.getName() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0xd5) + fileName + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0xd5));
        }
        // readStreamToString closes the asset stream and joins its lines with no separators.
        return readStreamToString(is);
    }

    /**
     * 对应FileChannel的拷贝方式
     *
     * @param fi 输入
     * @param fo 输出
     * @throws IOException 拷贝异常
     */
    public static void copyChannel(FileInputStream fi, FileOutputStream fo) throws IOException {
        // transferTo copies from position 0 for the whole source size, whatever the channel's
        // current position. Neither channel is closed here; copyFile closes them through the
        // streams that own them.
        FileChannel in = fi.getChannel();
        FileChannel out = fo.getChannel();
        in.transferTo(0, in.size(), out);
    }

    /**
     * 获取文本文件的文本
     *
     * @param filePath 文件路径
     * @return 字符串
     */
    public static String readFileAsString(String filePath) {
        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
        } catch (Exception e) {
            // Same message layout as readAssetAsString, with filePath in place of the asset name.
            throw new RuntimeException(FileUtils.class.getName() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0xd5) + filePath + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0xd5));
        }
        return readStreamToString(is);
    }

    /**
     * 在一个app下的文件夹 新建一个文件 如果文件已存在则保留原文件
     *
     * @param directory 文件夹名字
     * @param fileName  文件名字
     * @return 文件
     */
    public static File createFileInDirectory(String directory, String fileName) {
        // createNewFile returns false for a file that already exists, so that file is kept. An
        // IOException is ignored, and the File is returned even if it was not created.
        File file = new File(getDirectoryPath(directory) + File.separator + fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
        }
        return file;
    }

    /**
     * 获取app 定义的 文件目录 如果不存在先创建
     *
     * @param dirName 文件夹名字
     * @return 文件夹
     */
    public static File getAppDirectory(String dirName) {
        // Requires getExternalFilesDir(null) to return a directory. For example, dirName "logs"
        // gives <external files dir>/logs, and File drops the trailing separator.
        String path = DebugLog.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + dirName + File.separator;
        File file = new File(path);
        file.mkdirs();
        return file;
    }

    public static void copyFile(File src, File dst) {
        // A missing source or a null destination makes this a no-op. An existing destination is
        // opened with FileOutputStream, which truncates it before the copy.
        if (src == null || !src.exists()) {
            return;
        }
        if (dst == null) {
            return;
        }
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            if (!dst.exists()) {
                dst.createNewFile();
            }
            fi = new FileInputStream(src);
            fo = new FileOutputStream(dst);
            copyChannel(fi, fo);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getClass().getName(), e);
        } finally {
            closeQuietly(fi, fo);
        }
    }
}
