// Stand-in for Firebase components' ComponentRegistrarProcessor under the renamed package im (not served):
// a = processRegistrar, the components of a registrar as the component runtime is to register them.
package im;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> a(ComponentRegistrar registrar);
}
