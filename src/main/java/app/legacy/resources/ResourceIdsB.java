/*
 * Declares an empty final class with no fields or methods.
 */
package app.legacy.resources;

public final class ResourceIdsB {}
