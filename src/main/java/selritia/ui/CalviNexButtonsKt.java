/*
 * Wraps a call to o0.ButtonKt.c, whose content lambda hands caption, innerModifier and
 * captionStyle to m2_2.b, inside a full-width box that carries start and end insets and a fill
 * colour. KeyHighlightButton first folds the caller's change flags and defaults bitmask into two
 * slot words, main and sec. It then either reuses its arguments unchanged or resolves defaults,
 * emits the box node, remembers a click wrapper that tolerates a null handler, and forwards the
 * resolved values with remapped slots. Last, it registers a lambda that calls it again with the
 * resolved values.
 */
package selritia.ui;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import k2.o0_2;

import androidx.compose.ui.graphics.Shape;
import l1.s1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.ButtonElevation;
import o0.k_2;
import o0.m2_2;

import s0.h2_2;
import s0.l_2;
import s0.o_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.m0_2;
import v.u0_2;

import kotlin.Unit;

/**
 * Abstract holder of the single static KeyHighlightButton.
 */
public abstract class CalviNexButtonsKt {
    /**
     * changedMain holds one three-bit slot for each of the first ten parameters (bits 1-3, 4-6,
     * and so on), with bit 0 as a force flag. changedSec holds slots for the five parameters after
     * cornerRadius. Bit i of defaultsMask, counted across all fifteen parameters, marks parameter
     * i as omitted. caption must be non-null.
     */
    public static final void KeyHighlightButton(
            final androidx.compose.ui.e_2 externalModifier,
            final androidx.compose.ui.e_2 innerModifier,
            final kotlin.jvm.functions.Function0 onClick,
            final String caption,
            final o0_2 captionStyle,
            long fillColor,
            float startInset,
            float endInset,
            boolean isEnabled,
            int cornerRadius,
            final Shape externalShape,
            final o0.h_2 outlineBorder,
            final ButtonElevation tile,
            final androidx.compose.foundation.BorderStroke borderElevation,
            final m0_2 insetPadding,
            l_2 composer,
            final int changedMain,
            final int changedSec,
            final int defaultsMask
    ) {
        // main and sec are the working copies of the two slot words that every later branch reads.
        int main;
        int sec;
        Intrinsics.checkNotNullParameter(caption, "caption");
        l_2 groupComposer = composer.j(-1353389628);
        // A defaulted argument's slot becomes 6. A slot the caller left at 0 becomes 4 or 2 from
        // the composer check, and any nonzero slot from the caller is kept as is. For example,
        // omitting externalModifier gives main = changedMain | 6.
        if ((defaultsMask & 1) != 0) {
            main = changedMain | 6;
        } else {
            main = changedMain;
            if ((changedMain & 14) == 0) {
                main |= groupComposer.V(externalModifier) ? 4 : 2;
            }
        }
        if ((defaultsMask & 2) != 0) {
            main |= 48;
        } else if ((changedMain & 112) == 0) {
            main |= groupComposer.V(innerModifier) ? 32 : 16;
        }
        if ((defaultsMask & 4) != 0) {
            main |= 384;
        } else if ((changedMain & 896) == 0) {
            main |= groupComposer.D(onClick) ? 256 : 128;
        }
        if ((defaultsMask & 8) != 0) {
            main |= 3072;
        } else if ((changedMain & 7168) == 0) {
            main |= groupComposer.V(caption) ? 2048 : 1024;
        }
        if ((defaultsMask & 16) != 0) {
            main |= 24576;
        } else if ((changedMain & 57344) == 0) {
            main |= groupComposer.V(captionStyle) ? 16384 : 8192;
        }
        if ((defaultsMask & 32) != 0) {
            main |= 196608;
        } else if ((changedMain & 458752) == 0) {
            // The primitive arguments use the typed overloads: e for the long fillColor, b for the
            // two floats, a for isEnabled and d for cornerRadius.
            main |= groupComposer.e(fillColor) ? 131072 : 65536;
        }
        if ((defaultsMask & 64) != 0) {
            main |= 1572864;
        } else if ((changedMain & 3670016) == 0) {
            main |= groupComposer.b(startInset) ? 1048576 : 524288;
        }
        if ((defaultsMask & 128) != 0) {
            main |= 12582912;
        } else if ((changedMain & 29360128) == 0) {
            main |= groupComposer.b(endInset) ? 8388608 : 4194304;
        }
        if ((defaultsMask & 256) != 0) {
            main |= 100663296;
        } else if ((changedMain & 234881024) == 0) {
            main |= groupComposer.a(isEnabled) ? 67108864 : 33554432;
        }
        if ((defaultsMask & 512) != 0) {
            main |= 805306368;
        } else if ((changedMain & 1879048192) == 0) {
            main |= groupComposer.d(cornerRadius) ? 536870912 : 268435456;
        }
        // Slots here restart at bits 1-3. A defaulted argument is marked with the low value (2,
        // 16, 1024 or 8192 by position) rather than the 6-style pair, except tile, which gets 384.
        if ((changedSec & 14) == 0) {
            sec = changedSec | ((defaultsMask & 1024) != 0 ? 2 : groupComposer.V(externalShape) ? 4 : 2);
        } else {
            sec = changedSec;
        }
        if ((changedSec & 112) == 0) {
            sec |= ((defaultsMask & 2048) != 0 || !groupComposer.V(outlineBorder)) ? 16 : 32;
        }
        if ((defaultsMask & 4096) != 0) {
            sec |= 384;
        } else if ((changedSec & 896) == 0) {
            sec |= groupComposer.V(tile) ? 256 : 128;
        }
        if ((changedSec & 7168) == 0) {
            sec |= ((defaultsMask & 8192) != 0 || !groupComposer.V(borderElevation)) ? 1024 : 2048;
        }
        if ((changedSec & 57344) == 0) {
            sec |= ((defaultsMask & 16384) != 0 || !groupComposer.V(insetPadding)) ? 8192 : 16384;
        }
        androidx.compose.ui.e_2 resolvedExternalModifier;
        androidx.compose.ui.e_2 resolvedInnerModifier;
        kotlin.jvm.functions.Function0 resolvedOnClick;
        o0_2 resolvedCaptionStyle;
        Shape resolvedExternalShape;
        o0.h_2 resolvedOutlineBorder;
        ButtonElevation resolvedTile;
        androidx.compose.foundation.BorderStroke resolvedBorderElevation;
        m0_2 resolvedInsetPadding;
        // Skipping needs bit 0 clear and, in every slot, the low bit set and the high bit clear,
        // so each slot must read 2 or 6. For example, an externalModifier slot of 4 leaves bit 1
        // clear, so main & 1533916891 cannot equal 306783378. k() must also return true.
        if ((main & 1533916891) == 306783378 && (sec & 46811) == 9362 && groupComposer.k()) {
            groupComposer.M();
            // Arguments are reused as received, and fillColor, the insets, isEnabled and
            // cornerRadius keep their incoming values, so the snapshots below repeat this call.
            resolvedExternalModifier = externalModifier;
            resolvedInnerModifier = innerModifier;
            resolvedOnClick = onClick;
            resolvedCaptionStyle = captionStyle;
            resolvedExternalShape = externalShape;
            resolvedOutlineBorder = outlineBorder;
            resolvedTile = tile;
            resolvedBorderElevation = borderElevation;
            resolvedInsetPadding = insetPadding;
        } else {
            groupComposer.H();
            // The re-invocation lambda at the end sets bit 0 of changedMain. When bit 0 is set and
            // O() returns false, the incoming values, already resolved on an earlier pass, are
            // kept and no default is recomputed.
            if ((changedMain & 1) != 0 && !groupComposer.O()) {
                groupComposer.M();
                // The four slots whose defaults are computed (from cornerRadius or o0.i_2.a) are
                // reset to 0 here too. This way both paths leave sec in the same state.
                if ((defaultsMask & 1024) != 0) {
                    sec &= -15;
                }
                if ((defaultsMask & 2048) != 0) {
                    sec &= -113;
                }
                if ((defaultsMask & 8192) != 0) {
                    sec &= -7169;
                }
                if ((defaultsMask & 16384) != 0) {
                    sec &= -57345;
                }
                resolvedExternalModifier = externalModifier;
                resolvedInnerModifier = innerModifier;
                resolvedOnClick = onClick;
                resolvedCaptionStyle = captionStyle;
                resolvedExternalShape = externalShape;
                resolvedTile = tile;
                resolvedBorderElevation = borderElevation;
                resolvedInsetPadding = insetPadding;
                resolvedOutlineBorder = outlineBorder;
            } else {
                // Each argument whose defaultsMask bit is set is replaced, and the bit index is
                // the parameter position. For example, bit 4 (value 16) selects the captionStyle
                // default.
                resolvedExternalModifier = (defaultsMask & 1) != 0 ? androidx.compose.ui.e_2.a_5 : externalModifier;
                resolvedInnerModifier = (defaultsMask & 2) != 0 ? androidx.compose.ui.e_2.a_5 : innerModifier;
                resolvedOnClick = (defaultsMask & 4) != 0 ? null : onClick;
                resolvedCaptionStyle = (defaultsMask & 16) != 0 ? o0_2.d.a() : captionStyle;
                fillColor = (defaultsMask & 32) != 0 ? s1_2.b.e() : fillColor;
                startInset = (defaultsMask & 64) != 0 ? x2.h_2.h(26) : startInset;
                endInset = (defaultsMask & 128) != 0 ? x2.h_2.h(26) : endInset;
                // A defaulted isEnabled becomes true; otherwise the passed value stands.
                isEnabled = (defaultsMask & 256) != 0 || isEnabled;
                // cornerRadius must be resolved before externalShape because the default shape is
                // built from it. With both defaulted, a0.g_2.a receives 4.
                cornerRadius = (defaultsMask & 512) != 0 ? 4 : cornerRadius;
                if ((defaultsMask & 1024) != 0) {
                    resolvedExternalShape = a0.g_2.a(cornerRadius);
                    // Clearing bits 1-3 leaves the shape slot 0. The masks -113, -7169 and -57345
                    // below do the same for the outlineBorder, borderElevation and insetPadding
                    // slots.
                    sec &= -15;
                } else {
                    resolvedExternalShape = externalShape;
                }
                if ((defaultsMask & 2048) != 0) {
                    resolvedOutlineBorder = o0.i_2.a.t(groupComposer, o0.i_2.o);
                    sec &= -113;
                } else {
                    resolvedOutlineBorder = outlineBorder;
                }
                // tile's default is null, and its slot stays at the 384 set earlier.
                resolvedTile = (defaultsMask & 4096) != 0 ? null : tile;
                if ((defaultsMask & 8192) != 0) {
                    resolvedBorderElevation = o0.i_2.a.n(groupComposer, o0.i_2.o);
                    sec &= -7169;
                } else {
                    resolvedBorderElevation = borderElevation;
                }
                if ((defaultsMask & 16384) != 0) {
                    resolvedInsetPadding = o0.i_2.a.f();
                    sec &= -57345;
                } else {
                    resolvedInsetPadding = insetPadding;
                }
            }
            groupComposer.w();
            // Q and the closing P further down are each guarded by an o_2.H() test, so tracing
            // stays optional.
            if (o_2.H()) {
                o_2.Q(-1353389628, main, sec, "com.sylavel.selritia.ui.KeyHighlightButton (CalviNexButtons.kt:41)");
            }

            // Full-width box with horizontal insets and the fill colour as background
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.b_2.d(
                    q_2.m(
                            androidx.compose.foundation.layout.t_2.z(
                                    androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null),
                                    null,
                                    false,
                                    3,
                                    null
                            ),
                            startInset, 0.0f, endInset, 0.0f, 10, null
                    ),
                    fillColor, null, 2, null
            );

            // The node is set up between J and v. createNode is passed to l when h() is true, and
            // s() is called otherwise. Then the measure policy, local map, key hash and
            // materialized modifier are written through updater.
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.o(), false);
            int compositeKeyHash = s0.j_2.a(groupComposer, 0);
            x_2 localMap = groupComposer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(groupComposer, fillModifier);
            d2.g_2.a_2 uiNode = d2.g_2.i3;
            kotlin.jvm.functions.Function0 createNode = uiNode.a();
            // When n() is not an s0.f_2, s0.j_2.c() is called before the node is opened.
            if (!(groupComposer.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            groupComposer.J();
            if (groupComposer.h()) {
                groupComposer.l(createNode);
            } else {
                groupComposer.s();
            }
            l_2 updater = w3_2.a(groupComposer);
            w3_2.c(updater, measurePolicy, uiNode.e());
            w3_2.c(updater, localMap, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // The hash is written only on the h() path or when the value read through B() differs
            // from compositeKeyHash.
            if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.P(compositeKeyHash, setCompositeKeyHash);
            }
            w3_2.c(updater, materializedModifier, uiNode.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;

            // Click handler is remembered and recreated only when onClick changes
            groupComposer.W(1444881817);
            // 0x380 isolates onClick's slot (bits 7-9), and 256 is its value 4. A new wrapper is
            // built only for that value or when B() returns l_2.a.a(). A defaulted onClick (384)
            // or a slot of 128 keeps the stored wrapper.
            boolean onClickChanged = (main & 0x380) == 256;
            Object cachedOnClick = groupComposer.B();
            if (onClickChanged || cachedOnClick == l_2.a.a()) {
                // The wrapper holds the handler resolved at build time, so a different onClick
                // reaches it only through a rebuild.
                kotlin.jvm.functions.Function0 actualOnClick = resolvedOnClick;

                final class ScaffoldOnClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    ScaffoldOnClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return Unit.INSTANCE;
                    }

                    /**
                     * A null handler, which is what an omitted onClick resolves to, makes the
                     * click do nothing instead of throwing.
                     */
                    public final void invokeOnClick() {
                        kotlin.jvm.functions.Function0 handler = actualOnClick;
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }

                cachedOnClick = new ScaffoldOnClick();
                groupComposer.t(cachedOnClick);
            }
            kotlin.jvm.functions.Function0 scaffoldOnClick = (kotlin.jvm.functions.Function0) cachedOnClick;
            groupComposer.Q();

            // innerModifier goes to the caption call inside the lambda, while externalModifier
            // goes to o0.ButtonKt.c itself.
            androidx.compose.ui.e_2 rootModifier = resolvedInnerModifier;
            o0_2 labelStyle = resolvedCaptionStyle;

            // Content lambda taking a scope, a composer and change flags. It reads caption,
            // rootModifier and labelStyle from the enclosing call.
            final class OutlineLabel extends Lambda implements kotlin.jvm.functions.Function3 {
                OutlineLabel() {
                    super(3);
                }

                public final void invoke(u0_2 buttonScope, l_2 composer, int changed) {
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    // It skips only when (changed & 0x51) is 16, that is bit 4 set with bits 0 and
                    // 6 clear, and k() returns true.
                    if ((changed & 0x51) == 16 && composer.k()) {
                        composer.M();
                    } else {
                        if (o_2.H()) {
                            o_2.Q(1139483836, changed, -1, "com.sylavel.selritia.ui.KeyHighlightButton.<anonymous>.<anonymous> (CalviNexButtons.kt:56)");
                        }
                        m2_2.b(caption, rootModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532);
                        if (o_2.H()) {
                            o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Bridge for untyped callers: it casts the three boxed arguments and unboxes
                    // the flag word.
                    invoke((u0_2) o, (l_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Wraps OutlineLabel under key 1139483836, the same key its own trace call uses.
            a1.JavaComposableLambda wrappedContent = a1.c_2.e(1139483836, true, new OutlineLabel(), groupComposer, 54);
            // Shifting sec left by 9 moves its five slots from bits 1-15 to bits 10-24. These are
            // slots 3-7 of the call below, the positions of externalShape through insetPadding.
            int shiftedSec = sec << 9;
            // Slots are remapped to this call's argument positions. (main >> 18) & 0x380 moves
            // isEnabled from bits 25-27 to bits 7-9, so 67108864 becomes 256. (main << 3) & 0x70
            // moves externalModifier to slot 1, and 0x30000000 sets slot 9, the content lambda, to
            // 6. scaffoldOnClick's slot stays 0, and 0x100 sets bit 8, the position of the null
            // argument.
            o0.ButtonKt.c(
                    scaffoldOnClick,
                    resolvedExternalModifier,
                    isEnabled,
                    resolvedExternalShape,
                    resolvedOutlineBorder,
                    resolvedTile,
                    resolvedBorderElevation,
                    resolvedInsetPadding,
                    null,
                    wrappedContent,
                    groupComposer,
                    0x30000000 | ((main >> 18) & 0x380)
                            | ((main << 3) & 0x70)
                            | (shiftedSec & 0x1c00)
                            | (shiftedSec & 0xe000)
                            | (shiftedSec & 0x70000)
                            | (shiftedSec & 0x380000)
                            | (shiftedSec & 0x1c00000),
                    0x100
            );
            groupComposer.v();
            if (o_2.H()) {
                o_2.P();
            }
        }

        // When o() returns a scope, a lambda is handed to it that calls KeyHighlightButton again
        // with the values captured below.
        t2_2 scopeUpdate = groupComposer.o();
        if (scopeUpdate != null) {
            // These are final copies because a local class may capture only effectively final
            // locals. fillColor, startInset, endInset, isEnabled and cornerRadius may have been
            // reassigned while defaults were resolved.
            final androidx.compose.ui.e_2 modifierSnapshot = resolvedExternalModifier;
            final androidx.compose.ui.e_2 innerSnapshot = resolvedInnerModifier;
            final kotlin.jvm.functions.Function0 handlerSnapshot = resolvedOnClick;
            final o0_2 styleSnapshot = resolvedCaptionStyle;
            final long fillSnapshot = fillColor;
            final float startSnapshot = startInset;
            final float endSnapshot = endInset;
            final boolean enabledSnapshot = isEnabled;
            final int cornerSnapshot = cornerRadius;
            final Shape shapeSnapshot = resolvedExternalShape;
            final o0.h_2 borderSnapshot = resolvedOutlineBorder;
            final ButtonElevation tileSnapshot = resolvedTile;
            final androidx.compose.foundation.BorderStroke elevationSnapshot = resolvedBorderElevation;
            final m0_2 paddingSnapshot = resolvedInsetPadding;

            final class KeyHighlightButtonRecompose extends Lambda implements Function2 {
                KeyHighlightButtonRecompose() {
                    super(2);
                }

                public final void invoke(l_2 composer, int changed) {
                    // Sets bit 0 of changedMain and passes defaultsMask unchanged, so the new call
                    // can take the branch that keeps the resolved snapshots. caption is captured
                    // directly because it is never reassigned.
                    CalviNexButtonsKt.KeyHighlightButton(
                            modifierSnapshot,
                            innerSnapshot,
                            handlerSnapshot,
                            caption,
                            styleSnapshot,
                            fillSnapshot,
                            startSnapshot,
                            endSnapshot,
                            enabledSnapshot,
                            cornerSnapshot,
                            shapeSnapshot,
                            borderSnapshot,
                            tileSnapshot,
                            elevationSnapshot,
                            paddingSnapshot,
                            composer,
                            h2_2.a(changedMain | 0x1),
                            h2_2.a(changedSec),
                            defaultsMask
                    );
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Bridge for untyped callers: it casts the composer and unboxes the flag word.
                    invoke((l_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.a(new KeyHighlightButtonRecompose());
        }
    }
}
