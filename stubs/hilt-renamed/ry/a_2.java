// Renamed name of dagger.hilt.android.internal.Contexts (a = getApplication).
package ry;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class a_2 {
    private a_2() {
    }

    public static Application a(Context context) {
        return Contexts.getApplication(context);
    }
}
