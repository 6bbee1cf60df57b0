// Renamed name of dagger.hilt.android.internal.managers.ApplicationComponentManager.
package uy;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public class d_2 extends ApplicationComponentManager {
    public d_2(e_2 componentCreator) {
        super(componentCreator);
    }
}
