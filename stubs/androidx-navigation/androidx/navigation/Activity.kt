// Stand-in for androidx.navigation's Activity.findNavController extension (facade ActivityKt).
@file:JvmName("ActivityKt")

package androidx.navigation

import android.app.Activity

fun Activity.findNavController(viewId: Int): NavController = Navigation.findNavController(this, viewId)
