package telraRex.zenriVio.vxhup.imageloader;

import android.view.View;

/**
 * 事件通知
 */
public abstract class ImageLoadListener
{
    /**
     * 开始加载通知
     * @param imageView ImageView
     */
    public void onLoadStart(View imageView)
    {
    }

    /**
     * 加载失败通知
     * @param url 图片地址
     * @param message 错误信息
     */
    public void onLoadError(String url, String message)
    {
    }

    /**
     * 图片加载完成通知
     * @param imageView ImageView
     */
    public void onLoadEnd(View imageView)
    {
    }
}
