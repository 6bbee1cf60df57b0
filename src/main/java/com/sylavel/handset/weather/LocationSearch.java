/*
 * Turns a SearchView's query text changes into an RxJava Observable of strings. Subscribing has to
 * happen on the main thread. Otherwise the observer gets a disposed Disposable followed by an
 * IllegalStateException, and nothing is installed on the view. A successful subscribe installs a
 * QueryTextListener on the view and hands that same object to the observer as its Disposable. Each
 * text change is emitted until disposal, and disposing clears the view's listener. Instances are
 * built through Companion.create.
 */
package com.sylavel.handset.weather;

import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSearch extends Observable<String> {
   private final SearchView searchView;
   public static final int CHUNK_SIZE = 8;
   public static final LocationSearchHelper Companion = new LocationSearchHelper((DefaultConstructorMarker)null);

   private LocationSearch(SearchView searchView) {
      this.searchView = searchView;
   }

   /**
    * Returns false after already signalling the observer, so the caller must not install anything.
    * onSubscribe is sent before onError because RxJava observers expect a Disposable first.
    */
   private final boolean checkMainThread(Observer observer) {
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         observer.onSubscribe(Disposables.disposed());
         observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
         return false;
      } else {
         return true;
      }
   }

   protected void subscribeActual(Observer observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      if (this.checkMainThread(observer)) {
         QueryTextListener listener = new QueryTextListener(observer, this.searchView);
         // setOnQueryTextListener replaces any listener already on the view, so the newest
         // subscriber is the one that receives changes.
         this.searchView.setOnQueryTextListener((OnQueryTextListener)listener);
         observer.onSubscribe(listener);
      }
   }

   public LocationSearch(SearchView searchView, DefaultConstructorMarker $constructor_marker) {
      this(searchView);
   }

   public static final class QueryTextListener extends MainThreadDisposable implements OnQueryTextListener {
      private final Observer observer;
      private final SearchView searchView;

      public QueryTextListener(Observer observer, SearchView searchView) {
         super();
         Intrinsics.checkNotNullParameter(observer, "observer");
         Intrinsics.checkNotNullParameter(searchView, "searchView");
         this.observer = observer;
         this.searchView = searchView;
      }

      protected void onDispose() {
         // MainThreadDisposable runs onDispose on the main thread even when dispose is called from
         // another thread, so the view is only touched there.
         this.searchView.setOnQueryTextListener((OnQueryTextListener)null);
      }

      public boolean onQueryTextSubmit(String query) {
         Intrinsics.checkNotNullParameter(query, "query");
         // Returns false so the SearchView keeps its default submit behaviour. Submitted queries
         // are not emitted.
         return false;
      }

      public boolean onQueryTextChange(String newText) {
         Intrinsics.checkNotNullParameter(newText, "newText");
         boolean delivered;
         if (!this.isDisposed()) {
            // Returns true to tell the SearchView the change was handled. After disposal it
            // returns false and emits nothing.
            this.observer.onNext(newText);
            delivered = true;
         } else {
            delivered = false;
         }

         return delivered;
      }
   }

   public static final class LocationSearchHelper {
      private LocationSearchHelper() {
      }

      public final LocationSearch create(SearchView searchView) {
         Intrinsics.checkNotNullParameter(searchView, "searchView");
         return new LocationSearch(searchView, (DefaultConstructorMarker)null);
      }

      public LocationSearchHelper(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
