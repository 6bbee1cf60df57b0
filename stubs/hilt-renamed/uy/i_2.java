// Renamed name of dagger.hilt.android.internal.managers.ViewComponentManager.
package uy;

import android.view.View;

import dagger.hilt.internal.GeneratedComponentManager;

public final class i_2 implements GeneratedComponentManager<Object> {
    private final dagger.hilt.android.internal.managers.ViewComponentManager manager;

    public i_2(View view, boolean hasFragmentBindings) {
        manager = new dagger.hilt.android.internal.managers.ViewComponentManager(view, hasFragmentBindings);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
