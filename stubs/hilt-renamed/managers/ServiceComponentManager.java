// Renamed name of dagger.hilt.android.internal.managers.ServiceComponentManager as InjectedService uses it:
// forwards to the Hilt stand-in's manager.
package managers;

import android.app.Service;

public final class ServiceComponentManager {
    private final dagger.hilt.android.internal.managers.ServiceComponentManager manager;

    public ServiceComponentManager(Service service) {
        this.manager = new dagger.hilt.android.internal.managers.ServiceComponentManager(service);
    }

    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
