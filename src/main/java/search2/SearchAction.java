/*
 * Actions a search screen can emit, as implementations of one marker interface: two argument-free
 * singletons and one action carrying the text of a chosen suggestion. Dismiss and Clear have
 * private constructors, so their INSTANCE fields are the only values and compare by identity,
 * while SuggestionSearch compares by value.
 */
package search2;

import app.lanlanix.LanlaNixMarker;

import kotlin.jvm.internal.Intrinsics;

public interface SearchAction extends LanlaNixMarker {
   final class Dismiss implements SearchAction {
      public static final SearchAction.Dismiss INSTANCE = new SearchAction.Dismiss();

      private Dismiss() {
      }
   }

   final class Clear implements SearchAction {
      public static final SearchAction.Clear INSTANCE = new SearchAction.Clear();

      private Clear() {
      }
   }

   final class SuggestionSearch implements SearchAction {
      private final String query;

      public SuggestionSearch(String query) {
         // A null query throws here, so hashCode and equals never have to handle one.
         Intrinsics.checkNotNullParameter(query, "query");
         this.query = query;
      }

      public final String getQuery() {
         return this.query;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SearchAction.SuggestionSearch)) {
            return false;
         } else {
            SearchAction.SuggestionSearch that = (SearchAction.SuggestionSearch)other;
            // Equality rests only on the query text, so two instances built from the same string
            // are interchangeable, for example as map keys or in state comparisons.
            return Intrinsics.areEqual(this.query, that.query);
         }
      }

      @Override
      public int hashCode() {
         return this.query.hashCode();
      }

      @Override
      public String toString() {
         return "SuggestionSearch(query=" + this.query + ")";
      }
   }
}
