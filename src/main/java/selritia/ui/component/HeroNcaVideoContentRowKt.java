/*
 * Lays out a tappable video row, driven by an int of three-bit flag groups built from the seven
 * arguments and the caller's changed and defaults ints. It then either skips all layout work, or
 * builds a column that holds an image box with a play-icon overlay, an optional title line and a
 * final full-width item. It ends by registering a lambda that calls itself again with the same
 * arguments. A click handler is kept in the composer's slot between runs and rebuilt when flagged
 * arguments arrive. Layout nodes are opened with J() and closed with v() in strict nesting, so any
 * change to the structure must keep these calls paired.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.selritia.theme.SelriTiaScreenPadding;

import b2.f0_2;

import com.sylavel.selritia.R;
import com.sylavel.selritia.R$string;

import l1.s1_2;

import o0.m2_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.s0_2;
import v.v0_2;

import kotlin.Unit;

public abstract class HeroNcaVideoContentRowKt {

    /**
     * Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 of defaults mark title, badge, imageUrl, videoId,
     * extraInfo, sourceInfo and the listener, in that order, as defaulted. Defaulted arguments
     * other than videoId become null before layout; videoId must be non-null whatever its default
     * bit says.
     */
    public static final void HeroNcaVideoContentRow(String title, String badge, String imageUrl, String videoId,
            String extraInfo, String sourceInfo, kotlin.jvm.functions.Function6 videoClickListener, s0.l_2 composer, int changed,
            int defaults) {
        // dirty starts from the caller's changed bits, and each argument then fills its own
        // three-bit group. The title uses mask 0xe, and each later argument's mask is shifted left
        // by three bits.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoId, "videoId");
        s0.l_2 currentComposer = composer.j(938325979);
        int titleDefault = defaults & 1;
        String titleValue;
        if (titleDefault != 0) {
            // A defaulted title writes 6 into its group; otherwise, if the caller left the group
            // at zero, the result of V picks 4 or 2.
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 0xe) == 0) {
            titleValue = title;
            dirty = (currentComposer.V(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
        }
        int badgeDefault = defaults & 2;
        String badgeValue;
        if (badgeDefault != 0) {
            // The badge group (mask 0x70) follows the title pattern: 0x30 when defaulted,
            // otherwise 32 or 16 from V when the caller left it zero.
            dirty |= 0x30;
            badgeValue = badge;
        } else if ((changed & 0x70) == 0) {
            badgeValue = badge;
            dirty |= currentComposer.V(badge) ? 32 : 16;
        } else {
            badgeValue = badge;
        }
        int imageDefault = defaults & 4;
        String imageUrlValue;
        if (imageDefault != 0) {
            dirty |= 0x180;
            imageUrlValue = imageUrl;
        } else if ((changed & 0x380) == 0) {
            imageUrlValue = imageUrl;
            dirty |= currentComposer.V(imageUrl) ? 256 : 128;
        } else {
            imageUrlValue = imageUrl;
        }
        // videoId takes 0xc00 when its default bit is set, but its value is never replaced, so a
        // null here has already failed the check above.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.V(videoId) ? 2048 : 1024;
        }
        int extraDefault = defaults & 0x10;
        String extraInfoValue;
        if (extraDefault != 0) {
            dirty |= 0x6000;
            extraInfoValue = extraInfo;
        } else {
            extraInfoValue = extraInfo;
            if ((changed & 0xe000) == 0) {
                dirty |= currentComposer.V(extraInfo) ? 16384 : 8192;
            }
        }
        int sourceDefault = defaults & 0x20;
        String sourceInfoValue;
        if (sourceDefault != 0) {
            dirty |= 0x30000;
            sourceInfoValue = sourceInfo;
        } else {
            sourceInfoValue = sourceInfo;
            if ((changed & 0x70000) == 0) {
                dirty |= currentComposer.V(sourceInfo) ? 131072 : 65536;
            }
        }
        int listenerDefault = defaults & 0x40;
        kotlin.jvm.functions.Function6 listenerValue;
        if (listenerDefault != 0) {
            dirty |= 0x180000;
            listenerValue = videoClickListener;
        } else {
            listenerValue = videoClickListener;
            if ((changed & 0x380000) == 0) {
                // The listener group uses D instead of V, yielding 1048576 or 524288.
                dirty |= currentComposer.D(videoClickListener) ? 1048576 : 524288;
            }
        }
        // Mask 0x2db6db keeps bit 0 plus the lowest and highest bit of each group, and 599186
        // (0x92492) needs the lowest bit set and the highest clear. So every group must hold 2 or
        // the default code 6, never 4, and bit 0 must be clear. For example, a title group of 4
        // makes the masked value differ, forcing full layout even when k() is true.
        if ((dirty & 0x2db6db) == 599186 && currentComposer.k()) {
            currentComposer.M();
        } else {
            // Default nulling happens only on the layout path; the restart lambda passes the same
            // defaults back, so the nulling repeats on the next run.
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (badgeDefault != 0) {
                badgeValue = null;
            }
            if (imageDefault != 0) {
                imageUrlValue = null;
            }
            if (extraDefault != 0) {
                extraInfoValue = null;
            }
            if (sourceDefault != 0) {
                sourceInfoValue = null;
            }
            if (listenerDefault != 0) {
                listenerValue = null;
            }
            // The trace section opened here is closed by P() at the end of this branch, under the
            // same H() check.
            if (s0.o_2.H()) {
                s0.o_2.Q(938325979, dirty, -1,
                        "com.sylavel.selritia.ui.component.HeroNCAVideoContentRow (HeroNCAVideoContentRow.kt:51)");
            }
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            // Paired with Q() below; the W/Q pairs in this method wrap every cached or conditional
            // block, even when the inner branch does nothing.
            currentComposer.W(2085876803);
            // The click handler is rebuilt only when one of its captured arguments changed
            int invalid = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object cached = currentComposer.B();
            // The handler is also built when B() returns the s0.l_2.a.a() marker, which covers the
            // first run, when nothing has been stored yet.
            if (invalid != 0 || cached == s0.l_2.a.a()) {
                // Copies into local variables so the local class below can capture the resolved
                // values rather than the raw parameters.
                kotlin.jvm.functions.Function6 listenerArg = listenerValue;
                String sourceArg = sourceInfoValue;
                String badgeArg = badgeValue;
                String titleArg = titleValue;
                String extraArg = extraInfoValue;
                String imageArg = imageUrlValue;
                // Zero-argument function object that wraps onClick and returns Unit, which lets it
                // be cast to Function0 after coming back from the slot.
                final class ClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Does nothing when no listener was given. Otherwise each nullable string is
                     * replaced by "" and the listener receives them as id, source, badge, title,
                     * extra, image, an order that differs from the parameter order.
                     */
                    public final void onClick() {
                        kotlin.jvm.functions.Function6 listener = listenerArg;
                        if (listener != null) {
                            String id = videoId;
                            String source = sourceArg;
                            String sourceOrEmpty = source == null ? "" : source;
                            String badgeText = badgeArg;
                            String badgeOrEmpty = badgeText == null ? "" : badgeText;
                            String titleText = titleArg;
                            String titleOrEmpty = titleText == null ? "" : titleText;
                            String extra = extraArg;
                            String extraOrEmpty = extra == null ? "" : extra;
                            String image = imageArg;
                            listener.invoke(id, sourceOrEmpty, badgeOrEmpty, titleOrEmpty, extraOrEmpty,
                                    image == null ? "" : image);
                        }
                    }
                }
                ClickAction action = new ClickAction();
                // t() stores the new handler so the next run's B() returns it and can reuse it
                // when nothing is flagged.
                currentComposer.t(action);
                cached = action;
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
            currentComposer.Q();
            // The cached handler is attached to the outer modifier here, so a tap anywhere in the
            // column reaches the listener.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.d_2.d(modifier,
                    false, null, null, onClick, 7, null), 0.0F, 1, null), null, false, 3, null);
            // The value 20 is used twice: once in the column's outer modifier and again in the
            // overlay's a0.g_2.c shape argument.
            float spacing = 20;
            androidx.compose.ui.e_2 columnOuterModifier = androidx.compose.foundation.layout.q_2.m(clickableModifier, 0.0F,
                    0.0F, 0.0F, x2.h_2.h(spacing), 7, null);
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            f0_2 columnPolicy = v.g_2.a(verticalArrangement, alignment.k(), currentComposer, 0);
            int columnHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 columnLocals = currentComposer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(currentComposer, columnOuterModifier);
            d2.g_2.a_2 node = d2.g_2.i3;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            // The same guard, J(), create-or-reuse branch and updater sequence repeats for all
            // four nodes in this method; any new node must follow it.
            if (!(currentComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            // Opens the column node, which the final v() near the end of the method closes.
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.l(columnFactory);
            } else {
                currentComposer.s();
            }
            s0.l_2 columnUpdater = w3_2.a(currentComposer);
            w3_2.c(columnUpdater, columnPolicy, node.e());
            w3_2.c(columnUpdater, columnLocals, node.g());
            kotlin.jvm.functions.Function2 columnSetHash = node.b();
            // The hash setter runs on a fresh node (h() true) or when the stored hash differs; t()
            // then saves the new hash so an unchanged hash skips P on later runs.
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.P(columnHash, columnSetHash);
            }
            w3_2.c(columnUpdater, columnModifier, node.f());
            v.j_2 columnScope = v.j_2.a;
            // The box opened below holds the image and the overlay, and is closed by the third of
            // the three consecutive v() calls.
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int boxHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 boxLocals = currentComposer.r();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(currentComposer, modifier);
            kotlin.jvm.functions.Function0 boxFactory = node.a();
            if (!(currentComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.l(boxFactory);
            } else {
                currentComposer.s();
            }
            s0.l_2 boxUpdater = w3_2.a(currentComposer);
            w3_2.c(boxUpdater, boxPolicy, node.e());
            w3_2.c(boxUpdater, boxLocals, node.g());
            kotlin.jvm.functions.Function2 boxSetHash = node.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxHash)) {
                boxUpdater.t(boxHash);
                boxUpdater.P(boxHash, boxSetHash);
            }
            w3_2.c(boxUpdater, boxModifier, node.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The image request falls back to the placeholder drawable; the size option passed is
            // Size.ORIGINAL.
            coil.compose.AsyncImagePainter painter = c8.u_2.b(new coil.request.ImageRequest.Builder((Context) currentComposer.X(AndroidCompositionLocals_androidKt.g())).data(imageUrlValue)
                    .placeholder(R.drawable.ic_placeholder_temp).size(coil.size.Size.ORIGINAL).build(), null, null, null, 0, null, currentComposer, 8, 62);
            // The image is drawn inside this W/Q group, so the group exists whether or not the
            // painter has reached the Success state.
            currentComposer.W(1095774705);
            // The hero image is drawn only once it has loaded successfully
            if (painter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
                // Besides the "title image" description, the image's top offset is read from the
                // screen-padding composition local, so it follows the theme rather than a fixed
                // number.
                q.f0_2.a(painter, "title image",
                        androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.c_2.b(modifier,
                        1.7777778F, false, 2, null), 0.0F, 1, null), null, false, 3, null), 0.0F,
                        ((SelriTiaScreenPadding) currentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaScreenPadding())).getSelriTiaScreenTopPadding(),
                        0.0F, 0.0F, 13, null), null, b2.h_2.a.d(), 0.0F, null, currentComposer,
                        24624, 104);
            }
            currentComposer.Q();
            // The overlay modifier chains a 16 dp call, a shape built from 20 dp, the design
            // token's surface colour, and finally the box scope's alignment.d() placement.
            androidx.compose.ui.e_2 overlayOuterModifier = boxScope.a(androidx.compose.foundation.b_2.d(i1.e_2.a(androidx.compose.foundation.layout.q_2.i(modifier,
                    x2.h_2.h(16)), a0.g_2.c(x2.h_2.h(spacing))),
                    ((app.selritia.theme.SelriTiaDesignToken) currentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getSurfaceColor(s0.Composer.of(currentComposer), 0), null, 2,
                    null), alignment.d());
            f0_2 overlayPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int overlayHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 overlayLocals = currentComposer.r();
            androidx.compose.ui.e_2 overlayModifier = androidx.compose.ui.c_2.e(currentComposer, overlayOuterModifier);
            kotlin.jvm.functions.Function0 overlayFactory = node.a();
            if (!(currentComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            // Opens the overlay node, closed by the second of the three consecutive v() calls.
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.l(overlayFactory);
            } else {
                currentComposer.s();
            }
            s0.l_2 overlayUpdater = w3_2.a(currentComposer);
            w3_2.c(overlayUpdater, overlayPolicy, node.e());
            w3_2.c(overlayUpdater, overlayLocals, node.g());
            kotlin.jvm.functions.Function2 overlaySetHash = node.b();
            if (overlayUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(overlayUpdater.B(), overlayHash)) {
                overlayUpdater.t(overlayHash);
                overlayUpdater.P(overlayHash, overlaySetHash);
            }
            w3_2.c(overlayUpdater, overlayModifier, node.f());
            e1.c_2.c_3 centerVertically = alignment.i();
            androidx.compose.ui.e_2 rowOuterModifier = androidx.compose.foundation.layout.q_2.i(modifier, x2.h_2.h(5));
            // The row passes 48 as its changed flags together with the vertically centred
            // alignment; the row is closed by the first of the three v() calls.
            f0_2 rowPolicy = s0_2.b(arrangement.g(), centerVertically, currentComposer, 48);
            int rowHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 rowLocals = currentComposer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(currentComposer, rowOuterModifier);
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            if (!(currentComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.l(rowFactory);
            } else {
                currentComposer.s();
            }
            s0.l_2 rowUpdater = w3_2.a(currentComposer);
            w3_2.c(rowUpdater, rowPolicy, node.e());
            w3_2.c(rowUpdater, rowLocals, node.g());
            kotlin.jvm.functions.Function2 rowSetHash = node.b();
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.P(rowHash, rowSetHash);
            }
            w3_2.c(rowUpdater, rowModifier, node.f());
            v0_2 rowScope = v0_2.a;
            androidx.compose.ui.e_2 iconSizeModifier = androidx.compose.foundation.layout.t_2.B(modifier, null, false, 3, null);
            float iconPadding = 6;
            // 6 dp is passed to the first and third value slots with flag 10; the same iconPadding
            // value is later reused for the badge's horizontal arguments.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.q_2.m(iconSizeModifier,
                    x2.h_2.h(iconPadding), 0.0F, x2.h_2.h(iconPadding), 0.0F, 10, null);
            // The play icon gets a null content description.
            q.f0_2.a(g2.e_2.c(R.drawable.ic_play_white, currentComposer, 0), null, iconModifier, null, null, 0.0F, null,
                    currentComposer, 440, 120);
            currentComposer.W(957132009);
            // The badge is skipped only for null; an empty string still produces a styled text
            // element.
            if (badgeValue != null) {
                androidx.compose.ui.e_2 badgeOffset = androidx.compose.foundation.layout.n_2.c(modifier, x2.h_2.h(-5),
                        0.0F, 2, null);
                float zero = 0;
                float zeroDp = x2.h_2.h(zero);
                float corner = 10;
                // The shape takes 0, 10, 10 and 0 dp for its four values, and the padding call
                // takes 6, 2, 6 and 4 dp.
                androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.layout.q_2.l(i1.e_2.a(badgeOffset,
                        a0.g_2.d(zeroDp, x2.h_2.h(corner), x2.h_2.h(corner), x2.h_2.h(zero))), x2.h_2.h(iconPadding),
                        x2.h_2.h(2), x2.h_2.h(iconPadding), x2.h_2.h(4));
                // Font size 11 is built with x2.w_2.g, while the font family and text colour come
                // from the design token local.
                long badgeFontSize = x2.w_2.g(11);
                p2.FontFamily badgeFontFamily = ((app.selritia.theme.SelriTiaDesignToken) currentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                long badgeColor = ((app.selritia.theme.SelriTiaDesignToken) currentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getMediaPlayButtonTextColor();
                int textAlign = v2.j_2.b.f();
                m2_2.b(badgeValue, badgeModifier, badgeColor, badgeFontSize, null, p2.a0_2.e.a(), badgeFontFamily, 0L,
                        null, v2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, currentComposer, 199680, 0, 130448);
                kotlin.Unit unit = Unit.INSTANCE;
            }
            currentComposer.Q();
            // These three v() calls close the row, the overlay and the image box in reverse order
            // of opening. Dropping or moving one would nest the title inside the overlay.
            currentComposer.v();
            currentComposer.v();
            currentComposer.v();
            currentComposer.W(-1113440276);
            // The title line is emitted inside the column, after the image box, and only for a
            // non-null title.
            if (titleValue != null) {
                androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.q_2.j(modifier,
                        x2.h_2.h(26), x2.h_2.h(8));
                // The video_icon_code string resource and a space are prefixed to the title; the
                // font is loaded through ResourcesCompat from the token's getFontPrimaryBold id.
                ScalableTextKt.ScalableText(g2.i_2.a(R$string.video_icon_code, currentComposer, 0) + " " + titleValue,
                        titleModifier,
                        androidx.core.content.res.ResourcesCompat.getFont((Context) currentComposer.X(AndroidCompositionLocals_androidKt.g()),
                        ((app.selritia.theme.SelriTiaDesignToken) currentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryBold()),
                        ((app.selritia.theme.SelriTiaDesignToken) currentComposer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorPrimary(s0.Composer.of(currentComposer), 0), 14.0F,
                        14.0F, 0.75F, 2, currentComposer, 14377520, 0);
                kotlin.Unit unit = Unit.INSTANCE;
            }
            currentComposer.Q();
            // This last column child always renders, even without a title: it chains a full-width
            // call, a 1 dp value, 26 dp, and a colour from s1_2.b.d().
            o0.f0_2.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(modifier,
                    0.0F, 1, null), x2.h_2.h(1)), x2.h_2.h(26), 0.0F, 2, null), s1_2.b.d(), null, 2, null), 0.0F, 0L,
                    currentComposer, 6, 6);
            // Closes the column opened at the start of the layout, which balances the four J()
            // calls against four v() calls.
            currentComposer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // This runs on both the skip path and the layout path; o() may return null, and then no
        // restart lambda is registered.
        t2_2 scope = currentComposer.o();
        if (scope != null) {
            String titleArg = titleValue;
            String badgeArg = badgeValue;
            String imageArg = imageUrlValue;
            String extraArg = extraInfoValue;
            String sourceArg = sourceInfoValue;
            kotlin.jvm.functions.Function6 listenerArg = listenerValue;
            final class ContentRecomposer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ContentRecomposer() {
                    super(2);
                }

                /**
                 * Calls this same function again with the resolved values and the original
                 * defaults. It sets bit 0 of changed before passing it through h2_2.a, and the int
                 * it receives is unused.
                 */
                public final void recompose(s0.l_2 restartComposer, int ignored) {
                    HeroNcaVideoContentRow(titleArg, badgeArg, imageArg, videoId, extraArg, sourceArg, listenerArg,
                            restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Hands the lambda to the scope returned by o(); nothing in this method calls the
            // lambda itself.
            scope.a(new ContentRecomposer());
        }
    }
}
