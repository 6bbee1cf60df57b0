/*
 * Renders a clickable hero card for a sports video: a full-width column whose image box stacks a
 * remotely loaded picture, a gradient overlay and, near the overlay's bottom, a text column
 * holding a rounded pill (play icon plus optional label) and an optional title. The single
 * composable first folds every argument into a flags word, three bits per parameter, and then
 * either bypasses the body or builds six nested layout nodes whose opening and closing calls must
 * stay in strict order. A tap anywhere on the card hands the video id and the other strings, with
 * nulls turned into empty strings, to the optional six-argument callback. Afterwards it registers
 * a restart lambda that calls the function again with the arguments as resolved in this pass.
 */
package selritia.ui.component;

import android.content.Context;

import compose.foundation.BackgroundKt;
import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import a0.RoundedCornerShapeKt;

import b2.MeasurePolicy;

import com.sylavel.selritia.R;

import d2.ComposeUiNode;

import e1.Alignment;

import g2.PainterResources_androidKt;


import l1.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.TextKt;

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

import app.selritia.theme.SelriTiaColors;

import v.Arrangement;
import v.ColumnKt;
import v.ColumnScopeInstance;
import v.RowKt;
import v.RowScopeInstance;

import v2.TextAlign;

import kotlin.Unit;
import x2.Dp;
import x2.TextUnitKt;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holds only the static composable below, so callers use it without ever
 * creating an instance.
 */
public abstract class HeroCodeSportsVideoContentRowKt {

