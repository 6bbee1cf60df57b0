/*
 * Bridges LiveData into RxJava streams. Each subscription registers its own forever-observer, and
 * the emitter's cancellable removes that observer on dispose, so the LiveData does not keep a
 * disposed subscriber. observeForever has to run on the main thread, so subscription must happen
 * there.
 */
package com.sylavel.newskit.util.extensions.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

fun <T : Any> LiveData<T>.toObservable(): Observable<T> {
    return Observable
        .create(ObservableOnSubscribe<T> {
            val observer = Observer<T> { result ->
                it.onNext(result)
            }

            it.setCancellable { removeObserver(observer) }

            observeForever(observer)
        })

}

fun <T : Any> LiveData<T>.toSingle(
    isSuccess: (T?) -> Boolean = { true }
): Single<T> {

    // Emits only once the predicate accepts the LiveData's current value. Updates it rejects are
    // skipped, and the Single stays pending.
    return Single.create(SingleOnSubscribe<T> {
        val observer = Observer<T> { result ->
            if (isSuccess(value)) {
                it.onSuccess(result)
            }
        }

        it.setCancellable { removeObserver(observer) }

        observeForever(observer)
    })

}

fun <T : Any> LiveData<T>.toCompletable(
    isCompleted: (T?) -> Boolean = { true }
): Completable {

    // Uses the same gate for Completable, and the emitted value itself is dropped.
    return Completable.create(CompletableOnSubscribe {
        val observer = Observer<T> { _ ->
            if (isCompleted(value)) {
                it.onComplete()
            }
        }

        it.setCancellable { removeObserver(observer) }

        observeForever(observer)
    })

}
