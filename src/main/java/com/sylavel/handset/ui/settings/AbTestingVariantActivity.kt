/*
 * Shows a settings screen whose only content is a back-arrow button filling the whole screen, and
 * tapping it closes the activity.
 */
package com.sylavel.handset.ui.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import buttons.BackArrowButton
import dagger.hilt.android.AndroidEntryPoint
import scaffold.SettingsScaffold

@AndroidEntryPoint
class AbTestingVariantActivity : Hilt_AbTestingVariantActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate must run before setContent, as Android requires for every activity.
        super.onCreate(savedInstanceState)
        setContent {
            SettingsScaffold {
                // Passing the finish reference means a tap just closes this screen and returns to
                // whatever activity launched it.
                BackArrowButton(
                    modifier = Modifier.fillMaxSize(),
                    onClick = ::finish,
                )
            }
        }
    }
}
