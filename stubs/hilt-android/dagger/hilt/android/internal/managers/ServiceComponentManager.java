// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): a service's component, built from the application component.
package dagger.hilt.android.internal.managers;

import android.app.Service;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {

    public interface ServiceComponentBuilderEntryPoint {
        ServiceComponentBuilder serviceComponentBuilder();
    }

    private final Service service;
    private Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            // Hilt first checks that the application is a Hilt application and throws
            // IllegalStateException if not; this stub goes straight to the entry point.
            component = EntryPoints.get(service.getApplication(), ServiceComponentBuilderEntryPoint.class)
                    .serviceComponentBuilder().service(service).build();
        }
        return component;
    }
}
