/*
 * Defers reading the activity's view-model store until invoked, fetching it anew on each call.
 */
package com.sylavel.handset.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
