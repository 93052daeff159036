package app.logging.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.logging.sink.LogSink;

@RunWith(RobolectricTestRunner.class)
public class LogFactoryTest {

    @Test
    public void assembledLoggerWritesOneFormattedLineToTheAndroidLog() {
        assertTrue(BaseLogger.getInstance() instanceof AndroidLogger);
        LogSink sink = LogFactory.createLogSink();
        String line = LogFactory.createPolicy().flatten(1700000000000L, Log.WARN, "Game", "level 3 done").toString();

        sink.println(Log.WARN, "Game", line);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Game");
        assertEquals(1, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("1700000000000|W|Game|level 3 done", logs.get(0).msg);
    }
}
