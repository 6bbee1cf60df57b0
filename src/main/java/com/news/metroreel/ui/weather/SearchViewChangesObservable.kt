/*
 * Wraps a SearchView as an Observable that emits the query text each time it changes. Subscribing
 * installs a listener on the view, and disposing removes it.
 */
package com.news.metroreel.ui.weather

import androidx.appcompat.widget.SearchView
import com.news.metroreel.util.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class SearchViewChangesObservable private constructor(
    private val searchView: SearchView
) : Observable<String>() {
    companion object {
        fun observeSearchViewTextChanges(searchView: SearchView): SearchViewChangesObservable {
            return SearchViewChangesObservable(searchView)
        }
    }

    override fun subscribeActual(observer: Observer<in String>) {
        // A listener is attached only when checkMainThread returns true; it also replaces any
        // query listener already set on the view.
        if (observer.checkMainThread()) {
            val listener = Listener(observer, searchView)
            searchView.setOnQueryTextListener(listener)
            observer.onSubscribe(listener)
        }
    }

    internal class Listener(
        private val observer: Observer<in String>,
        private val searchView: SearchView
    ) : MainThreadDisposable(), SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning false leaves submit handling to the SearchView.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // After disposal, changes are reported as unhandled and nothing is emitted.
            return if (!isDisposed) {
                observer.onNext(newText)
                true
            } else false
        }

        override fun onDispose() {
            // MainThreadDisposable runs this on the main thread, detaching the listener from the
            // view.
            searchView.setOnQueryTextListener(null)
        }

    }
}
