package com.medallia.digital.mobilesdk;

/** Stand-in for the Medallia feedback SDK's form result callback (see MedalliaDigital): shown, or why not. */
public interface MDResultCallback {
    void onSuccess();

    void onError(MDExternalError externalError);
}
