// Renamed name of dagger.hilt.android.internal.modules.ApplicationContextModule.
package vy;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public class a_2 extends ApplicationContextModule {
    public a_2(Context applicationContext) {
        super(applicationContext);
    }
}
