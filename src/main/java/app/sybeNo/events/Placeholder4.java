/*
 * Final, empty class: no fields, no methods, no subclasses possible.
 */
package app.sybeNo.events;

public final class Placeholder4 {}
