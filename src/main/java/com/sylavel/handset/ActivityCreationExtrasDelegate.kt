package com.sylavel.handset

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Either the producer or its result may be null, and both cases lead to the default extras.
 */
class ActivityCreationExtrasDelegate(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    // Falls back to the activity's default extras when no producer is given or it yields none
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
