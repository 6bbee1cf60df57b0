// Stand-in for Firebase Messaging's client of Google Play services (its RPC to the services' messaging
// module) under the renamed name b0_2; Play services are not rebuilt. k = setRetainProxiedNotifications.
// There are no Play services here to keep the setting, so the request fails as on a device without them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

class b0_2 {
    Task<Void> k(boolean retain) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
