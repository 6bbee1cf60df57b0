/*
 * Draws a clickable vertical block: an image loaded by URL, an optional caption line (with an
 * optional prefix) and a thin full-width strip at the bottom. The single entry point first folds
 * each argument into a `dirty` bitmask and can skip the body when every slot reports unchanged.
 * The body builds a cached click lambda that passes the URL and caption to the caller's callback.
 * It then lays out the image, the text and the strip in that order, and finally registers a
 * restart lambda that calls the same method again with the same arguments.
 */
package selritia.ui.component;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.selritia.theme.SelriTiaScreenPadding;

import b2.f0_2;

import com.sylavel.selritia.R;

import l1.s1_2;

import o0.m2_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import kotlin.Unit;

public abstract class HeroImageContentRowKt {
    public static final void HeroImageContentRow(androidx.compose.ui.e_2 modifier, String imageUrl, String caption,
            String captionPrefix, kotlin.jvm.functions.Function2 onImageClick, s0.l_2 parentComposer, int changed, int defaults) {
        // `dirty` gives each parameter a 3-bit slot: modifier 0xe, imageUrl 0x70, caption 0x380,
        // captionPrefix 0x1c00 and onImageClick 0xe000. A defaults bit fills the whole slot (6 <<
        // shift). An empty slot gets 4 or 2 (shifted) depending on what `composer.V` or
        // `composer.D` returns.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        s0.l_2 composer = parentComposer.j(438857657);
        // A set bit 1 in `defaults` means the caller omitted the modifier; it is replaced by
        // `e_2.a_5` only after the skip check.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.V(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.V(imageUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.V(caption) ? 256 : 128;
        }
        int prefixDefault = defaults & 8;
        String actualPrefix;
        if (prefixDefault != 0) {
            dirty |= 0xc00;
            actualPrefix = captionPrefix;
        } else if ((changed & 0x1c00) == 0) {
            actualPrefix = captionPrefix;
            dirty |= composer.V(captionPrefix) ? 2048 : 1024;
        } else {
            actualPrefix = captionPrefix;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.D(onImageClick) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, which is value 2 in each of the five slots, while 0xb6db
        // masks out the high bit of every slot. The body is skipped only when every slot holds
        // that value and `composer.k()` is true; otherwise it runs in full.
        if ((0xb6db & dirty) == 9362 && composer.k()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e_2.a_5;
            }
            // An omitted prefix becomes null, so the caption later takes the plain-text branch.
            actualPrefix = prefixDefault != 0 ? null : actualPrefix;
            if (s0.o_2.H()) {
                s0.o_2.Q(438857657, dirty, -1,
                        "com.sylavel.selritia.ui.component.HeroImageContentRow (HeroImageContentRow.kt:41)");
            }
            composer.W(-452700111);
            // The lambda is rebuilt only when the imageUrl, caption or onImageClick slot holds its
            // shifted 4 value (32, 256, 16384). Modifier and prefix are left out because the
            // lambda does not capture them. It is also rebuilt when `B()` returns the value from
            // `s0.l_2.a.a()`.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object cached = composer.B();
            if (invalid != 0 || cached == s0.l_2.a.a()) {
                // Reports the image URL and caption when the row is clicked
                final class ImageClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ImageClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * A null URL makes the click do nothing. A null caption is sent as "", so the
                     * callback always receives two non-null strings.
                     */
                    public final void handleClick() {
                        String url = imageUrl;
                        if (url != null) {
                            kotlin.jvm.functions.Function2 callback = onImageClick;
                            String text = caption;
                            callback.invoke(url, text == null ? "" : text);
                        }
                    }
                }
                cached = new ImageClickLambda();
                composer.t(cached);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
            composer.Q();
            // The click handler is applied to the caller's modifier first, and the size and
            // spacing calls are wrapped around it, so the whole block is clickable. `x2.h_2.h(20)`
            // is passed as the fourth spacing argument, and mask 7 leaves the first three at their
            // defaults.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.d_2.d(actualModifier,
                    false, null, null, onClick, 7, null), 0.0F, 1, null), null, false, 3, null), 0.0F, 0.0F, 0.0F,
                    x2.h_2.h(20), 7, null);
            f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), composer, 0);
            int compositeKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 localMap = composer.r();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            kotlin.jvm.functions.Function0 constructor = uiNode.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(constructor);
            } else {
                composer.s();
            }
            s0.l_2 updater = w3_2.a(composer);
            w3_2.c(updater, measurePolicy, uiNode.e());
            w3_2.c(updater, localMap, uiNode.g());
            kotlin.jvm.functions.Function2 setHash = uiNode.b();
            // The composite key hash is written only on the first pass (`updater.h()`) or when the
            // stored value differs from `compositeKeyHash`.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setHash);
            }
            w3_2.c(updater, materialized, uiNode.f());
            v.j_2 columnScope = v.j_2.a;
            // The request uses the Context taken from `composer.X`, loads `imageUrl` at coil's
            // `Size.ORIGINAL` and names a placeholder drawable. `c8.u_2.b` turns it into the
            // painter whose state is checked next.
            coil.compose.AsyncImagePainter painter = c8.u_2.b(new coil.request.ImageRequest.Builder((Context) composer.X(AndroidCompositionLocals_androidKt.g()))
                    .data(imageUrl).placeholder(R.drawable.ic_placeholder_temp).size(coil.size.Size.ORIGINAL).build(), null, null, null, 0, null,
                    composer, 8, 62);
            composer.W(-1839147140);
            // The image is emitted only once the painter reaches `Success`. While loading or after
            // an error nothing is drawn, so the placeholder never appears through this branch.
            if (painter.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                float corner = 0;
                // `corner` is 0, so the first two radii passed to `a0.g_2.d` are zero and the clip
                // does not round the image. The top offset comes from
                // `SelriTiaScreenPadding.getHeroImageContentTopPadding()`.
                q.f0_2.a(painter, "title image",
                        androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(i1.e_2.a(companion,
                        a0.g_2.d(x2.h_2.h(corner), x2.h_2.h(corner), 0.0F, 0.0F)), 0.0F, 1, null), null,
                        false, 3, null), 0.0F,
                        ((SelriTiaScreenPadding) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaScreenPadding()))
                                .getHeroImageContentTopPadding(),
                        0.0F, 0.0F, 13, null), null, b2.h_2.a.d(), 0.0F, null, composer, 24624, 104);
            }
            composer.Q();
            // A null or blank prefix (for example "   ") falls through to the plain-caption
            // branch. In both branches a null caption emits no text.
            if (actualPrefix != null && !kotlin.text.StringsKt.isBlank(actualPrefix)) {
                composer.W(-1177494057);
                if (caption != null) {
                    androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.j(
                            androidx.compose.ui.e_2.a_5, x2.h_2.h(26), x2.h_2.h(8));
                    // The prefix and caption are joined with one space; for example "Photo" and
                    // "Sunset" give "Photo Sunset". The font comes from `getFontPrimaryNormal()`
                    // through `ResourcesCompat.getFont`, with 14 and 14 for the two size values
                    // and 0.75 for spacing.
                    ScalableTextKt.ScalableText(actualPrefix + " " + caption, textModifier,
                            androidx.core.content.res.ResourcesCompat.getFont((Context) composer.X(AndroidCompositionLocals_androidKt.g()),
                            ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontPrimaryNormal()),
                            ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorSecondary(s0.Composer.of(composer), 0),
                            14.0F, 14.0F, 0.75F, 2, composer, 14377520, 0);
                    kotlin.Unit unit = Unit.INSTANCE;
                }
                composer.Q();
            } else {
                composer.W(-1178200082);
                if (caption != null) {
                    androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.j(
                            androidx.compose.ui.e_2.a_5, x2.h_2.h(26), x2.h_2.h(8));
                    // Without a prefix, the caption is drawn directly using the secondary font
                    // family, 14 sp for size and line height, 0.75 letter spacing and the
                    // secondary text colour. The same 26 and 8 spacing is used as in the prefixed
                    // branch.
                    p2.FontFamily fontFamily = ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getFontFamilySecondary();
                    p2.a0_2 fontWeight = p2.a0_2.e.a();
                    int fontStyle = p2.v_2.b.b();
                    long fontSize = x2.w_2.g(14);
                    long letterSpacing = x2.w_2.e(0.75);
                    long lineHeight = x2.w_2.g(14);
                    long color = ((app.selritia.theme.SelriTiaDesignToken) composer.X(app.selritia.theme.SelriTiaCompositionLocals.getLocalSelriTiaDesignToken())).getTextColorSecondary(s0.Composer.of(composer), 0);
                    int overflow = v2.t_2.a.b();
                    m2_2.b(caption, textModifier, color, fontSize, p2.v_2.c(fontStyle), fontWeight, fontFamily,
                            letterSpacing, null, null, lineHeight, overflow, false, 2, 0, null, null, composer,
                            12782640, 3126, 119552);
                    kotlin.Unit unit = Unit.INSTANCE;
                }
                composer.Q();
            }
            // The strip is full width, 1 unit tall, inset by 26 through `q_2.k` and filled with
            // `s1_2.b.d()`. It is emitted whether or not the image or caption appears.
            o0.f0_2.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5,
                    0.0F, 1, null), x2.h_2.h(1)), x2.h_2.h(26), 0.0F, 2, null), s1_2.b.d(), null, 2, null), 0.0F,
                    0L, composer, 6, 6);
            composer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = composer.o();
        if (scope != null) {
            // The restart lambda captures the resolved modifier and prefix. On a skipped pass
            // these are still the values that were passed in.
            androidx.compose.ui.e_2 finalModifier = actualModifier;
            String finalPrefix = actualPrefix;
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(s0.l_2 restartComposer, int force) {
                    // `changed | 1` is passed through `h2_2.a`, and `defaults` is kept unchanged,
                    // so a restart resolves omitted arguments the same way as the original call.
                    HeroImageContentRowKt.HeroImageContentRow(finalModifier, imageUrl, caption, finalPrefix,
                            onImageClick, restartComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((s0.l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
