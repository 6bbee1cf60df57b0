// Renamed package of dagger.hilt.android.internal.managers.ServiceComponentManager's entry point.
package uy;

public final class ServiceComponentManager {
    private ServiceComponentManager() {
    }

    public interface ServiceComponentBuilderEntryPoint extends
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
