package com.sylavel.handset.utils

/**
 * The app's Medallia feedback session. `instance` stays null until the feedback SDK is started;
 * screens set their survey parameters only while it is set. The SDK is a stand-in here and is never
 * started, so no screen sets them.
 */
class MedalliaSession private constructor() {
    companion object {
        var instance: MedalliaSession? = null
            private set
    }
}
