/*
 * Holds the three shared content lambdas for the search box: search icon, cancel icon and cancel
 * text. Each is wrapped once by a1.c_2.c with the key that its lambda passes to Q.
 */
package ui.component;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public final class SearchBoxWithCancelSingletons {

    /**
     * The fields are public, static and not final, so each getter returns whatever value was last
     * assigned.
     */
    public static Function2 searchIcon = a1.c_2.c(-1975185531, false, SearchIconContent.INSTANCE);

    public static Function2 cancelIcon = a1.c_2.c(1610632748, false, CancelIconContent.INSTANCE);

    public static Function3 cancelText = a1.c_2.c(150601020, false, CancelTextContent.INSTANCE);
    public static final SearchBoxWithCancelSingletons INSTANCE = new SearchBoxWithCancelSingletons();

    public final Function2 getCancelIcon() {
        return cancelIcon;
    }

    public final Function3 getCancelText() {
        return cancelText;
    }

    public final Function2 getSearchIcon() {
        return searchIcon;
    }
}
