// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (AndroidX activity-compose; not served as a
// jar), for Kotlin callers: current = the dispatcher owner that hosts the composition (b.g_2, its renamed form), or null.
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object LocalOnBackPressedDispatcherOwner {
    val current: OnBackPressedDispatcherOwner?
        @Composable get() = b.g_2.a_5.a(currentComposer, 0)
}
