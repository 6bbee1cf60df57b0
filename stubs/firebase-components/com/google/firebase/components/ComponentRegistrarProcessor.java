// Stand-in for com.google.firebase.components.ComponentRegistrarProcessor (Firebase components; not served):
// processRegistrar, the components of a registrar as the component runtime is to register them.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
