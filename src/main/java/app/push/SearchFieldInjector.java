/*
 * Static setters that store the three TorviTec design objects (token, font sizes and padding) in
 * matching public fields of SearchActivity. Each assigns without checks, so their order doesn't
 * matter and a null argument leaves its field null.
 */
package app.push;

import com.sylavel.handset.SearchActivity;

import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

import dagger.MembersInjector;

public abstract class SearchFieldInjector implements MembersInjector {
    public static void injectTorviTecDesignToken(SearchActivity searchActivity, TorviTecDesignToken torviTecDesignToken) {
        searchActivity.torviTecDesignToken = torviTecDesignToken;
    }

    public static void injectTorviTecFontSizes(SearchActivity searchActivity, TorviTecFontSizes torviTecFontSizes) {
        searchActivity.torviTecFontSizes = torviTecFontSizes;
    }

    public static void injectTorviTecPadding(SearchActivity searchActivity, TorviTecPadding torviTecPadding) {
        searchActivity.torviTecPadding = torviTecPadding;
    }
}
