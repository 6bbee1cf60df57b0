/*
 * Holds one process-wide search query as a state flow that starts as an empty string; every caller
 * of getQueryFlow gets the same mutable flow, so a value written by any caller reaches all
 * collectors.
 */
package torvitec.utils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SearchQueryHolder {
    public static final SearchQueryHolder instance = new SearchQueryHolder();
    private static final MutableStateFlow queryState = StateFlowKt.MutableStateFlow("");
    public static final int $stable;

    static {
        $stable = 8;
    }

    private SearchQueryHolder() {
    }

    public final MutableStateFlow getQueryFlow() {
        return queryState;
    }
}
