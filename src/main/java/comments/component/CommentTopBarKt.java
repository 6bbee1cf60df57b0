/*
 * Composable top bar. CommentTopBar first builds a change mask from its four arguments. It then
 * emits an outer node, and an inner node holding the close control, the title text and the
 * clickable sorting label, with a divider placed after the inner node. A Boolean state object kept
 * through the composer is shared with the close callback, which calls onCloseClick only while that
 * state reads false and then sets it to true. Both click callbacks are cached through the composer
 * and are rebuilt when their argument's mask bits report a change. After the body, a restart
 * lambda is registered that reruns CommentTopBar with the same arguments.
 */
package comments.component;

import b2.f0_2;

import k2.TextStyle;

import o0.m2_2;
import o0.p0_2;
import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.g3_2;
import s0.h2_2;
import s0.q1_2;
import s0.t2_2;
import s0.w3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

public abstract class CommentTopBarKt {
    /**
     * changed carries three bits per parameter, in the order title (mask 14), onCloseClick (112),
     * onSortClick (896) and sortingTitle (7168). A zero slot makes this method compute that slot
     * itself.
     */
    public static final void CommentTopBar(final String title, final Function0 onCloseClick, final Function0 onSortClick, final String sortingTitle, Composer composer, final int changed) {
        int dirty;
        int titleFlag;
        int sortingTitleFlag;
        // Each checkNotNullParameter throws on a null argument, so a null title, callback or
        // sortingTitle fails before composer.j is reached.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onSortClick, "onSortClick");
        Intrinsics.checkNotNullParameter(sortingTitle, "sortingTitle");
        Composer composer2 = composer.j(1072272741);
        // When the caller left title's slot at zero, composer2.V(title) picks 4 on true or 2 on
        // false. Otherwise dirty is a copy of changed, and in both cases every bit the caller set
        // is kept.
        if ((changed & 14) == 0) {
            if (composer2.V(title)) {
                titleFlag = 4;
            } else {
                titleFlag = 2;
            }
            dirty = titleFlag | changed;
        } else {
            dirty = changed;
        }
        // The same pick is made for each of the other three slots, with each flag one slot higher:
        // 32 or 16, 256 or 128, and 2048 or 1024.
        if ((changed & 112) == 0) {
            int closeFlag;
            if (composer2.D(onCloseClick)) {
                closeFlag = 32;
            } else {
                closeFlag = 16;
            }
            dirty |= closeFlag;
        }
        if ((changed & 896) == 0) {
            int sortFlag;
            if (composer2.D(onSortClick)) {
                sortFlag = 256;
            } else {
                sortFlag = 128;
            }
            dirty |= sortFlag;
        }
        if ((changed & 7168) == 0) {
            if (composer2.V(sortingTitle)) {
                sortingTitleFlag = 2048;
            } else {
                sortingTitleFlag = 1024;
            }
            dirty |= sortingTitleFlag;
        }
        // 1170 is 2+16+128+1024, the four flags picked on false results. For dirty = 1170, 5851 &
        // 1170 = 1170, so the body is skipped only when composer2.k() is true. If V(title)
        // returned true instead, dirty is 1172 and 5851 & 1172 = 1168, so the body runs.
        if ((5851 & dirty) != 1170 || !composer2.k()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1072272741, dirty, -1, "com.sylavel.comments.component.CommentTopBar (CommentTopBar.kt:40)");
            }
            composer2.W(1895698340);
            // The state object is made with g3_2.i from Boolean.FALSE and handed to composer2.t
            // only when composer2.B() returns the a() marker; otherwise the object B() returned is
            // used as is.
            Object stored = composer2.B();
            Composer.Empty composerCompanion = Composer.a;
            if (stored == composerCompanion.a()) {
                stored = g3_2.i(Boolean.FALSE, null, 2, null);
                composer2.t(stored);
            }
            final q1_2 expandedState = (q1_2) stored;
            composer2.Q();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            v.b_2.m_2 verticalArrangement = v.b_2.a.h();
            e1.c_2.a_2 alignmentCompanion = e1.c_2.a;
            f0_2 columnMeasurePolicy = v.g_2.a(verticalArrangement, alignmentCompanion.k(), composer2, 0);
            int columnKeyHash = s0.j_2.a(composer2, 0);
            s0.x_2 columnLocalMap = composer2.r();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer2, modifierCompanion);
            d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
            Function0 columnFactory = nodeCompanion.a();
            // s0.j_2.c() is called only when composer2.n() is not an s0.f_2; the node steps below
            // run either way.
            if (!(composer2.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer2.J();
            // composer2.h() chooses between l(columnFactory) and s(), and the same choice is
            // repeated for the inner node.
            if (composer2.h()) {
                composer2.l(columnFactory);
            } else {
                composer2.s();
            }
            Composer columnUpdater = w3_2.a(composer2);
            w3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            w3_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnKeyHashSetter = nodeCompanion.b();
            // The key hash is stored and applied through columnKeyHashSetter when h() is true or
            // when B() differs from columnKeyHash; equal values skip both calls.
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.B(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.P(columnKeyHash, columnKeyHashSetter);
            }
            w3_2.c(columnUpdater, columnModifier, nodeCompanion.f());
            v.j_2 columnScope = v.j_2.a;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.layout.t_2.g(modifierCompanion, 1.0F), x2.h_2.h(16));
            // The inner node repeats the outer node's steps, each with its own measure policy, key
            // hash, local map and modifier.
            f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.h(alignmentCompanion.o(), false);
            int boxKeyHash = s0.j_2.a(composer2, 0);
            s0.x_2 boxLocalMap = composer2.r();
            androidx.compose.ui.e_2 materializedBoxModifier = androidx.compose.ui.c_2.e(composer2, boxModifier);
            Function0 boxFactory = nodeCompanion.a();
            if (!(composer2.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            composer2.J();
            if (composer2.h()) {
                composer2.l(boxFactory);
            } else {
                composer2.s();
            }
            Composer boxUpdater = w3_2.a(composer2);
            w3_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            w3_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            Function2 boxKeyHashSetter = nodeCompanion.b();
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.B(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.P(boxKeyHash, boxKeyHashSetter);
            }
            w3_2.c(boxUpdater, materializedBoxModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.ui.e_2 closeButtonModifier = modifierCompanion.f(boxScope.a(androidx.compose.foundation.layout.t_2.q(modifierCompanion, x2.h_2.h(24)), alignmentCompanion.h()));
            composer2.W(310959098);
            // closeChanged is true when onCloseClick's slot holds 32, whether set by the caller or
            // by composer2.D. In that case, or when B() returns the a() marker, a new
            // CloseClickLambda capturing expandedState and onCloseClick replaces the cached one.
            boolean closeChanged = (dirty & 112) == 32;
            Object closeCallback = composer2.B();
            if (closeChanged || closeCallback == composerCompanion.a()) {
                // Invokes the close action only on the first click
                final class CloseClickLambda extends Lambda implements Function0 {
                    CloseClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeBody();
                        return Unit.INSTANCE;
                    }

                    public final void invokeBody() {
                        // setExpanded runs before onCloseClick, so the state already reads true if
                        // onCloseClick throws or calls back in. Nothing in this file sets it back
                        // to false.
                        if (!CommentTopBarKt.isExpanded(expandedState)) {
                            CommentTopBarKt.setExpanded(expandedState, true);
                            onCloseClick.invoke();
                        }
                    }
                }
                closeCallback = new CloseClickLambda();
                composer2.t(closeCallback);
            }
            Function0 closeAction = (Function0) closeCallback;
            composer2.Q();
            // p0_2.a receives the cached closeAction and CommentTopBarComposables' lambda1, whose
            // body passes the string "close" to q0_2.b.
            p0_2.a(closeAction, closeButtonModifier, false, null, null, CommentTopBarComposables.INSTANCE.getLambda1(), composer2, 196608, 28);
            p2.a0_2.a_2 fontWeightCompanion = p2.a0_2.e;
            p2.a0_2 titleWeight = fontWeightCompanion.a();
            p2.k_2 titleFont = new p2.k_2(((CommentColors) composer2.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            // The title's weight is given twice, in textStyle and again as titleWeight, both from
            // fontWeightCompanion.a().
            TextStyle textStyle = new TextStyle(0L, x2.w_2.g(16), fontWeightCompanion.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
            androidx.compose.ui.e_2 titleModifier = boxScope.a(modifierCompanion, alignmentCompanion.e());
            s0_2 materialTheme = s0_2.a;
            int themeKey = s0_2.b;
            // (dirty & 14) forwards title's slot bits, for example 4 when V(title) returned true,
            // in the lowest slot, because title is m2_2.b's first argument.
            m2_2.b(title, titleModifier, materialTheme.a(composer2, themeKey).s(), 0L, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2,
                    (dirty & 14) | 196608, 1572864, 65432);
            // The sort label's colour comes from actionColorPrimary and its font from
            // fontFamilyPrimary, each read through its own composer2.X call.
            long sortColor = ((CommentColors) composer2.X(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of(composer2), 8);
            p2.k_2 sortFont = new p2.k_2(((CommentColors) composer2.X(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            TextStyle textStyle2 = new TextStyle(0L, x2.w_2.g(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            composer2.W(310996908);
            // The same caching as the close callback, keyed on onSortClick's slot value 256.
            // SortClickLambda forwards to onSortClick with no guard, so every call reaches it.
            boolean sortChanged = (dirty & 896) == 256;
            Object sortCallback = composer2.B();
            if (sortChanged || sortCallback == composerCompanion.a()) {
                final class SortClickLambda extends Lambda implements Function0 {
                    SortClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeBody();
                        return Unit.INSTANCE;
                    }

                    public final void invokeBody() {
                        onSortClick.invoke();
                    }
                }
                sortCallback = new SortClickLambda();
                composer2.t(sortCallback);
            }
            Function0 sortAction = (Function0) sortCallback;
            composer2.Q();
            // (dirty >> 9) & 14 moves sortingTitle's slot down to the lowest slot: 2048 becomes 4
            // and 1024 becomes 2. The click modifier is built by androidx.compose.foundation.d_2.d
            // from sortAction.
            m2_2.b(sortingTitle, boxScope.a(androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, sortAction, 7, null), alignmentCompanion.f()), sortColor, 0L,
                    null, null, sortFont, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, (dirty >> 9) & 14, 1572864, 65464);
            // The first composer2.v() comes after the inner node's three children. The divider and
            // the second v() follow, undoing the two J() calls in reverse order.
            composer2.v();
            long dividerColor = materialTheme.a(composer2, themeKey).E();
            o0.f0_2.a(null, x2.h_2.h(1), dividerColor, composer2, 48, 1);
            composer2.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composer2.M();
        }
        // composer2.o() is read whether the body ran or was skipped; only a non-null result gets a
        // RestartLambda through scope.a.
        t2_2 scope = composer2.o();
        if (scope != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int i) {
                    // Reruns CommentTopBar with the four captured arguments and the given
                    // composer, passing changed with bit 0 set through h2_2.a; for example,
                    // changed = 0 becomes h2_2.a(1).
                    CommentTopBarKt.CommentTopBar(title, onCloseClick, onSortClick, sortingTitle, restartComposer, h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * The cast to Boolean holds for state made in this file, because Boolean.FALSE at creation and
     * Boolean.valueOf in setExpandedValue are the only values written here.
     */
    private static final boolean getExpandedValue(q1_2 expandedState) {
        return ((Boolean) expandedState.getValue()).booleanValue();
    }

    private static final void setExpandedValue(q1_2 expandedState, boolean z) {
        expandedState.setValue(Boolean.valueOf(z));
    }

    /**
     * isExpanded and setExpanded are the entry points CloseClickLambda calls; they only delegate
     * to the private helpers.
     */
    public static final boolean isExpanded(q1_2 expandedState) {
        return getExpandedValue(expandedState);
    }

    public static final void setExpanded(q1_2 expandedState, boolean z) {
        setExpandedValue(expandedState, z);
    }
}
