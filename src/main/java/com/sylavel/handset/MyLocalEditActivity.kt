/*
 * Shows the local edit form in an edge-to-edge Compose screen, on top of the base activity's
 * setup.
 */
package com.sylavel.handset

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.push.LocalEditComposables

class MyLocalEditActivity : MyLocalEditActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set up first.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent { LocalEditComposables.INSTANCE.localEditForm.invoke(currentComposer, 0) }
    }

}
