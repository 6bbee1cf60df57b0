// Stand-in for com.google.firebase.components.ComponentRegistrar (Firebase components; not served): a library
// module's list of the components it registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
