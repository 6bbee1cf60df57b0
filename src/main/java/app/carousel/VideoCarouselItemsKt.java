/*
 * Draws one video carousel tile with Compose: an image in a box with rounded corners, and over it
 * a label plus a badge row showing either a live kicker or a play icon with an optional duration.
 * VerticalVideoCarouselItems builds four nested layout nodes by hand and calls
 * LabelTextViewWithHtml for the label. LabelTextViewWithHtml hosts an Android TextView through
 * AndroidView, so HTML markup in the label shows as styled spans. Both functions follow the same
 * restartable shape: resolve defaults from the defaults bitmask, run the body, then register on
 * the end group a lambda that calls the function again with the same arguments.
 */
package app.carousel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import b2.f0_2;

import com.sylavel.api.article.R$font;
import com.sylavel.api.article.views.ScaledTextSizeTextView;

import k2.o0_2;

import l1.s1_2;
import l1.u1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import carousel.news.LiveKickerKt;

import s0.h2_2;
import s0.j_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import theme.TextStyles;

import v.s0_2;
import v.v0_2;
import v.w0_2;

import kotlin.Unit;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated.
 */
public abstract class VideoCarouselItemsKt {

    /**
     * The label must be non-null and is parsed as HTML. Bit 1 of defaults replaces modifier with
     * Modifier.Companion and bit 8 replaces maxLines with 2; textSize, textColor and typeface are
     * always used as given.
     */
    public static final void LabelTextViewWithHtml(Modifier modifier, String label, float textSize, int maxLines, long textColor, Typeface typeface, l_2 composer, int changed, int defaults) {
        Modifier modifier2;
        int lines;
        Intrinsics.checkNotNullParameter(label, "label");
        l_2 startRestartGroup = composer.j(1687956787);
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 8) != 0) {
            lines = 2;
        } else {
            lines = maxLines;
        }
        if (o_2.H()) {
            o_2.Q(1687956787, changed, -1, "com.sylavel.api.article.ui.composables.LabelTextViewWithHtml (VerticalVideoCarouselItems.kt:133)");
        }
        Context context = (Context) startRestartGroup.X(AndroidCompositionLocals_androidKt.getLocalContext());
        ResourcesCompat.getFont(context, R$font.source_sans_pro_semi_bold);
        // A new view is built on every run, but AndroidView calls the factory only when it creates
        // its view, so later runs reach the view only through the update lambda below.
        final ScaledTextSizeTextView textView = new ScaledTextSizeTextView(context);
        textView.setTypeface(typeface);
        textView.setMaxLines(lines);
        // Ellipsizing is set only here, so it applies to the instance the factory hands out; the
        // update lambda never sets it again.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // u1_2.k turns the packed long color into the int that setTextColor takes; update does the
        // same.
        textView.setTextColor(u1_2.k(textColor));
        // unit 2 is sp
        textView.setTextSize(2, textSize);
        // Flag 0 is HtmlCompat's legacy mode. The Spanned is parsed once per run and captured by
        // the update lambda.
        final Spanned html = HtmlCompat.fromHtml(label, 0);
        Intrinsics.checkNotNullExpressionValue(html, "fromHtml(...)");
        // lines is assigned in two branches, so this final copy is what the local class can
        // capture.
        final int viewLines = lines;
        final class TextViewFactory extends Lambda implements kotlin.jvm.functions.Function1 {
            TextViewFactory() {
                super(1);
            }

            public final ScaledTextSizeTextView create(Context it) {
                return textView;
            }

            @Override
            public Object invoke(Object o) {
                return create((Context) o);
            }
        }
        final class TextViewUpdate extends Lambda implements kotlin.jvm.functions.Function1 {
            TextViewUpdate() {
                super(1);
            }

            /**
             * Re-applies style and text on every update, so a new label, color or size reaches the
             * view that already exists; text is set only here, never in the factory.
             */
            public final void update(ScaledTextSizeTextView it) {
                it.setTypeface(typeface);
                it.setMaxLines(viewLines);
                it.setTextColor(u1_2.k(textColor));
                it.setTextSize(2, textSize);
                it.setText(html);
            }

            @Override
            public Object invoke(Object o) {
                update((ScaledTextSizeTextView) o);
                return Unit.INSTANCE;
            }
        }
        // Shifting changed left by 3 moves the modifier's flag bits (mask 14) into the second slot
        // (mask 112), because modifier2 is AndroidView's second argument; for example, changed = 6
        // gives 48.
        AndroidView_androidKt.AndroidView(new TextViewFactory(), modifier2, new TextViewUpdate(), startRestartGroup, (changed << 3) & 112, 0);
        if (o_2.H()) {
            o_2.P();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final int restartLines = lines;
            final class LabelRecompose extends Lambda implements Function2 {
                LabelRecompose() {
                    super(2);
                }

                public final void recompose(l_2 nextComposer, int changedFlags) {
                    // Uses the resolved modifier and line count, but still passes defaults, so the
                    // same default bits are applied again on the next run.
                    VideoCarouselItemsKt.LabelTextViewWithHtml(restartModifier, label, textSize, restartLines, textColor, typeface, nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new LabelRecompose());
        }
    }

    /**
     * label and imageUrl must be non-null; duration may be null. Defaults bits 1 to 64 follow the
     * parameter order, but only bit 1 (modifier) and bit 64 (cornerRadius) give substitute values,
     * and only inside the body; the other bits just fill in dirty slots.
     */
    public static final void VerticalVideoCarouselItems(Modifier modifier, boolean isLarge, String label, String imageUrl, String duration, boolean isLive, float cornerRadius, l_2 composer, int changed, int defaults) {
        float radius;
        Modifier modifier2;
        // dirty gives each parameter three bits, starting at bit 1: modifier uses mask 14, isLarge
        // 112, label 896, imageUrl 7168, duration 57344, isLive 458752 and cornerRadius 3670016.
        // Each slot is filled from changed or from the composer's answer for that argument.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        l_2 startRestartGroup = composer.j(-575977454);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked 6 without being checked, and modifier2 keeps the
            // passed value until the body swaps in Modifier.Companion.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.V(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.a(isLarge) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.V(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.V(imageUrl) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.V(duration) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.a(isLive) ? 131072 : 65536;
        }
        int radiusDefaulted = defaults & 64;
        if (radiusDefaulted != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.b(cornerRadius) ? 1048576 : 524288;
        }
        // skip when no parameter changed and the composer allows skipping
        if ((0x2db6db & dirty) != 599186 || !startRestartGroup.k()) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (radiusDefaulted != 0) {
                // Applies only when bit 64 of defaults is set; on the skip path radius stays the
                // raw cornerRadius.
                radius = x2.h_2.h(8);
            } else {
                radius = cornerRadius;
            }
            if (o_2.H()) {
                o_2.Q(-575977454, dirty, -1, "com.sylavel.api.article.ui.composables.VerticalVideoCarouselItems (VerticalVideoCarouselItems.kt:55)");
            }
            // 14 for a large tile and 12 otherwise; used only for the play icon.
            float iconSize = x2.h_2.h(isLarge ? (float) 14 : 12);
            Context context = (Context) startRestartGroup.X(AndroidCompositionLocals_androidKt.getLocalContext());
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            e1.c_2.b_2 horizontalAlignment = alignment.k();
            // dirty & 14 is at most 14, so shifting right by 3 leaves 0 or 1, and the masks with
            // 14 and 112 then give 0 whatever the modifier slot held.
            int shiftedDirty = (dirty & 14) >> 3;
            // Each of the four nodes follows the same sequence: measure policy, key hash,
            // composition locals and materialized modifier, then create the node on insertion or
            // reuse it, then write the policy, locals, key hash and modifier in that order.
            f0_2 columnPolicy = v.g_2.a(verticalArrangement, horizontalAlignment, startRestartGroup, shiftedDirty & 14 | shiftedDirty & 112);
            int keyHash = j_2.a(startRestartGroup, 0);
            x_2 localMap = startRestartGroup.r();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            d2.g_2.a_2 node = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = node.a();
            // Guard on the composer's applier type; j_2.c() is called when it is not an s0.f_2.
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor);
            } else {
                startRestartGroup.s();
            }
            l_2 updater = w3_2.a(startRestartGroup);
            w3_2.c(updater, columnPolicy, node.e());
            w3_2.c(updater, localMap, node.g());
            Function2 setKeyHash = node.b();
            // The key hash is written only when inserting or when the stored value differs, so an
            // unchanged node is not updated again.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), keyHash)) {
                updater.t(keyHash);
                updater.P(keyHash, setKeyHash);
            }
            w3_2.c(updater, materialize, node.f());
            v.j_2 columnScope = v.j_2.a;
            Modifier.Companion companion = Modifier.Companion;
            // radius, whether the caller's value or the default chosen above, feeds the shape on
            // this box's modifier, so the image below inherits the tile's corners.
            Modifier clipped = i1.e_2.a(androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), 0.0F, 1, null), a0.g_2.c(radius));
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int keyHash2 = j_2.a(startRestartGroup, 0);
            x_2 localMap2 = startRestartGroup.r();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(startRestartGroup, clipped);
            kotlin.jvm.functions.Function0 constructor2 = node.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor2);
            } else {
                startRestartGroup.s();
            }
            l_2 updater2 = w3_2.a(startRestartGroup);
            w3_2.c(updater2, boxPolicy, node.e());
            w3_2.c(updater2, localMap2, node.g());
            Function2 setKeyHash2 = node.b();
            if (updater2.h() || !Intrinsics.areEqual(updater2.B(), keyHash2)) {
                updater2.t(keyHash2);
                updater2.P(keyHash2, setKeyHash2);
            }
            w3_2.c(updater2, materialize2, node.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            Modifier fillMaxSize = androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), 0.0F, 1, null);
            // The same drawable is passed in both painter slots of the image call.
            int placeholder = com.sylavel.commonui.R.drawable.ic_placeholder;
            // dirty >> 9 & 14 moves imageUrl's slot (mask 7168) into the first slot, because
            // imageUrl is the first argument here; for example, 2048 becomes 4.
            c8.t_2.b(imageUrl, null, fillMaxSize, g2.e_2.c(placeholder, startRestartGroup, 0), g2.e_2.c(placeholder, startRestartGroup, 0), null, null, null, null, null, contentScale, 0.0F, null, 0, false, null, startRestartGroup, dirty >> 9 & 14 | 0x91b0, 6, 64480);
            Modifier align = boxScope.a(companion, alignment.d());
            float sixteen = 16;
            float bottomPadding = x2.h_2.h(sixteen);
            Modifier padded = q_2.m(align, x2.h_2.h(sixteen), 0.0F, x2.h_2.h(sixteen), bottomPadding, 2, null);
            f0_2 innerColumnPolicy = v.g_2.a(arrangement.h(), alignment.k(), startRestartGroup, 0);
            int keyHash3 = j_2.a(startRestartGroup, 0);
            x_2 localMap3 = startRestartGroup.r();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(startRestartGroup, padded);
            kotlin.jvm.functions.Function0 constructor3 = node.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor3);
            } else {
                startRestartGroup.s();
            }
            l_2 updater3 = w3_2.a(startRestartGroup);
            w3_2.c(updater3, innerColumnPolicy, node.e());
            w3_2.c(updater3, localMap3, node.g());
            Function2 setKeyHash3 = node.b();
            if (updater3.h() || !Intrinsics.areEqual(updater3.B(), keyHash3)) {
                updater3.t(keyHash3);
                updater3.P(keyHash3, setKeyHash3);
            }
            w3_2.c(updater3, materialize3, node.f());
            float labelSize = isLarge ? 16.0F : 14.0F;
            s1_2.a_2 colors = s1_2.b;
            // dirty >> 3 & 112 moves label's slot (mask 896) to the second slot; 256 becomes 32.
            // Defaults 9 sets bits 1 and 8, so the null modifier and the 0 line count are replaced
            // by Modifier.Companion and 2 lines. The label size is 16 for a large tile, 14
            // otherwise.
            LabelTextViewWithHtml(null, label, labelSize, 0, colors.i(), ResourcesCompat.getFont(context, R$font.source_sans_pro_semi_bold), startRestartGroup, dirty >> 3 & 112 | 0x46000, 9);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(companion, x2.h_2.h(sixteen)), startRestartGroup, 6);
            // The badge background uses colors.a() with 0.8 passed to s1_2.o, and a shape built
            // from 4; a further six-unit value is applied on the next line.
            Modifier badgeBackground = androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.D(companion, null, false, 3, null), x2.h_2.h(22), 0.0F, 2, null), s1_2.o(colors.a(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), a0.g_2.c(x2.h_2.h(4)));
            float six = 6;
            Modifier badge = q_2.k(badgeBackground, x2.h_2.h(six), 0.0F, 2, null);
            e1.c_2.c_3 verticalAlignment = alignment.i();
            f0_2 rowPolicy = s0_2.b(arrangement.g(), verticalAlignment, startRestartGroup, 48);
            int keyHash4 = j_2.a(startRestartGroup, 0);
            x_2 localMap4 = startRestartGroup.r();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(startRestartGroup, badge);
            kotlin.jvm.functions.Function0 constructor4 = node.a();
            if (!(startRestartGroup.n() instanceof s0.f_2)) {
                j_2.c();
            }
            startRestartGroup.J();
            if (startRestartGroup.h()) {
                startRestartGroup.l(constructor4);
            } else {
                startRestartGroup.s();
            }
            l_2 updater4 = w3_2.a(startRestartGroup);
            w3_2.c(updater4, rowPolicy, node.e());
            w3_2.c(updater4, localMap4, node.g());
            Function2 setKeyHash4 = node.b();
            if (updater4.h() || !Intrinsics.areEqual(updater4.B(), keyHash4)) {
                updater4.t(keyHash4);
                updater4.P(keyHash4, setKeyHash4);
            }
            w3_2.c(updater4, materialize4, node.f());
            v0_2 rowScope = v0_2.a;
            // Each branch is wrapped in W with its own key and closed by Q, so the live and
            // non-live contents are grouped apart.
            if (isLive) {
                startRestartGroup.W(-1842684912);
                LiveKickerKt.LiveKicker("Live", null, 0L, 0L, null, 0.0F, startRestartGroup, 6, 62);
                startRestartGroup.Q();
            } else {
                startRestartGroup.W(-1842586301);
                q.f0_2.a(g2.e_2.c(com.sylavel.api.article.R.drawable.ic_video_rounded_play, startRestartGroup, 0), null, androidx.compose.foundation.layout.t_2.q(companion, iconSize), null, null, 0.0F, null, startRestartGroup, 56, 120);
                w0_2.a(androidx.compose.foundation.layout.t_2.v(companion, x2.h_2.h(six)), startRestartGroup, 6);
                // When duration is null, the row ends after the icon and the six-unit spacer. The
                // text style follows isLarge, like the icon size.
                if (duration != null) {
                    long durationColor = colors.i();
                    o0_2 durationStyle = isLarge ? TextStyles.largeLabelStyle() : TextStyles.getLabel();
                    i0.t2_2.b(duration, null, durationColor, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, 0, null, durationStyle, startRestartGroup, 384, 0, 65018);
                    kotlin.Unit unit = Unit.INSTANCE;
                }
                startRestartGroup.Q();
            }
            // One v() call for each of the four node sections opened above, so the node count
            // stays balanced; innermost first: badge row, padded column, clipped box, outer
            // column.
            startRestartGroup.v();
            startRestartGroup.v();
            startRestartGroup.v();
            startRestartGroup.v();
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            // Skip path: nothing is emitted, and radius takes cornerRadius only so the restart
            // lambda can capture it.
            radius = cornerRadius;
            startRestartGroup.M();
        }
        t2_2 endRestartGroup = startRestartGroup.o();
        if (endRestartGroup != null) {
            // The restart lambda captures modifier2 and radius as resolved in this run; defaults
            // is passed along unchanged.
            final Modifier restartModifier = modifier2;
            final float restartRadius = radius;
            final class ItemsRecompose extends Lambda implements Function2 {
                ItemsRecompose() {
                    super(2);
                }

                public final void recompose(l_2 nextComposer, int changedFlags) {
                    VideoCarouselItemsKt.VerticalVideoCarouselItems(restartModifier, isLarge, label, imageUrl, duration, isLive, restartRadius, nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new ItemsRecompose());
        }
    }
}
