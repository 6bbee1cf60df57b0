/*
 * Composable content for the header of the recipe list. It gathers the recipes string resource
 * with title styling, then the current search query with query styling, takes fonts, colors and
 * sizes from the theme's composition locals, and passes each set to m2_2.b. RecipeScreenKt wraps
 * an instance in a composable lambda with key -618426625, the same key this method passes to the
 * trace call, and gives it the search query State collected from the view model.
 */
package app.recipe.ui;

import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import s0.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import p2.FontFamily;
import p2.FontWeight;
import v2.TextAlign;
import x2.Dp;
import x2.TextUnitKt;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;

import com.sylavel.torvitec.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.m2_2;

import torvitec.utils.ExtensionsKt2;

final class RecipeItemContent extends Lambda implements Function3 {
    /**
     * Collected by RecipeScreen from the view model's search query flow and read on each run of
     * drawItem, so the query text always reflects the latest collected value.
     */
    final State searchQueryState;

    RecipeItemContent(State searchQueryState) {
        super(3);
        this.searchQueryState = searchQueryState;
    }

    public final void drawItem(LazyItemScope $this$item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body is skipped and the earlier output kept only when the change flags masked with
        // 0x51 equal 16 and the composer allows skipping; any other flag combination rebuilds both
        // texts.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-618426625, changed, -1,
                        "com.sylavel.torvitec.ui.recipe.RecipeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecipeScreen.kt:108)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier titleModifier = SizeKt.h(PaddingKt.m(companion, 0.0F, Dp.h(16), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            String title = StringResources_androidKt.stringResource(R.string.recipes, composer, 0);
            FontWeight.a_2 fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.e();
            long titleFontSize = TextUnitKt.g(16);
            // Each consume call reads the nearest provided design-token or font-size local, so
            // fonts, colors and the query size follow whatever theme encloses the list.
            FontFamily titleFontFamily = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondary();
            long titleColor = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(composer, 0);
            long titleLineHeight = TextUnitKt.g(20);
            TextAlign.a_2 textAligns = TextAlign.Companion;
            m2_2.b(title, titleModifier, titleColor, titleFontSize, null, titleWeight, titleFontFamily, 0L, null,
                    TextAlign.h(textAligns.a()), titleLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129424);
            // The title's only nonzero padding value is 16, while the query uses 8 for three of
            // its four padding values and 0 for the remaining one.
            float padding = 8;
            float bottomPadding = Dp.h(padding);
            Modifier queryModifier = SizeKt.h(PaddingKt.m(companion, Dp.h(padding), 0.0F, Dp.h(padding), bottomPadding, 2, null),
                    0.0F, 1, null);
            String query = RecipeScreenKt.access$getSearchQuery(searchQueryState);
            FontWeight queryWeight = fontWeights.a();
            long queryFontSize = ((TorviTecFontSizes) composer.consume(AppThemeLocals.getLocalFontSizes())).getRecipeHeaderTitleFontSize();
            FontFamily queryFontFamily = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
            long queryColor = ((TorviTecDesignToken) composer.consume(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary(composer, 0);
            // Line height depends on ExtensionsKt2.isTablet: 40 on a tablet, 35 otherwise.
            long queryLineHeight = TextUnitKt.g(ExtensionsKt2.isTablet(composer, 0) ? 40 : 35);
            m2_2.b(query, queryModifier, queryColor, queryFontSize, null, queryWeight, queryFontFamily, 0L, null,
                    TextAlign.h(textAligns.a()), queryLineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 129424);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Bridge for the Function3 interface: the third argument arrives boxed and is unboxed to
        // the int change flags, and the result is always Unit.
        drawItem((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
