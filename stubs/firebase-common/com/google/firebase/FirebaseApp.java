// Stand-in for Firebase's FirebaseApp (Firebase's AAR is not usable here): no Firebase app is set up in this build,
// so the list of apps is empty. Only the members the project calls.
package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class FirebaseApp {
    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }
}
