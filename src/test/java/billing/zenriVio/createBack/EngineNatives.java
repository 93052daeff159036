/*
 * Robolectric shadow that replaces the static natives of fullFirmwareFa during tests. Each
 * replaced native adds its name and arguments to one shared list instead of calling the engine.
 * Tests clear that list directly, then read it through calls() to check which natives ran and in
 * what order.
 */
package billing.zenriVio.createBack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test shadow for the engine's native side of fullFirmwareFa: it records each call. */
@Implements(fullFirmwareFa.class)
public class EngineNatives {

    /**
     * Shared by every test in the JVM and written from whichever thread calls a native, so all
     * access to it locks on the list itself.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Formats each call as the name followed by Arrays.toString of the arguments. For example,
     * asseHan(4, "vip_month") becomes "asseHan[4, vip_month]", and an empty message leaves
     * "asseHan[1, ]".
     */
    private static void record(String name, Object... args) {
        synchronized (calls) {
            calls.add(name + Arrays.toString(args));
        }
    }

    /**
     * Returns a snapshot copy, so a caller can iterate over it while other threads keep recording.
     */
    static List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    @Implementation
    protected static void asObjectEx(String first, String second, String third) {
        record("asObjectEx", first, second, third);
    }

    @Implementation
    protected static void asseHan(int code, String message) {
        record("asseHan", code, message);
    }

    @Implementation
    protected static void backwardPackageFeature() {
        record("backwardPackageFeature");
    }

    @Implementation
    protected static void borderDefinition(int code, String message) {
        record("borderDefinition", code, message);
    }

    @Implementation
    protected static void braRegi(int code, String message) {
        record("braRegi", code, message);
    }

    @Implementation
    protected static void coRadioMethod() {
        record("coRadioMethod");
    }

    @Implementation
    protected static void databaseArchitectureHandle(int code, String message) {
        record("databaseArchitectureHandle", code, message);
    }

    /**
     * The five strings are recorded in order, so the test's expected string must list them in the
     * same positions.
     */
    @Implementation
    protected static void deSetter(String first, String second, String third, String fourth, String fifth) {
        record("deSetter", first, second, third, fourth, fifth);
    }

    @Implementation
    protected static void deviEqua(int code, String message) {
        record("deviEqua", code, message);
    }

    @Implementation
    protected static void diskOverride() {
        record("diskOverride");
    }

    @Implementation
    protected static void iterRaiseLo(int code, String message) {
        record("iterRaiseLo", code, message);
    }

    @Implementation
    protected static void preContainmentTarg(String first, String second, String third, String fourth) {
        record("preContainmentTarg", first, second, third, fourth);
    }
}
