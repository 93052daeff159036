/*
 * Time constants counted in seconds: minute 60, hour 3600, day 86400.
 */
package telraRex.sybeNo.butIde.crypto;

/**
 * 时间常数
 */
public interface TimeConstants {
    int ONE = 1;
    int SECONDS_PER_MINUTE = 60;
    int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    int SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
}
