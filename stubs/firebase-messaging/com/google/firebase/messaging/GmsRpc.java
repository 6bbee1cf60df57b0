// Stand-in for Firebase Messaging's GmsRpc, its client of Google Play services (its RPC to the services' messaging
// module); Play services are not rebuilt. setRetainProxiedNotifications: there are no Play services here to keep
// the setting, so the request fails as on a device without them.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

class GmsRpc {
    Task<Void> setRetainProxiedNotifications(boolean retain) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
