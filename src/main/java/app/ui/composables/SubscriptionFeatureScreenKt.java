/*
 * Lays out a subscription offer screen as nested column and box layouts: a header holding a top
 * bar with a tappable skip label, then a narrowed content column with a masthead image, a title, a
 * three-entry feature list and a filled plus an outlined button. subscriptionFeatureScreen is the
 * entry point; it hands the skip callback to topBar and the two button callbacks to
 * bottomActionButtons, and calls mainBody for the middle section. Each function takes a composer
 * plus a changed mask and a defaults mask, and derives a dirty mask from them. A callback left at
 * its default becomes null, and the click handlers null-check before invoking. When group.o()
 * returns a scope, each function registers a lambda that calls it again with the same values.
 */
package app.ui.composables;

import compose.foundation.ClickableKt;
import compose.foundation.layout.BoxKt;
import v.BoxScopeInstance;
import compose.foundation.layout.PaddingKt;
import compose.foundation.layout.SizeKt;
import compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.sylavel.handset.BaseApplication;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

import app.home.model.AppFeature;
import carousel.news.CupertinoTopBarKt;
import carousel.news.PrimaryFilledButtonKt;
import carousel.news.PrimaryOutlinedButtonKt;
import carousel.news.ScalableTextKt;
import s0.h2_2;
import s0.t2_2;
import s0.w3_2;
import theme.TextStyles;
import v.w0_2;

/**
 * Holds only static functions and no fields, so all data reaches the screen through parameters and
 * the composer.
 */
