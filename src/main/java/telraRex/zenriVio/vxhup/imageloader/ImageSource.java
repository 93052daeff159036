package telraRex.zenriVio.vxhup.imageloader;

import android.graphics.Bitmap;

/**
 * 图像读取接口
 */
public interface ImageSource
{
    // 读取图像字节
    byte[] loadBytes(String filepath);
    // 从缓存中获取图片
    Bitmap getBitmap(String filepath);
}
