// Stand-in for androidx.core.util.Consumer (androidx.core is an AAR): a callback taking one value.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
