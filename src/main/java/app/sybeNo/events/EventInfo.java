/*
 * Mutable holder of three string fields for an event: label, value and extra.
 */
package app.sybeNo.events;

public class EventInfo {
    public String extra;
    public String label;
    public String value;
}
