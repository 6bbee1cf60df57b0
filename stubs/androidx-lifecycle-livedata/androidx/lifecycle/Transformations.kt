// Stand-in for androidx.lifecycle.Transformations (lifecycle-livedata; Android-only, not served):
// map, switchMap and distinctUntilChanged as LiveData that follow their source while observed.
@file:JvmName("Transformations")

package androidx.lifecycle

@JvmName("map")
fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    result.addSource(this) { x -> result.value = transform(x) }
    return result
}

@JvmName("switchMap")
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    var current: LiveData<Y>? = null
    result.addSource(this) { x ->
        val next = transform(x)
        if (current === next) return@addSource
        current?.let { result.removeSource(it) }
        current = next
        next?.let { source -> result.addSource(source) { y -> result.value = y } }
    }
    return result
}

@JvmName("distinctUntilChanged")
fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    val result = MediatorLiveData<X>()
    var first = true
    result.addSource(this) { x ->
        val previous = result.value
        if (first || previous != x) {
            first = false
            result.value = x
        }
    }
    return result
}
