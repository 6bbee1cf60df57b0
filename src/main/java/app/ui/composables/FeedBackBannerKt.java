/*
 * Renders a banner whose click modifier forwards to onBannerClicked. It holds a sharp_feedback
 * icon, the header text in the banner style and color, and an ic_viewmore_right icon.
 * feedBackBanner turns its three arguments into a dirty mask and, unless the M() path is taken,
 * builds two nested row nodes. The outer node is materialized from the chained size, padding,
 * background and click modifiers, and the inner one from rowPadding. The click lambda is kept
 * across runs, and a Restart is registered to call the function again with the same arguments.
 */
package app.ui.composables;

import androidx.compose.ui.Modifier;

import com.sylavel.thedailytelegraph.R;

import i0.t2_2;

import s0.h2_2;
import s0.w3_2;

import theme.AppColors;
import theme.TextStyles;

import v.u0_2;
import v.v0_2;

public abstract class FeedBackBannerKt {
	public static final void feedBackBanner(String header, float horizontalPadding, kotlin.jvm.functions.Function0 onBannerClicked, s0.l_2 composer,
			int changed) {
		int dirty = changed;
		// header and onBannerClicked must be non-null; horizontalPadding is a primitive float and
		// needs no check.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBannerClicked, "onBannerClicked");
		s0.l_2 composer2 = composer.j(-1283117370);
		// Each argument owns a three-bit slot: header 0xe (4 or 2), horizontalPadding 0x70 (32 or
		// 16) and onBannerClicked 0x380 (256 or 128). The higher value is taken when the composer
		// call returns true, and a slot the caller already filled is kept.
		if ((changed & 0xe) == 0) {
			dirty = (composer2.V(header) ? 4 : 2) | changed;
		}
		if ((changed & 0x70) == 0) {
			dirty |= composer2.b(horizontalPadding) ? 32 : 16;
		}
		int dirty2 = (changed & 0x380) == 0 ? dirty | (composer2.D(onBannerClicked) ? 256 : 128) : dirty;
		// 0x2db keeps bit 0 and the lowest and highest bit of each slot, so the result is 146
		// (2+16+128) only when the slots hold 2, 16 and 128 and bit 0 is clear; any slot at 4, 32
		// or 256 rules out the M() path.
		if ((dirty2 & 0x2db) == 146 && composer2.k()) {
			composer2.M();
		} else {
			if (s0.o_2.H()) {
				s0.o_2.Q(-1283117370, dirty2, -1, "com.sylavel.handset.ui.composables.FeedBackBanner (FeedBackBanner.kt:29)");
			}
			Modifier.Companion companion = Modifier.Companion;
			Modifier bannerModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(companion,
					0.0F, 1, null), x2.h_2.h(48)), horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10, null);
			long backgroundColor = AppColors.bannerBackground();
			float smallSpacing = 8;
			Modifier backgroundModifier = androidx.compose.foundation.b_2.c(bannerModifier, backgroundColor, a0.g_2.c(x2.h_2.h(smallSpacing)));
			composer2.W(-519698996);
			// The click lambda is rebuilt only when the callback slot equals 256, that is
			// D(onBannerClicked) returned true or the caller passed 256, or when the slot still
			// holds s0.l_2.a.a().
			int clickChanged = (dirty2 & 0x380) != 256 ? 0 : 1;
			Object remembered = composer2.B();
			if (clickChanged != 0 || remembered == s0.l_2.a.a()) {
				final class BannerClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
					BannerClick() {
						super(0);
					}

					@Override
					public Object invoke() {
						run();
						return kotlin.Unit.INSTANCE;
					}

					/**
					 * Calls the onBannerClicked captured when this instance was built; a newer
					 * callback takes effect only once the stored instance is rebuilt.
					 */
					public final void run() {
						onBannerClicked.invoke();
					}
				}
				remembered = new BannerClick();
				composer2.t(remembered);
			}
			kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
			composer2.Q();
			Modifier clickableModifier = androidx.compose.foundation.d_2.d(backgroundModifier, false, null, null, onClick, 7, null);
			e1.c_2.a_2 alignment = e1.c_2.a;
			e1.c_2.c_3 verticalAlignment = alignment.i();
			v.b_2 arrangement = v.b_2.a;
			b2.f0_2 measurePolicy = v.s0_2.b(arrangement.g(), verticalAlignment, composer2, 48);
			int keyHash = s0.j_2.a(composer2, 0);
			s0.x_2 localMap = composer2.r();
			Modifier materialized = androidx.compose.ui.c_2.e(composer2, clickableModifier);
			d2.g_2.a_2 node = d2.g_2.i3;
			kotlin.jvm.functions.Function0 constructor = node.a();
			// The outer node follows the same create-or-reuse and update steps as the inner one
			// below, each opened by J() before its constructor is handed over.
			if (!(composer2.n() instanceof s0.f_2)) {
				s0.j_2.c();
			}
			composer2.J();
			if (composer2.h()) {
				composer2.l(constructor);
			} else {
				composer2.s();
			}
			s0.l_2 updater = w3_2.a(composer2);
			w3_2.c(updater, measurePolicy, node.e());
			w3_2.c(updater, localMap, node.g());
			kotlin.jvm.functions.Function2 setKeyHash = node.b();
			if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), keyHash)) {
				updater.t(keyHash);
				updater.P(keyHash, setKeyHash);
			}
			w3_2.c(updater, materialized, node.f());
			v0_2 rowScope = v0_2.a;
			float largeSpacing = 16;
			Modifier rowPadding = androidx.compose.foundation.layout.q_2.m(companion, x2.h_2.h(largeSpacing), 0.0F,
					x2.h_2.h(largeSpacing), 0.0F, 10, null);
			e1.c_2.c_3 innerAlignment = alignment.i();
			b2.f0_2 innerMeasurePolicy = v.s0_2.b(arrangement.g(), innerAlignment, composer2, 48);
			int innerKeyHash = s0.j_2.a(composer2, 0);
			s0.x_2 innerLocalMap = composer2.r();
			Modifier innerMaterialized = androidx.compose.ui.c_2.e(composer2, rowPadding);
			// The inner node reuses the same node factory, with its own measure policy, key hash,
			// local map and rowPadding modifier.
			kotlin.jvm.functions.Function0 innerConstructor = node.a();
			if (!(composer2.n() instanceof s0.f_2)) {
				s0.j_2.c();
			}
			composer2.J();
			if (composer2.h()) {
				composer2.l(innerConstructor);
			} else {
				composer2.s();
			}
			s0.l_2 innerUpdater = w3_2.a(composer2);
			w3_2.c(innerUpdater, innerMeasurePolicy, node.e());
			w3_2.c(innerUpdater, innerLocalMap, node.g());
			kotlin.jvm.functions.Function2 innerSetKeyHash = node.b();
			if (innerUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(innerUpdater.B(), innerKeyHash)) {
				innerUpdater.t(innerKeyHash);
				innerUpdater.P(innerKeyHash, innerSetKeyHash);
			}
			w3_2.c(innerUpdater, innerMaterialized, node.f());
			q.f0_2.a(g2.e_2.c(R.drawable.sharp_feedback, composer2, 6), null,
					androidx.compose.foundation.layout.t_2.q(companion, x2.h_2.h(largeSpacing)), null, null, 0.0F, null, composer2, 440, 120);
			// dirty2 & 0xe forwards the header's slot bits to the text call.
			t2_2.b(header,
					androidx.compose.foundation.layout.q_2.m(u0_2.b(rowScope, companion, 1.0F, false, 2, null), x2.h_2.h(smallSpacing), 0.0F,
					0.0F, 0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					k2.o0_2.c(TextStyles.bannerStyle(), AppColors.bannerContent(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
					null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, dirty2 & 0xe, 0, 65532);
			q.f0_2.a(g2.e_2.c(R.drawable.ic_viewmore_right, composer2, 6), null,
					androidx.compose.foundation.layout.t_2.q(companion, x2.h_2.h(largeSpacing)), null, null, 0.0F, null, composer2, 440, 120);
			// The two v() calls close the inner node first and then the outer one, mirroring the
			// two J() calls.
			composer2.v();
			composer2.v();
			if (s0.o_2.H()) {
				s0.o_2.P();
			}
		}
		s0.t2_2 scope = composer2.o();
		if (scope != null) {
			final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				Restart() {
					super(2);
				}

				public final void restart(s0.l_2 restartComposer, int restartChanged) {
					// Passes changed with bit 0 set through h2_2.a, together with the same three
					// arguments.
					FeedBackBannerKt.feedBackBanner(header, horizontalPadding, onBannerClicked, restartComposer, h2_2.a(changed | 1));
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
