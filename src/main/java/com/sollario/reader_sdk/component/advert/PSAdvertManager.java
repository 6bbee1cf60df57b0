package com.sollario.reader_sdk.component.advert;

import android.app.Application;
import android.os.Bundle;

/**
 * Base advert manager - responsible for
 * configuring all of the Ads within the application
 */
public abstract class PSAdvertManager implements IAdvertManager {

    private static final String TAG = "PS_" + PSAdvertManager.class.getSimpleName();

    public PSAdvertManager(Application application) {
        // Called from the constructor, so a subclass's init runs before its own field
        // initialisers.
        init(application);
    }

    @Override
    public Bundle getRequestExtras() {
        // A new empty bundle is returned on each call; subclasses override this to add targeting.
        return new Bundle();
    }

    public abstract void init(final Application application);
}
