/*
 * Composes a search row: a box inside the row holds a SearchBar with a search icon, a clear icon
 * that appears only when text is present, a text-change handler and a keyboard search action, and
 * an optional cancel button follows it. Each parameter owns a three-bit slot in dirty (onCancel in
 * dirty1), filled from changed or from the default mask i. Those slots decide whether the whole
 * body is skipped and whether each cached handler is rebuilt. A FocusRequester and most handlers
 * are kept across passes, while the cancel handler is made anew on each pass. When clearFocus is
 * set, the body drops focus after the layout is emitted, and a restart block re-invokes the
 * function with the resolved arguments.
 */
package ui.component;

import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.i3_2;

import b2.f0_2;

import app.torvitec.design.AppThemeLocals;
import app.torvitec.design.TorviTecDesignToken;

import o0.p0_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import v.m0_2;
import v.s0_2;
import v.u0_2;
import v.v0_2;

import kotlin.Unit;

public abstract class SearchBoxWithCancelKt {

    /**
     * The cancel button's modifier chain uses this 48 value; the search field's chain passes its
     * own literal 48.
     */
    private static final float MinTouchSize = x2.h_2.h(48);

    /**
     * Bit k of i marks parameter k (modifier is bit 0) as omitted: for example, i = 1 | 8 takes
     * the default modifier and an empty value.
     */
    public static final void SearchBoxWithCancel(
        androidx.compose.ui.e_2 modifier,
        boolean clearFocus,
        kotlin.jvm.functions.Function0 onClearFocus,
        String value,
        kotlin.jvm.functions.Function1 onTextInput,
        kotlin.jvm.functions.Function1 onKeyBoardSearchAction,
        boolean showCancel,
        String cancelText,
        kotlin.jvm.functions.Function1 onFocusChanged,
        kotlin.jvm.functions.Function0 clearInput,
        kotlin.jvm.functions.Function0 onCancel,
        s0.l_2 composer,
        int changed,
        int changed1,
        int i
    ) {
        androidx.compose.ui.e_2 resolvedModifier;
        int dirty = changed;
        int dirty1;
        String valueFromState;
        kotlin.jvm.functions.Function1 textInputCallback;
        String cancelTextStr;
        kotlin.jvm.functions.Function1 focusChangedCallback;
        kotlin.jvm.functions.Function0 cancelCallback;
        // Only these two callbacks are required; onTextInput, onFocusChanged and onCancel default
        // to null and are null-checked where they are called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onKeyBoardSearchAction, "onKeyBoardSearchAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearInput, "clearInput");
        // The key -590323748 passed here is repeated in the trace call inside the body.
        s0.l_2 currentComposer = composer.j(-590323748);
        int defaultModifier = i & 1;
        // An omitted argument puts 6 in its slot; otherwise, when the caller's slot is empty, 4 or
        // 2 is set from the check on the argument. Each later parameter shifts three bits, so
        // clearFocus uses 6<<3 = 48, 32 and 16.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (currentComposer.V(modifier) ? 4 : 2);
        }
        int defaultClearFocus = i & 2;
        if (defaultClearFocus != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.a(clearFocus) ? 32 : 16;
        }
        int defaultOnClearFocus = i & 4;
        if (defaultOnClearFocus != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.D(onClearFocus) ? 256 : 128;
        }
        int defaultValue = i & 8;
        if (defaultValue != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.V(value) ? 2048 : 1024;
        }
        int defaultOnTextInput = i & 16;
        if (defaultOnTextInput != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= currentComposer.D(onTextInput) ? 16384 : 8192;
        }
        // Bit 32 only marks onKeyBoardSearchAction's slot as 6<<15 = 196608; no replacement value
        // is chosen for it later, and the same holds for clearInput's bit 512.
        if ((i & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= currentComposer.D(onKeyBoardSearchAction) ? 131072 : 65536;
        }
        int defaultShowCancel = i & 64;
        if (defaultShowCancel != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= currentComposer.a(showCancel) ? 1048576 : 524288;
        }
        int defaultCancelText = i & 128;
        if (defaultCancelText != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= currentComposer.V(cancelText) ? 8388608 : 4194304;
        }
        int defaultOnFocusChanged = i & 256;
        if (defaultOnFocusChanged != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= currentComposer.D(onFocusChanged) ? 67108864 : 33554432;
        }
        if ((i & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= currentComposer.D(clearInput) ? 536870912 : 268435456;
        }
        // onCancel is the eleventh parameter and dirty holds only ten slots, so it takes the first
        // slot of dirty1; when neither branch applies, dirty1 is changed1 as given.
        int defaultOnCancel = i & 1024;
        if (defaultOnCancel != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (currentComposer.D(onCancel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Nothing changed since the last composition: skip the body
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && currentComposer.k()) {
            // 1533916891 keeps the two low bits of each of the ten slots and 306783378 holds 2 in
            // each, so a slot of 2 or 6 passes and 4 fails; for dirty1, 11 keeps the low two bits
            // plus bit 3 and expects 2.
            currentComposer.M();
            // On a skipped pass, the locals keep the raw arguments, so the restart block reuses
            // them as given.
            resolvedModifier = modifier;
            valueFromState = value;
            textInputCallback = onTextInput;
            cancelTextStr = cancelText;
            focusChangedCallback = onFocusChanged;
            cancelCallback = onCancel;
        } else {
            // Omitted parameters get e_2.a_5, false for both flags, EmptyAction, empty strings,
            // and null for the three optional callbacks.
            resolvedModifier = defaultModifier != 0 ? androidx.compose.ui.e_2.a_5 : modifier;
            if (defaultClearFocus != 0) {
                clearFocus = false;
            }
            if (defaultOnClearFocus != 0) {
                onClearFocus = EmptyAction.INSTANCE;
            }
            valueFromState = defaultValue != 0 ? "" : value;
            textInputCallback = defaultOnTextInput != 0 ? null : onTextInput;
            if (defaultShowCancel != 0) {
                showCancel = false;
            }
            cancelTextStr = defaultCancelText != 0 ? "" : cancelText;
            focusChangedCallback = defaultOnFocusChanged != 0 ? null : onFocusChanged;
            cancelCallback = defaultOnCancel != 0 ? null : onCancel;
            if (s0.o_2.H()) {
                s0.o_2.Q(-590323748, dirty, dirty1, "com.example.torvitec.ui.component.SearchBoxWithCancel (SearchBoxWithCancel.kt:51)");
            }
            // The controller may be null; both the search handler and the cancel handler check for
            // null before hiding.
            final i3_2 keyboardController = (i3_2) currentComposer.X(g1_2.o());
            currentComposer.W(-684054660);
            // A FocusRequester is built only when the value read back equals
            // composerCompanion.a(), and it is then stored, so later passes reuse the same
            // instance; it is used only by the focus modifier below.
            Object focusRequesterSlot = currentComposer.B();
            s0.Composer.Empty composerCompanion = s0.l_2.a;
            if (focusRequesterSlot == composerCompanion.a()) {
                focusRequesterSlot = new androidx.compose.ui.focus.FocusRequester();
                currentComposer.t(focusRequesterSlot);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) focusRequesterSlot;
            currentComposer.Q();
            // focusManager is captured by the cancel handler and is also used directly when
            // clearFocus is set.
            final j1.e_2 focusManager = (j1.e_2) currentComposer.X(g1_2.f());
            v.b_2 arrangement = v.b_2.a;
            v.b_2.e_2 horizontalArrangement = arrangement.g();
            e1.c_2.a_2 alignment = e1.c_2.a;
            e1.c_2.c_3 verticalAlignment = alignment.l();
            int rowFlags = (dirty & 14) >> 3;
            f0_2 rowMeasurePolicy = s0_2.b(horizontalArrangement, verticalAlignment, currentComposer, rowFlags & 14 | rowFlags & 112);
            int rowKeyHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 rowLocals = currentComposer.r();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(currentComposer, resolvedModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.a();
            // The same sequence repeats for the inner box and the cancel row. Each J is matched by
            // a later v: the box closes right after SearchBar, the cancel row inside the
            // showCancel branch, and this row last, so both sit inside this row.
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
            w3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            w3_2.c(rowUpdater, rowLocals, nodeCompanion.g());
            kotlin.jvm.functions.Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.B(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.P(rowKeyHash, rowSetKeyHash);
            }
            w3_2.c(rowUpdater, rowModifier, nodeCompanion.f());
            v0_2 rowScope = v0_2.a;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 weightModifier = androidx.compose.ui.e_2.of(u0_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null));
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignment.o(), false);
            int boxKeyHash = s0.j_2.a(currentComposer, 0);
            s0.x_2 boxLocals = currentComposer.r();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(currentComposer, weightModifier);
            kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.a();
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
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocals, nodeCompanion.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxSetKeyHash);
            }
            w3_2.c(boxUpdater, boxModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The modifier chain is built outward in this order: focusRequester, onFocusChanged,
            // then the background token color with the 8 spacing, the 48 value, and the border of
            // width 1.
            androidx.compose.ui.e_2 focusRequesterModifier = androidx.compose.ui.e_2.of(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifierCompanion, focusRequester));
            currentComposer.W(-137459929);
            // The handler is rebuilt when onFocusChanged's slot holds 4 (234881024 isolates bits
            // 24–26, and 67108864 is 4<<24) or nothing is stored yet; a slot of 2 or 6 keeps the
            // handler holding the earlier callback.
            int focusCallbackChanged = (234881024 & dirty) == 67108864 ? 1 : 0;
            Object focusChangedSlot = currentComposer.B();
            if (focusCallbackChanged != 0 || focusChangedSlot == composerCompanion.a()) {
                final kotlin.jvm.functions.Function1 focusCallback = focusChangedCallback;
                final class FocusChangedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    FocusChangedHandler() {
                        super(1);
                    }

                    public final void handle(androidx.compose.ui.focus.FocusState it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        // With the default null onFocusChanged, focus changes are dropped here.
                        if (focusCallback != null) {
                            focusCallback.invoke(it);
                        }
                    }

                    @Override
                    public Object invoke(Object p0) {
                        handle((androidx.compose.ui.focus.FocusState) p0);
                        return Unit.INSTANCE;
                    }
                }
                focusChangedSlot = new FocusChangedHandler();
                currentComposer.t(focusChangedSlot);
            }
            kotlin.jvm.functions.Function1 focusChangedHandler = (kotlin.jvm.functions.Function1) focusChangedSlot;
            currentComposer.Q();
            androidx.compose.ui.e_2 focusModifier = androidx.compose.ui.e_2.of(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(focusRequesterModifier, focusChangedHandler));
            long backgroundColor = ((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getSearchBarBackgroundColor(currentComposer, 0);
            float spacing = 8f;
            androidx.compose.ui.e_2 heightModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.b_2.c(focusModifier,
                    backgroundColor, a0.g_2.c(x2.h_2.h(spacing))), x2.h_2.h(48));
            long borderColor = ((TorviTecDesignToken) currentComposer.X(AppThemeLocals.getLocalDesignToken())).getSurfaceColor(currentComposer, 0);
            androidx.compose.ui.e_2 borderModifier = ((q.e_2) null).f(heightModifier, x2.h_2.h(1), borderColor, a0.g_2.c(x2.h_2.h(spacing)));
            long fontSize = x2.w_2.g(14);
            SearchBoxWithCancelSingletons singletons = SearchBoxWithCancelSingletons.INSTANCE;
            kotlin.jvm.functions.Function2 searchIcon = (kotlin.jvm.functions.Function2) singletons.getSearchIcon();
            // currentValue is captured by the clear icon and the search handler, so each sees the
            // text of the pass that built it.
            final String currentValue = valueFromState;
            // Clear button, shown only while there is text
            final class ClearIconContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ClearIconContent() {
                    super(2);
                }

                public final void content(s0.l_2 innerComposer, int innerChanged) {
                    // When innerChanged & 11 equals 2 and innerComposer.k() is true, the content
                    // is skipped; innerChanged 0, as on a first pass, gives 0 and composes it.
                    if ((innerChanged & 11) != 2 || !innerComposer.k()) {
                        if (s0.o_2.H()) {
                            s0.o_2.Q(508214564, innerChanged, -1, "com.example.torvitec.ui.component.SearchBoxWithCancel.<anonymous>.<anonymous>.<anonymous> (SearchBoxWithCancel.kt:82)");
                        }
                        if (currentValue.length() > 0) {
                            innerComposer.W(612459020);
                            // The wrapper is cached in this inner group and is rebuilt only under
                            // the condition below; otherwise the stored wrapper keeps calling the
                            // clearInput it captured.
                            boolean clearInputChanged = innerComposer.V(clearInput);
                            kotlin.jvm.functions.Function0 clearAction = clearInput;
                            Object clearSlot = innerComposer.B();
                            if (clearInputChanged || clearSlot == s0.l_2.a.a()) {
                                clearSlot = new ClearInputAction(clearAction);
                                innerComposer.t(clearSlot);
                            }
                            kotlin.jvm.functions.Function0 onClearClick = (kotlin.jvm.functions.Function0) clearSlot;
                            innerComposer.Q();
                            p0_2.a(onClearClick, null, false, null, null, SearchBoxWithCancelSingletons.INSTANCE.getCancelIcon(), innerComposer, 196608, 30);
                        }
                        if (s0.o_2.H()) {
                            s0.o_2.P();
                            return;
                        }
                        return;
                    }
                    innerComposer.M();
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    content((s0.l_2) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key 508214564 matches the trace call inside ClearIconContent.
            a1.JavaComposableLambda clearIcon = a1.c_2.e(508214564, true, new ClearIconContent(), currentComposer, 54);
            currentComposer.W(-137503608);
            // The handler is rebuilt when onTextInput's slot holds 4: the mask 57344 isolates bits
            // 12–14, and 16384 is 4<<12.
            int textCallbackChanged = (dirty & 57344) == 16384 ? 1 : 0;
            Object textChangedSlot = currentComposer.B();
            if (textCallbackChanged != 0 || textChangedSlot == composerCompanion.a()) {
                final kotlin.jvm.functions.Function1 textCallback = textInputCallback;
                final class TextChangedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    TextChangedHandler() {
                        super(1);
                    }

                    public final void handle(String text) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
                        // With the default null onTextInput, typed text is discarded here.
                        if (textCallback != null) {
                            textCallback.invoke(text);
                        }
                    }

                    @Override
                    public Object invoke(Object p0) {
                        handle((String) p0);
                        return Unit.INSTANCE;
                    }
                }
                textChangedSlot = new TextChangedHandler();
                currentComposer.t(textChangedSlot);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) textChangedSlot;
            currentComposer.Q();
            currentComposer.W(-137499743);
            // Three triggers rebuild the handler: value's slot at 4 (2048 is 4<<9), a true result
            // for keyboardController, or onKeyBoardSearchAction's slot at 4 (131072 is 4<<15). The
            // value trigger stops the handler searching for text captured on an older pass, and
            // the non-short-circuit | runs the keyboardController check every time.
            boolean searchActionChanged = (dirty & 7168) == 2048 | currentComposer.V(keyboardController) | (dirty & 458752) == 131072;
            Object searchSlot = currentComposer.B();
            if (searchActionChanged || searchSlot == composerCompanion.a()) {
                // Keyboard search action: hide the keyboard and search for non-empty text
                final class SearchActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    SearchActionHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        i3_2 controller = keyboardController;
                        if (controller != null) {
                            controller.hide();
                        }
                        if (currentValue.length() > 0) {
                            onKeyBoardSearchAction.invoke(currentValue);
                        }
                    }
                }
                searchSlot = new SearchActionHandler();
                currentComposer.t(searchSlot);
            }
            kotlin.jvm.functions.Function0 onSearch = (kotlin.jvm.functions.Function0) searchSlot;
            currentComposer.Q();
            // dirty >> 12 & 7168 moves cancelText's slot from bits 21–23 to bits 9–11, matching
            // cancelTextStr in the fourth position; dirty << 9 & 3670016 moves value's slot from
            // bits 9–11 to bits 18–20, matching valueFromState in the seventh position.
            SearchBarKt.SearchBar(borderModifier, searchIcon, (kotlin.jvm.functions.Function2) clearIcon, cancelTextStr, null, fontSize, valueFromState, onValueChange, onSearch, 0, false, 0, false, null, currentComposer,
                    dirty >> 12 & 7168 | 197040 | dirty << 9 & 3670016, 0, 15888);
            // Closes the inner box, so the cancel row below becomes its sibling inside the outer
            // row.
            currentComposer.v();
            currentComposer.W(810105628);
            // The cancel row is emitted only while showCancel is true; the 810105628 group opened
            // before the check is closed after it in both cases.
            if (showCancel) {
                f0_2 cancelRowPolicy = s0_2.b(arrangement.b(), alignment.i(), currentComposer, 54);
                int cancelKeyHash = s0.j_2.a(currentComposer, 0);
                s0.x_2 cancelLocals = currentComposer.r();
                androidx.compose.ui.e_2 cancelRowModifier = androidx.compose.ui.c_2.e(currentComposer, modifierCompanion);
                kotlin.jvm.functions.Function0 cancelFactory = nodeCompanion.a();
                if (!(currentComposer.n() instanceof s0.f_2)) {
                    s0.j_2.c();
                }
                currentComposer.J();
                if (currentComposer.h()) {
                    currentComposer.l(cancelFactory);
                } else {
                    currentComposer.s();
                }
                s0.l_2 cancelUpdater = w3_2.a(currentComposer);
                w3_2.c(cancelUpdater, cancelRowPolicy, nodeCompanion.e());
                w3_2.c(cancelUpdater, cancelLocals, nodeCompanion.g());
                kotlin.jvm.functions.Function2 cancelSetKeyHash = nodeCompanion.b();
                if (cancelUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(cancelUpdater.B(), cancelKeyHash)) {
                    cancelUpdater.t(cancelKeyHash);
                    cancelUpdater.P(cancelKeyHash, cancelSetKeyHash);
                }
                w3_2.c(cancelUpdater, cancelRowModifier, nodeCompanion.f());
                // The cancel button uses MinTouchSize and a leading 8 spacing; the later zero
                // arguments fill the other padding positions.
                androidx.compose.ui.e_2 cancelModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.i(modifierCompanion,
                        MinTouchSize), x2.h_2.h(spacing), 0.0f, 0.0f, 0.0f, 14, null);
                m0_2 contentPadding = androidx.compose.foundation.layout.q_2.a(x2.h_2.h(0));
                // Unlike the other handlers, CancelClickHandler is built on every pass that
                // reaches here, so it always holds the current onCancel, clearInput, focusManager
                // and keyboardController.
                final kotlin.jvm.functions.Function0 cancelAction = cancelCallback;
                // Cancel: drop focus, clear the text, notify and hide the keyboard
                final class CancelClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    CancelClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        j1.e_2.b(focusManager, false, 1, null);
                        // clearInput is non-null by the check at entry; onCancel defaults to null
                        // and is then skipped.
                        clearInput.invoke();
                        if (cancelAction != null) {
                            cancelAction.invoke();
                        }
                        i3_2 controller = keyboardController;
                        if (controller != null) {
                            controller.hide();
                        }
                    }
                }
                // The button label comes from singletons.getCancelText(), not from cancelText,
                // which goes to SearchBar instead.
                o0.k_2.d(new CancelClickHandler(), cancelModifier, false, null, null, null, null, contentPadding, null, singletons.getCancelText(), currentComposer, 817889328, 380);
                currentComposer.v();
            }
            currentComposer.Q();
            currentComposer.v();
            // This runs after the layout is emitted, and again on every pass through this body
            // while clearFocus is true, so the focus drop and onClearFocus repeat each time;
            // EmptyAction is used when onClearFocus is omitted.
            if (clearFocus) {
                j1.e_2.b(focusManager, false, 1, null);
                onClearFocus.invoke();
            }
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // The restart block is registered on both the skipped path and the composed path.
        t2_2 scope = currentComposer.o();
        if (scope != null) {
            final androidx.compose.ui.e_2 restartModifier = resolvedModifier;
            final boolean restartClearFocus = clearFocus;
            final kotlin.jvm.functions.Function0 restartOnClearFocus = onClearFocus;
            final String restartValue = valueFromState;
            final kotlin.jvm.functions.Function1 restartOnTextInput = textInputCallback;
            final boolean restartShowCancel = showCancel;
            final String restartCancelText = cancelTextStr;
            final kotlin.jvm.functions.Function1 restartOnFocusChanged = focusChangedCallback;
            final kotlin.jvm.functions.Function0 restartOnCancel = cancelCallback;
            final class RestartBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void restart(s0.l_2 nextComposer, int force) {
                    // changed | 1 sets bit 0, and i is passed unchanged, so omitted parameters are
                    // defaulted again on the next run; onKeyBoardSearchAction and clearInput are
                    // the original arguments, and the rest are the resolved locals.
                    SearchBoxWithCancelKt.SearchBoxWithCancel(restartModifier, restartClearFocus, restartOnClearFocus, restartValue, restartOnTextInput, onKeyBoardSearchAction,
                            restartShowCancel, restartCancelText, restartOnFocusChanged, clearInput, restartOnCancel, nextComposer, h2_2.a(changed | 1), h2_2.a(changed1), i);
                }

                @Override
                public Object invoke(Object p0, Object p1) {
                    restart((s0.l_2) p0, ((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
