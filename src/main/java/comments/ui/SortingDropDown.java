/*
 * showSortingMenu builds an outer layout node, then hands expanded, a cached dismiss wrapper and a
 * MenuContent lambda to o0.d_2.a. MenuContent walks items in order and, per position, pairs an
 * ItemTextRenderer, a stored or new ItemClickHandler and a CheckIconRenderer, passing them to
 * o0.d_2.b. Values stored with composer.t are read back with composer.B on later calls, so
 * wrappers are only rebuilt when the checks before them say so. Finally a DropDownContent
 * registered on the scope from composer2.o() re-runs showSortingMenu with the same captured
 * arguments.
 */
package comments.ui;

import androidx.compose.foundation.b_2;

import b2.f0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import kotlin.Unit;

public abstract class SortingDropDown {

    /*
     Renders a dropdown menu with the given items.
     Only the item at the selected index shows a check icon.
    */
    public static final void showSortingMenu(final List items,
                                             final boolean expanded, final kotlin.jvm.functions.Function0 onDismissRequest,
                                             final int selectedIndex, final kotlin.jvm.functions.Function1 onClickDropDownItem,
                                             s0.l_2 composer, final int changed) {
        // items, onDismissRequest and onClickDropDownItem must be non-null; a null fails here
        // before anything is emitted.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onClickDropDownItem, "onClickDropDownItem");
        // All later calls go through composer2, the value returned by composer.j, not the composer
        // passed in.
        s0.l_2 composer2 = composer.j(-1132758488);
        if (s0.o_2.H()) {
            s0.o_2.Q(-1132758488, changed, -1, "com.sylavel.comments.ui.SortingDropDown (SortingDropDown.kt:27)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.B(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0f, 1, null), (e1.c_2.a.n()), false, 2, null);
        f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.h(e1.c_2.a.o(), false);
        int compositeKeyHash = s0.j_2.a(composer2, 0);
        x_2 localMap = composer2.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer2, boxModifier);
        d2.g_2.a_2 companion = d2.g_2.i3;
        kotlin.jvm.functions.Function0 factory = companion.a();
        if (!(composer2.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer2.J();
        if (composer2.h()) {
            composer2.l(factory);
        } else {
            composer2.s();
        }
        s0.l_2 updater = w3_2.a(composer2);
        w3_2.c(updater, measurePolicy, companion.e());
        w3_2.c(updater, localMap, companion.g());
        kotlin.jvm.functions.Function2 setHash = companion.b();
        if (updater.h() || !Intrinsics.areEqual(updater.B(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.P(Integer.valueOf(compositeKeyHash), setHash);
        }
        w3_2.c(updater, materializedModifier, companion.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        composer2.W(1334958701);
        // True when changed & 896 xor 384 exceeds 256 and composer2.V(onDismissRequest) is true,
        // or when changed & 384 equals 256; for example changed 256 gives true directly, 384 gives
        // false in both parts, and 0 or 512 defer to composer2.V.
        boolean dismissChanged = (((changed & 896) ^ 384) > 256 && composer2.V(onDismissRequest)) || (changed & 384) == 256;
        Object dismissAction = composer2.B();
        // The wrapper stored earlier is reused unless dismissChanged is true or it equals
        // s0.l_2.a.a(); a new DismissAction is then stored with composer2.t.
        if (dismissChanged || dismissAction == s0.l_2.a.a()) {
            final class DismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
                DismissAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }

                public final void dismiss() {
                    onDismissRequest.invoke();
                }
            }

            dismissAction = new DismissAction();
            composer2.t(dismissAction);
        }
        kotlin.jvm.functions.Function0 dismissCallback = (kotlin.jvm.functions.Function0) dismissAction;
        composer2.Q();
        // MenuContent captures items, selectedIndex and onClickDropDownItem, so each run reflects
        // the arguments of the showSortingMenu call that created it.
        final class MenuContent extends Lambda implements kotlin.jvm.functions.Function3 {
            MenuContent() {
                super(3);
            }

            public final void renderMenuItems(v.i_2 $this$DropdownMenu, s0.l_2 composer, int menuChanged) {
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // menuChanged & 81 equal to 16 with composer.k() true skips every row through
                // composer.M(); for example menuChanged 16 or 18 gives 16.
                if ((menuChanged & 81) == 16 && composer.k()) {
                    composer.M();
                } else {
                    if (s0.o_2.H()) {
                        s0.o_2.Q(758449437, menuChanged, -1, "com.sylavel.comments.ui.SortingDropDown.<anonymous>.<anonymous> (SortingDropDown.kt:40)");
                    }
                    int itemCount = 0;
                    // index counts from 0 in iteration order, and an empty list yields no rows.
                    for (Object item : items) {
                        int index = itemCount++;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.mutableListOf();
                        }
                        // Every element must be a String; any other element makes this cast throw.
                        String text = (String) item;
                        a1.JavaComposableLambda itemText = a1.c_2.e(413725907, true, new ItemTextRenderer(text), composer, 54);
                        composer.W(-2123693992);
                        // The bitwise | runs both composer.V and composer.d every time; a handler
                        // is rebuilt when either reports true or when the stored value equals
                        // s0.l_2.a.a().
                        boolean clickChanged = composer.V(onClickDropDownItem) | composer.d(index);
                        Object clickAction = composer.B();
                        if (clickChanged || clickAction == s0.l_2.a.a()) {
                            clickAction = new ItemClickHandler(onClickDropDownItem, index);
                            composer.t(clickAction);
                        }
                        kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) clickAction;
                        composer.Q();
                        // With selectedIndex 1 and three items, only the second row's
                        // CheckIconRenderer passes the icon drawable.
                        o0.d_2.b(itemText, onItemClick, null, a1.c_2.e(-1978344362, true, new CheckIconRenderer(index, selectedIndex), composer, 54), null, false, null, null, null, composer, 3078, 500);
                    }
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }
            }

            public Object invoke(Object p1, Object p2, Object p3) {
                renderMenuItems((v.i_2) p1, (s0.l_2) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The flags argument is (changed >> 3) & 14, so changed 48 becomes 6 and changed 16
        // becomes 2.
        o0.d_2.a(expanded, dismissCallback, b_2.d(androidx.compose.foundation.layout.t_2.B(modifierCompanion, null, false, 3, null), s0_2.a.a(composer2, s0_2.b).a(), null, 2, null), 0L, null, null, null, 0L, 0.0f, 0.0f, null, a1.c_2.e(758449437, true, new MenuContent(), composer2, 54), composer2, (changed >> 3) & 14, 48, 2040);
        composer2.v();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // composer2.o() can return null, and then no restart lambda is registered.
        t2_2 restartScope = composer2.o();
        if (restartScope != null) {
            final class DropDownContent extends Lambda implements kotlin.jvm.functions.Function2 {
                DropDownContent() {
                    super(2);
                }

                public final void recompose(s0.l_2 composer, int changedFlags) {
                    // The restart reuses the captured arguments and the original changed with its
                    // lowest bit set, so changed 6 is passed to h2_2.a as 7.
                    SortingDropDown.showSortingMenu(items, expanded, onDismissRequest, selectedIndex, onClickDropDownItem, composer, h2_2.a(changed | 1));
                }

                public Object invoke(Object p1, Object p2) {
                    recompose((s0.l_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }

            restartScope.a(new DropDownContent());
        }
    }
}
