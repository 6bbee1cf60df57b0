package com.sylavel.handset

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.ui.composables.EditMyLocalScreenKt
import s0.Composer

class MyLocalEditActivity : MyLocalEditActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate, ahead of any content being set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent { EditMyLocalScreenKt.EditMyLocalScreen(null, Composer.of(currentComposer), 0, 1) }
    }

}
