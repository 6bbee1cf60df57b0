// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): creates the application's component once, on first use.
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Caches the supplier's first non-null component behind a double-checked lock on its own object.
 */
public class ApplicationComponentManager implements GeneratedComponentManager<Object> {
    private volatile Object component;
    private final Object lock = new Object();
    private final ComponentSupplier componentCreator;

    public ApplicationComponentManager(ComponentSupplier componentCreator) {
        this.componentCreator = componentCreator;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = componentCreator.get();
                }
            }
        }
        return component;
    }
}
