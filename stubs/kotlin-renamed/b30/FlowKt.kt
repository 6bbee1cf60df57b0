// Stands for kotlinx.coroutines.flow.FlowKt where Java files call it by renamed letters or by the
// default-argument forms Java cannot see on the real class: K = receiveAsFlow (of a renamed
// a30.Channel), shareIn$default = shareIn.
@file:JvmName("FlowKt")

package b30

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

fun <T> K(channel: a30.Channel<T>): Flow<T> = channel.real.receiveAsFlow()

fun <T> `shareIn$default`(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, replay: Int, mask: Int, marker: Any?): SharedFlow<T> =
    flow.shareIn(scope, started, if (mask and 4 != 0) 0 else replay)
