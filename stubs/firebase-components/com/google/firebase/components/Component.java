// Stand-in for com.google.firebase.components.Component (Firebase components; not served): a named component and
// the factory that creates it. getName (null for an unnamed one), getFactory, withFactory (the same component with
// another factory).
package com.google.firebase.components;

public final class Component<T> {
    private final String name;
    private final ComponentFactory<T> factory;

    public Component(String name, ComponentFactory<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public Component<T> withFactory(ComponentFactory<T> newFactory) {
        return new Component<>(name, newFactory);
    }
}
