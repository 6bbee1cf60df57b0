/*
 * Builds the top bar for preference editing, with a back button and a title row. The back button
 * forwards to the dispatcher of the owner found through b.g_2.a_5.a. The title row shows the
 * edit_order string and an ic_list icon and runs an optional click callback. editPreferenceTopBar
 * turns its arguments into a dirty mask and then either takes the k()/M() path or renders
 * AppTopBar.topBar with two local lambda classes. In both cases it registers a Restart that calls
 * the function again with the same callback and masks.
 */
package app.ui.composables;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.thedailytelegraph.R;

import l1.s1_2;

import o0.m2_2;

import s0.h2_2;
import s0.t2_2;
import s0.w3_2;

import theme.TextStyles;

import toolbar.AppTopBar;

import v.v0_2;
import v.w0_2;

public abstract class EditPreferenceTopBarKt {
	public static final void editPreferenceTopBar(kotlin.jvm.functions.Function0 onTitleClick, s0.l_2 composer, int changed, int defaults) {
		s0.l_2 composer3 = composer.j(-1031361557);
		// Bit 1 of defaults marks onTitleClick as omitted; it is then replaced by null in the
		// rendering branch.
		int titleClickDefault = defaults & 1;
		int dirty;
		// Example: with changed 0 and the default in use, dirty is 6, and 6 & 0xb is 2, so the
		// check below depends only on composer3.k().
		if (titleClickDefault != 0) {
			dirty = changed | 6;
		} else if ((changed & 0xe) == 0) {
			// The 0xe slot gets 4 when composer3.D(onTitleClick) returns true and 2 otherwise; a
			// slot the caller already filled is kept as passed.
			dirty = (composer3.D(onTitleClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// 0xb keeps bit 0 and the outer bits of the 0xe slot, so a slot holding 4 can never
		// produce 2 here.
		if ((dirty & 0xb) == 2 && composer3.k()) {
			composer3.M();
		} else {
			OnBackPressedDispatcher noDispatcher = null;
			if (titleClickDefault != 0) {
				onTitleClick = null;
			}
			if (s0.o_2.H()) {
				s0.o_2.Q(-1031361557, dirty, -1, "com.sylavel.handset.ui.composables.EditPreferenceTopBar (EditPreferenceTopBar.kt:23)");
			}
			OnBackPressedDispatcherOwner owner = b.g_2.a_5.a(composer3, b.g_2.c);
			// With no owner the dispatcher stays null, and BackPressAction then ignores the tap.
			OnBackPressedDispatcher dispatcher = owner != null ? owner.getOnBackPressedDispatcher() : noDispatcher;
			// Copied into a local that is never reassigned so TitleRow can capture it, because
			// onTitleClick is reassigned above.
			kotlin.jvm.functions.Function0 titleClick = onTitleClick;
			final class NavigationIcon extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				NavigationIcon() {
					super(2);
				}

				public final void content(s0.l_2 iconComposer, int iconChanged) {
					if ((iconChanged & 0xb) == 2 && iconComposer.k()) {
						iconComposer.M();
					} else {
						if (s0.o_2.H()) {
							s0.o_2.Q(-1611016103, iconChanged, -1, "com.sylavel.handset.ui.composables.EditPreferenceTopBar.<anonymous> (EditPreferenceTopBar.kt:36)");
						}
						// Each run of this lambda builds a fresh BackPressAction around the
						// dispatcher captured by the outer call.
						AppTopBar.backButton(s1_2.b.i(), new BackPressAction(dispatcher), iconComposer, 6, 0);
						if (s0.o_2.H()) {
							s0.o_2.P();
						}
					}
				}

				@Override
				public Object invoke(Object o, Object o1) {
					content((s0.l_2) o, ((Number) o1).intValue());
					return kotlin.Unit.INSTANCE;
				}
			}
			final class TitleRow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				TitleRow() {
					super(2);
				}

				public final void content(s0.l_2 rowComposer, int rowChanged) {
					if ((rowChanged & 0xb) == 2 && rowComposer.k()) {
						rowComposer.M();
					} else {
						if (s0.o_2.H()) {
							s0.o_2.Q(-1883452390, rowChanged, -1, "com.sylavel.handset.ui.composables.EditPreferenceTopBar.<anonymous> (EditPreferenceTopBar.kt:39)");
						}
						Modifier.Companion companion = Modifier.Companion;
						rowComposer.W(-1752363995);
						// The action is rebuilt only when V(titleClick) returns true or the slot
						// still holds s0.l_2.a.a(); otherwise the stored OptionalClickAction is
						// reused. A null titleClick still yields an action, which does nothing
						// when invoked.
						boolean clickChanged = rowComposer.V(titleClick);
						kotlin.jvm.functions.Function0 clickTarget = titleClick;
						Object remembered = rowComposer.B();
						if (clickChanged || remembered == s0.l_2.a.a()) {
							remembered = new OptionalClickAction(clickTarget);
							rowComposer.t(remembered);
						}
						kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
						rowComposer.Q();
						Modifier clickableModifier = androidx.compose.foundation.d_2.d(companion, false, null, null, onClick, 7, null);
						e1.c_2.c_3 verticalAlignment = e1.c_2.a.i();
						b2.f0_2 measurePolicy = v.s0_2.b(v.b_2.a.g(), verticalAlignment, rowComposer, 48);
						int keyHash = s0.j_2.a(rowComposer, 0);
						s0.x_2 localMap = rowComposer.r();
						Modifier materialized = androidx.compose.ui.c_2.e(rowComposer, clickableModifier);
						d2.g_2.a_2 node = d2.g_2.i3;
						kotlin.jvm.functions.Function0 constructor = node.a();
						// constructor is passed to l() when h() is true and s() is called
						// otherwise; the J() call here pairs with the v() after the icon.
						if (!(rowComposer.n() instanceof s0.f_2)) {
							s0.j_2.c();
						}
						rowComposer.J();
						if (rowComposer.h()) {
							rowComposer.l(constructor);
						} else {
							rowComposer.s();
						}
						s0.l_2 updater = w3_2.a(rowComposer);
						w3_2.c(updater, measurePolicy, node.e());
						w3_2.c(updater, localMap, node.g());
						kotlin.jvm.functions.Function2 setKeyHash = node.b();
						// The key hash is stored and its setter run only when h() is true or the
						// stored value differs from keyHash.
						if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), keyHash)) {
							updater.t(keyHash);
							updater.P(keyHash, setKeyHash);
						}
						w3_2.c(updater, materialized, node.f());
						v0_2 rowScope = v0_2.a;
						// The title text is resolved through the Context taken from the
						// composition, not from a fixed resource set.
						String title = ((Context) rowComposer.X(AndroidCompositionLocals_androidKt.g()))
								.getString(R.string.edit_order);
						s1_2.a_2 colors = s1_2.b;
						m2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								TextStyles.getTitleStyle()
								.I(new k2.o0_2(colors.i(), 0L, null, null, null, null, null, 0L, null, null,
								null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)),
								rowComposer, 0, 0, 65534);
						w0_2.a(androidx.compose.foundation.layout.t_2.v(companion, x2.h_2.h(12)), rowComposer, 6);
						o0.q0_2.a(g2.e_2.c(R.drawable.ic_list, rowComposer, 6), "", null, colors.i(), rowComposer, 3128, 4);
						rowComposer.v();
						if (s0.o_2.H()) {
							s0.o_2.P();
						}
					}
				}

