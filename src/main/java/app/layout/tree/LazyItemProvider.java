/*
 * Declares lookups, by item position, for a key and a span.
 */
package app.layout.tree;

public interface LazyItemProvider {
    Object getKey(int index);

    int getSpan(int index);
}
