/*
 * Declares an empty class with no fields or methods.
 */
package telraRex.prefixIterationSou.funcMessage;

class Placeholder { }
