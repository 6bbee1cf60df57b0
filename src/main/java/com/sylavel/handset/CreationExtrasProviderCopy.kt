/*
 * Supplies view-model creation extras on demand. The caller's provider is used when one was given;
 * otherwise the activity's default extras are returned.
 */
package com.sylavel.handset

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderCopy(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
}
