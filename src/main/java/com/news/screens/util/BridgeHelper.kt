package com.news.screens.util

import android.os.Bundle

import com.livefront.bridge.Bridge

object BridgeHelper {

    /**
     * Key that [Bridge] leaves in a saved [Bundle]
     */
    private const val BRIDGE_KEY = "uuid_android.os.Bundle"

    /**
     * Saves configuration to [Bundle] in [Bridge] compatible way
     * @param bundle bundle to be persisted
     */
    fun persist(bundle: Bundle): Bundle {
        // Bridge writes into a fresh bundle, leaving the source bundle untouched.
        val outState = Bundle()
        Bridge.saveInstanceState(bundle, outState)
        return outState
    }

    /**
     * Creates new [Bundle] and restores it State in [Bridge] compatible way
     */
    fun restore(bundle: Bundle): Bundle {

        // Start from a copy of the input so keys Bridge does not manage survive restoration.
        val outBundle = Bundle()

        outBundle.putAll(bundle)

        val restoredState = Bundle()
        // Bridge reads its saved state from the incoming bundle and writes the recovered values
        // into restoredState.
        Bridge.restoreInstanceState(restoredState, bundle)

        outBundle.putAll(restoredState)

        // Drop Bridge's own bookkeeping key so callers only see the restored values.
        outBundle.remove(BRIDGE_KEY)
        return outBundle
    }
}
