/*
 * Defers reading the activity's default ViewModel factory until invoked, so each call returns
 * whatever the activity reports at that moment.
 */
package com.sylavel.videos.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
