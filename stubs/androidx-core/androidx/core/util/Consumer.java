// Stand-in for androidx.core.util.Consumer (AndroidX Core; not served).
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
