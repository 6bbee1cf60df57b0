// Stand-in for com.google.firebase.components.ComponentContainer (Firebase components; not served): what a
// component factory creates its component from; the project hands it on and calls none of its members.
package com.google.firebase.components;

public interface ComponentContainer {
}
