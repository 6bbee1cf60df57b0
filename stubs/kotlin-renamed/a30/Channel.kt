// Stands for kotlinx.coroutines.channels.Channel under its renamed name (a30.Channel): wraps a real
// channel; k = trySend (hands the element to a waiting receiver, or buffers it if there is room).
package a30

class Channel<E> internal constructor(val real: kotlinx.coroutines.channels.Channel<E>) {
    fun k(element: E): Any? = real.trySend(element)
}
