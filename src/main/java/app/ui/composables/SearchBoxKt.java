/*
 * Draws a search text field whose parameters can each be left out through a defaults bitmask.
 * SearchBox first works out a three-bit slot per parameter from changed, changed1 and defaults. It
 * then either reuses the caller's arguments unchanged or resolves the defaults. After that it
 * builds keyboard actions that call onSearch and wraps text edits for onValueChange. It also hands
 * b0.c_2.a a decoration that lays out the start content, a placeholder while the value is empty,
 * the inner text field and the trailing content. Finally it registers a RestartScope that calls
 * SearchBox again with the resolved arguments, and defaultSearchBoxColors supplies colors when
 * that argument is defaulted.
 */
package app.ui.composables;

import app.torvitec.design.AppColors;
import app.torvitec.design.AppThemeLocals;

import androidx.compose.ui.platform.j3_2;

import l1.e3_2;
import l1.s1_2;

import o0.i2_2;
import o0.j2_2;
import o0.m2_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.u0_2;
import v.v0_2;

public abstract class SearchBoxKt {
    /**
     * Bit n of defaults marks parameter n (counted from 0) as omitted: 1 modifier, 2
     * onValueChange, 4 enabled, 8 textStyle, 0x10 placeholder, 0x20 colors, 0x40 startIcon, 0x80
     * trailingIcon, 0x100 searchIconTextGap, 0x200 value, 0x400 onSearch, 0x800 imeAction, 0x1000
     * placeholderAnnotated. changed holds bit 0 plus one three-bit slot for each of the first ten
     * parameters, starting at bit 1 (modifier 0xe, onValueChange 0x70, up to value 0x70000000).
     * changed1 holds the slots for onSearch, imeAction and placeholderAnnotated in the same way.
     */
    public static final void SearchBox(androidx.compose.ui.e_2 modifier, kotlin.jvm.functions.Function1 onValueChange, boolean enabled,
            k2.o0_2 textStyle, String placeholder, i2_2 colors, kotlin.jvm.functions.Function2 startIcon, kotlin.jvm.functions.Function2 trailingIcon,
            float searchIconTextGap, String value, kotlin.jvm.functions.Function0 onSearch, int imeAction, k2.d_2 placeholderAnnotated,
            s0.l_2 composer, int changed, int changed1, int defaults) {
        // dirty and dirty1 start as the caller's bits and gain a computed slot for each parameter
        // whose slot the caller left at zero. They then drive the skip test and the bits handed on
        // to b0.c_2.a.
        int dirty = changed;
        int dirty1 = changed1;
        // Every later call goes through the composer returned for key 1929884506, the same number
        // later given to s0.o_2.Q.
        s0.l_2 restartComposer = composer.j(1929884506);
        int modifierDefault = defaults & 1;
        // Each parameter's slot is filled the same way. If its defaults bit is set, the slot is
        // forced to 0b110 (6 here, 0x30 for the next slot, and so on). Otherwise, only when the
        // caller left the slot at zero, the composer is asked about the argument and the slot gets
        // 0b100 on true or 0b010 on false. For example, changed = 0 with V(modifier) true gives
        // dirty = 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.V(modifier) ? 4 : 2) | changed;
        }
        int onValueChangeDefault = defaults & 2;
        if (onValueChangeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.D(onValueChange) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        // Used only for the placeholderAnnotated slot of dirty1, where 256 is that slot's 0b100
        // value.
        int changedFlag = 256;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.a(enabled) ? 256 : 128;
        }
        // textStyle gets no forced value. When it is defaulted its slot becomes 1024 (0b010), and
        // because of short-circuiting V is not called. colors and searchIconTextGap get no slot
        // anywhere here, so their bits stay exactly as the caller passed them.
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.V(textStyle) ? 2048 : 1024;
        }
        int placeholderDefault = defaults & 0x10;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.V(placeholder) ? 16384 : 8192;
        }
        int startIconDefault = defaults & 0x40;
        if (startIconDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.D(startIcon) ? 1048576 : 524288;
        }
        int trailingIconDefault = defaults & 0x80;
        if (trailingIconDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.D(trailingIcon) ? 8388608 : 4194304;
        }
        int valueDefault = defaults & 0x200;
        if (valueDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.V(value) ? 536870912 : 268435456;
        }
        int onSearchDefault = defaults & 0x400;
        if (onSearchDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.D(onSearch) ? 4 : 2);
        }
        int imeActionDefault = defaults & 0x800;
        if (imeActionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.d(imeAction) ? 32 : 16;
        }
        int placeholderAnnotatedDefault = defaults & 0x1000;
        if (placeholderAnnotatedDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= !restartComposer.V(placeholderAnnotated) ? 128 : changedFlag;
        }
        androidx.compose.ui.e_2 actualModifier;
        kotlin.jvm.functions.Function1 actualOnValueChange;
        k2.o0_2 actualTextStyle;
        String actualPlaceholder;
        i2_2 actualColors;
        kotlin.jvm.functions.Function2 actualStartIcon;
        kotlin.jvm.functions.Function2 actualTrailingIcon;
        String actualValue;
        kotlin.jvm.functions.Function0 actualOnSearch;
        k2.d_2 actualPlaceholderAnnotated;
        // Each slot this mask covers must have its lowest bit set and its highest bit clear, so
        // slot values 2 and 6 pass and 4 fails. Bit 0 of both words must also be clear. Every slot
        // except those of colors and searchIconTextGap is checked, and the three slots in dirty1
        // are checked too. On a match with k() true, the caller's raw arguments, defaulted ones
        // included, are kept and later captured by RestartScope.
        if ((dirty & 0x5168b6db) == 273163410 && (dirty1 & 0x2db) == 146 && restartComposer.k()) {
            restartComposer.M();
            actualModifier = modifier;
            actualOnValueChange = onValueChange;
            actualTextStyle = textStyle;
            actualPlaceholder = placeholder;
            actualColors = colors;
            actualStartIcon = startIcon;
            actualTrailingIcon = trailingIcon;
            actualValue = value;
            actualOnSearch = onSearch;
            actualPlaceholderAnnotated = placeholderAnnotated;
        } else {
            // The branch with bit 0 of changed set and O() false keeps the caller's arguments,
            // clearing only the textStyle and colors slots when those are defaulted. Otherwise
            // each defaulted parameter is replaced below. RestartScope always passes bit 0 set.
            restartComposer.H();
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                actualModifier = modifier;
                actualOnValueChange = onValueChange;
                actualTextStyle = textStyle;
                actualPlaceholder = placeholder;
                actualStartIcon = startIcon;
                actualTrailingIcon = trailingIcon;
                actualOnSearch = onSearch;
                actualPlaceholderAnnotated = placeholderAnnotated;
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                actualColors = colors;
                actualValue = value;
            } else {
                // Defaults in this branch: modifier becomes e_2.a_5, onValueChange becomes null
                // (so ValueChangeAction drops edits), enabled becomes true, and placeholder and
                // value become empty strings.
                if (modifierDefault != 0) {
                    actualModifier = androidx.compose.ui.e_2.a_5;
                } else {
                    actualModifier = modifier;
                }
                if (onValueChangeDefault != 0) {
                    actualOnValueChange = null;
                } else {
                    actualOnValueChange = onValueChange;
                }
                // enabled, searchIconTextGap and imeAction are primitives overwritten in place, so
                // RestartScope captures the resolved values rather than the caller's originals.
                enabled = enabledDefault != 0 ? true : enabled;
                if ((defaults & 8) != 0) {
                    // The default text style is read through the composer with m2_2.d(), and the
                    // textStyle slot is then zeroed.
                    actualTextStyle = (k2.o0_2) restartComposer.X(m2_2.d());
                    dirty &= ~0x1c00;
                } else {
                    actualTextStyle = textStyle;
                }
                actualPlaceholder = placeholderDefault != 0 ? "" : placeholder;
                if ((defaults & 0x20) != 0) {
                    // Passing 0 as changed leaves defaultSearchBoxColors with no slot bits of its
                    // own; the colors slot in dirty is then zeroed.
                    actualColors = defaultSearchBoxColors(restartComposer, 0);
                    dirty &= ~0x70000;
                } else {
                    actualColors = colors;
                }
                if (startIconDefault != 0) {
                    // In this branch a defaulted icon is one of the two lambdas held by
                    // ONRSearchBoxSingletons, so it is not null.
                    actualStartIcon = (kotlin.jvm.functions.Function2) ONRSearchBoxSingletons.INSTANCE.getLambda1();
                } else {
                    actualStartIcon = startIcon;
                }
                actualTrailingIcon = trailingIconDefault != 0
                        ? (kotlin.jvm.functions.Function2) ONRSearchBoxSingletons.INSTANCE.getLambda2() : trailingIcon;
                // searchIconTextGap has no slot in dirty, so only its defaults bit 0x100 decides
                // whether x2.h_2.h(2) replaces it.
                searchIconTextGap = (defaults & 0x100) != 0 ? x2.h_2.h(2) : searchIconTextGap;
                actualValue = valueDefault != 0 ? "" : value;
                if (onSearchDefault != 0) {
                    // NoOpAction gives the keyboard lambdas below a non-null function to call.
                    actualOnSearch = NoOpAction.INSTANCE;
                } else {
                    actualOnSearch = onSearch;
                }
                if (imeActionDefault != 0) {
                    // A defaulted imeAction comes from q2.r_2.b.g() and feeds only keyboardOptions
                    // and the restart capture.
                    imeAction = q2.r_2.b.g();
                }
                if (placeholderAnnotatedDefault != 0) {
                    actualPlaceholderAnnotated = null;
                } else {
                    actualPlaceholderAnnotated = placeholderAnnotated;
                }
            }
            restartComposer.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(1929884506, dirty, dirty1, "com.sylavel.handset.ui.composables.ONRSearchBox (ONRSearchBox.kt:46)");
            }
            // fieldModifier wraps actualModifier in j3_2.a with "input", then b_2.c with two
            // material theme values, then t_2.h. The decoration row below receives actualModifier
            // without these three calls.
            androidx.compose.ui.e_2 testTag = j3_2.a(actualModifier, "input");
            o0.s0_2 materialTheme = o0.s0_2.a;
            int themeStable = o0.s0_2.b;
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.c(testTag,
                    materialTheme.a(restartComposer, themeStable).K(), materialTheme.b(restartComposer, themeStable).e()), 0.0F, 1, null);
            // The cursor color is the text color read from AppThemeLocals.getLocalColors(), not a
            // value from actualColors.
            e3_2 cursorBrush = new e3_2(((AppColors) restartComposer.X(AppThemeLocals.getLocalColors())).getTextColor(), null);
            int capitalization = q2.x_2.b.c();
            b0.y_2 keyboardOptions = new b0.y_2(capitalization, null, 0, imeAction, null, null, null, 118, null);
            // The object returned by B() is reused unless the onSearch slot of dirty1 is exactly 4
            // or B() returned s0.l_2.a.a(). In either of those cases a new DoneAction capturing
            // the current actualOnSearch is stored with t(). A reused object keeps calling the
            // onSearch captured when it was built, and a defaulted onSearch has slot 6, so it
            // never forces a rebuild.
            restartComposer.W(-742312662);
            int onSearchChanged = dirty1 & 0xe;
            int doneInvalid = onSearchChanged == 4 ? 1 : 0;
            Object doneAction = restartComposer.B();
            if (doneInvalid != 0 || doneAction == s0.l_2.a.a()) {
                kotlin.jvm.functions.Function0 searchAction = actualOnSearch;
                final class DoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    DoneAction() {
                        super(1);
                    }

                    public final void onAction(b0.w_2 receiver) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                        searchAction.invoke();
                    }

                    @Override
                    public Object invoke(Object o) {
                        onAction((b0.w_2) o);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                doneAction = new DoneAction();
                restartComposer.t(doneAction);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneAction;
            restartComposer.Q();
            restartComposer.W(-742314774);
            // The same onSearch slot test as above; SearchAction behaves exactly like DoneAction,
            // under its own key -742314774.
            int searchInvalid = onSearchChanged == 4 ? 1 : 0;
            Object searchActionHolder = restartComposer.B();
            if (searchInvalid != 0 || searchActionHolder == s0.l_2.a.a()) {
                kotlin.jvm.functions.Function0 searchAction = actualOnSearch;
                final class SearchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    SearchAction() {
                        super(1);
                    }

                    public final void onAction(b0.w_2 receiver) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                        searchAction.invoke();
                    }

                    @Override
                    public Object invoke(Object o) {
                        onAction((b0.w_2) o);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                searchActionHolder = new SearchAction();
                restartComposer.t(searchActionHolder);
            }
            kotlin.jvm.functions.Function1 onSearchAction = (kotlin.jvm.functions.Function1) searchActionHolder;
            restartComposer.Q();
            // Both lambdas passed here end in the same actualOnSearch call, so either keyboard
            // action triggers onSearch.
            b0.x_2 keyboardActions = new b0.x_2(onDone, null, null, null, onSearchAction, null, 46, null);
            restartComposer.W(-742327852);
            // The rebuild test reads the onValueChange slot: 32 (0b100) rebuilds, while a
            // defaulted onValueChange has 0x30 and reuses the stored object.
            int valueChangeInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object valueChangeHolder = restartComposer.B();
            if (valueChangeInvalid != 0 || valueChangeHolder == s0.l_2.a.a()) {
                kotlin.jvm.functions.Function1 valueListener = actualOnValueChange;
                final class ValueChangeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ValueChangeAction() {
                        super(1);
                    }

                    /**
                     * The new string is wrapped in a q2.p0_2 before reaching the listener; a null
                     * listener, as with a defaulted onValueChange, drops the edit silently. A null
                     * string throws from checkNotNullParameter.
                     */
                    public final void onValueChanged(String it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        kotlin.jvm.functions.Function1 listener = valueListener;
                        if (listener != null) {
                            listener.invoke(new q2.p0_2(it, 0L, null, 6, null));
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        onValueChanged((String) o);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                valueChangeHolder = new ValueChangeAction();
                restartComposer.t(valueChangeHolder);
            }
            kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) valueChangeHolder;
            restartComposer.Q();
            // Final locals copy the resolved values so DecorationBox can capture them; later
            // changes to the actual variables do not reach an existing DecorationBox.
            androidx.compose.ui.e_2 boxModifier = actualModifier;
            kotlin.jvm.functions.Function2 leadingContent = actualStartIcon;
            kotlin.jvm.functions.Function2 trailingContent = actualTrailingIcon;
            String currentValue = actualValue;
            k2.d_2 annotatedPlaceholder = actualPlaceholderAnnotated;
            String placeholderText = actualPlaceholder;
            final class DecorationBox extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                DecorationBox() {
                    super(3);
                }

                /**
                 * Builds a row: the optional start content, then a weighted inner box holding the
                 * placeholder and innerTextField, then the optional trailing content.
                 */
                public final void decorate(kotlin.jvm.functions.Function2 innerTextField, s0.l_2 boxComposer, int boxChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // innerTextField's slot is filled as in SearchBox: 4 or 2 when the caller left
                    // it at zero.
                    if ((boxChanged & 0xe) == 0) {
                        boxChanged |= boxComposer.D(innerTextField) ? 4 : 2;
                    }
                    // The mask 0x5b with expected 18 requires bit 0 clear and, in each of the two
                    // low slots, the low bit set and the high bit clear; otherwise the row is
                    // rebuilt.
                    if ((boxChanged & 0x5b) == 18 && boxComposer.k()) {
                        boxComposer.M();
                    } else {
                        if (s0.o_2.H()) {
                            s0.o_2.Q(1797798928, boxChanged, -1,
                                    "com.sylavel.handset.ui.composables.ONRSearchBox.<anonymous> (ONRSearchBox.kt:71)");
                        }
                        androidx.compose.ui.e_2 rowModifier = boxModifier;
                        e1.c_2.a_2 alignment = e1.c_2.a;
                        e1.c_2.c_3 centerVertically = alignment.i();
                        kotlin.jvm.functions.Function2 startContent = leadingContent;
                        kotlin.jvm.functions.Function2 endContent = trailingContent;
                        CharSequence sequence = currentValue;
                        k2.d_2 annotated = annotatedPlaceholder;
                        String plainPlaceholder = placeholderText;
                        b2.f0_2 rowMeasurePolicy = v.s0_2.b(v.b_2.a.g(), centerVertically, boxComposer, 48);
                        int currentCompositeKeyHash = s0.j_2.a(boxComposer, 0);
                        s0.x_2 currentCompositionLocalMap = boxComposer.r();
                        androidx.compose.ui.e_2 materializeModifier = androidx.compose.ui.c_2.e(boxComposer, rowModifier);
                        d2.g_2.a_2 composeUiNode = d2.g_2.i3;
                        kotlin.jvm.functions.Function0 constructor = composeUiNode.a();
                        // A node is started only after checking n() against s0.f_2 (s0.j_2.c() is
                        // called when that fails). J() opens it, h() picks l(constructor) or s(),
                        // and w3_2.c then sets the measure policy, the local map and the modifier.
                        // This row's J() is closed by the last v() below.
                        if (!(boxComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        boxComposer.J();
                        if (boxComposer.h()) {
                            boxComposer.l(constructor);
                        } else {
                            boxComposer.s();
                        }
                        s0.l_2 rowUpdater = w3_2.a(boxComposer);
                        w3_2.c(rowUpdater, rowMeasurePolicy, composeUiNode.e());
                        w3_2.c(rowUpdater, currentCompositionLocalMap, composeUiNode.g());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = composeUiNode.b();
                        // The composite key hash is written only on the h() path or when the
                        // stored value differs from currentCompositeKeyHash, compared by boxed
                        // equality.
                        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), currentCompositeKeyHash)) {
                            rowUpdater.t(currentCompositeKeyHash);
                            rowUpdater.P(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        w3_2.c(rowUpdater, materializeModifier, composeUiNode.f());
                        v0_2 rowScope = v0_2.a;
                        // Optional content sits between W(key) and Q(), so the start and trailing
                        // slots each keep a fixed key whether or not the content is null.
                        boxComposer.W(-1334762089);
                        if (startContent != null) {
                            startContent.invoke(boxComposer, 0);
                        }
                        boxComposer.Q();
                        // The inner box gets a 1.0F weight through u0_2.b and a measure policy
                        // from alignment.o(); its J() is closed by the v() right after
                        // innerTextField.
                        androidx.compose.ui.e_2 weightModifier = u0_2.b(rowScope, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null);
                        b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
                        int currentCompositeKeyHash2 = s0.j_2.a(boxComposer, 0);
                        s0.x_2 currentCompositionLocalMap2 = boxComposer.r();
                        androidx.compose.ui.e_2 materializeModifier2 = androidx.compose.ui.c_2.e(boxComposer, weightModifier);
                        kotlin.jvm.functions.Function0 constructor2 = composeUiNode.a();
                        if (!(boxComposer.n() instanceof s0.f_2)) {
                            s0.j_2.c();
                        }
                        boxComposer.J();
                        if (boxComposer.h()) {
                            boxComposer.l(constructor2);
                        } else {
                            boxComposer.s();
                        }
                        s0.l_2 boxUpdater = w3_2.a(boxComposer);
                        w3_2.c(boxUpdater, boxMeasurePolicy, composeUiNode.e());
                        w3_2.c(boxUpdater, currentCompositionLocalMap2, composeUiNode.g());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash2 = composeUiNode.b();
                        if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), currentCompositeKeyHash2)) {
                            boxUpdater.t(currentCompositeKeyHash2);
                            boxUpdater.P(currentCompositeKeyHash2, setCompositeKeyHash2);
                        }
                        w3_2.c(boxUpdater, materializeModifier2, composeUiNode.f());
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        boxComposer.W(-48368206);
                        // The placeholder is drawn only while the field is empty; the annotated one wins.
                        if (sequence.length() == 0) {
                            // The annotated and plain branches use different W keys. Both copy the
                            // m2_2.d() style with a color made by s1_2.o from the app text color
                            // and 0.3F.
                            if (annotated != null) {
                                boxComposer.W(-1499347579);
                                m2_2.c(annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null,
                                        k2.o0_2.c((k2.o0_2) boxComposer.X(m2_2.d()),
                                        s1_2.o(((AppColors) boxComposer.X(AppThemeLocals.getLocalColors())).textColor(boxComposer, AppColors.stability), 0.3F, 0.0F, 0.0F, 0.0F,
                                        14, null), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), boxComposer, 0, 0,
                                        131070);
                                boxComposer.Q();
                            } else {
                                boxComposer.W(-1499011446);
                                m2_2.b(plainPlaceholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        k2.o0_2.c((k2.o0_2) boxComposer.X(m2_2.d()),
                                        s1_2.o(((AppColors) boxComposer.X(AppThemeLocals.getLocalColors())).textColor(boxComposer, AppColors.stability), 0.3F, 0.0F, 0.0F, 0.0F,
                                        14, null), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), boxComposer, 0, 0,
                                        65534);
                                boxComposer.Q();
                            }
                        }
                        boxComposer.Q();
                        // Only innerTextField's own slot bits (boxChanged & 0xe) are passed on.
                        innerTextField.invoke(boxComposer, boxChanged & 0xe);
                        boxComposer.v();
                        boxComposer.W(-1334731879);
                        if (endContent != null) {
                            endContent.invoke(boxComposer, 0);
                        }
                        boxComposer.Q();
                        boxComposer.v();
                        if (s0.o_2.H()) {
                            s0.o_2.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    decorate((kotlin.jvm.functions.Function2) o, (s0.l_2) o1, ((Number) o2).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The last ints move slots of dirty into b0.c_2.a's layout. dirty >> 27 & 0xe moves
            // the value slot (bits 28–30) to bits 1–3; for example, value slot 0x20000000 becomes
            // 4. dirty << 3 & 0x1c00 moves enabled from bits 7–9 to 10–12, and dirty << 6 &
            // 0x70000 moves textStyle from bits 10–12 to 16–18. The decoration key 1797798928
            // matches the key decorate passes to s0.o_2.Q.
            b0.c_2.a(actualValue, onTextChange, fieldModifier, enabled, false, actualTextStyle, keyboardOptions, keyboardActions, true, 1, 0, null, null, null, cursorBrush,
                    a1.c_2.e(1797798928, true, new DecorationBox(), restartComposer, 54), restartComposer,
                    dirty >> 27 & 0xe | 0x36000000 | dirty << 3 & 0x1c00 | dirty << 6 & 0x70000, 196608, 15376);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // When o() returns a scope, a RestartScope holding the resolved arguments is given to
        // scope.a; on the skip path these are the caller's raw arguments.
        t2_2 scope = restartComposer.o();
        if (scope != null) {
            androidx.compose.ui.e_2 capturedModifier = actualModifier;
            kotlin.jvm.functions.Function1 capturedOnValueChange = actualOnValueChange;
            boolean capturedEnabled = enabled;
            k2.o0_2 capturedTextStyle = actualTextStyle;
            String capturedPlaceholder = actualPlaceholder;
            i2_2 capturedColors = actualColors;
            kotlin.jvm.functions.Function2 capturedStartIcon = actualStartIcon;
            kotlin.jvm.functions.Function2 capturedTrailingIcon = actualTrailingIcon;
            float capturedGap = searchIconTextGap;
            String capturedValue = actualValue;
            kotlin.jvm.functions.Function0 capturedOnSearch = actualOnSearch;
            int capturedImeAction = imeAction;
            k2.d_2 capturedPlaceholderAnnotated = actualPlaceholderAnnotated;
            final class RestartScope extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartScope() {
                    super(2);
                }

                /**
                 * Recalls SearchBox with changed | 1 and the original defaults. Defaulted slots
                 * are therefore forced again, and the bit-0 branch keeps the captured resolved
                 * values whenever O() is false.
                 */
                public final void restart(s0.l_2 nextComposer, int force) {
                    SearchBoxKt.SearchBox(capturedModifier, capturedOnValueChange, capturedEnabled, capturedTextStyle,
                            capturedPlaceholder, capturedColors, capturedStartIcon, capturedTrailingIcon, capturedGap,
                            capturedValue, capturedOnSearch, capturedImeAction, capturedPlaceholderAnnotated, nextComposer,
                            h2_2.a(changed | 1), h2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((s0.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            RestartScope restartScope = new RestartScope();
            scope.a(restartScope);
        }
    }

    /**
     * Wraps a single j2_2.a.d call between W(-1660732178) and Q(). It fills five colors from
     * materialTheme.a (s(), then K() twice, then A() twice) plus s1_2.b.g(), and leaves every
     * other color at 0L. The changed argument reaches only s0.o_2.Q.
     */
    public static final i2_2 defaultSearchBoxColors(s0.l_2 composer, int changed) {
        composer.W(-1660732178);
        if (s0.o_2.H()) {
            s0.o_2.Q(-1660732178, changed, -1,
                    "com.sylavel.handset.ui.composables.defaultSearchBoxColors (ONRSearchBox.kt:102)");
        }
        j2_2 colorDefaults = j2_2.a;
        o0.s0_2 materialTheme = o0.s0_2.a;
        int themeStable = o0.s0_2.b;
        i2_2 searchBoxColors = colorDefaults.d(materialTheme.a(composer, themeStable).s(), 0L, s1_2.b.g(), 0L, materialTheme.a(composer, themeStable).K(), materialTheme.a(composer, themeStable).K(), 0L, 0L, 0L, 0L, null,
                materialTheme.a(composer, themeStable).A(), materialTheme.a(composer, themeStable).A(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 384, 0, 0, 0, 3072, 2147477450, 4095);
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        composer.Q();
        return searchBoxColors;
    }
}
