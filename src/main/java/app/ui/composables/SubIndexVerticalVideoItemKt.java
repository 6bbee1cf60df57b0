/*
 * Builds one video card from a window size class, a label, an image URL, an optional subtitle and
 * a live flag. SubIndexVerticalVideoItem first folds each argument into the bits flags. It then
 * opens four nested layout nodes (outer row, image box, text row, chip) with one repeated
 * create-or-reuse sequence and fills the chip according to isLive. It closes three nodes with
 * composer.v(), adds a spacer and the label inside the outer row, and closes that row last.
 * Finally it registers a Recompose lambda that repeats the call with the original arguments.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import l1.s1_2;

import v.u0_2;
import v.v0_2;
import v.w0_2;

public abstract class SubIndexVerticalVideoItemKt {
    /**
     * changed carries the caller's flags in three-bit slots, one slot per argument, starting at
     * bit 1. mask marks the arguments whose defaults apply: 1 for modifier, 2 for windowSizeClass,
     * 4 for label, 8 for imageUrl, 0x10 for subtitle and 0x20 for isLive.
     */
    public static final void SubIndexVerticalVideoItem(androidx.compose.ui.e_2 modifier, compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, String label, String imageUrl, String subtitle, boolean isLive, s0.l_2 parentComposer, int changed, int mask) {
        // bits starts as the caller's flags. For each argument it gains either a forced value when
        // the argument is defaulted, or a composer answer when the caller left that slot at zero.
        int bits = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        s0.l_2 composer = parentComposer.j(-1729002940);
        int modifierDefault = mask & 1;
        androidx.compose.ui.e_2 resolvedModifier;
        // When mask bit 1 is set, the modifier slot is forced to 6. The passed modifier is kept
        // for now and is replaced by androidx.compose.ui.e_2.a_5 only on the drawing path.
        if (modifierDefault != 0) {
            bits |= 6;
            resolvedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            resolvedModifier = modifier;
            bits |= composer.V(modifier) ? 4 : 2;
        } else {
            resolvedModifier = modifier;
        }
        // The same pattern repeats three bits further for each later argument. For
        // windowSizeClass, mask 0x70 is checked, 32 or 16 is added, and 0x30 is forced when
        // defaulted.
        if ((mask & 2) != 0) {
            bits |= 0x30;
        } else if ((changed & 0x70) == 0) {
            bits |= composer.V(windowSizeClass) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            bits |= 0x180;
        } else if ((changed & 0x380) == 0) {
            bits |= composer.V(label) ? 256 : 128;
        }
        if ((mask & 8) != 0) {
            bits |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            bits |= composer.V(imageUrl) ? 2048 : 1024;
        }
        if ((mask & 0x10) != 0) {
            bits |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            bits |= composer.V(subtitle) ? 16384 : 8192;
        }
        int liveBits;
        // isLive goes through composer.a, which takes the boolean directly. liveBits is 131072 or
        // 65536, or 196608 when isLive is defaulted.
        if ((mask & 0x20) != 0) {
            liveBits = 196608;
            bits |= liveBits;
        } else if ((0x70000 & changed) == 0) {
            liveBits = composer.a(isLive) ? 131072 : 65536;
            bits |= liveBits;
        }
        // 0x5b6db keeps bit 0 plus the lowest and highest bit of each of the six slots, and 74898
        // requires each slot's lowest bit set and highest bit clear. A slot holding 2 (false
        // answer) or 6 (defaulted) therefore passes, while 4 (true answer) fails because 4 & 0xa
        // is 0. The body is skipped only when every slot passes and composer.k() returns true.
        if ((0x5b6db & bits) == 74898 && composer.k()) {
            composer.M();
        } else {
            // This runs only on the drawing path. Because Recompose passes the original mask back
            // in, the default is applied again on each re-entry.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.e_2.a_5;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(-1729002940, bits, -1, "com.sylavel.handset.ui.composables.SubIndexVerticalVideoItem (SubIndexVerticalVideoItem.kt:48)");
            }
            // The height is 246 when WindowUtilsKt.isCompact reports a compact window and 260
            // otherwise. It sizes the image further down.
            float imageHeight = x2.h_2.h(windowutils.WindowUtilsKt.isCompact(windowSizeClass) ? 246 : 260);
            // context is read only for the font lookup in the label call near the end.
            Context context = (Context) composer.X(AndroidCompositionLocals_androidKt.g());
            v.b_2 arrangement = v.b_2.a;
            v.b_2.m_2 verticalArrangement = arrangement.h();
            e1.c_2.a_2 alignment = e1.c_2.a;
            e1.c_2.b_2 verticalAlignment = alignment.k();
            // (bits & 0xe) is at most 14, so innerBits is 0 or 1. Both masks on the next line
            // clear bit 0, so the flags passed to v.g_2.a are always 0.
            int innerBits = (bits & 0xe) >> 3;
            b2.f0_2 rowPolicy = v.g_2.a(verticalArrangement, verticalAlignment, composer, innerBits & 0xe | innerBits & 0x70);
            int rowKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 rowLocals = composer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer, resolvedModifier);
            d2.g_2.a_2 constructors = d2.g_2.i3;
            kotlin.jvm.functions.Function0 rowFactory = constructors.a();
            // All four nodes use this sequence. s0.j_2.c() runs when composer.n() is not an
            // s0.f_2. After composer.J(), the factory goes to composer.l only when composer.h() is
            // true; otherwise composer.s() is called without it.
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(rowFactory);
            } else {
                composer.s();
            }
            s0.l_2 rowComposer = s0.w3_2.a(composer);
            s0.w3_2.c(rowComposer, rowPolicy, constructors.e());
            s0.w3_2.c(rowComposer, rowLocals, constructors.g());
            kotlin.jvm.functions.Function2 setRowBlock = constructors.b();
            // The key hash is written through t and P only when composer.h() is true or B()
            // returns a value other than rowKeyHash, so an unchanged key is not written again.
            if (rowComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowComposer.B(), rowKeyHash)) {
                rowComposer.t(rowKeyHash);
                rowComposer.P(rowKeyHash, setRowBlock);
            }
            // Policy and locals are written before the key step and the modifier after it. The
            // three later nodes follow the same order.
            s0.w3_2.c(rowComposer, rowModifier, constructors.f());
            v.j_2 columnScope = v.j_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 clippedModifier = i1.e_2.a(
                    androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), 0.0F, 1, null),
                    a0.g_2.c(x2.h_2.h(8))
            );
            b2.f0_2 columnPolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int columnKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 columnLocals = composer.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, clippedModifier);
            kotlin.jvm.functions.Function0 columnFactory = constructors.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(columnFactory);
            } else {
                composer.s();
            }
            s0.l_2 columnComposer = s0.w3_2.a(composer);
            s0.w3_2.c(columnComposer, columnPolicy, constructors.e());
            s0.w3_2.c(columnComposer, columnLocals, constructors.g());
            kotlin.jvm.functions.Function2 setColumnBlock = constructors.b();
            if (columnComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnComposer.B(), columnKeyHash)) {
                columnComposer.t(columnKeyHash);
                columnComposer.P(columnKeyHash, setColumnBlock);
            }
            s0.w3_2.c(columnComposer, columnModifier, constructors.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            b2.h_2 contentScale = b2.h_2.a.a();
            // imageUrl is loaded at full width and imageHeight tall, with ic_placeholder passed in
            // both drawable slots. The flags move imageUrl's slot down to the first slot (bits >>
            // 9 & 0xe) and OR in 0x9030; for example, an imageUrl slot of 0x400 becomes 2.
            c8.t_2.b(
                    imageUrl,
                    null,
                    androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), imageHeight),
                    g2.e_2.c(R.drawable.ic_placeholder, composer, 6),
                    g2.e_2.c(R.drawable.ic_placeholder, composer, 6),
                    null,
                    null,
                    null,
                    null,
                    null,
                    contentScale,
                    0.0F,
                    null,
                    0,
                    false,
                    null,
                    composer,
                    bits >> 9 & 0xe | 0x9030,
                    6,
                    64480
            );
            androidx.compose.ui.e_2 boxModifier = boxScope.a(companion, alignment.d());
            // The value 16 goes into the first and fourth value positions of q_2.m; the two zeros
            // between them are passed as given.
            float paddingDp = 16;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.m(
                    boxModifier,
                    x2.h_2.h(paddingDp),
                    0.0F,
                    0.0F,
                    x2.h_2.h(paddingDp),
                    6,
                    null
            );
            // The flags here are the literal 0, so no caller bits reach the text row.
            b2.f0_2 textRowPolicy = v.g_2.a(arrangement.h(), alignment.k(), composer, 0);
            int textRowKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 textRowLocals = composer.r();
            androidx.compose.ui.e_2 textRowModifier = androidx.compose.ui.c_2.e(composer, paddedModifier);
            kotlin.jvm.functions.Function0 textRowFactory = constructors.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(textRowFactory);
            } else {
                composer.s();
            }
            s0.l_2 textRowComposer = s0.w3_2.a(composer);
            s0.w3_2.c(textRowComposer, textRowPolicy, constructors.e());
            s0.w3_2.c(textRowComposer, textRowLocals, constructors.g());
            kotlin.jvm.functions.Function2 setTextRowBlock = constructors.b();
            if (textRowComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(textRowComposer.B(), textRowKeyHash)) {
                textRowComposer.t(textRowKeyHash);
                textRowComposer.P(textRowKeyHash, setTextRowBlock);
            }
            s0.w3_2.c(textRowComposer, textRowModifier, constructors.f());
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.t_2.k(
                    androidx.compose.foundation.layout.t_2.D(companion, null, false, 3, null),
                    x2.h_2.h(20),
                    0.0F,
                    2,
                    null
            );
            s1_2.a_2 colors = s1_2.b;
            long pillColor = s1_2.o(colors.a(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null);
            // The value 4 is used twice: in the shape given to b_2.c together with pillColor, and
            // as the first value of q_2.k.
            float pillRadiusDp = 4;
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.layout.q_2.k(
                    androidx.compose.foundation.b_2.c(
                            sizedModifier,
                            pillColor,
                            a0.g_2.c(x2.h_2.h(pillRadiusDp))
                    ),
                    x2.h_2.h(pillRadiusDp),
                    0.0F,
                    2,
                    null
            );
            e1.c_2.c_3 horizontalAlignment = alignment.i();
            b2.f0_2 chipPolicy = v.s0_2.b(arrangement.g(), horizontalAlignment, composer, 48);
            int chipKeyHash = s0.j_2.a(composer, 0);
            s0.x_2 chipLocals = composer.r();
            androidx.compose.ui.e_2 chipModifier = androidx.compose.ui.c_2.e(composer, backgroundModifier);
            kotlin.jvm.functions.Function0 chipFactory = constructors.a();
            if (!(composer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.l(chipFactory);
            } else {
                composer.s();
            }
            s0.l_2 chipComposer = s0.w3_2.a(composer);
            s0.w3_2.c(chipComposer, chipPolicy, constructors.e());
            s0.w3_2.c(chipComposer, chipLocals, constructors.g());
            kotlin.jvm.functions.Function2 setChipBlock = constructors.b();
            if (chipComposer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(chipComposer.B(), chipKeyHash)) {
                chipComposer.t(chipKeyHash);
                chipComposer.P(chipKeyHash, setChipBlock);
            }
            s0.w3_2.c(chipComposer, chipModifier, constructors.f());
            v0_2 rowScope = v0_2.a;
            // composer.W and composer.Q bracket each branch with its own key (-1865408774 for
            // live, -1865311620 otherwise), so the two branches never share a key.
            if (isLive) {
                composer.W(-1865408774);
                // Live items show only the kicker with the fixed text "Live"; subtitle is not read
                // in this branch.
                carousel.news.LiveKickerKt.LiveKicker("Live", null, 0L, 0L, null, 0.0F, composer, 6, 62);
                composer.Q();
            } else {
                composer.W(-1865311620);
                q.f0_2.a(
                        g2.e_2.c(R.drawable.ic_video_rounded_play, composer, 6),
                        null,
                        rowScope.c(androidx.compose.foundation.layout.t_2.q(companion, x2.h_2.h(12)), alignment.i()),
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        56,
                        120
                );
                w0_2.a(androidx.compose.foundation.layout.t_2.v(companion, x2.h_2.h(6)), composer, 6);
                // subtitle is not null-checked on entry. A null subtitle leaves only the icon and
                // the 6-wide spacer in the chip. Compact windows get the small caption style;
                // others get the item caption style.
                if (subtitle != null) {
                    i0.t2_2.b(
                            subtitle,
                            null,
                            colors.i(),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            windowutils.WindowUtilsKt.isCompact(windowSizeClass)
                                    ? theme.AppTextStylesKt.getSmallCaptionStyle()
                                    : theme.AppTextStylesKt.getItemCaptionStyle(),
                            composer,
                            384,
                            0,
                            65530
                    );
                    kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
                }
                composer.Q();
            }
            // These three calls close, innermost first, the chip, the text row and the image box.
            // The outer row stays open for the spacer and the label.
            composer.v();
            composer.v();
            composer.v();
            w0_2.a(androidx.compose.foundation.layout.t_2.q(companion, x2.h_2.h(10)), composer, 6);
            // The label is drawn at 16.0F with the semi-bold font loaded from context on every
            // run. The flags move label's slot into the second slot (bits >> 3 & 0x70) to match
            // its argument position; for example, 0x100 becomes 0x20 before 0x46180 is ORed in.
            VerticalVideoItemKt.LabelTextViewWithHtml(
                    null,
                    label,
                    16.0F,
                    0,
                    colors.i(),
                    androidx.core.content.res.ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold),
                    composer,
                    bits >> 3 & 0x70 | 0x46180,
                    9
            );
            // Closes the outer row opened at the start of the drawing path.
            composer.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // This is reached on both the skipped and the drawn paths. A non-null scope receives the
        // Recompose lambda through a.
        s0.t2_2 recomposeScope = composer.o();
        if (recomposeScope != null) {
            // modifierCopy holds the caller's modifier, or e_2.a_5 after a drawn call with the
            // modifier defaulted.
            androidx.compose.ui.e_2 modifierCopy = resolvedModifier;
            // Re-runs this composable with the same arguments when its scope restarts.
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void renderContent(s0.l_2 composer2, int changed2) {
                    // The original changed, ORed with 1 through s0.h2_2.a, and the original mask
                    // are passed back in; changed2 is ignored.
                    SubIndexVerticalVideoItem(
                            modifierCopy,
                            windowSizeClass,
                            label,
                            imageUrl,
                            subtitle,
                            isLive,
                            composer2,
                            s0.h2_2.a(changed | 1),
                            mask
                    );
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((s0.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            recomposeScope.a(new Recompose());
        }
    }
}