public abstract class SubscriptionFeatureScreenKt {
    /**
     * Draws a filled button and then an outlined button, running primaryAction from the first and
     * secondaryAction from the second. Bit 0 of defaults marks primaryAction as defaulted and bit
     * 1 marks secondaryAction.
     */
    public static final void bottomActionButtons(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, s0.l_2 composer, final int changed, final int defaults) {
        // Each parameter owns a 3-bit slot in dirty: bits 1–3 for primaryAction and bits 4–6 for
        // secondaryAction.
        int dirty = changed;
        s0.l_2 group = composer.j(1128055150);
        // Work out which parameters changed so the group can be skipped
        int primaryIsDefault = defaults & 1;
        kotlin.jvm.functions.Function0 primary = primaryAction;
        if (primaryIsDefault != 0) {
            // A defaulted primary gets 6 in its slot; under the mask 91 this leaves 2, the same as
            // an unchanged callback.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Only when the caller left bits 1–3 empty does group.D decide: 4 marks a changed
            // primary and 2 an unchanged one.
            dirty = (group.D(primaryAction) ? 4 : 2) | changed;
        }
        int secondaryIsDefault = defaults & 2;
        kotlin.jvm.functions.Function0 secondary = secondaryAction;
        if (secondaryIsDefault != 0) {
            // 0x30 is the defaulted value 6 shifted three bits into the secondary slot.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // 32 and 16 are 4 and 2 shifted into the secondary slot.
            dirty |= group.D(secondaryAction) ? 32 : 16;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. With both callbacks unchanged, dirty is 2 | 16 = 18, and
        // when group.k() is true the work goes to group.M(). A changed primary gives 4 | 16 = 20,
        // and 20 & 91 = 16, so the buttons are rebuilt. Caller bit 0 also breaks the match,
        // because 18 has bit 0 clear.
        if ((dirty & 91) == 18 && group.k()) {
            group.M();
        } else {
            if (primaryIsDefault != 0) {
                primary = null;
            }
            // Defaulted callbacks become null only in this branch. On the group.M() path, primary
            // and secondary keep the values passed in, and the restart lambda captures those
            // values.
            secondary = secondaryIsDefault != 0 ? null : secondary;
            // This s0.o_2.Q call is paired with the s0.o_2.P call at the end of the branch, and
            // both use the same H() test.
            if (s0.o_2.H()) {
                s0.o_2.Q(1128055150, dirty, -1, "com.sylavel.handset.ui.composables.BottomActionButtons (SubscriptionFeatureScreen.kt:122)");
            }
            // Opens a group that the group.Q() after the cast closes, keeping the stored handler
            // lookup balanced.
            group.W(850390336);
            Object primaryClick = group.B();
            // The value from group.B() is reused unless the primary slot reads 4 or the value
            // equals s0.l_2.a.a(). In those two cases a new wrapper is built and stored with
            // group.t.
            if ((dirty & 14) == 4 || primaryClick == s0.l_2.a.a()) {
                final kotlin.jvm.functions.Function0 onPrimary = primary;
                // The wrapper captures onPrimary when it is built, so a new callback takes effect
                // only after the rebuild test above passes. A null capture makes the click do
                // nothing.
                primaryClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        kotlin.jvm.functions.Function0 action = onPrimary;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                };
                group.t(primaryClick);
            }
            kotlin.jvm.functions.Function0 onPrimaryClick = (kotlin.jvm.functions.Function0) primaryClick;
            group.Q();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(modifier, 0.0f, 1, null);
            SubscriptionFeatureComposables subscriptionFeatureComposables = SubscriptionFeatureComposables.INSTANCE;
            // The button content comes from the shared SubscriptionFeatureComposables instance,
            // not from this function's parameters. Only the click handler and the modifier vary
            // per call.
            PrimaryFilledButtonKt.PrimaryFilledButton(onPrimaryClick, fillWidth, false, null, subscriptionFeatureComposables.getPrimaryFilledButtonContent(), group, 24624, 12);
            // The element sized 8 here is the only thing placed between the filled and the
            // outlined button.
            w0_2.a(SizeKt.i(modifier, x2.h_2.h(8)), group, 6);
            group.W(850400323);
            Object secondaryClick = group.B();
            // Uses the same reuse test as the primary handler, but reads the secondary slot (bits
            // 4–6) for the changed value 32.
            if ((dirty & 112) == 32 || secondaryClick == s0.l_2.a.a()) {
                final kotlin.jvm.functions.Function0 onSecondary = secondary;
                secondaryClick = new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return kotlin.Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        kotlin.jvm.functions.Function0 action = onSecondary;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                };
                group.t(secondaryClick);
            }
            kotlin.jvm.functions.Function0 onSecondaryClick = (kotlin.jvm.functions.Function0) secondaryClick;
            group.Q();
            // Gets the same SizeKt.h modifier as the filled button, built again here instead of
            // shared.
            PrimaryOutlinedButtonKt.PrimaryOutlinedButton(onSecondaryClick, SizeKt.h(modifier, 0.0f, 1, null), null, null, subscriptionFeatureComposables.getPrimaryOutlinedButtonContent(), group, 24624, 12);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        // When group.o() returns null, no re-run lambda is registered for this call.
        t2_2 scope = group.o();
        if (scope != null) {
            // Final copies let the anonymous class capture the callbacks as they stand after the
            // default step.
            final kotlin.jvm.functions.Function0 restartPrimary = primary;
            final kotlin.jvm.functions.Function0 restartSecondary = secondary;
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    // The re-run sends changed | 1 through h2_2.a together with the original
                    // defaults; the changedArg given to the lambda is ignored.
                    SubscriptionFeatureScreenKt.bottomActionButtons(restartPrimary, restartSecondary, restartComposer, h2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Fills the caller's column with a centred column holding a masthead image, a title drawn in
     * textColor, and a box that wraps the feature list. Bit 0 of defaults means textColor was not
     * supplied. The sign bit marks columnScope's slot with 6, the same value a defaulted parameter
     * gets.
     */
    private static final void mainBody(final v.i_2 columnScope, long textColor, s0.l_2 composer, final int changed, final int defaults) {
        int dirty;
        s0.l_2 group = composer.j(1279856488);
        if ((defaults & Integer.MIN_VALUE) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The scope is compared with group.V rather than group.D, but the slot still ends up
            // holding 4 or 2.
            dirty = changed | (group.V(columnScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The colour slot is set only when caller bits 4–6 are empty. A defaulted colour
            // always gets 16 (unchanged) because of the short-circuit; otherwise group.e compares
            // the long value.
            dirty |= (defaults & 1) == 0 && group.e(textColor) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && group.k()) {
            group.M();
        } else {
            // group.H() and the later group.w() enclose the step that resolves the default colour.
            group.H();
            // When caller bit 0 is set and group.O() is false, the theme colour is not looked up
            // again; the colour slot is only cleared.
            if ((changed & 1) != 0 && !group.O()) {
                group.M();
                if ((defaults & 1) != 0) {
                    // -113 is ~112, so this clears bits 4–6, the colour's slot.
                    dirty &= -113;
                }
            } else if ((defaults & 1) != 0) {
                // Default text colour comes from the theme
                textColor = o0.s0_2.a.a(group, o0.s0_2.b).s();
                // subscriptionFeatureScreen always calls with defaults 1, so on every rebuild from
                // there the 0L it passes is replaced here.
                dirty &= -113;
            }
            group.w();
            if (s0.o_2.H()) {
                s0.o_2.Q(1279856488, dirty, -1, "com.sylavel.handset.ui.composables.MainBody (SubscriptionFeatureScreen.kt:90)");
            }
            e1.c_2.a_2 alignments = e1.c_2.a;
            e1.c_2.b_2 horizontalAlignment = alignments.g();
            Modifier.Companion modifier = Modifier.Companion;
            // The 1.0f factor is applied through the caller's scope, so mainBody needs a column
            // scope from its caller; subscriptionFeatureScreen passes its content column's scope.
            Modifier weighted = v.i_2.b(columnScope, modifier, 1.0f, false, 2, null);
            v.b_2 arrangements = v.b_2.a;
            b2.f0_2 columnPolicy = v.g_2.a(arrangements.h(), horizontalAlignment, group, 48);
            int columnKey = s0.j_2.a(group, 0);
            s0.x_2 columnLocals = group.r();
            Modifier columnModifier = ComposedModifierKt.e(group, weighted);
            d2.g_2.a_2 nodeFactory = d2.g_2.i3;
            kotlin.jvm.functions.Function0 columnConstructor = nodeFactory.a();
            // s0.j_2.c() is called when group.n() is not an s0.f_2. The node setup below still
            // runs afterwards.
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            // group.J() opens the outer column. One of the three group.v() calls after the feature
            // loop closes it.
            group.J();
            // On the group.h() path the node is built from columnConstructor; otherwise group.s()
            // is called instead.
            if (group.h()) {
                group.l(columnConstructor);
            } else {
                group.s();
            }
            s0.l_2 columnUpdater = w3_2.a(group);
            w3_2.c(columnUpdater, columnPolicy, nodeFactory.e());
            w3_2.c(columnUpdater, columnLocals, nodeFactory.g());
            kotlin.jvm.functions.Function2 setColumnKey = nodeFactory.b();
            // columnKey is stored and applied with P only when group.h() is true or the stored
            // value differs. An unchanged key costs no further update.
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.B(), Integer.valueOf(columnKey))) {
                columnUpdater.t(Integer.valueOf(columnKey));
                columnUpdater.P(Integer.valueOf(columnKey), setColumnKey);
            }
            w3_2.c(columnUpdater, columnModifier, nodeFactory.f());
            v.j_2 columnScopeInstance = v.j_2.a;
            // Draws the masthead drawable with a height argument of 20; the next element adds 20
            // more below it.
            q.f0_2.a(g2.e_2.c(R.drawable.logo_masthead_main, group, 6), null, SizeKt.i(SizeKt.D(modifier, null, false, 3, null), x2.h_2.h(20)), null, null, 0.0f, null, group, 440, 120);
            w0_2.a(SizeKt.i(modifier, x2.h_2.h(20)), group, 6);
            String title = g2.i_2.a(R.string.subscribe_unlimited, group, 6);
            // The tablet or phone base style is copied with textColor as the only override, so the
            // title follows the resolved colour.
            k2.o0_2 titleStyle = k2.o0_2.c(BaseApplication.isTablet() ? TextStyles.tabletTitle() : TextStyles.phoneTitle(), textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            ScalableTextKt.ScalableText(title, null, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, null, titleStyle, group, 0, 0, 32254);
            w0_2.a(SizeKt.i(modifier, x2.h_2.h(32)), group, 6);
            // The box takes alignments.e() and the plain modifier, adding no size of its own
            // around the list.
            b2.f0_2 boxPolicy = BoxKt.h(alignments.e(), false);
            int boxKey = s0.j_2.a(group, 0);
            s0.x_2 boxLocals = group.r();
            Modifier boxModifier = ComposedModifierKt.e(group, modifier);
            kotlin.jvm.functions.Function0 boxConstructor = nodeFactory.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(boxConstructor);
            } else {
                group.s();
            }
            s0.l_2 boxUpdater = w3_2.a(group);
            w3_2.c(boxUpdater, boxPolicy, nodeFactory.e());
            w3_2.c(boxUpdater, boxLocals, nodeFactory.g());
            kotlin.jvm.functions.Function2 setBoxKey = nodeFactory.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.B(), Integer.valueOf(boxKey))) {
                boxUpdater.t(Integer.valueOf(boxKey));
                boxUpdater.P(Integer.valueOf(boxKey), setBoxKey);
            }
            w3_2.c(boxUpdater, boxModifier, nodeFactory.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // Tablets pass 32 and phones pass 0 as the first padding value of the list column.
            Modifier listPadding = PaddingKt.k(modifier, x2.h_2.h(BaseApplication.isTablet() ? 32 : 0), 0.0f, 2, null);
            b2.f0_2 listPolicy = v.g_2.a(arrangements.h(), alignments.k(), group, 0);
            int listKey = s0.j_2.a(group, 0);
            s0.x_2 listLocals = group.r();
            Modifier listModifier = ComposedModifierKt.e(group, listPadding);
            kotlin.jvm.functions.Function0 listConstructor = nodeFactory.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(listConstructor);
            } else {
                group.s();
            }
            s0.l_2 listUpdater = w3_2.a(group);
            w3_2.c(listUpdater, listPolicy, nodeFactory.e());
            w3_2.c(listUpdater, listLocals, nodeFactory.g());
            kotlin.jvm.functions.Function2 setListKey = nodeFactory.b();
            if (listUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(listUpdater.B(), Integer.valueOf(listKey))) {
                listUpdater.t(Integer.valueOf(listKey));
                listUpdater.P(Integer.valueOf(listKey), setListKey);
            }
            w3_2.c(listUpdater, listModifier, nodeFactory.f());
            // The loop runs inside its own W/Q group. Each feature is followed by a 16 element,
            // including the last one, so three features give six children.
            group.W(2011564475);
            List<AppFeature> features = getAppFeatures(group, 0);
            for (AppFeature appFeature : features) {
                AppFeatureItemKt.appFeatureItem(appFeature, 0L, 0L, group, 0, 6);
                w0_2.a(SizeKt.i(Modifier.Companion, x2.h_2.h(16)), group, 6);
            }
            group.Q();
            // The three v() calls close, innermost first, the list column, the box and the outer
            // column. Each matches one group.J() above, so dropping one would leave the nesting
            // unbalanced.
            group.v();
            group.v();
            group.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = group.o();
        if (scope != null) {
            // The colour is captured after default resolution. The re-run still passes the same
            // defaults, so with bit 0 set the theme colour is looked up again on rebuild.
            final long restartColor = textColor;
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    SubscriptionFeatureScreenKt.mainBody(columnScope, restartColor, restartComposer, h2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Entry point that builds a screen column with a header and a weighted content column. Bits 0,
     * 1 and 2 of defaults mark primaryAction, secondaryAction and skipAction as defaulted.
     */
    public static final void subscriptionFeatureScreen(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 skipAction, s0.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        s0.l_2 group = composer.j(-1496978019);
        int primaryIsDefault = defaults & 1;
        kotlin.jvm.functions.Function0 primary = primaryAction;
        if (primaryIsDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.D(primaryAction) ? 4 : 2) | changed;
        }
        int secondaryIsDefault = defaults & 2;
        kotlin.jvm.functions.Function0 secondary = secondaryAction;
        if (secondaryIsDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 112) == 0) {
            dirty |= group.D(secondaryAction) ? 32 : 16;
        }
        // skipAction uses the third slot, bits 7–9. 0x180 is 6 shifted left by six, and 256 and
        // 128 are 4 and 2 shifted the same way.
        int skipIsDefault = defaults & 4;
        kotlin.jvm.functions.Function0 skip = skipAction;
        if (skipIsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 896) == 0) {
            dirty |= group.D(skipAction) ? 256 : 128;
        }
        // 731 extends the mask 91 into the third slot. 146 = 2 + 16 + 128 means all three
        // callbacks are unchanged or defaulted, with bit 0 clear.
        if ((dirty & 731) == 146 && group.k()) {
            group.M();
        } else {
            if (primaryIsDefault != 0) {
                primary = null;
            }
            if (secondaryIsDefault != 0) {
                secondary = null;
            }
            if (skipIsDefault != 0) {
                skip = null;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(-1496978019, dirty, -1, "com.sylavel.handset.ui.composables.SubscriptionFeatureScreen (SubscriptionFeatureScreen.kt:31)");
            }
            v.b_2 arrangements = v.b_2.a;
            v.b_2.f_2 screenArrangement = arrangements.e();
            e1.c_2.a_2 alignments = e1.c_2.a;
            e1.c_2.b_2 horizontalAlignment = alignments.g();
            Modifier.Companion modifier = Modifier.Companion;
            b2.f0_2 screenPolicy = v.g_2.a(screenArrangement, horizontalAlignment, group, 54);
            int screenKey = s0.j_2.a(group, 0);
            s0.x_2 screenLocals = group.r();
            Modifier screenModifier = ComposedModifierKt.e(group, modifier);
            d2.g_2.a_2 nodeFactory = d2.g_2.i3;
            kotlin.jvm.functions.Function0 screenConstructor = nodeFactory.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(screenConstructor);
            } else {
                group.s();
            }
            s0.l_2 screenUpdater = w3_2.a(group);
            w3_2.c(screenUpdater, screenPolicy, nodeFactory.e());
            w3_2.c(screenUpdater, screenLocals, nodeFactory.g());
            kotlin.jvm.functions.Function2 setScreenKey = nodeFactory.b();
            if (screenUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(screenUpdater.B(), Integer.valueOf(screenKey))) {
                screenUpdater.t(Integer.valueOf(screenKey));
                screenUpdater.P(Integer.valueOf(screenKey), setScreenKey);
            }
            w3_2.c(screenUpdater, screenModifier, nodeFactory.f());
            v.j_2 columnScopeInstance = v.j_2.a;
            b2.f0_2 headerPolicy = v.g_2.a(arrangements.h(), alignments.k(), group, 0);
            int headerKey = s0.j_2.a(group, 0);
            s0.x_2 headerLocals = group.r();
            Modifier headerModifier = ComposedModifierKt.e(group, modifier);
            kotlin.jvm.functions.Function0 headerConstructor = nodeFactory.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(headerConstructor);
            } else {
                group.s();
            }
            s0.l_2 headerUpdater = w3_2.a(group);
            w3_2.c(headerUpdater, headerPolicy, nodeFactory.e());
            w3_2.c(headerUpdater, headerLocals, nodeFactory.g());
            kotlin.jvm.functions.Function2 setHeaderKey = nodeFactory.b();
            if (headerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(headerUpdater.B(), Integer.valueOf(headerKey))) {
                headerUpdater.t(Integer.valueOf(headerKey));
                headerUpdater.P(Integer.valueOf(headerKey), setHeaderKey);
            }
            w3_2.c(headerUpdater, headerModifier, nodeFactory.f());
            // edgeSpacing is used twice: for the element above the top bar and for the last
            // padding value of the content column.
            float edgeSpacing = 48;
            w0_2.a(SizeKt.i(modifier, x2.h_2.h(edgeSpacing)), group, 6);
            // (dirty >> 6) & 14 moves the skip slot down into topBar's first slot, so topBar gets
            // 4, 2 or 6 without calling group.D again. A defaulted skip arrives as null, with
            // defaults 0.
            topBar(skip, group, (dirty >> 6) & 14, 0);
            w0_2.a(SizeKt.i(modifier, x2.h_2.h(22)), group, 6);
            // Closes the header column before the content column is opened, so the two sit side by
            // side as children of the screen column.
            group.v();
            // Content narrows on tablets
            Modifier contentWeighted = v.i_2.b(columnScopeInstance, SizeKt.g(PaddingKt.m(modifier, 0.0f, 0.0f, 0.0f, x2.h_2.h(edgeSpacing), 7, null), BaseApplication.isTablet() ? 0.6f : 0.8f), 1.0f, false, 2, null);
            b2.f0_2 contentPolicy = v.g_2.a(arrangements.e(), alignments.g(), group, 54);
            int contentKey = s0.j_2.a(group, 0);
            s0.x_2 contentLocals = group.r();
            Modifier contentModifier = ComposedModifierKt.e(group, contentWeighted);
            kotlin.jvm.functions.Function0 contentConstructor = nodeFactory.a();
            if (!(group.n() instanceof s0.f_2)) {
                s0.j_2.c();
            }
            group.J();
            if (group.h()) {
                group.l(contentConstructor);
            } else {
                group.s();
            }
            s0.l_2 contentUpdater = w3_2.a(group);
            w3_2.c(contentUpdater, contentPolicy, nodeFactory.e());
            w3_2.c(contentUpdater, contentLocals, nodeFactory.g());
            kotlin.jvm.functions.Function2 setContentKey = nodeFactory.b();
            if (contentUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(contentUpdater.B(), Integer.valueOf(contentKey))) {
                contentUpdater.t(Integer.valueOf(contentKey));
                contentUpdater.P(Integer.valueOf(contentKey), setContentKey);
            }
            w3_2.c(contentUpdater, contentModifier, nodeFactory.f());
            // With changed 6 and defaults 1, the scope slot counts as unchanged, and the colour is
            // resolved from the theme whenever mainBody rebuilds.
            mainBody(columnScopeInstance, 0L, group, 6, 1);
            // (dirty & 14) | (dirty & 112) keeps the primary and secondary slots in place and
            // drops the skip slot and bit 0, matching bottomActionButtons' own layout.
            bottomActionButtons(primary, secondary, group, (dirty & 14) | (dirty & 112), 0);
            // Closes the content column first and then the screen column, in reverse of the order
            // they were opened.
            group.v();
            group.v();
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = group.o();
        if (scope != null) {
            final kotlin.jvm.functions.Function0 restartPrimary = primary;
            final kotlin.jvm.functions.Function0 restartSecondary = secondary;
            final kotlin.jvm.functions.Function0 restartSkip = skip;
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    SubscriptionFeatureScreenKt.subscriptionFeatureScreen(restartPrimary, restartSecondary, restartSkip, restartComposer, h2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Builds a top bar padded by 16 whose content slot shows a skip label; tapping the label runs
     * skipAction when it is not null. Bit 0 of defaults marks skipAction as defaulted.
     */
    private static final void topBar(kotlin.jvm.functions.Function0 skipAction, s0.l_2 composer, final int changed, final int defaults) {
        s0.l_2 group = composer.j(-756272608);
        int skipIsDefault = defaults & 1;
        int dirty;
        if (skipIsDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (group.D(skipAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 keeps bits 0, 1 and 3. The result is 2 for an unchanged callback (2) and also for a
        // defaulted one (6 & 11 = 2).
        if ((dirty & 11) == 2 && group.k()) {
            group.M();
        } else {
            if (skipIsDefault != 0) {
                skipAction = null;
            }
            if (s0.o_2.H()) {
                s0.o_2.Q(-756272608, dirty, -1, "com.sylavel.handset.ui.composables.TopBar (SubscriptionFeatureScreen.kt:56)");
            }
            final kotlin.jvm.functions.Function0 onSkip = skipAction;
            // The content lambda receives only its own composer and mask. It reads onSkip from
            // this call, so it sees the callback as it stood after the default step.
            CupertinoTopBarKt.CupertinoTopBar(PaddingKt.k(Modifier.Companion, x2.h_2.h(16), 0.0f, 2, null), null, null, a1.c_2.e(989548817, true, new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 content, int contentChanged) {
                    // The content lambda repeats the same 11/2 test on its own contentChanged mask
                    // before it draws anything.
                    if ((contentChanged & 11) == 2 && content.k()) {
                        content.M();
                    } else {
                        if (s0.o_2.H()) {
                            s0.o_2.Q(989548817, contentChanged, -1, "com.sylavel.handset.ui.composables.TopBar.<anonymous> (SubscriptionFeatureScreen.kt:60)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        content.W(751536505);
                        // Here the stored handler is rebuilt whenever content.V reports a
                        // different onSkip, instead of reading a dirty slot as the other functions
                        // do.
                        boolean skipChanged = content.V(onSkip);
                        Object skipClick = content.B();
                        if (skipChanged || skipClick == s0.l_2.a.a()) {
                            // OptionalActionInvoker is given onSkip, which is null when skip was
                            // defaulted.
                            skipClick = new OptionalActionInvoker(onSkip);
                            content.t(skipClick);
                        }
                        kotlin.jvm.functions.Function0 onSkipClick = (kotlin.jvm.functions.Function0) skipClick;
                        content.Q();
                        // The modifier built from onSkipClick is passed to the label, so the
                        // handler is attached to the text element itself.
                        Modifier clickable = ClickableKt.d(modifier, false, null, null, onSkipClick, 7, null);
                        String label = g2.i_2.a(R.string.skip, content, 6);
                        // The label colour comes from the same theme lookup that mainBody uses for
                        // its default text colour.
                        k2.o0_2 labelStyle = k2.o0_2.c(TextStyles.skipLabel(), o0.s0_2.a.a(content, o0.s0_2.b).s(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        ScalableTextKt.ScalableText(label, clickable, 0L, 0L, null, null, null, 0L, null, v2.j_2.h(v2.j_2.b.a()), 0L, 0, false, 0, null, labelStyle, content, 0, 0, 32252);
                        if (s0.o_2.H()) {
                            s0.o_2.P();
                        }
                    }
                }
            }, group, 54), group, 3078, 6);
            if (s0.o_2.H()) {
                s0.o_2.P();
            }
        }
        t2_2 scope = group.o();
        if (scope != null) {
            // Captures skipAction after defaulting, so a re-run passes null for a defaulted skip
            // together with the same defaults.
            final kotlin.jvm.functions.Function0 restartSkip = skipAction;
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(s0.l_2 restartComposer, int ignored) {
                    SubscriptionFeatureScreenKt.topBar(restartSkip, restartComposer, h2_2.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Builds a new list of three AppFeature entries on each call, each from a drawable id, a title
     * string and a detail string. The first detail string is formatted with the app label string
     * as its only argument.
     */
    private static final List<AppFeature> getAppFeatures(s0.l_2 composer, int changed) {
        composer.W(594643236);
        if (s0.o_2.H()) {
            s0.o_2.Q(594643236, changed, -1, "com.sylavel.handset.ui.composables.getAppFeatures (SubscriptionFeatureScreen.kt:71)");
        }
        List<AppFeature> features = kotlin.collections.CollectionsKt.listOf(new AppFeature[]{new AppFeature(R.drawable.ic_full_digital_access_image, g2.i_2.a(R.string.read_on_today, composer, 6), g2.i_2.b(R.string.access_every_story, new Object[]{g2.i_2.a(R.string.app_label, composer, 6)}, composer, 70)), new AppFeature(R.drawable.ic_read_todays_paper_image, g2.i_2.a(R.string.read_todays_Paper, composer, 6), g2.i_2.a(R.string.read_todays_Paper_detail, composer, 6)), new AppFeature(R.drawable.ic_personalise_news_feed, g2.i_2.a(R.string.personalise_news_feed, composer, 6), g2.i_2.a(R.string.personalise_news_feed_detail, composer, 6))});
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // Closes the group opened by composer.W at entry, after the trace end, so the caller's
        // nesting stays balanced.
        composer.Q();
        return features;
    }

    /**
     * Public wrapper that lets code outside this class draw the body with its own column scope,
     * colour and masks; it adds no logic of its own.
     */
    public static final void showMainBody(v.i_2 columnScope, long textColor, s0.l_2 composer, int changed, int defaults) {
        mainBody(columnScope, textColor, composer, changed, defaults);
    }

    /**
     * Public wrapper around topBar that passes the callback and both masks through unchanged.
     */
    public static final void showTopBar(kotlin.jvm.functions.Function0 skipAction, s0.l_2 composer, int changed, int defaults) {
        topBar(skipAction, composer, changed, defaults);
    }
}