				@Override
				public Object invoke(Object o, Object o1) {
					content((s0.l_2) o, ((Number) o1).intValue());
					return kotlin.Unit.INSTANCE;
				}
			}
			// The keys given to a1.c_2.e equal those in each lambda's trace call, -1611016103 for
			// the icon and -1883452390 for the title row.
			AppTopBar.topBar(null, EditPreferenceTopBarSingletons.INSTANCE.getDefaultContent(), a1.c_2.e(-1611016103, true, new NavigationIcon(), composer3, 54), a1.c_2.e(-1883452390, true, new TitleRow(), composer3, 54), composer3, 3504, 1);
			if (s0.o_2.H()) {
				s0.o_2.P();
			}
		}
		t2_2 scope = composer3.o();
		if (scope != null) {
			// Read after the default may have set onTitleClick to null; with the same defaults
			// mask passed again, a restart sees the same callback.
			kotlin.jvm.functions.Function0 restartClick = onTitleClick;
			final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				Restart() {
					super(2);
				}

				public final void restart(s0.l_2 restartComposer, int restartChanged) {
					EditPreferenceTopBarKt.editPreferenceTopBar(restartClick, restartComposer, h2_2.a(changed | 1), defaults);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					restart((s0.l_2) o, ((Number) o1).intValue());
					return kotlin.Unit.INSTANCE;
				}
			}
			scope.a(new Restart());
		}
	}
}
