// Stand-in for com.google.firebase.components.ComponentFactory (Firebase components; not served): create, the
// component made from the container that holds its dependencies.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
