// Stands for androidx.compose.material3.windowsizeclass's Kotlin face (material3-window-size-class, Android only,
// not served): the opt-in marker, and the window size class of an activity as the Java stand-in beside it
// (compose.material3.windowsizeclass) works it out from the activity's width in dp.
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

typealias WindowSizeClass = compose.material3.windowsizeclass.WindowSizeClass

@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass =
    compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, currentComposer, 0)
