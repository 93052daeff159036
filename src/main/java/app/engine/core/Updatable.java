/*
 * Contract for objects that report whether they are active and accept onUpdate calls.
 */
package app.engine.core;

public interface Updatable {
    boolean isActive();
    void onUpdate();
}
