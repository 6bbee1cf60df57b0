package com.sylavel.handset.weather;

import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SearchView.OnQueryTextListener;

import h00.l_2;
import h00.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import l00.c_2;

/**
 * Emits each query text change of a SearchView to the subscriber. It must be subscribed on the
 * main thread.
 */
public final class LocationSearch extends l_2 {
   private final SearchView searchView;
   public static final int CHUNK_SIZE = 8;
   public static final LocationSearchHelper Companion = new LocationSearchHelper((DefaultConstructorMarker)null);

   private LocationSearch(SearchView searchView) {
      this.searchView = searchView;
   }

   private final boolean checkMainThread(s_2 observer) {
      // Off the main thread, the observer is sent onSubscribe before onError so it sees a
      // subscription first. Nothing is attached to the SearchView in that case.
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         observer.onSubscribe(c_2.b());
         observer.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
         return false;
      } else {
         return true;
      }
   }

   protected void subscribeActual(s_2 observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      if (this.checkMainThread(observer)) {
         QueryTextListener listener = new QueryTextListener(observer, this.searchView);
         // Replaces any query listener already set, so only the most recent subscriber receives
         // text.
         this.searchView.setOnQueryTextListener((OnQueryTextListener)listener);
         observer.onSubscribe(listener);
      }
   }

   public LocationSearch(SearchView searchView, DefaultConstructorMarker $constructor_marker) {
      this(searchView);
   }

   public static final class QueryTextListener extends i00.a_2 implements OnQueryTextListener {
      private final s_2 observer;
      private final SearchView searchView;

      public QueryTextListener(s_2 observer, SearchView searchView) {
         super();
         Intrinsics.checkNotNullParameter(observer, "observer");
         Intrinsics.checkNotNullParameter(searchView, "searchView");
         this.observer = observer;
         this.searchView = searchView;
      }

      protected void a() {
         // Detaches from the SearchView so it no longer holds this listener or its observer.
         this.searchView.setOnQueryTextListener((OnQueryTextListener)null);
      }

      public boolean onQueryTextSubmit(String query) {
         Intrinsics.checkNotNullParameter(query, "query");
         // Returning false leaves submit handling to the SearchView. Only text changes are
         // emitted.
         return false;
      }

      public boolean onQueryTextChange(String newText) {
         Intrinsics.checkNotNullParameter(newText, "newText");
         boolean delivered;
         // After disposal, changes are no longer passed on, and false reports them as not handled.
         if (!this.isDisposed()) {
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

      /**
       * Entry point. It passes the marker constructor so the private constructor stays hidden.
       */
      public final LocationSearch create(SearchView searchView) {
         Intrinsics.checkNotNullParameter(searchView, "searchView");
         return new LocationSearch(searchView, (DefaultConstructorMarker)null);
      }

      public LocationSearchHelper(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
