// Stand-in for Firebase components' ComponentFactory under the renamed package im (not served): a = create,
// the component made from the container that holds its dependencies.
package im;

public interface ComponentFactory<T> {
    T a(ComponentContainer container);
}
