/*
 * Builds a Compose byline block: an outer padded column holding a row and then a divider. The row
 * holds a box with an optional rounded image, followed by a column of up to three texts: title,
 * byline with update time, and original source. Each of imageUrl, title, updated and
 * originalSource is shown only when it is non-null and not blank, and the image only once its
 * painter reports Success. Text styles come from the SelriTia font-size and design-token
 * composition locals. A Restart lambda registered at the end reruns the whole function with the
 * same arguments.
 */
package selritia.ui.component;

import android.content.Context;
import android.graphics.Typeface;

import compose.foundation.BackgroundKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.res.ResourcesCompat;

import a0.RoundedCornerShapeKt;

import a1.ComposableLambdaKt;

import b2.MeasurePolicy;


import com.sylavel.selritia.R;

import d2.ComposeUiNode;

import e1.Alignment;


import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.DividerKt;


import s0.Applier;
import s0.ComposablesKt;
import s0.Composer;
import s0.ComposerKt;
import s0.CompositionLocalMap;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;
import s0.Updater;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import kotlin.text.StringsKt;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnit;

import app.selritia.theme.SelriTiaFontSizes;

/**
 * Abstract only as a holder for the static function below; it declares no instance members.
 */
public abstract class BylineRow {
    /**
     * The seven content parameters come first, then the Composer, the changed bitmask and
     * defaultFlags, whose bits 1, 2, 4 … 0x40 match the parameters in order from modifier to
     * textColor. Only modifier gets a replacement value when its bit is set; for the others the
     * bit only fills their dirty slot.
     */
    public static final void bylineWithFullDetailRow(Modifier modifier, String imageUrl, String title, String updated,
            String byline, String originalSource, long textColor, Composer outerComposer, int changed,
            int defaultFlags) {
        // dirty starts as changed and gains one 3-bit slot per parameter: modifier in 0xe,
        // imageUrl in 0x70, and each next parameter three bits higher, up to textColor in
        // 0x380000.
        int dirty = changed;
        Composer composer = outerComposer.j(-971271684);
        int modifierDefault = defaultFlags & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.V(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.V(imageUrl) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.V(title) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.V(updated) ? 2048 : 1024;
        }
        if ((defaultFlags & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.V(byline) ? 16384 : 8192;
        }
        int sourceFlag;
        // sourceFlag and colorFlag are scratch values that are always ORed into dirty; for
        // example, a defaulted originalSource adds 196608 (0x30000).
        if ((defaultFlags & 0x20) != 0) {
            sourceFlag = 196608;
            dirty |= sourceFlag;
        } else if ((0x70000 & changed) == 0) {
            sourceFlag = composer.V(originalSource) ? 131072 : 65536;
            dirty |= sourceFlag;
        }
        int colorFlag;
        if ((defaultFlags & 0x40) != 0) {
            colorFlag = 1572864;
            dirty |= colorFlag;
        } else if ((0x380000 & changed) == 0) {
            // textColor is a long, so it goes through composer.e rather than V; its two outcomes,
            // 1048576 and 524288, fill the top slot.
            colorFlag = composer.e(textColor) ? 1048576 : 524288;
            dirty |= colorFlag;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, the smaller value each V or e check can add.
        // So the composer.M() branch is taken only when every masked slot reads that way and
        // composer.k() is true; otherwise the whole tree below is emitted.
        if ((0x2db6db & dirty) == 599186 && composer.k()) {
            composer.M();
        } else {
            // The default replaces the modifier only on the emitting path, so the skip branch, and
            // a Restart registered after a skip, keep the value passed in.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Guarded by ComposerKt.H(), like the matching ComposerKt.P() at the end of this
            // branch; the key -971271684 is the same one given to composer.j above.
            if (ComposerKt.H()) {
                ComposerKt.Q(-971271684, dirty, -1,
                        "com.sylavel.selritia.ui.component.BylineWithFullDetailRow (BylineRow.kt:44)");
            }
            // 24 goes into the first and third padding arguments and 15 into the second and
            // fourth, each through Dp.h; the padding is built on currentModifier.
            float horizontalPadding = 24;
            float startPadding = Dp.h(horizontalPadding);
            float endPadding = Dp.h(horizontalPadding);
            float verticalPadding = 15;
            Modifier columnModifier = PaddingKt.l(currentModifier, startPadding, Dp.h(verticalPadding), endPadding,
                    Dp.h(verticalPadding));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.h();
            Alignment.a_2 alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignment.k(), composer, 0);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.r();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            // node is shared by every layout node below; each one takes node.a() as its factory
            // value and node.e(), g(), b(), f() for its updates.
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.a();
            if (!(composer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(columnFactory);
            } else {
                composer.s();
            }
            // The update order here (measure policy, composition locals, key hash, materialized
            // modifier) repeats unchanged for the row, box, image row and text column; keep it the
            // same when adding a node.
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The row is built on Modifier.Companion, not currentModifier, and uses
            // arrangement.g() with alignment.l(), where the columns use h() and k().
            MeasurePolicy rowPolicy = RowKt.b(arrangement.g(), alignment.l(), composer, 0);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, companion);
            Function0 rowFactory = node.a();
            if (!(composer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.P(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowMaterialized, node.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false);
            int boxKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap boxLocals = composer.r();
            // The box reuses currentModifier, the same value the outer column padding is built on
            // and that each text later receives.
            Modifier boxMaterialized = ComposedModifierKt.e(composer, currentModifier);
            Function0 boxFactory = node.a();
            if (!(composer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(boxFactory);
            } else {
                composer.s();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxMaterialized, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // composer.W(70674178) and the composer.Q() below wrap the image check
            // unconditionally, so the pair runs even when no image is shown; the title, updated
            // and source blocks follow the same pattern with their own keys.
            composer.W(70674178);
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                // The request reads the Context from the AndroidCompositionLocals_androidKt.g()
                // local, loads imageUrl at Size.ORIGINAL and sets R.drawable.ic_placeholder_temp
                // as the placeholder; c8.u_2.b turns it into the painter whose state is checked
                // next.
                coil.compose.AsyncImagePainter painter = c8.u_2.b(
                        new coil.request.ImageRequest.Builder((Context) composer.X(AndroidCompositionLocals_androidKt.g()))
                                .data(imageUrl).placeholder(R.drawable.ic_placeholder_temp).size(coil.size.Size.ORIGINAL).build(),
                        null, null, null, 0, null, composer, 8, 62);
                // The image row is only composed once the painter reaches this state
                if (painter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
                    // Built on Modifier.Companion; Dp.h(16) is the only non-zero value among its
                    // padding arguments.
                    Modifier imageRowModifier = PaddingKt.m(companion, 0.0F, 0.0F, Dp.h(16), 0.0F, 11, null);
                    MeasurePolicy imageRowPolicy = RowKt.b(arrangement.g(), alignment.l(), composer, 0);
                    int imageRowKeyHash = ComposablesKt.a(composer, 0);
                    CompositionLocalMap imageRowLocals = composer.r();
                    Modifier imageRowMaterialized = ComposedModifierKt.e(composer, imageRowModifier);
                    Function0 imageRowFactory = node.a();
                    if (!(composer.n() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer.J();
                    if (composer.h()) {
                        composer.l(imageRowFactory);
                    } else {
                        composer.s();
                    }
                    Composer imageRowUpdater = Updater.a(composer);
                    Updater.c(imageRowUpdater, imageRowPolicy, node.e());
                    Updater.c(imageRowUpdater, imageRowLocals, node.g());
                    Function2 imageRowSetKeyHash = node.b();
                    if (imageRowUpdater.h() || !Intrinsics.areEqual(imageRowUpdater.B(), imageRowKeyHash)) {
                        imageRowUpdater.t(imageRowKeyHash);
                        imageRowUpdater.P(imageRowKeyHash, imageRowSetKeyHash);
                    }
                    Updater.c(imageRowUpdater, imageRowMaterialized, node.f());
                    // The painter is passed with an empty string as the second argument, and its
                    // modifier starts from currentModifier with SizeKt.q at Dp.h(64) and
                    // RoundedCornerShapeKt.f() given to i1.e_2.a.
                    q.f0_2.a(painter, "",
                            i1.e_2.a(SizeKt.q(currentModifier, Dp.h(64)), RoundedCornerShapeKt.f()),
                            null, b2.h_2.a.a(), 0.0F, null, composer, 24624, 104);
                    // This v sits inside the Success branch, so it pairs only with the image row's
                    // J and does not run when no image row was started.
                    composer.v();
                }
            }
            // Q ends the W(70674178) group, and then v pairs with the box's J, so the text column
            // below is the box's sibling inside the row.
            composer.Q();
            composer.v();
            MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer, 0);
            int textColumnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap textColumnLocals = composer.r();
            Modifier textColumnMaterialized = ComposedModifierKt.e(composer, companion);
            Function0 textColumnFactory = node.a();
            if (!(composer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(textColumnFactory);
            } else {
                composer.s();
            }
            Composer textColumnUpdater = Updater.a(composer);
            Updater.c(textColumnUpdater, textColumnPolicy, node.e());
            Updater.c(textColumnUpdater, textColumnLocals, node.g());
            Function2 textColumnSetKeyHash = node.b();
            if (textColumnUpdater.h() || !Intrinsics.areEqual(textColumnUpdater.B(), textColumnKeyHash)) {
                textColumnUpdater.t(textColumnKeyHash);
                textColumnUpdater.P(textColumnKeyHash, textColumnSetKeyHash);
            }
            Updater.c(textColumnUpdater, textColumnMaterialized, node.f());
            composer.W(70709653);
            // A title that is null, empty or only whitespace is left out entirely, while the W and
            // Q pair around it still runs.
            if (title != null && !StringsKt.isBlank(title)) {
                // currentModifier is reassigned earlier, so a Java local class cannot capture it
                // directly; TitleContent reads this effectively final copy instead.
                Modifier titleModifier = currentModifier;
                final class TitleContent extends Lambda implements Function2 {
                    TitleContent() {
                        super(2);
                    }

                    public final void content(Composer textComposer, int textChanged) {
                        // 0xb keeps bits 0, 1 and 3; the M() branch is taken only when bit 1 alone
                        // of those is set and k() is true, so textChanged 2 takes it and 3 does
                        // not.
                        if ((textChanged & 0xb) == 2 && textComposer.k()) {
                            textComposer.M();
                        } else {
                            if (ComposerKt.H()) {
                                ComposerKt.Q(-1491240182, textChanged, -1,
                                        "com.sylavel.selritia.ui.component.BylineWithFullDetailRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BylineRow.kt:81)");
                            }
                            float fontSize = TextUnit.h(
                                    ((SelriTiaFontSizes) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getBylineFontSize());
                            Typeface typeface = ResourcesCompat.getFont(
                                    (Context) textComposer.X(AndroidCompositionLocals_androidKt.g()),
                                    ((app.selritia.theme.SelriTiaDesignToken) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryBold());
                            // Only the title uses the textColor argument; the other two texts read
                            // their colors from the SelriTiaDesignToken local, and all three pass
                            // 20.0F and 197120 the same way.
                            ScalableTextKt.ScalableText(title, titleModifier, typeface, textColor, fontSize, 20.0F,
                                    textComposer, 197120, 0);
                            if (ComposerKt.H()) {
                                ComposerKt.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        content((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // ComposableLambdaKt.e gets -1491240182, the same key TitleContent passes to
                // ComposerKt.Q, and the result is handed to h0.x_2.b.
                h0.x_2.b(null, ComposableLambdaKt.e(-1491240182, true, new TitleContent(), composer, 54), composer,
                        48, 1);
            }
            composer.Q();
            composer.W(70732765);
            // Only the updated value gates this text; a null or blank byline is left out.
            // For example, byline "Jo" and updated "2h" give "Jo  • 2h".
            if (updated != null && !StringsKt.isBlank(updated)) {
                // Same effectively final copy as titleModifier; byline and updated are captured
                // directly because they are never reassigned.
                Modifier updatedModifier = currentModifier;
                final class UpdatedContent extends Lambda implements Function2 {
                    UpdatedContent() {
                        super(2);
                    }

                    public final void content(Composer textComposer, int textChanged) {
                        if ((textChanged & 0xb) == 2 && textComposer.k()) {
                            textComposer.M();
                        } else {
                            if (ComposerKt.H()) {
                                ComposerKt.Q(1690330433, textChanged, -1,
                                        "com.sylavel.selritia.ui.component.BylineWithFullDetailRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BylineRow.kt:98)");
                            }
                            // A whitespace-only byline counts as blank, so byline "  " with
                            // updated "2h" gives just "2h".
                            String text = byline != null && !StringsKt.isBlank(byline)
                                    ? byline + "  \u2022 " + updated : updated;
                            float fontSize = TextUnit.h(
                                    ((SelriTiaFontSizes) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getDateUpdateFontSize());
                            // Unlike the title and source, which load getFontPrimaryBold(), this
                            // text loads getFontPrimaryNormal() and the secondary text color from
                            // the design token.
                            long color = ((app.selritia.theme.SelriTiaDesignToken) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorSecondary(s0.Composer.of(textComposer), 0);
                            Typeface typeface = ResourcesCompat.getFont(
                                    (Context) textComposer.X(AndroidCompositionLocals_androidKt.g()),
                                    ((app.selritia.theme.SelriTiaDesignToken) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryNormal());
                            ScalableTextKt.ScalableText(text, updatedModifier, typeface, color, fontSize, 20.0F,
                                    textComposer, 197120, 0);
                            if (ComposerKt.H()) {
                                ComposerKt.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        content((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                h0.x_2.b(null, ComposableLambdaKt.e(1690330433, true, new UpdatedContent(), composer, 54), composer,
                        48, 1);
            }
            composer.Q();
            composer.W(70758094);
            // originalSource is shown as given, with its own font size from
            // getOriginalSourceFontSize() and the color from getBylineSourceTextColor; a null or
            // blank value leaves it out.
            if (originalSource != null && !StringsKt.isBlank(originalSource)) {
                Modifier sourceModifier = currentModifier;
                final class OriginalSourceContent extends Lambda implements Function2 {
                    OriginalSourceContent() {
                        super(2);
                    }

                    public final void content(Composer textComposer, int textChanged) {
                        if ((textChanged & 0xb) == 2 && textComposer.k()) {
                            textComposer.M();
                        } else {
                            if (ComposerKt.H()) {
                                ComposerKt.Q(-56687358, textChanged, -1,
                                        "com.sylavel.selritia.ui.component.BylineWithFullDetailRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BylineRow.kt:114)");
                            }
                            float fontSize = TextUnit.h(
                                    ((SelriTiaFontSizes) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaFontSizes())).getOriginalSourceFontSize());
                            long color = ((app.selritia.theme.SelriTiaDesignToken) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getBylineSourceTextColor(s0.Composer.of(textComposer), 0);
                            Typeface typeface = ResourcesCompat.getFont(
                                    (Context) textComposer.X(AndroidCompositionLocals_androidKt.g()),
                                    ((app.selritia.theme.SelriTiaDesignToken) textComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryBold());
                            ScalableTextKt.ScalableText(originalSource, sourceModifier, typeface, color, fontSize, 20.0F,
                                    textComposer, 197120, 0);
                            if (ComposerKt.H()) {
                                ComposerKt.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        content((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }
                }
                h0.x_2.b(null, ComposableLambdaKt.e(-56687358, true, new OriginalSourceContent(), composer, 54),
                        composer, 48, 1);
            }
            composer.Q();
            // These two v calls pair, innermost first, with the J of the text column and then the
            // J of the row.
            composer.v();
            composer.v();
            // The divider comes after the row, still inside the outer column; its modifier chain
            // starts from Modifier.Companion with Dp.h(16) and Dp.h(1), and a Color.Companion.d()
            // background.
            DividerKt.a(BackgroundKt.d(SizeKt.i(SizeKt.h(PaddingKt.m(companion,
                    0.0F, Dp.h(16), 0.0F, 0.0F, 13, null), 0.0F, 1, null), Dp.h(1)), Color.Companion.d(), null, 2, null),
                    0.0F, 0L, composer, 6, 6);
            // This last v pairs with the outer column's J.
            composer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // composer.o() may return null, and then no Restart is registered.
        ScopeUpdateScope updateScope = composer.o();
        if (updateScope != null) {
            // Copied for the same capture reason as titleModifier; on the emitting path it already
            // holds Modifier.Companion when bit 1 of defaultFlags was set.
            Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    // Reruns with the same arguments and defaultFlags; the changed value passed on
                    // is changed | 1 run through RecomposeScopeImplKt.a, not the dirty value
                    // computed in this call.
                    BylineRow.bylineWithFullDetailRow(restartModifier, imageUrl, title, updated, byline,
                            originalSource, textColor, restartComposer, RecomposeScopeImplKt.a(changed | 1),
                            defaultFlags);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.a(new Restart());
        }
    }
}
