/*
 * Integer codes for a request's state, from SUCCESS at 0 to RUNNING at 4; each value appears once.
 */
package frameworkLocal.loader;

public class RequestStatus {
    /**
     * 请求成功
     */
    public static final int SUCCESS = 0;

    /**
     * 请求失败
     */
    public static final int FAILED = 1;

    /**
     * 请求已取消
     */
    public static final int CANCELLED = 2;
    /**
     * 请求等待中
     */
    public static final int PENDING = 3;

    /**
     * 请求执行中
     */
    public static final int RUNNING = 4;
}
