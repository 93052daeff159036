package zenriVio.vxhup.text;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void timesAreConvertedAndFormatted() {
        assertEquals("90", DateUtils.toSeconds(90_999L));
        assertEquals(new Date(1234L), DateUtils.toDate(1234L));
        assertEquals("3", DateUtils.formatElapsed(1_000L, 4_500L));
        // an end before the start gives the hidden "invalid" text
        assertEquals("", DateUtils.formatElapsed(5_000L, 4_000L));

        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Date date = new Date(86_400_000L);
            assertEquals("1970-01-02 00:00", DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
            // the default pattern is a hidden string and formats to nothing
            assertEquals("", DateUtils.formatDefault(date));
            assertEquals(date.toString(), DateUtils.formatTimestamp(86_400_000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
