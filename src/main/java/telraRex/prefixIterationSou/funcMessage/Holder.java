/*
 * Keeps one shared Instance, created when Holder is first initialized.
 */
package telraRex.prefixIterationSou.funcMessage;

class Holder { static final Instance INSTANCE = new Instance(); private Holder() { } }
