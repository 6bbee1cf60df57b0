/*
 * Draws one explore-menu card for a single MenuData entry: a full-width surface with rounded
 * corners, the given background colour and an elevation of Dp.h(12). ItemContent fills the card
 * with one clickable row holding the entry's icon and title. ItemClick hands the MenuData to
 * onClick when that row is tapped, and RestartGroup lets the card be drawn again with the same
 * resolved arguments.
 */
package carousel.news;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import b2.LayoutKt;
import b2.MeasurePolicy;

import com.sylavel.commonui.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.ColorResources_androidKt;
import g2.PainterResources_androidKt;

import k2.TextStyle;

import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.MenuData;


import q.ImageKt;


import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.SkippableUpdater;
import s0.Updater;

import v.Arrangement;
import v.RowKt;
import v.RowScopeInstance;

import v2.TextOverflow;

import kotlin.text.StringsKt;

import kotlin.Unit;
import x2.Dp;

public abstract class ExploreMenuItem {
    /**
     * A parameter takes its default when its bit is set in $default: textStyle is 2
     * (TextStyle.d.a()), onClick 4 (null), backgroundColor 8 (Color.b.h()) and cornerRadius 16
     * (4). data, at bit 1, has no default and is null-checked. For example, $default = 20 keeps
     * the given style and colour but drops onClick and uses a radius of 4.
     */
    public static final void ExploreMenuItem(MenuData data, TextStyle textStyle, Function1 onClick, long backgroundColor, int cornerRadius, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(data, "data");
        $composer = $composer.j(-2006151853);
        TextStyle textStyle2 = ($default & 2) != 0 ? TextStyle.d.a() : textStyle;
        Function1 onClick2 = ($default & 4) != 0 ? null : onClick;
        long backgroundColor2 = ($default & 8) != 0 ? Color.b.h() : backgroundColor;
        // cornerRadius2 is an int passed to RoundedCornerShapeKt.a, so only whole-number radii can
        // be given.
        int cornerRadius2 = ($default & 16) != 0 ? 4 : cornerRadius;
        if (ComposerKt.H()) {
            ComposerKt.Q(-2006151853, $changed, -1, "com.sylavel.commonui.composables.ExploreMenuItem (ExploreMenuItem.kt:30)");
        }
        Modifier cardModifier = androidx.compose.foundation.layout.t_2.h(Modifier.Companion, 0.0f, 1, null);
        float elevation = Dp.h(12);
        final class ItemContent extends Lambda implements Function2 {
            ItemContent() {
                super(2);
            }
            
            public final void invoke(Composer $composer, int $changed) {
                if (($changed & 11) == 2 && $composer.k()) {
                    $composer.M();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-1681447698, $changed, -1, "com.sylavel.commonui.composables.ExploreMenuItem.<anonymous> (ExploreMenuItem.kt:37)");
                    }
                    Alignment.Vertical alignment = Alignment.a.i();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The whole row, padded by Dp.h(20), is the click target, and a tap goes
                    // through ItemClick with data.
                    Modifier rowModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, new ItemClick(onClick2, data), 7, null), Dp.h(20));
                    $composer.A(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.b(Arrangement.a.g(), alignment, $composer, 48);
                    $composer.A(-1323940314);
                    int compositeKeyHash = ComposablesKt.a($composer, 0);
                    CompositionLocalMap currentCompositionLocalMap = $composer.r();
                    ComposeUiNode.Companion factory = ComposeUiNode.i3;
                    Function0 factory3 = factory.a();
                    Function3 rowContent = LayoutKt.d(rowModifier);
                    if (!($composer.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer.J();
                    if ($composer.h()) {
                        $composer.l(factory3);
                    } else {
                        $composer.s();
                    }
                    Composer rowUpdater = Updater.a($composer);
                    Updater.c(rowUpdater, rowMeasurePolicy, factory.e());
                    Updater.c(rowUpdater, currentCompositionLocalMap, factory.g());
                    Function2 setCompositeKeyHash = factory.b();
                    if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), compositeKeyHash)) {
                        rowUpdater.t(compositeKeyHash);
                        rowUpdater.P(compositeKeyHash, setCompositeKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    androidx.compose.ui.graphics.painter.Painter painterResource = PainterResources_androidKt.c(data.getIcon(), $composer, 0);
                    String title = data.getTitle();
                    // Only the third of the four padding values is set (Dp.h(8)), and the icon is
                    // then sized with Dp.h(16).
                    Modifier iconModifier = androidx.compose.foundation.layout.t_2.B(androidx.compose.foundation.layout.t_2.q(androidx.compose.foundation.layout.q_2.m(modifierCompanion, 0.0f, 0.0f, Dp.h(8), 0.0f, 11, null), Dp.h(16)), null, false, 3, null);
                    // Rewards and Supercoach icons keep their own colours; all others are tinted.
                    $composer.A(-362105056);
                    // StringsKt.equals with true ignores case, and a null title matches neither
                    // name, so it gets tinted. For example, "REWARDS" draws untinted while
                    // "Explore" gets the on_primary filter.
                    androidx.compose.ui.graphics.ColorFilter tint = !StringsKt.equals(data.getTitle(), "Rewards", true) && !StringsKt.equals(data.getTitle(), "Supercoach", true) ? l1.t1_2.a_2.b(l1.t1_2.b, ColorResources_androidKt.a(R.color.on_primary, $composer, 0), 0, 2, null) : null;
                    $composer.U();
                    // data.getTitle() is also passed to the image as its second argument, next to
                    // the painter built from data.getIcon().
                    ImageKt.Image(painterResource, title, iconModifier, null, null, 0.0f, tint, $composer, 392, 56);
                    String label = data.getTitle();
                    int overflow = TextOverflow.a.b();
                    // The label reads data.getTitle() again and is drawn in R.color.on_primary,
                    // using textStyle2 and the overflow mode from TextOverflow.a.b().
                    ScalableTextKt.ScalableText(label, null, ColorResources_androidKt.a(R.color.on_primary, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, null, textStyle2, $composer, 0, 3120, 22522);
                    $composer.U();
                    $composer.v();
                    $composer.U();
                    $composer.U();
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }
            
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The card surface takes cardModifier, the rounded shape, backgroundColor2 and the
        // elevation, with the wrapped ItemContent as its body.
        o0.c2_2.a(cardModifier, RoundedCornerShapeKt.a(cornerRadius2), backgroundColor2, 0L, 0.0f, elevation, null, ComposableLambdaKt.b($composer, -1681447698, true, new ItemContent()), $composer, $changed >> 3 & 0x380 | 0xc30006, 88);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.o();
        if (scopeUpdateScope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }
                
                public final void invoke(Composer composer, int changed) {
                    // $default passes through unchanged, so defaulted parameters are resolved
                    // again on each repeat rather than reusing the values passed alongside.
                    ExploreMenuItem.ExploreMenuItem(data, textStyle2, onClick2, backgroundColor2, cornerRadius2, composer, RecomposeScopeImplKt.a($changed | 1), $default);
                }
                
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer)composer, ((Number)changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new RestartGroup());
        }
    }
    
    /**
     * Passes the whole MenuData, not just its title, to onClick. When onClick is null, a tap does
     * nothing.
     */
    static final class ItemClick extends Lambda implements Function0 {
        final Function1 onClick;
        final MenuData item;
        
        ItemClick(Function1 onClick, MenuData item) {
            super(0);
            this.onClick = onClick;
            this.item = item;
        }
        
        @Override
        public Object invoke() {
            runAction();
            return Unit.INSTANCE;
        }
        
        public final void runAction() {
            Function1 callback = this.onClick;
            if (callback != null) {
                callback.invoke(this.item);
            }
        }
    }
}
