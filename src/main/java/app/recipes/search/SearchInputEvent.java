/*
 * Two field-free singleton events, ClearSearchInput and SubmitSearchInput, each with a private
 * constructor and one eagerly created INSTANCE, compared by identity since neither overrides
 * equals.
 */
package app.recipes.search;

public interface SearchInputEvent {
    public static final class ClearSearchInput implements SearchInputEvent {
        public static final SearchInputEvent.ClearSearchInput INSTANCE = new SearchInputEvent.ClearSearchInput();

        private ClearSearchInput() {
        }
    }

    public static final class SubmitSearchInput implements SearchInputEvent {
        public static final SearchInputEvent.SubmitSearchInput INSTANCE = new SearchInputEvent.SubmitSearchInput();

        private SubmitSearchInput() {
        }
    }
}
