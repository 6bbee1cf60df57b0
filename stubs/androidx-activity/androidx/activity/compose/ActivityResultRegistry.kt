// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (activity-compose; not served):
// registers the contract with the hosting activity's result registry while in the composition; each
// result goes to the latest onResult.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/**
 * Unlike activity-compose, this takes the registry from the activity found through the context
 * rather than from LocalActivityResultRegistryOwner, and no saveable key keeps the registration
 * across recreation.
 */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val activity = LocalContext.current.componentActivity()
    val launcher = remember(contract, activity) {
        ManagedActivityResultLauncher(
            activity.activityResultRegistry.register(contract) { currentOnResult.value(it) }, contract
        )
    }
    DisposableEffect(launcher) {
        onDispose { launcher.unregister() }
    }
    return launcher
}

private tailrec fun Context.componentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.componentActivity()
    else -> error("rememberLauncherForActivityResult needs a ComponentActivity")
}
