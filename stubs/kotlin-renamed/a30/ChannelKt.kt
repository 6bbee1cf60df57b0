// Stands for kotlinx.coroutines.channels.ChannelKt under its renamed name (a30.ChannelKt): the
// default-argument form of Channel(capacity, onBufferOverflow, onUndeliveredElement), which Java
// cannot call on the real class.
@file:JvmName("ChannelKt")

package a30

import kotlinx.coroutines.channels.BufferOverflow

@Suppress("UNCHECKED_CAST")
fun <E> `Channel$default`(capacity: Int, onBufferOverflow: Any?, onUndeliveredElement: Any?, mask: Int, marker: Any?): Channel<E> =
    Channel(
        kotlinx.coroutines.channels.Channel(
            if (mask and 1 != 0) kotlinx.coroutines.channels.Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow as BufferOverflow,
            if (mask and 4 != 0) null else onUndeliveredElement as ((E) -> Unit)?
        )
    )
