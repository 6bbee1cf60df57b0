/*
 * Renders a search input. The text value, a wrapped edit callback, keyboard options and actions, a
 * cursor value built from the design token's primary text color and a decoration lambda all go to
 * b0.c_2.a. The decoration emits the optional leading content, then an inner node that holds a
 * placeholder while the text is empty followed by the inner field, then the optional trailing
 * content. SearchBar first resolves omitted arguments from the defaults mask and packs
 * per-argument change fields into dirty and dirty1, and it skips the body when the skip test
 * passes. Handlers around onSearch and onValueChange are cached in composer slots. A final lambda
 * re-enters SearchBar with the resolved arguments.
 */
package ui.component;

import androidx.compose.ui.platform.j3_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import b2.f0_2;

import k2.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l1.e3_2;
import l1.s1_2;

import o0.m2_2;
import o0.s0_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.u0_2;
import v.v0_2;

public abstract class SearchBarKt {
    /**
     * After the fourteen arguments come composer, two change words and defaults. Bit i of defaults
     * marks argument i as omitted (modifier 1, leadingIcon 2, up to fontFamily 8192). changed
     * holds modifier through imeAction in 3-bit fields starting at bit 1, and changed1 holds
     * singleLine through fontFamily the same way.
     */
    public static final void SearchBar(androidx.compose.ui.e_2 modifier, final Function2<? super s0.l_2, ? super Integer, Unit> leadingIcon, final Function2<? super s0.l_2, ? super Integer, Unit> trailingIcon, String placeholder, k2.AnnotatedString annotatedPlaceholder, long fontSize, String value, Function1<? super String, Unit> onValueChange, Function0<Unit> onSearch, int imeAction, boolean singleLine, int maxLines, boolean enabled, p2.k_2 fontFamily, s0.l_2 composer, final int changed, final int changed1, final int defaults) {
        // dirty and dirty1 start as the caller's words and gain a value in every field the caller
        // left at zero.
        int dirty = changed;
        int dirty1 = changed1;
        // The key 1947239765 is the same one later passed to s0.o_2.Q.
        s0.l_2 restartComposer = composer.j(1947239765);
        int defModifier = defaults & 1;
        // A defaulted argument gets field value 6 (bits 1 and 2). Otherwise a zero field becomes 4
        // when restartComposer.V(modifier) is true and 2 when it is false, and a field the caller
        // already set is kept.
        if (defModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.V(modifier) ? 4 : 2);
        }
        int defLeadingIcon = defaults & 2;
        if (defLeadingIcon != 0) {
            // Each following argument shifts the scheme by three bits: 48 is 6<<3, and 32 and 16
            // are 4<<3 and 2<<3. The k-th argument uses the values shifted by 3k, ending with
            // imeAction at 805306368 (6<<27), 536870912 (4<<27) and 268435456 (2<<27).
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.D(leadingIcon) ? 32 : 16;
        }
        int defTrailingIcon = defaults & 4;
        if (defTrailingIcon != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.D(trailingIcon) ? 256 : 128;
        }
        int defPlaceholder = defaults & 8;
        if (defPlaceholder != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.V(placeholder) ? 2048 : 1024;
        }
        int defAnnotatedPlaceholder = defaults & 16;
        if (defAnnotatedPlaceholder != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.V(annotatedPlaceholder) ? 16384 : 8192;
        }
        int defFontSize = defaults & 32;
        if (defFontSize != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.e(fontSize) ? 131072 : 65536;
        }
        int defValue = defaults & 64;
        if (defValue != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.V(value) ? 1048576 : 524288;
        }
        int defOnValueChange = defaults & 128;
        if (defOnValueChange != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restartComposer.D(onValueChange) ? 8388608 : 4194304;
        }
        int defOnSearch = defaults & 256;
        if (defOnSearch != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.D(onSearch) ? 67108864 : 33554432;
        }
        int defImeAction = defaults & 512;
        if (defImeAction != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.d(imeAction) ? 536870912 : 268435456;
        }
        int defSingleLine = defaults & 1024;
        if (defSingleLine != 0) {
            // singleLine begins the second word at bit 1 again, so changed1 reuses the masks 14,
            // 112, 896 and 7168 for its four arguments.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.a(singleLine) ? 4 : 2);
        }
        int defMaxLines = defaults & 2048;
        if (defMaxLines != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.d(maxLines) ? 32 : 16;
        }
        int defEnabled = defaults & 4096;
        if (defEnabled != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= restartComposer.a(enabled) ? 256 : 128;
        }
        int defFontFamily = defaults & 8192;
        if (defFontFamily != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restartComposer.V(fontFamily) ? 2048 : 1024;
        }
        androidx.compose.ui.e_2 modifier2;
        Function2<? super s0.l_2, ? super Integer, Unit> leadingIcon2;
        Function2<? super s0.l_2, ? super Integer, Unit> trailingIcon2;
        String placeholder2;
        k2.AnnotatedString annotatedPlaceholder2;
        String value2;
        Function1<? super String, Unit> onValueChange2;
        Function0<Unit> onSearch2;
        p2.k_2 fontFamily2;
        // 306783378 is 2 in each of the ten fields of dirty, and 1170 is 2 in each of the four
        // fields of dirty1. The masks 1533916891 and 5851 keep bit 0 plus the lowest and highest
        // bit of every field. The test therefore holds only when bit 0 is clear, every field reads
        // 2 or 6 and never 4, and restartComposer.k() is true. In that case no default is applied,
        // and the caller's raw arguments flow on to the restart lambda.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 5851) == 1170 && restartComposer.k()) {
            restartComposer.M();
            modifier2 = modifier;
            leadingIcon2 = leadingIcon;
            trailingIcon2 = trailingIcon;
            placeholder2 = placeholder;
            annotatedPlaceholder2 = annotatedPlaceholder;
            value2 = value;
            onValueChange2 = onValueChange;
            onSearch2 = onSearch;
            fontFamily2 = fontFamily;
        } else {
            modifier2 = defModifier != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
            leadingIcon2 = defLeadingIcon != 0 ? null : leadingIcon;
            trailingIcon2 = defTrailingIcon != 0 ? null : trailingIcon;
            String placeholderOrDefault = defPlaceholder != 0 ? "" : placeholder;
            annotatedPlaceholder2 = defAnnotatedPlaceholder != 0 ? null : annotatedPlaceholder;
            if (defFontSize != 0) {
                fontSize = x2.v_2.b.a();
            }
            value2 = defValue != 0 ? "" : value;
            // A null onValueChange is allowed here because the cached edit wrapper checks it
            // before calling.
            onValueChange2 = defOnValueChange != 0 ? null : onValueChange;
            // The keyboard handlers call onSearch2 without a null check, so the default is the
            // shared no-op action rather than null.
            onSearch2 = defOnSearch != 0 ? NoOpAction.INSTANCE : onSearch;
            if (defImeAction != 0) {
                imeAction = q2.r_2.b.g();
            }
            if (defSingleLine != 0) {
                singleLine = true;
            }
            if (defMaxLines != 0) {
                maxLines = 1;
            }
            enabled = defEnabled != 0 ? true : enabled;
            fontFamily2 = defFontFamily != 0 ? null : fontFamily;
            if (s0.o_2.H()) {
                s0.o_2.Q(1947239765, dirty, dirty1, "com.example.app.ui.component.SearchBar (SearchBar.kt:40)");
            }
            androidx.compose.ui.e_2 taggedModifier = j3_2.a(modifier2, "input");
            s0_2 theme = s0_2.a;
            int themeChanged = s0_2.b;
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.c(taggedModifier, theme.a(restartComposer, themeChanged).K(), theme.b(restartComposer, themeChanged).e()), 0.0f, 1, null);
            // placeholderText is held apart from placeholder because the decoration lambda
            // captures it and the restart lambda receives it.
            final String placeholderText = placeholderOrDefault;
            e3_2 cursorBrush = new e3_2(((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(), null);
            // Like the cursor value, the style takes the primary text color; it also takes
            // fontSize. Its mask 16777212 has only bits 0 and 1 clear, the two positions that
            // receive those values.
            o0_2 textStyle = o0_2.c((o0_2) restartComposer.X(m2_2.d()), ((TorviTecDesignToken) restartComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(restartComposer, 0), fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            int capitalization = q2.x_2.b.c();
            // The mask 118 has bits 0 and 3 clear, the positions given capitalization and
            // imeAction, whether imeAction was resolved or passed in.
            b0.y_2 keyboardOptions = new b0.y_2(capitalization, null, 0, imeAction, null, null, null, 118, null);
            restartComposer.W(-2122442434);
            // onSearchChanged isolates onSearch's field (234881024 is 7<<25). A cached handler is
            // rebuilt only when this field equals 67108864, the value set when
            // restartComposer.D(onSearch) was true, or when the slot read yields s0.l_2.a.a(). A
            // defaulted onSearch gives 100663296, so once a handler is stored it keeps being
            // reused with the no-op action it captured.
            int onSearchChanged = dirty & 234881024;
            boolean onDoneInvalid = onSearchChanged == 67108864;
            Object doneAction = restartComposer.B();
            if (onDoneInvalid || doneAction == s0.l_2.a.a()) {
                final Function0<Unit> searchAction = onSearch2;
                // The handler captures onSearch2 when it is built and is stored by
                // restartComposer.t, so a later onSearch reaches it only through a rebuild.
                doneAction = new Function1<b0.w_2, Unit>() {
                    @Override
                    public Unit invoke(b0.w_2 receiver) {
                        searchAction.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.t(doneAction);
            }
            Function1 onDoneAction = (Function1) doneAction;
            restartComposer.Q();
            // This second block repeats the first under another W key. Both cached handlers call
            // the same onSearch2, so the two keyboard actions they fill behave alike.
            restartComposer.W(-2122444546);
            boolean onSearchInvalid = onSearchChanged == 67108864;
            Object searchActionHandler = restartComposer.B();
            if (onSearchInvalid || searchActionHandler == s0.l_2.a.a()) {
                final Function0<Unit> searchAction = onSearch2;
                searchActionHandler = new Function1<b0.w_2, Unit>() {
                    @Override
                    public Unit invoke(b0.w_2 receiver) {
                        searchAction.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.t(searchActionHandler);
            }
            Function1 onSearchAction = (Function1) searchActionHandler;
            restartComposer.Q();
            // The mask 46 has bits 1, 2, 3 and 5 set, matching the null positions, while positions
            // 0 and 4 receive onDoneAction and onSearchAction.
            b0.x_2 keyboardActions = new b0.x_2(onDoneAction, null, null, null, onSearchAction, null, 46, null);
            // When singleLine is true the limit is forced to 1 whatever maxLines holds; for
            // example, singleLine false with maxLines 3 passes 3.
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            restartComposer.W(-2122461288);
            // onValueChange's field is 29360128 (7<<22), and 8388608 is the value set when
            // restartComposer.D(onValueChange) was true. The wrapper checks its captured callback
            // for null, so with the default null each edit is dropped.
            boolean onValueChangeInvalid = (29360128 & dirty) == 8388608;
            Object valueChangeHandler = restartComposer.B();
            if (onValueChangeInvalid || valueChangeHandler == s0.l_2.a.a()) {
                final Function1<? super String, Unit> valueCallback = onValueChange2;
                valueChangeHandler = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Function1<? super String, Unit> callback = valueCallback;
                        if (callback != null) {
                            callback.invoke(it);
                        }
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.t(valueChangeHandler);
            }
            Function1 onValueChangeHandler = (Function1) valueChangeHandler;
            restartComposer.Q();
            // These final copies let the decoration lambda capture the values resolved on this
            // pass; it reads them every time it runs.
            final androidx.compose.ui.e_2 rowModifier = modifier2;
            final Function2<? super s0.l_2, ? super Integer, Unit> leading = leadingIcon2;
            final Function2<? super s0.l_2, ? super Integer, Unit> trailing = trailingIcon2;
            final String text = value2;
            final k2.AnnotatedString annotated = annotatedPlaceholder2;
            final long placeholderFontSize = fontSize;
            final p2.k_2 placeholderFontFamily = fontFamily2;
            Function3<Function2, s0.l_2, Integer, Unit> decorationBox = new Function3<Function2, s0.l_2, Integer, Unit>() {
                @Override
                public Unit invoke(Function2 innerTextField, s0.l_2 boxComposer, Integer changedBox) {
                    invoke(innerTextField, boxComposer, changedBox.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Function2 innerTextField, s0.l_2 boxComposer, int changedBox) {
                    // changedBox uses the same 3-bit scheme for innerTextField: a zero field
                    // becomes 4 or 2 depending on boxComposer.D(innerTextField).
                    if ((changedBox & 14) == 0) {
                        changedBox |= boxComposer.D(innerTextField) ? 4 : 2;
                    }
                    // Mask 91 keeps bit 0 and the low and high bits of the first two fields, and
                    // 18 is 2 in both. The body is skipped only when both fields read 2 or 6, bit
                    // 0 is clear and boxComposer.k() is true.
                    if ((changedBox & 91) == 18 && boxComposer.k()) {
                        boxComposer.M();
                        return;
                    }
                    if (s0.o_2.H()) {
                        s0.o_2.Q(719250143, changedBox, -1, "com.example.app.ui.component.SearchBar.<anonymous> (SearchBar.kt:67)");
                    }
                    androidx.compose.ui.e_2 rowModifierLocal = rowModifier;
                    e1.c_2.a_2 alignments = e1.c_2.a;
                    e1.c_2.c_3 verticalAlignment = alignments.i();
                    Function2<? super s0.l_2, ? super Integer, Unit> leadingContent = leading;
                    Function2<? super s0.l_2, ? super Integer, Unit> trailingContent = trailing;
                    CharSequence currentText = text;
                    k2.AnnotatedString annotatedText = annotated;
                    long placeholderSize = placeholderFontSize;
                    p2.k_2 placeholderFamily = placeholderFontFamily;
                    String placeholderLabel = placeholderText;
                    // The outer node is built in a fixed order: policy, key hash, locals and
                    // materialized modifier are computed first; after J() a node is made or
                    // reused; then policy, locals, hash and modifier are written through
                    // rowUpdater. The inner node repeats the same steps with boxPolicy.
                    f0_2 rowPolicy = v.s0_2.b(v.b_2.a.g(), verticalAlignment, boxComposer, 48);
                    int rowKeyHash = s0.j_2.a(boxComposer, 0);
                    s0.x_2 rowLocals = boxComposer.r();
                    androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(boxComposer, rowModifierLocal);
                    d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                    Function0 rowFactory = nodeCompanion.a();
                    if (!(boxComposer.n() instanceof s0.f_2)) {
                        s0.j_2.c();
                    }
                    boxComposer.J();
                    if (boxComposer.h()) {
                        boxComposer.l(rowFactory);
                    } else {
                        boxComposer.s();
                    }
                    s0.l_2 rowUpdater = w3_2.a(boxComposer);
                    w3_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
                    w3_2.c(rowUpdater, rowLocals, nodeCompanion.g());
                    Function2 setRowKeyHash = nodeCompanion.b();
                    // The key hash is stored and passed to setRowKeyHash only when rowUpdater.h()
                    // is true or the value from rowUpdater.B() differs, so an unchanged hash does
                    // no write.
                    if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.B(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.t(Integer.valueOf(rowKeyHash));
                        rowUpdater.P(Integer.valueOf(rowKeyHash), setRowKeyHash);
                    }
                    w3_2.c(rowUpdater, rowMaterialized, nodeCompanion.f());
                    v0_2 rowScope = v0_2.a;
                    boxComposer.W(1743793579);
                    // Leading content runs only when non-null; a null icon leaves an empty W/Q
                    // bracket, and the inner node still follows.
                    if (leadingContent != null) {
                        leadingContent.invoke(boxComposer, 0);
                    }
                    boxComposer.Q();
                    androidx.compose.ui.e_2 weightedModifier = androidx.compose.ui.e_2.of(u0_2.b(rowScope, androidx.compose.ui.e_2.a_5, 1.0f, false, 2, null));
                    f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.h(alignments.o(), false);
                    int boxKeyHash = s0.j_2.a(boxComposer, 0);
                    s0.x_2 boxLocals = boxComposer.r();
                    androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(boxComposer, weightedModifier);
                    Function0 boxFactory = nodeCompanion.a();
                    if (!(boxComposer.n() instanceof s0.f_2)) {
                        s0.j_2.c();
                    }
                    boxComposer.J();
                    if (boxComposer.h()) {
                        boxComposer.l(boxFactory);
                    } else {
                        boxComposer.s();
                    }
                    s0.l_2 boxUpdater = w3_2.a(boxComposer);
                    w3_2.c(boxUpdater, boxPolicy, nodeCompanion.e());
                    w3_2.c(boxUpdater, boxLocals, nodeCompanion.g());
                    Function2 setBoxKeyHash = nodeCompanion.b();
                    if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxKeyHash))) {
                        boxUpdater.t(Integer.valueOf(boxKeyHash));
                        boxUpdater.P(Integer.valueOf(boxKeyHash), setBoxKeyHash);
                    }
                    w3_2.c(boxUpdater, boxMaterialized, nodeCompanion.f());
                    androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                    boxComposer.W(-2096262990);
                    // The placeholder is drawn only while the current text is empty, and a
                    // non-null annotated placeholder takes precedence over the plain string. Both
                    // branches pass the primary color through s1_2.o with 0.3f, along with
                    // placeholderSize and placeholderFamily. Their mask 16777180 differs from the
                    // field style's 16777212 only in bit 5, the extra font-family position.
                    if (currentText.length() == 0) {
                        if (annotatedText != null) {
                            boxComposer.W(-559580101);
                            m2_2.c(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, o0_2.c((o0_2) boxComposer.X(m2_2.d()), s1_2.o(((TorviTecDesignToken) boxComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(boxComposer, 0), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), placeholderSize, null, null, null, placeholderFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null), boxComposer, 0, 0, 131070);
                            boxComposer.Q();
                        } else {
                            boxComposer.W(-559126912);
                            m2_2.b(placeholderLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, o0_2.c((o0_2) boxComposer.X(m2_2.d()), s1_2.o(((TorviTecDesignToken) boxComposer.X(AppThemeLocals.getLocalDesignToken())).getTextColorPrimary(boxComposer, 0), 0.3f, 0.0f, 0.0f, 0.0f, 14, null), placeholderSize, null, null, null, placeholderFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777180, null), boxComposer, 0, 0, 65534);
                            boxComposer.Q();
                        }
                    }
                    boxComposer.Q();
                    // Only innerTextField's own field (changedBox & 14) is forwarded, so the
                    // second field's bits stay out of its change word.
                    innerTextField.invoke(boxComposer, Integer.valueOf(changedBox & 14));
                    // The J/v calls nest. This v() follows the inner J(), and the trailing content
                    // runs after it but before the final v(), outside the inner pair.
                    boxComposer.v();
                    boxComposer.W(1743831341);
                    if (trailingContent != null) {
                        trailingContent.invoke(boxComposer, 0);
                    }
                    boxComposer.Q();
                    boxComposer.v();
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }
            };
            // The decoration is wrapped under key 719250143, the same key its body passes to
            // s0.o_2.Q. The change word relocates fields to match argument positions. dirty >> 18
            // & 14 moves value's field from bit 19 to bit 1; for example, 1048576 becomes 4.
            // dirty1 << 3 & 7168 moves enabled to the fourth field, and dirty1 << 24 & 234881024
            // moves singleLine to the ninth.
            b0.c_2.a(value2, onValueChangeHandler, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine, effectiveMaxLines, 0, null, null, null, cursorBrush, a1.c_2.e(719250143, true, decorationBox, restartComposer, 54), restartComposer, dirty >> 18 & 14 | dirty1 << 3 & 7168 | dirty1 << 24 & 234881024, 196608, 15376);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
            // The resolved placeholder replaces the raw argument, so the restart lambda passes
            // what this pass used.
            placeholder2 = placeholderText;
        }
        // When restartComposer.o() returns non-null, its a method receives a lambda that calls
        // SearchBar again with the values held at this point: resolved values on the full path,
        // and raw ones on the skip path.
        t2_2 scope = restartComposer.o();
        if (scope != null) {
            final androidx.compose.ui.e_2 modifier3 = modifier2;
            final Function2<? super s0.l_2, ? super Integer, Unit> leadingIcon3 = leadingIcon2;
            final Function2<? super s0.l_2, ? super Integer, Unit> trailingIcon3 = trailingIcon2;
            final String placeholder3 = placeholder2;
            final k2.AnnotatedString annotatedPlaceholder3 = annotatedPlaceholder2;
            final long fontSize3 = fontSize;
            final String value3 = value2;
            final Function1<? super String, Unit> onValueChange3 = onValueChange2;
            final Function0<Unit> onSearch3 = onSearch2;
            final int imeAction3 = imeAction;
            final boolean singleLine3 = singleLine;
            final int maxLines3 = maxLines;
            final boolean enabled3 = enabled;
            final p2.k_2 fontFamily3 = fontFamily2;
            scope.a(new Function2<s0.l_2, Integer, Unit>() {
                @Override
                public Unit invoke(s0.l_2 recomposer, Integer changedUnused) {
                    invoke(recomposer, changedUnused.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 recomposer, int changedUnused) {
                    // changed | 1 sets bit 0, a bit the skip masks include, before it goes through
                    // h2_2.a; changed1 goes through h2_2.a without it. defaults is the original
                    // mask, so omitted arguments are resolved again on each call.
                    SearchBarKt.SearchBar(modifier3, leadingIcon3, trailingIcon3, placeholder3, annotatedPlaceholder3, fontSize3, value3, onValueChange3, onSearch3, imeAction3, singleLine3, maxLines3, enabled3, fontFamily3, recomposer, h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }
            });
        }
    }
}
