/*
 * Declares paired calls that put an arbitrary object into an Android Bundle or Intent under a
 * courierId, optionally with a secondaryKey, and read it back. The obtain calls return plain
 * Object, so callers must cast it to the type they passed.
 */
package com.sollario.reader_sdk.component.content;

import android.content.Intent;
import android.os.Bundle;

public interface ICourierManager {

    /* Courier via Bundle */
    void passObjectViaBundle(Bundle mBundle, Object mObject, String secondaryKey, String courierId);

    void passObjectViaBundle(Bundle mBundle, Object mObject, String courierId);

    Object obtainObjectFromBundle(Bundle mBundle, String courierId);

    Object obtainObjectFromBundle(Bundle mBundle);

    /* Courier via Intent */
    void passObjectViaIntent(Intent mIntent, Object mObject, String secondaryKey, String courierId);

    void passObjectViaIntent(Intent mIntent, Object mObject, String courierId);

    Object obtainObjectFromIntent(Intent mIntent, String courierId);

    Object obtainObjectFromIntent(Intent mIntent);
}
