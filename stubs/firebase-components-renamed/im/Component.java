// Stand-in for Firebase components' Component under the renamed package im (not served): a named component
// and the factory that creates it. i = getName (null for an unnamed one), h = getFactory, t = withFactory
// (the same component with another factory).
package im;

public final class Component<T> {
    private final String name;
    private final ComponentFactory<T> factory;

    public Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String i() {
        return name;
    }

    public ComponentFactory<T> h() {
        return factory;
    }

    public Component<T> t(ComponentFactory<T> newFactory) {
        return new Component<>(name, newFactory);
    }
}
