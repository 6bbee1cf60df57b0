package com.news.screens.ui.common

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A value that can be watched: a subscriber gets the current value at once and each new one set
 * through [setNewValue].
 */
class ObservableValue<T : Any>(value: T) {
    private val subject: BehaviorSubject<T> = BehaviorSubject.createDefault(value)

    val observable: Observable<T>
        get() = subject

    fun setNewValue(value: T) {
        subject.onNext(value)
    }
}
