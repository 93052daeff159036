package zenriVio.vxhup.text;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.codec.ByteDecoder;

public class DateUtils {

	private DateUtils() {
	}

	public static String dateToString(Date date) {
		return date.toString();
	}

	/**
	 * Converts milliseconds to whole seconds.
	 *
	 * @param time
	 *            Input time in milliseconds
	 * @return String
	 */
	public static String toSeconds(long time) {
		return String.valueOf(time / 1000L);
	}

	/**
	 * Wraps a millisecond timestamp in a date.
	 *
	 * @param time
	 *            Input time
	 * @return Date
	 */
	public static Date toDate(long time) {
		Date d = new Date(time);
		return d;
	}

	/**
	 * Describes the seconds elapsed between two timestamps.
	 *
	 * @param start
	 * @param end
	 * @return String
	 */
	public static String formatElapsed(long start, long end) {
		if (start > end) {
			return ByteDecoder.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{});
		}
		return toSeconds(end - start) + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 24);
	}

	public static String formatTimestamp(long time) {
		return formatDefault(toDate(time)) + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 24) + dateToString(toDate(time)) + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 24);
	}

	/**
	 * Formats a date with the default pattern.
	 *
	 * @param date
	 *            The time that is to be formatted
	 * @return String
	 */
	public static String formatDefault(Date date) {
		DateFormat dateFormat = new SimpleDateFormat(ByteDecoder.decodeLeadingKey((byte) 24, new byte[]{}, new byte[]{}));
		return dateFormat.format(date);
	}

	/**
	 * Formats a date with the given pattern.
	 *
	 * @param date
	 *            The time that is to be formatted
	 * @param type
	 *            The date pattern.
	 * @return String
	 */
	public static String formatDate(Date date, String type) {
		DateFormat dateFormat = new SimpleDateFormat(type);
		return dateFormat.format(date);
	}
}
