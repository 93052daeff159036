/*
 * Declares an empty package-private class with no members.
 */
package zenriVio.vxhup.text;

class Placeholder {
}