    /**
     * changed carries caller-supplied argument states, three bits per parameter starting at bit 1
     * (title 0xe, label 0x70, imageUrl 0x380, videoId 0x1c00, videoSection 0xe000, videoSource
     * 0x70000, onVideoClick 0x380000). defaults has one bit per parameter in the same order, from
     * 1 to 0x40, and a set bit replaces that argument with null. The exception is videoId, which
     * must be non-null and is never replaced.
     */
    public static final void HeroCodeSportsVideoContentRow(
            String title,
            String label,
            String imageUrl,
            String videoId,
            String videoSection,
            String videoSource,
            kotlin.jvm.functions.Function6 onVideoClick,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults) {
        // flags starts as changed and gains one three-bit state per argument below: 6 marks a
        // defaulted argument, 4 or 2 follow the result of V or D, and a group the caller already
        // set in changed is left as sent.
        int flags = changed;
        // Throws at once when videoId is null, before the composer is touched, which lets the
        // click lambda pass videoId on without a null check.
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // The same key, -1206639581, is passed to ComposerKt.Q further down, so the two must be
        // changed together.
        Composer activeComposer = Composer.of(composer).j(-1206639581);
        int titleDefault = defaults & 1;
        String titleValue;
        if (titleDefault != 0) {
            flags = changed | 6;
            titleValue = title;
        } else if ((changed & 0xe) == 0) {
            titleValue = title;
            flags = (activeComposer.V(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
        }
        int labelDefault = defaults & 2;
        String labelValue;
        if (labelDefault != 0) {
            flags |= 0x30;
            labelValue = label;
        } else if ((changed & 0x70) == 0) {
            labelValue = label;
            flags |= activeComposer.V(label) ? 32 : 16;
        } else {
            labelValue = label;
        }
        int imageUrlDefault = defaults & 4;
        String imageUrlValue;
        if (imageUrlDefault != 0) {
            flags |= 0x180;
            imageUrlValue = imageUrl;
        } else if ((changed & 0x380) == 0) {
            imageUrlValue = imageUrl;
            flags |= activeComposer.V(imageUrl) ? 256 : 128;
        } else {
            imageUrlValue = imageUrl;
        }
        // videoId gets no local copy because it is never replaced by null; only its flag group,
        // 0x1c00, is filled in here.
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= activeComposer.V(videoId) ? 2048 : 1024;
        }
        int sectionDefault = defaults & 0x10;
        String sectionValue;
        if (sectionDefault != 0) {
            flags |= 0x6000;
            sectionValue = videoSection;
        } else {
            sectionValue = videoSection;
            if ((changed & 0xe000) == 0) {
                flags |= activeComposer.V(videoSection) ? 16384 : 8192;
            }
        }
        int sourceDefault = defaults & 0x20;
        String sourceValue;
        if (sourceDefault != 0) {
            flags |= 0x30000;
            sourceValue = videoSource;
        } else {
            sourceValue = videoSource;
            if ((changed & 0x70000) == 0) {
                flags |= activeComposer.V(videoSource) ? 131072 : 65536;
            }
        }
        // The callback is tested with D rather than V, but its group, bits 19 to 21, follows the
        // same scheme: 4 if D returns true, 2 if not, 6 when defaulted.
        int clickDefault = defaults & 0x40;
        kotlin.jvm.functions.Function6 clickValue;
        if (clickDefault != 0) {
            flags |= 0x180000;
            clickValue = onVideoClick;
        } else {
            clickValue = onVideoClick;
            if ((changed & 0x380000) == 0) {
                flags |= activeComposer.D(onVideoClick) ? 1048576 : 524288;
            }
        }
        // Worked number: 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, that is, all seven
        // groups in state 2 with bit 0 clear. The mask 0x2db6db keeps bit 0 and the low and high
        // bit of each group, so a defaulted group (6) also masks down to 2, while a group at 4
        // masks to 0 and breaks the equality. The body below is bypassed and M() called only when
        // the equality holds and k() returns true.
        if ((flags & 0x2db6db) == 599186 && activeComposer.k()) {
            activeComposer.M();
        } else {
            // Defaults are applied only on this path, so a defaulted argument reaches the layout,
            // the click lambda and the restart lambda as null. On the bypass path the values stay
            // exactly as passed.
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (labelDefault != 0) {
                labelValue = null;
            }
            if (imageUrlDefault != 0) {
                imageUrlValue = null;
            }
            if (sectionDefault != 0) {
                sectionValue = null;
            }
            if (sourceDefault != 0) {
                sourceValue = null;
            }
            if (clickDefault != 0) {
                clickValue = null;
            }
            // This Q call and the P call at the end are both guarded by H(), so they always run as
            // a pair.
            if (ComposerKt.H()) {
                ComposerKt.Q(-1206639581, flags, -1,
                        "com.example.selritia.ui.component.HeroCodeSportsVideoContentRow (HeroCodeSportsVideoContentRow.kt:48)");
            }
            // Every child modifier below starts from this same base value, so each node receives
            // only its own size, padding, background or alignment settings.
            Modifier modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The W call opens a group that the Q() call after the click action closes; the value
            // returned by B() is reused as the click action unless a rebuild is needed.
            activeComposer.W(1340907693);
            // The click action is rebuilt whenever one of its captured arguments changed
            boolean invalid = ((flags & 0x380000) == 1048576) | ((flags & 0x1c00) == 2048)
                    | ((flags & 0x70000) == 131072) | ((flags & 0x70) == 32) | ((flags & 0xe) == 4)
                    | ((flags & 0xe000) == 16384) | ((flags & 0x380) == 256);
            Object cached = activeComposer.B();
            // Each test compares one captured group with its state 4. For example, imageUrl
            // flagged 256 makes invalid true, while 128 or the defaulted 384 leave the cached
            // lambda in place. A lambda is also built when B() yields the same object as
            // Composer.a.a().
            if (invalid || cached == Composer.a.a()) {
                // These final copies let the local class capture this pass's resolved values,
                // including any nulls that come from defaults.
                final kotlin.jvm.functions.Function6 clickHandler = clickValue;
                final String sourceForClick = sourceValue;
                final String labelForClick = labelValue;
                final String titleForClick = titleValue;
                final String sectionForClick = sectionValue;
                final String imageUrlForClick = imageUrlValue;
                // A zero-argument lambda handed to the clickable modifier; invoke delegates to
                // onClick and returns Unit.
                final class RowClick extends Lambda implements Function0 {
                    RowClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        kotlin.jvm.functions.Function6 handler = clickHandler;
                        // With no callback, whether passed as null or defaulted, a tap still
                        // reaches this lambda but does nothing.
                        if (handler != null) {
                            String id = videoId;
                            String source = sourceForClick;
                            // Each nullable string is passed on as an empty string instead of
                            // null, so the callback always receives six non-null values; for
                            // example, a null source arrives as "".
                            String sourceText = source == null ? "" : source;
                            String labelSource = labelForClick;
                            String labelText = labelSource == null ? "" : labelSource;
                            String titleSource = titleForClick;
                            String titleText = titleSource == null ? "" : titleSource;
                            String section = sectionForClick;
                            String sectionText = section == null ? "" : section;
                            String image = imageUrlForClick;
                            // The argument order is id, source, label, title, section, image,
                            // which differs from this function's parameter order. A callback
                            // written against the parameter order would receive the strings mixed
                            // up.
                            handler.invoke(id, sourceText, labelText, titleText, sectionText, image == null ? "" : image);
                        }
                    }
                }
                RowClick rowClick = new RowClick();
                // t(rowClick) runs only on the rebuild path; otherwise the earlier lambda obtained
                // from B() is used unchanged.
                activeComposer.t(rowClick);
                cached = rowClick;
            }
            Function0 clickAction = (Function0) cached;
            activeComposer.Q();
            // The clickable wraps the outer column, so a tap anywhere on the image, overlay, pill
            // or title triggers clickAction.
            Modifier clickableModifier = ClickableKt.d(modifierCompanion, false, null, null, clickAction, 7, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.h();
            Alignment.a_2 alignment = Alignment.a;
            // The outer column uses top arrangement and alignment.k(), and its only child is the
            // image box.
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), activeComposer, 0);
            int columnHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap columnLocals = activeComposer.r();
            Modifier columnModifier = ComposedModifierKt.e(activeComposer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.i3;
            Function0 columnFactory = node.a();
            // This Applier check, the J() call, the choice between l() and s(), the Updater writes
            // and the hash comparison repeat for each of the six nodes. h() decides whether the
            // factory from node.a() goes to l() or s() is called instead.
            if (!(activeComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.l(columnFactory);
            } else {
                activeComposer.s();
            }
            Composer columnUpdater = Updater.a(activeComposer);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2 columnSetHash = node.b();
            // The hash is written only when h() is true or the value from B() differs from
            // columnHash, so an unchanged node skips t and P.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            // The modifier write comes after the policy, locals and hash writes here and in every
            // other node, keeping the same update order throughout.
            Updater.c(columnUpdater, columnModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Image box holding the hero image and its overlay
            MeasurePolicy imageBoxPolicy = BoxKt.h(alignment.o(), false);
            int imageBoxHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap imageBoxLocals = activeComposer.r();
            Modifier imageBoxModifier = ComposedModifierKt.e(activeComposer, modifierCompanion);
            Function0 imageBoxFactory = node.a();
            if (!(activeComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.l(imageBoxFactory);
            } else {
                activeComposer.s();
            }
            Composer imageBoxUpdater = Updater.a(activeComposer);
            Updater.c(imageBoxUpdater, imageBoxPolicy, node.e());
            Updater.c(imageBoxUpdater, imageBoxLocals, node.g());
            Function2 imageBoxSetHash = node.b();
            if (imageBoxUpdater.h() || !Intrinsics.areEqual(imageBoxUpdater.B(), imageBoxHash)) {
                imageBoxUpdater.t(imageBoxHash);
                imageBoxUpdater.P(imageBoxHash, imageBoxSetHash);
            }
            Updater.c(imageBoxUpdater, imageBoxModifier, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The Coil request uses imageUrlValue as data (null when defaulted), a placeholder
            // drawable and Size.ORIGINAL, so the picture is requested at its original size rather
            // than a layout-bound one. The Context is read from the composer through X and cast.
            coil.compose.AsyncImagePainter painter = c8.u_2.b(new coil.request.ImageRequest.Builder((Context) activeComposer.X(AndroidCompositionLocals_androidKt.g()))
                    .data(imageUrlValue).placeholder(R.drawable.ic_placeholder_temp).size(coil.size.Size.ORIGINAL).build(), null, null, null, 0, null,
                    activeComposer, 8, 62);
            // The conditional image sits in its own group, opened here and closed by the Q()
            // below, whether or not the image is drawn.
            activeComposer.W(690390233);
            // The image is only drawn once the painter has finished loading
            if (painter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
                q.f0_2.a(painter, "title image",
                        SizeKt.z(SizeKt.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.7777778F, false, 2, null), 0.0F, 1,
                                null), null, false, 3, null),
                        null, b2.h_2.a.d(), 0.0F, null, activeComposer, 25008, 104);
            }
            activeComposer.Q();
            // Gradient overlay over the lower half of the image
            Modifier overlayModifier = BackgroundKt.b(SizeKt.c(SizeKt.h(boxScope.a(modifierCompanion,
                    alignment.b()), 0.0F, 1, null), 0.5F),
                    l1.i1_2.a_2.f(l1.i1_2.b, CollectionsKt.listOf(new Object[]{Color.k(Color.b.g()),
                            Color.k(SelriTiaColors.getColor28())}), 0.0F, 0.0F, 0, 14, null),
                    null, 0.0F, 6, null);
            // The overlay is a second box inside the image box, aligned with alignment.b() and
            // filled with a two-stop gradient from Color.b.g() to SelriTiaColors.getColor28(). It
            // is the parent of the text column.
            MeasurePolicy overlayPolicy = BoxKt.h(alignment.o(), false);
            int overlayHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap overlayLocals = activeComposer.r();
            Modifier overlayNodeModifier = ComposedModifierKt.e(activeComposer, overlayModifier);
            Function0 overlayFactory = node.a();
            if (!(activeComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.l(overlayFactory);
            } else {
                activeComposer.s();
            }
            Composer overlayUpdater = Updater.a(activeComposer);
            Updater.c(overlayUpdater, overlayPolicy, node.e());
            Updater.c(overlayUpdater, overlayLocals, node.g());
            Function2 overlaySetHash = node.b();
            if (overlayUpdater.h() || !Intrinsics.areEqual(overlayUpdater.B(), overlayHash)) {
                overlayUpdater.t(overlayHash);
                overlayUpdater.P(overlayHash, overlaySetHash);
            }
            Updater.c(overlayUpdater, overlayNodeModifier, node.f());
            // The text column is placed with alignment.b() inside the overlay box and given a
            // single padding of 16 dp.
            Modifier bottomStart = boxScope.a(modifierCompanion, alignment.b());
            // 16 is used for the text column's padding and the pill row's start and end padding;
            // smallPadding (8) gives the row's top and bottom padding, the label's leading gap and
            // the title's top gap.
            float largePadding = 16;
            Modifier textColumnModifier = SizeKt.h(PaddingKt.i(bottomStart, Dp.h(largePadding)), 0.0F, 1, null);
            MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), activeComposer, 0);
            int textColumnHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap textColumnLocals = activeComposer.r();
            Modifier textColumnNodeModifier = ComposedModifierKt.e(activeComposer, textColumnModifier);
            Function0 textColumnFactory = node.a();
            if (!(activeComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.l(textColumnFactory);
            } else {
                activeComposer.s();
            }
            Composer textColumnUpdater = Updater.a(activeComposer);
            Updater.c(textColumnUpdater, textColumnPolicy, node.e());
            Updater.c(textColumnUpdater, textColumnLocals, node.g());
            Function2 textColumnSetHash = node.b();
            if (textColumnUpdater.h() || !Intrinsics.areEqual(textColumnUpdater.B(), textColumnHash)) {
                textColumnUpdater.t(textColumnHash);
                textColumnUpdater.P(textColumnHash, textColumnSetHash);
            }
            Updater.c(textColumnUpdater, textColumnNodeModifier, node.f());
            // Rounded pill holding the play icon and the label
            Modifier pillModifier = BackgroundKt.d(SizeKt.z(SizeKt.D(i1.e_2.a(modifierCompanion,
                    RoundedCornerShapeKt.a(50)), null, false, 3, null), null, false, 3, null),
                    ((app.selritia.theme.SelriTiaDesignToken) activeComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getSurfaceColor(s0.Composer.of(activeComposer), 0), null, 2, null);
            // The pill box gets its fill from the design token's getSurfaceColor and its outline
            // from RoundedCornerShapeKt.a(50); both are read from the composition on every pass
            // that runs the body.
            MeasurePolicy pillPolicy = BoxKt.h(alignment.o(), false);
            int pillHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap pillLocals = activeComposer.r();
            Modifier pillNodeModifier = ComposedModifierKt.e(activeComposer, pillModifier);
            Function0 pillFactory = node.a();
            if (!(activeComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.l(pillFactory);
            } else {
                activeComposer.s();
            }
            Composer pillUpdater = Updater.a(activeComposer);
            Updater.c(pillUpdater, pillPolicy, node.e());
            Updater.c(pillUpdater, pillLocals, node.g());
            Function2 pillSetHash = node.b();
            if (pillUpdater.h() || !Intrinsics.areEqual(pillUpdater.B(), pillHash)) {
                pillUpdater.t(pillHash);
                pillUpdater.P(pillHash, pillSetHash);
            }
            Updater.c(pillUpdater, pillNodeModifier, node.f());
            Alignment.Vertical centerVertically = alignment.i();
            float startPadding = Dp.h(largePadding);
            float endPadding = Dp.h(largePadding);
            float smallPadding = 8;
            Modifier rowModifier = PaddingKt.l(modifierCompanion, startPadding, Dp.h(smallPadding), endPadding,
                    Dp.h(smallPadding));
            // The row centers the play icon and the label vertically inside the pill, inset 16 dp
            // at start and end and 8 dp at top and bottom.
            MeasurePolicy rowPolicy = RowKt.b(arrangement.g(), centerVertically, activeComposer, 48);
            int rowHash = ComposablesKt.a(activeComposer, 0);
            CompositionLocalMap rowLocals = activeComposer.r();
            Modifier rowNodeModifier = ComposedModifierKt.e(activeComposer, rowModifier);
            Function0 rowFactory = node.a();
            if (!(activeComposer.n() instanceof Applier)) {
                ComposablesKt.c();
            }
            activeComposer.J();
            if (activeComposer.h()) {
                activeComposer.l(rowFactory);
            } else {
                activeComposer.s();
            }
            Composer rowUpdater = Updater.a(activeComposer);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.P(rowHash, rowSetHash);
            }
            Updater.c(rowUpdater, rowNodeModifier, node.f());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier iconModifier = SizeKt.z(SizeKt.D(modifierCompanion, null, false, 3, null), null, false, 3, null);
            // The play icon is always drawn, with null as its description text, even when there is
            // no label.
            q.f0_2.a(PainterResources_androidKt.c(R.drawable.ic_small_play_rounded_filled, activeComposer, 0), null,
                    iconModifier, null, null, 0.0F, null, activeComposer, 440, 120);
            activeComposer.W(-2126351060);
            // With a null label, the pill shows only the icon. Otherwise the label uses the design
            // token's secondary font and kicker text color, size 14, with an 8 dp leading gap
            // after the icon.
            if (labelValue != null) {
                Modifier labelPadding = PaddingKt.m(modifierCompanion, Dp.h(smallPadding), 0.0F, 0.0F, 0.0F, 14, null);
                long labelSize = TextUnitKt.g(14);
                FontFamily labelFont = ((app.selritia.theme.SelriTiaDesignToken) activeComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                long labelColor = ((app.selritia.theme.SelriTiaDesignToken) activeComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getLiveKickerTextColorDefault();
                int labelAlign = TextAlign.b.f();
                TextKt.b(labelValue, labelPadding, labelColor, labelSize, null, FontWeight.e.a(), labelFont, 0L, null,
                        TextAlign.h(labelAlign), 0L, 0, false, 0, 0, null, null, activeComposer, 199728, 0, 130448);
                Unit unit = Unit.INSTANCE;
            }
            activeComposer.Q();
            // These two v() calls pair with the J() calls of the row and the pill, in reverse
            // order of opening, before the title below is built.
            activeComposer.v();
            activeComposer.v();
            activeComposer.W(-455120005);
            // The title is optional like the label. It sits under the pill with an 8 dp top gap,
            // size 14, the token's secondary font, and a fixed SelriTiaColors color rather than a
            // token color.
            if (titleValue != null) {
                Modifier titlePadding = PaddingKt.m(modifierCompanion, 0.0F, Dp.h(smallPadding), 0.0F, 0.0F, 13, null);
                long titleSize = TextUnitKt.g(14);
                FontFamily titleFont = ((app.selritia.theme.SelriTiaDesignToken) activeComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                long titleColor = SelriTiaColors.getColor27();
                int titleAlign = TextAlign.b.f();
                TextKt.b(titleValue, titlePadding, titleColor, titleSize, null, FontWeight.e.a(), titleFont, 0L, null,
                        TextAlign.h(titleAlign), 0L, 0, false, 2, 0, null, null, activeComposer, 200112, 3072, 122256);
                Unit unit = Unit.INSTANCE;
            }
            activeComposer.Q();
            // The last four v() calls pair with the J() calls of the text column, overlay, image
            // box and outer column, so all six opened nodes are matched.
            activeComposer.v();
            activeComposer.v();
            activeComposer.v();
            activeComposer.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart lambda is registered whether or not the body was bypassed, as long as o()
        // returns a scope.
        ScopeUpdateScope scope = activeComposer.o();
        if (scope != null) {
            // The captured values are the ones left after default resolution, so a defaulted
            // argument restarts as null. Re-applying the same defaults bits then yields null
            // again.
            final String restartTitle = titleValue;
            final String restartLabel = labelValue;
            final String restartImageUrl = imageUrlValue;
            final String restartSection = sectionValue;
            final String restartSource = sourceValue;
            final kotlin.jvm.functions.Function6 restartClick = clickValue;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int ignored) {
                    // The restarted call ORs 1 into the original changed before passing it through
                    // RecomposeScopeImplKt.a, and it reuses the same defaults; the int argument of
                    // recompose is ignored.
                    HeroCodeSportsVideoContentRowKt.HeroCodeSportsVideoContentRow(restartTitle, restartLabel,
                            restartImageUrl, videoId, restartSection, restartSource, restartClick, nextComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    // Adapts the generic two-argument invoke by casting the first argument to
                    // Composer and the second to Number before delegating to recompose.
                    recompose((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The registration happens last, after every node opened above has been matched, so
            // the lambda holds the final resolved arguments of this pass.
            scope.a(new Restart());
        }
    }
}
