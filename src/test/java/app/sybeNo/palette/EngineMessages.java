package app.sybeNo.palette;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test shadow for the engine's native side of equalityArc's messages: it records each call. */
@Implements(equalityArc.class)
public class EngineMessages {

    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void handlePaCon(String str, int type) {
        calls.add("handlePaCon" + Arrays.asList(str, type));
    }

    @Implementation
    protected static void bordFuDe(String first, String second) {
        calls.add("bordFuDe" + Arrays.asList(first, second));
    }
}
