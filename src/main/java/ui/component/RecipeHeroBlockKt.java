/*
 * Renders a recipe card with Jetpack Compose. RecipeHeroBlock builds a clickable outer box holding
 * a column: first a box with the recipe image and, while isPlaying is true, a play indicator, then
 * a text column stacking an optional new-recipe badge, the title, a Rating row and a total-time
 * row. Rating draws a RatingBar, the rating value and a count in parentheses, and only does so for
 * a positive rating. Both functions pack each argument's change state into three-bit slots of
 * dirty masks, then either take the skip branch or resolve defaults and emit nested layout nodes,
 * and finally register a local lambda that calls the function again with the same arguments. The
 * one callback built here passes recipeId to onRecipeItemClicked.
 */
package ui.component;

import androidx.compose.ui.Modifier;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.ThemeColors;
import app.torvitec.design.TorviTecDesignToken;
import app.torvitec.design.TorviTecFontSizes;

import b2.MeasurePolicy;

import com.sylavel.torvitec.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;

import i0.IconKt;
import i0.TextKt;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p2.FontFamily;
import p2.FontWeight;

import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import torvitec.utils.CommonUtilsKt;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import v2.TextAlign;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

/**
 * Groups the two static composables; being abstract, it cannot be instantiated directly.
 */
public abstract class RecipeHeroBlockKt {
    /**
     * Draws a row holding a RatingBar, the rating as text and the count in parentheses, or nothing
     * at all when rating is null or not above zero. In changed, bit 0 is a flag and each argument
     * owns a three-bit slot: modifier under mask 14, rating under 112 and ratingCount under 896.
     * Bits 1, 2 and 4 of defaults mark modifier, rating and ratingCount as omitted by the caller.
     */
    public static final void Rating(Modifier modifier, Double rating, Integer ratingCount, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.j(-746994545);
        // Kept in its own int because it is tested twice: once here to fill the slot, and again on
        // the non-skip branch to swap in the default modifier.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted argument gets slot value 6 without querying the composer, and 6 passes
            // the skip test just as an unchanged value does, so a defaulted parameter never blocks
            // skipping.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Same scheme for rating, three bits higher: 48 when omitted, and 32 or 16 from V when the
        // caller left mask 112 clear.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(rating) ? 32 : 16;
        }
        // ratingCount uses the third slot: 384 when omitted, and 256 or 128 otherwise.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.V(ratingCount) ? 256 : 128;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 731) == 146 && restartComposer.k()) {
            restartComposer.M();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on this branch; on the skip branch
                // currentModifier keeps whatever was passed, even when the default bit is set.
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            // Q with the source label and the P call after the body are both gated on H().
            if (ComposerKt.H()) {
                ComposerKt.Q(-746994545, dirty, -1, "com.sylavel.torvitec.ui.component.Rating (RecipeHeroBlock.kt:133)");
            }
            // Guards the whole row: a null rating, 0.0, a negative value or NaN emits no node. The
            // closing v() call sits inside this branch, so the J() and v() pair stays balanced
            // either way.
            if (rating != null && rating > 0.0) {
                Arrangement.Horizontal horizontalArrangement = Arrangement.a.g();
                Alignment.Vertical verticalAlignment = Alignment.a.l();
                int rowFlags = (dirty & 14) >> 3;
                MeasurePolicy rowMeasurePolicy = RowKt.b(horizontalArrangement, verticalAlignment, restartComposer, rowFlags & 112 | rowFlags & 14);
                int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap localMap = restartComposer.r();
                // The caller's modifier is applied to the row itself, while each of the three
                // children builds its own modifier from the plain companion.
                Modifier rowModifier = androidx.compose.ui.c_2.e(restartComposer, currentModifier);
                ComposeUiNode.Companion node = ComposeUiNode.i3;
                Function0 nodeFactory = node.a();
                if (!(restartComposer.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.J();
                if (restartComposer.h()) {
                    restartComposer.l(nodeFactory);
                } else {
                    restartComposer.s();
                }
                Composer updater = Updater.a(restartComposer);
                Updater.c(updater, rowMeasurePolicy, node.e());
                Updater.c(updater, localMap, node.g());
                Function2 setCompositeKeyHash = node.b();
                if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.P(compositeKeyHash, setCompositeKeyHash);
                }
                Updater.c(updater, rowModifier, node.f());
                RowScopeInstance rowScope = RowScopeInstance.a;
                Modifier companion = androidx.compose.ui.e_2.a_5;
                // rating is also RatingBar's second argument, so its slot is forwarded unshifted
                // through mask 112. The value 6 fills the first slot for the modifier built
                // inline, which is the same value used above for an omitted argument.
                RatingBarKt.RatingBar(androidx.compose.foundation.layout.q_2.m(companion, 0.0F, Dp.h(1), 0.0F, 0.0F, 13, null), rating, 0,
                        null, null, null, Composer.of(restartComposer), dirty & 112 | 6, 60);
                Modifier ratingModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.D(companion, null, false, 3, null), Dp.h(8), 0.0F, 0.0F, 0.0F, 14, null);
                // Double.toString keeps a decimal part for whole numbers, so 4.5 shows as "4.5"
                // and 4.0 shows as "4.0", not "4".
                String ratingText = rating.toString();
                // The value uses the design token's primary text colour and primary font family.
                // The count below uses the secondary colour and the secondary regular family. Both
                // texts read getRatingCountFontSize and a line height built from 15.
                long ratingColor = ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary();
                long ratingFontSize = ((TorviTecFontSizes) restartComposer.X(AppThemeLocals.getLocalFontSizes())).getRatingCountFontSize();
                TextAlign.a_2 textAlign = TextAlign.b;
                int ratingAlign = textAlign.f();
                FontWeight.a_2 fontWeight = FontWeight.e;
                FontWeight ratingWeight = fontWeight.e();
                FontFamily ratingFamily = ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilyPrimary();
                long ratingLineHeight = TextUnitKt.g(15);
                TextKt.b(ratingText, ratingModifier, ratingColor, ratingFontSize, null, ratingWeight, ratingFamily, 0L, null, TextAlign.h(ratingAlign), ratingLineHeight, 0, false, 0, 0, null, null, restartComposer,
                        196656, 6, 129424);
                Modifier countModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), Dp.h(4), 0.0F, 0.0F, 0.0F, 14, null);
                // String.valueOf turns a null Integer into "null", which the case-insensitive
                // compare catches. A missing count therefore gives an empty string, while 12 gives
                // "(12)". The rating value still shows in either case.
                String countText = kotlin.text.StringsKt.equals(String.valueOf(ratingCount), "null", true) ? "" : "(" + ratingCount + ")";
                long countColor = ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorSecondary();
                long countFontSize = ((TorviTecFontSizes) restartComposer.X(AppThemeLocals.getLocalFontSizes())).getRatingCountFontSize();
                int countAlign = textAlign.f();
                FontWeight countWeight = fontWeight.d();
                FontFamily countFamily = ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                long countLineHeight = TextUnitKt.g(15);
                TextKt.b(countText, countModifier, countColor, countFontSize, null, countWeight, countFamily, 0L, null, TextAlign.h(countAlign), countLineHeight, 0, false, 0, 0, null, null, restartComposer,
                        196656, 6, 129424);
                restartComposer.v();
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The callback registered below calls Rating again with the same rating, ratingCount and
        // defaults, so omitted arguments are resolved afresh on each call.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // Java local classes can capture only effectively final locals, and currentModifier is
            // assigned on several paths, so it is first copied into a final one. rating,
            // ratingCount, changed and defaults are never reassigned and are captured directly.
            Modifier finalModifier = currentModifier;
            final class RatingRecompose extends Lambda implements Function2 {
                RatingRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Only bit 0 is added to changed before it goes through
                    // RecomposeScopeImplKt.a; that is the bit the skip mask tests alongside the
                    // slots.
                    RecipeHeroBlockKt.Rating(finalModifier, rating, ratingCount, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    // Function2 bridge: it unboxes the second argument with Number.intValue and
                    // returns Unit.INSTANCE, because the interface method returns Object.
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RatingRecompose());
        }
    }

    /**
     * Builds a composable card for one recipe. Its fifteen value parameters do not fit in one
     * mask. The first ten, modifier through rating, own three-bit slots in changed, and
     * ratingCount, prepTime, cookTime, onRecipeItemClicked and isCompact own slots in changed1,
     * with the masks starting again at 14. defaults has one bit per parameter in declaration
     * order, from 1 for modifier up to 16384 for isCompact.
     */
    public static final void RecipeHeroBlock(Modifier modifier, Modifier imageModifier, Modifier indicatorModifier,
            boolean isPlaying, String recipeId, String imageUrl, Boolean hideBadge, String title, TextStyle titleStyle,
            Double rating, Integer ratingCount, Integer prepTime, Integer cookTime, Function1 onRecipeItemClicked,
            boolean isCompact, Composer composer, int changed, int changed1, int defaults) {
        // Alias of title, read only when title is non-null and the title text is chosen.
        String titleText = title;
        int dirty = changed;
        int dirty1 = changed1;
        // Only recipeId and onRecipeItemClicked are checked, and a null for either throws before
        // any composer work. The other reference parameters are not checked here.
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        Intrinsics.checkNotNullParameter(onRecipeItemClicked, "onRecipeItemClicked");
        Composer restartComposer = composer.j(770232577);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        int imageModifierDefault = defaults & 2;
        if (imageModifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.V(imageModifier) ? 32 : 16;
        }
        int indicatorModifierDefault = defaults & 4;
        if (indicatorModifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.V(indicatorModifier) ? 256 : 128;
        }
        int isPlayingDefault = defaults & 8;
        if (isPlayingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // The boolean parameters are queried through a() and the callback through D(), while
            // the other arguments use V(). Each still yields the upper or lower slot value.
            dirty |= restartComposer.a(isPlaying) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.V(recipeId) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.V(imageUrl) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.V(hideBadge) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.V(title) ? 8388608 : 4194304;
        }
        int titleStyleDefault = defaults & 256;
        if (titleStyleDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.V(titleStyle) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.V(rating) ? 536870912 : 268435456;
        }
        // ratingCount starts the second mask, so its slot again uses 14 and the values 6, 4 and 2,
        // now OR-ed into dirty1.
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.V(ratingCount) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.V(prepTime) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.V(cookTime) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartComposer.D(onRecipeItemClicked) ? 2048 : 1024;
        }
        int isCompactDefault = defaults & 16384;
        if (isCompactDefault != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= restartComposer.a(isCompact) ? 16384 : 8192;
        }
        Modifier currentModifier;
        Modifier currentImageModifier;
        Modifier currentIndicatorModifier;
        TextStyle currentTitleStyle;
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 1533916891) == 306783378 && (46811 & dirty1) == 9362 && restartComposer.k()) {
            // On this branch the parameters are kept exactly as passed, omitted ones included, so
            // the recompose lambda receives the caller's values rather than resolved defaults.
            restartComposer.M();
            currentModifier = modifier;
            currentImageModifier = imageModifier;
            currentIndicatorModifier = indicatorModifier;
            currentTitleStyle = titleStyle;
        } else {
            // An omitted modifier becomes e_2.a_5, an omitted isPlaying or isCompact becomes
            // false, and an omitted titleStyle becomes a TextStyle built from zero and null
            // arguments. The results are written back to the parameters so the recompose lambda
            // captures them.
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
            currentImageModifier = imageModifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : imageModifier;
            if (indicatorModifierDefault != 0) {
                currentIndicatorModifier = androidx.compose.ui.e_2.a_5;
            } else {
                currentIndicatorModifier = indicatorModifier;
            }
            if (isPlayingDefault != 0) {
                isPlaying = false;
            }
            currentTitleStyle = titleStyleDefault != 0
                    ? new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 16777215, null) : titleStyle;
            isCompact = isCompactDefault != 0 ? false : isCompact;
            if (ComposerKt.H()) {
                ComposerKt.Q(770232577, dirty, dirty1, "com.sylavel.torvitec.ui.component.RecipeHeroBlock (RecipeHeroBlock.kt:51)");
            }
            restartComposer.W(-687968119);
            // The stored click lambda is rebuilt only when recipeId's slot equals 16384 or
            // onRecipeItemClicked's slot equals 2048, or when B() returns the Composer.a.a()
            // value. Those slot values are 4 shifted into each slot, set when V or D returned
            // true. The lambda captures both values, so reusing an older one after either changed
            // would pass a stale id or call a stale callback. A slot of 2 or 6 keeps the stored
            // instance.
            int clickChanged = ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty1 & 7168) == 2048 ? 1 : 0);
            Object clickAction = restartComposer.B();
            if (clickChanged != 0 || clickAction == Composer.a.a()) {
                final class RecipeClick extends Lambda implements Function0 {
                    RecipeClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        performClick();
                        return Unit.INSTANCE;
                    }

                    public final void performClick() {
                        // Passes only recipeId, not the rest of the card data, to the callback.
                        onRecipeItemClicked.invoke(recipeId);
                    }
                }
                clickAction = new RecipeClick();
                restartComposer.t(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            restartComposer.Q();
            // onClick enters the layout only through this modifier, which is built from the
            // caller's modifier and set on the outer box; the inner nodes start from the plain
            // companion modifier.
            Modifier clickableModifier = androidx.compose.foundation.d_2.d(currentModifier, false, null, null, onClick, 7, null);
            Alignment.a_2 alignment = Alignment.a;
            MeasurePolicy outerBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int outerBoxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap outerBoxLocals = restartComposer.r();
            Modifier outerBoxModifier = androidx.compose.ui.c_2.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.i3;
            Function0 outerBoxFactory = node.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            // Each node below repeats the same sequence. J() comes first, then l(factory) or s()
            // depending on h(), then Updater.c with the measure policy, the locals, the key hash
            // and finally the modifier. Every J() is matched by a later v() in reverse nesting
            // order.
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(outerBoxFactory);
            } else {
                restartComposer.s();
            }
            Composer outerBoxUpdater = Updater.a(restartComposer);
            Updater.c(outerBoxUpdater, outerBoxPolicy, node.e());
            Updater.c(outerBoxUpdater, outerBoxLocals, node.g());
            Function2 outerBoxSetKeyHash = node.b();
            if (outerBoxUpdater.h() || !Intrinsics.areEqual(outerBoxUpdater.B(), outerBoxKeyHash)) {
                outerBoxUpdater.t(outerBoxKeyHash);
                outerBoxUpdater.P(outerBoxKeyHash, outerBoxSetKeyHash);
            }
            Updater.c(outerBoxUpdater, outerBoxModifier, node.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            Modifier companion = androidx.compose.ui.e_2.a_5;
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.r();
            Modifier columnModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
            Function0 columnFactory = node.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(columnFactory);
            } else {
                restartComposer.s();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Hero image with the optional playing indicator on top
            MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int imageBoxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap imageBoxLocals = restartComposer.r();
            // This box gets the plain companion modifier, while currentImageModifier goes to the
            // image call instead, so the caller's imageModifier acts on that call.
            Modifier imageBoxModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
            Function0 imageBoxFactory = node.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(imageBoxFactory);
            } else {
                restartComposer.s();
            }
            Composer imageBoxUpdater = Updater.a(restartComposer);
            Updater.c(imageBoxUpdater, imageBoxPolicy, node.e());
            Updater.c(imageBoxUpdater, imageBoxLocals, node.g());
            Function2 imageBoxSetKeyHash = node.b();
            if (imageBoxUpdater.h() || !Intrinsics.areEqual(imageBoxUpdater.B(), imageBoxKeyHash)) {
                imageBoxUpdater.t(imageBoxKeyHash);
                imageBoxUpdater.P(imageBoxKeyHash, imageBoxSetKeyHash);
            }
            Updater.c(imageBoxUpdater, imageBoxModifier, node.f());
            int taste_background_temp = R.drawable.taste_background_temp;
            // dirty >> 15 & 14 moves imageUrl's slot (458752) down to the first-argument slot,
            // since 458752 >> 15 = 14. dirty << 3 & 896 lifts imageModifier's slot from 112 to 896
            // to match currentImageModifier in third position. The same taste_background_temp
            // painter fills both the fourth and fifth positions.
            c8.t_2.d(imageUrl, null, currentImageModifier, PainterResources_androidKt.c(taste_background_temp, restartComposer, 0), PainterResources_androidKt.c(taste_background_temp, restartComposer, 0),
                    null, null, null, null, null, b2.h_2.a.a(), 0.0F, null, 0, restartComposer,
                    dirty >> 15 & 14 | 36912 | dirty << 3 & 896, 6, 15328);
            // W and Q bracket each conditional part. W runs whether or not the branch does, and
            // its Q follows the branch, so the pairs stay balanced when isPlaying flips.
            restartComposer.W(1497237811);
            // The indicator box and its playVideoIcon exist only while isPlaying is true, and
            // isPlaying becomes false when omitted. The box is a child of the image box,
            // positioned with alignment.d() through boxScope.a.
            if (isPlaying) {
                float indicatorPadding = 16;
                Modifier indicatorBoxAligned = boxScope.a(androidx.compose.foundation.layout.q_2.m(companion, Dp.h(indicatorPadding), 0.0F,
                        0.0F, Dp.h(indicatorPadding), 6, null), alignment.d());
                MeasurePolicy indicatorBoxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                int indicatorBoxKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap indicatorBoxLocals = restartComposer.r();
                Modifier indicatorBoxModifier = androidx.compose.ui.c_2.e(restartComposer, indicatorBoxAligned);
                Function0 indicatorBoxFactory = node.a();
                if (!(restartComposer.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.J();
                if (restartComposer.h()) {
                    restartComposer.l(indicatorBoxFactory);
                } else {
                    restartComposer.s();
                }
                Composer indicatorBoxUpdater = Updater.a(restartComposer);
                Updater.c(indicatorBoxUpdater, indicatorBoxPolicy, node.e());
                Updater.c(indicatorBoxUpdater, indicatorBoxLocals, node.g());
                Function2 indicatorBoxSetKeyHash = node.b();
                if (indicatorBoxUpdater.h() || !Intrinsics.areEqual(indicatorBoxUpdater.B(), indicatorBoxKeyHash)) {
                    indicatorBoxUpdater.t(indicatorBoxKeyHash);
                    indicatorBoxUpdater.P(indicatorBoxKeyHash, indicatorBoxSetKeyHash);
                }
                Updater.c(indicatorBoxUpdater, indicatorBoxModifier, node.f());
                // dirty >> 6 & 14 moves the indicatorModifier slot (bits 6-8) into the
                // first-parameter position of playVideoIcon.
                CommonUtilsKt.playVideoIcon(currentIndicatorModifier, restartComposer, dirty >> 6 & 14, 0);
                restartComposer.v();
            }
            restartComposer.Q();
            // Matches the image box's J(); the indicator node, when present, was already matched
            // inside its branch.
            restartComposer.v();
            // Badge, title, rating and total time below the image
            MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), restartComposer, 0);
            int textColumnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap textColumnLocals = restartComposer.r();
            Modifier textColumnModifier = androidx.compose.ui.c_2.e(restartComposer, companion);
            Function0 textColumnFactory = node.a();
            if (!(restartComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.l(textColumnFactory);
            } else {
                restartComposer.s();
            }
            Composer textColumnUpdater = Updater.a(restartComposer);
            Updater.c(textColumnUpdater, textColumnPolicy, node.e());
            Updater.c(textColumnUpdater, textColumnLocals, node.g());
            Function2 textColumnSetKeyHash = node.b();
            if (textColumnUpdater.h() || !Intrinsics.areEqual(textColumnUpdater.B(), textColumnKeyHash)) {
                textColumnUpdater.t(textColumnKeyHash);
                textColumnUpdater.P(textColumnKeyHash, textColumnSetKeyHash);
            }
            Updater.c(textColumnUpdater, textColumnModifier, node.f());
            restartComposer.W(1497253029);
            // There are three cases. A null hideBadge draws no badge and skips the inner group
            // entirely. false draws the tag. true opens and closes the inner W/Q group with
            // nothing in it.
            if (hideBadge != null) {
                hideBadge.booleanValue();
                restartComposer.W(1497253817);
                if (!hideBadge) {
                    Modifier badgeModifier = androidx.compose.foundation.layout.q_2.m(companion, 0.0F, Dp.h(16),
                            0.0F, 0.0F, 13, null);
                    // 48 marks the second argument, badgeModifier, with the same value used
                    // earlier for an omitted rating; the tag background comes from
                    // getNewRecipeTagTextBg.
                    CommonUtilsKt.recipeNewTagText(((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getNewRecipeTagTextBg(), badgeModifier, restartComposer, 48, 0);
                }
                restartComposer.Q();
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.Q();
            // One spacing value, 8, sets the title's and the rating's top offsets, the time row's
            // offset when not compact, and the gap before the time text.
            float spacing = 8;
            // A null title renders as an empty string, so the title node is emitted in every case.
            // 48 marks the inline modifier. In the third flags int, dirty >> 6 & 3670016 moves
            // titleStyle's slot from 234881024 down to 3670016, matching the style argument's
            // position.
            TextKt.b(title == null ? "" : titleText,
                    androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(companion, 0.0F,
                    Dp.h(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, currentTitleStyle, restartComposer, 48, dirty >> 6 & 3670016, 65532);
            // The Rating flags combine three parts. 6 covers the inline modifier. dirty >> 24 &
            // 112 moves rating's slot from 1879048192 down to 112. dirty1 << 6 & 896 lifts
            // ratingCount's slot from 14 to 896. defaults of 0 means Rating uses all three
            // arguments as given.
            Rating(androidx.compose.foundation.layout.q_2.m(companion, 0.0F, Dp.h(spacing), 0.0F, 0.0F, 13, null), rating, ratingCount, restartComposer,
                    dirty >> 24 & 112 | 6 | dirty1 << 6 & 896, 0);
            restartComposer.W(1497276961);
            // Null times count as 0, and the row is drawn only when the sum is above 0. For
            // example, prepTime 10 with cookTime null sums to 10 and shows the row, while both
            // null sum to 0 and hide it.
            if ((prepTime != null ? prepTime.intValue() : 0) + (cookTime != null ? cookTime.intValue() : 0) > 0) {
                Modifier timeRowPadded = androidx.compose.foundation.layout.q_2.m(companion, 0.0F,
                        isCompact ? Dp.h(16) : Dp.h(spacing), 0.0F, 0.0F, 13, null);
                MeasurePolicy timeRowPolicy = RowKt.b(arrangement.g(), alignment.l(), restartComposer, 0);
                int timeRowKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap timeRowLocals = restartComposer.r();
                Modifier timeRowModifier = androidx.compose.ui.c_2.e(restartComposer, timeRowPadded);
                Function0 timeRowFactory = node.a();
                if (!(restartComposer.n() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.J();
                if (restartComposer.h()) {
                    restartComposer.l(timeRowFactory);
                } else {
                    restartComposer.s();
                }
                Composer timeRowUpdater = Updater.a(restartComposer);
                Updater.c(timeRowUpdater, timeRowPolicy, node.e());
                Updater.c(timeRowUpdater, timeRowLocals, node.g());
                Function2 timeRowSetKeyHash = node.b();
                if (timeRowUpdater.h() || !Intrinsics.areEqual(timeRowUpdater.B(), timeRowKeyHash)) {
                    timeRowUpdater.t(timeRowKeyHash);
                    timeRowUpdater.P(timeRowKeyHash, timeRowSetKeyHash);
                }
                Updater.c(timeRowUpdater, timeRowModifier, node.f());
                RowScopeInstance rowScope = RowScopeInstance.a;
                IconKt.a(PainterResources_androidKt.c(R.drawable.ic_time, restartComposer, 0), null, null, 0L, restartComposer, 56, 12);
                Modifier timeTextModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(companion,
                        Dp.h(spacing), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
                // Shifting dirty1 right by 3 places the prepTime and cookTime slots in the first
                // two parameter positions of buildAnnotatedPrepTime.
                int timeFlags = dirty1 >> 3;
                // With timeFlags = dirty1 >> 3, prepTime's slot 112 lands on 14 and cookTime's 896
                // lands on 112, and the two masks keep only those.
                String timeText = CommonUtilsKt.buildAnnotatedPrepTime(prepTime, cookTime, restartComposer, timeFlags & 112 | timeFlags & 14);
                // Unlike the rating texts, the time colour comes from ThemeColors.getGray rather
                // than the design token, paired with getCookTimeFontSize and the secondary regular
                // family.
                long timeColor = ThemeColors.getGray();
                long timeFontSize = ((TorviTecFontSizes) restartComposer.X(AppThemeLocals.getLocalFontSizes())).getCookTimeFontSize();
                int timeAlign = TextAlign.b.f();
                FontWeight timeWeight = FontWeight.e.d();
                FontFamily timeFamily = ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getFontFamilySecondaryRegular();
                long timeLineHeight = TextUnitKt.g(15);
                TextKt.b(timeText, timeTextModifier, timeColor, timeFontSize, null, timeWeight, timeFamily, 0L, null, TextAlign.h(timeAlign), timeLineHeight, 0, false, 0, 0, null, null, restartComposer,
                        197040, 6, 129424);
                restartComposer.v();
            }
            restartComposer.Q();
            // These three match, innermost first, the J() calls of the text column, the outer
            // column and the outer box.
            restartComposer.v();
            restartComposer.v();
            restartComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The callback registered here calls RecipeHeroBlock again with the same arguments and
        // defaults bits.
        ScopeUpdateScope scope = restartComposer.o();
        if (scope != null) {
            // currentModifier, the image and indicator modifiers, isPlaying, currentTitleStyle and
            // isCompact are each assigned more than once, so final copies are made for the local
            // class. The other values are never reassigned and are captured directly.
            Modifier finalModifier = currentModifier;
            Modifier finalImageModifier = currentImageModifier;
            Modifier finalIndicatorModifier = currentIndicatorModifier;
            boolean finalIsPlaying = isPlaying;
            TextStyle finalTitleStyle = currentTitleStyle;
            boolean finalIsCompact = isCompact;
            final class RecipeHeroBlockRecompose extends Lambda implements Function2 {
                RecipeHeroBlockRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Only the first changed mask gets bit 0 added; changed1 goes through
                    // RecomposeScopeImplKt.a unchanged.
                    RecipeHeroBlockKt.RecipeHeroBlock(finalModifier, finalImageModifier, finalIndicatorModifier, finalIsPlaying, recipeId, imageUrl, hideBadge, title, finalTitleStyle, rating, ratingCount, prepTime, cookTime, onRecipeItemClicked, finalIsCompact, nextComposer, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RecipeHeroBlockRecompose());
        }
    }
}
