/*
 * Empty final class with no members, which cannot be subclassed.
 */
package okio;

public final class ARTr1iYnRTLoxm_2{}
