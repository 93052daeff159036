package app.sybeNo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Test helper: reads what a stand-in in stubs/ has received from its private fields, and puts its
 * static state back as before the app's first call, so the stand-ins keep no members for tests.
 */
public final class StandInState {

    private StandInState() {
    }

    /** The named field of the owner, or of the class when the owner is a Class (a static field). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner instanceof Class ? null : owner);
    }

    /** Sets the class's static fields to null and empties its static collections. */
    public static void clear(Class<?> standIn) throws ReflectiveOperationException {
        for (Field field : standIn.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            if (!Modifier.isFinal(field.getModifiers())) {
                field.set(null, null);
            } else if (field.get(null) instanceof Collection) {
                ((Collection<?>) field.get(null)).clear();
            }
        }
    }
}
