/*
 * Rewraps the components from a Firebase ComponentRegistrar so that creating any named component
 * runs inside a trace section labelled with that name. Unnamed components pass through unchanged,
 * and the returned list keeps the registrar's order.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentRegistrar implements ComponentRegistrarProcessor {

  /**
   * The finally block ends the section even when the factory throws, so begin and end calls stay
   * paired.
   */
  private static Object traceComponent(String componentName, Component component, ComponentContainer componentContainer) {
    try {
      TraceSection.beginSection(componentName);
      return component.getFactory().create(componentContainer);
    } finally {
      TraceSection.endSection();
    }
  }

  // Wraps every named component so that its creation runs inside a trace section.
  @Override
  public List processRegistrar(ComponentRegistrar componentRegistrar) {
    List wrapped = new ArrayList<>();
    for (Object entry : componentRegistrar.getComponents()) {
      Component component = (Component) entry;
      String interfaceName = component.getName();
      // Components without a name keep their original factory and get no trace section.
      if (interfaceName != null) {
        // original is an effectively final copy the lambda can capture; the wrapper calls its
        // unwrapped factory.
        Component original = component;
        component = component.withFactory(componentContainer -> traceComponent(interfaceName, original, componentContainer));
      }
      wrapped.add(component);
    }
    return wrapped;
  }
}
