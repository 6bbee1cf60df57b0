/*
 * Zero-argument function yielding the creation extras used when a view model is built.
 */
package com.sylavel.handset.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    /**
     * Without a producer, the activity's default extras are returned.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
