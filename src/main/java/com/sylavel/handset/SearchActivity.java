/*
 * Hosts the Compose search screen and turns its callbacks into navigation. onCreate sets a content
 * tree of nested lambdas. SearchRootContent provides the three public theme fields as composition
 * locals, SearchContentOuter wraps in AppTheme, SearchCardContent builds SearchScreenContainer,
 * and SearchResultContent builds SearchScreen. Each layer is wired with reference objects that
 * call back into the static helpers here. Those helpers reach the private methods, which open
 * recipe detail, recipe search results, deep-linked articles or galleries, or finish the activity.
 * The theme fields must be set before the first composition, since their getters throw when unset.
 */
package com.sylavel.handset;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;
import app.torvitec.design.TorviTecPadding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.search.SearchItem;

import com.sylavel.torvitec.RecipeSearchResultActivity;
import com.sylavel.torvitec.RecipesActivity;
import com.sylavel.thedailytelegraph.R;

public final class SearchActivity extends SearchActivityBase {

    /**
     * Never assigned in this class; it must be set before onCreate's content first composes.
     */
    public TorviTecDesignToken torviTecDesignToken;

    public TorviTecFontSizes torviTecFontSizes;

    public TorviTecPadding torviTecPadding;

    /**
     * These static entry points let the reference classes in this package reach the private
     * methods; each one only forwards its arguments.
     */
    public static final void navigateToRecipeDetailActivity$lambda$1(SearchActivity searchActivity, String str, ManagedActivityResultLauncher managedActivityResultLauncher) {
        searchActivity.navigateToRecipeDetailActivity(str, managedActivityResultLauncher);
    }

    public static final void navigateToRecipeSearchResultActivity$lambda$2(SearchActivity searchActivity, String str, ManagedActivityResultLauncher managedActivityResultLauncher) {
        searchActivity.navigateToRecipeSearchResultActivity(str, managedActivityResultLauncher);
    }

    /**
     * Closes the screen by calling onCloseButtonPressed; both CloseButtonRef and CloseRef use it.
     */
    public static final void onResultItemClick$lambda$0(SearchActivity searchActivity) {
        searchActivity.onCloseButtonPressed();
    }

    public static final void access$onResultItemClick(SearchActivity searchActivity, String itemType, String itemId, String canonicalLink) {
        searchActivity.onResultItemClick(itemType, itemId, canonicalLink);
    }

    /**
     * Builds an app-scheme deep link whose path is gallery/<id> when z2 is true and article/<id>
     * otherwise. For example, id 123 with z2 false gives <scheme>://article/123. The canonical
     * link goes along as an extra.
     */
    private final void openDeepLinkedArticle(String str, boolean z2, String str2) {
        Intent intent = new Intent(this, (Class<?>) DeepLinkedArticleActivity.class);
        if (z2) {
            intent.setData(Uri.parse(getString(R.string.app_scheme) + "://gallery/" + str));
        } else {
            intent.setData(Uri.parse(getString(R.string.app_scheme) + "://article/" + str));
        }
        intent.putExtra("canonical_link", str2);
        startActivity(intent);
    }

    /**
     * Uses the launcher when one is given, so the caller can receive a result; with a null
     * launcher it falls back to a plain startActivity.
     */
    private final void navigateToRecipeDetailActivity(String recipeID, ManagedActivityResultLauncher launcher) {
        Intent intent = new Intent(this, (Class<?>) RecipesActivity.class);
        intent.putExtra("recipe_id_key", recipeID);
        Unit unit;
        if (launcher != null) {
            launcher.launch(intent);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when no launcher was supplied.
        if (unit == null) {
            startActivity(intent);
        }
    }

    /**
     * Makes the same launcher-or-startActivity choice as navigateToRecipeDetailActivity, passing
     * the text under search_text_key.
     */
    private final void navigateToRecipeSearchResultActivity(String searchText, ManagedActivityResultLauncher launcher) {
        Intent intent = new Intent(this, (Class<?>) RecipeSearchResultActivity.class);
        intent.putExtra("search_text_key", searchText);
        Unit unit;
        if (launcher != null) {
            launcher.launch(intent);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            startActivity(intent);
        }
    }

    private final void onCloseButtonPressed() {
        finish();
    }

    /**
     * Article, video and audio types open as articles and the gallery type opens as a gallery. Any
     * other type shows a long error toast and navigates nowhere.
     */
    private final void onResultItemClick(String itemType, String itemId, String canonicalLink) {
        if (Intrinsics.areEqual(itemType, SearchItem.ContentType2.ARTICLE.getValue()) || Intrinsics.areEqual(itemType, SearchItem.ContentType2.VIDEO.getValue()) || Intrinsics.areEqual(itemType, SearchItem.ContentType2.AUDIO.getValue())) {
            openDeepLinkedArticle(itemId, false, canonicalLink);
        } else if (Intrinsics.areEqual(itemType, SearchItem.ContentType2.GALLERY.getValue())) {
            openDeepLinkedArticle(itemId, true, canonicalLink);
        } else {
            Toast.makeText(this, getString(R.string.search_result_invalid_type_navigation_error_msg), 1).show();
        }
    }

    /**
     * Lateinit-style getter that throws UninitializedPropertyAccessException instead of returning
     * null; the return after the throw is unreachable.
     */
    public final TorviTecDesignToken getTorviTecDesignToken() {
        TorviTecDesignToken torviTecDesignToken = this.torviTecDesignToken;
        if (torviTecDesignToken != null) {
            return torviTecDesignToken;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTecDesignToken");
        return null;
    }

    /**
     * Follows the same throw-when-unset contract as getTorviTecDesignToken.
     */
    public final TorviTecFontSizes getTorviTecFontSizes() {
        TorviTecFontSizes torviTecFontSizes = this.torviTecFontSizes;
        if (torviTecFontSizes != null) {
            return torviTecFontSizes;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTecFontSizes");
        return null;
    }

    public final TorviTecPadding getTorviTecPadding() {
        TorviTecPadding torviTecPadding = this.torviTecPadding;
        if (torviTecPadding != null) {
            return torviTecPadding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviTecPadding");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Root content: provides the taste UI design values to the composition
        final class SearchRootContent extends Lambda implements Function2 {
            SearchRootContent() {
                super(2);
            }

            public final void Content(Composer composer, int i) {
                // The body runs unless the changed bits allow skipping and the composer is
                // skipping; in that case skipToGroupEnd keeps the previous output.
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1570708301, i, -1, "com.sylavel.handset.SearchActivity.onCreate.<anonymous> (SearchActivity.kt:48)");
                    }
                    // The locals are provided above SearchContentOuter, so every nested composable
                    // reads these theme values. The remembered inner lambda is reused across
                    // recompositions.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{AppThemeLocals.getLocalDesignToken().provides(SearchActivity.this.getTorviTecDesignToken()), AppThemeLocals.getLocalFontSizes().provides(SearchActivity.this.getTorviTecFontSizes()), AppThemeLocals.getLocalPadding().provides(SearchActivity.this.getTorviTecPadding()), AppThemeLocals.getLocalPadding().provides(SearchActivity.this.getTorviTecPadding())}, (Function2) ComposableLambdaKt.rememberComposableLambda(-963618445, true, new SearchContentOuter(SearchActivity.this), composer, 54), composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                Content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The group key given here matches the trace key used inside Content; null means no parent
        // composition context is passed.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1570708301, true, new SearchRootContent()));
    }
}
