/*
 * Hosts a Fragment in a FragmentContainerView placed in the composition. fragmentContainer keeps a
 * generated view id in a state object and creates the view through ContainerFactory, which sets
 * that id and commits a fade-animated replace of the fragment into it. It also registers
 * FragmentEffect, whose FragmentDisposableEffect removes the fragment found under the same id. The
 * id state is the only link between creation and removal, and both read it through getContainerId.
 * Transaction failures are caught and reported instead of thrown.
 */
package app.ui.composables;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import s0.h2_2;
import s0.q1_2;
import s0.t2_2;

public abstract class FragmentContainerKt {
	/**
	 * Reads the state's value and unboxes it as an int.
	 */
	private static final int readContainerId(q1_2 containerIdState) {
		return ((Number) containerIdState.getValue()).intValue();
	}

	private static final void commitFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
		try {
			fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).replace(containerId, fragment).commit();
		} catch (Exception exception) {
			exception.printStackTrace();
			FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
			crashlytics.e("Detected an exception in FragmentContainer composable during the transaction, Error: " + exception);
		}
	}

	public static final void fragmentContainer(Modifier modifier, FragmentManager fragmentManager, Fragment fragment, kotlin.jvm.functions.Function1 onUpdate, s0.l_2 composer, int changed, int defaults) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
		s0.l_2 composer2 = composer.j(100276980);
		// defaults bit 1 stands for modifier and bit 8 for onUpdate; omitted values become
		// Modifier.Companion and null.
		if ((defaults & 1) != 0) {
			modifier = Modifier.Companion;
		}
		if ((defaults & 8) != 0) {
			onUpdate = null;
		}
		if (s0.o_2.H()) {
			s0.o_2.Q(100276980, changed, -1, "com.sylavel.handset.ui.composables.FragmentContainer (FragmentContainer.kt:25)");
		}
		// ViewIdState.INSTANCE is the initializer handed to b1.b_2.c, so each time it runs it
		// yields a state around a new View.generateViewId() value.
		q1_2 containerIdState = (q1_2) b1.b_2.c(new Object[0], null, null, ViewIdState.INSTANCE, composer2, 3080, 6);
		Modifier fillModifier = androidx.compose.foundation.layout.t_2.f(modifier, 0.0F, 1, null);
		final class ContainerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			ContainerFactory() {
				super(1);
			}

			public final FragmentContainerView create(Context context) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
				FragmentContainerView view = new FragmentContainerView(context);
				// The id is set before replaceFragment so the transaction targets this view's id,
				// the same id dispose later passes to findFragmentById.
				view.setId(FragmentContainerKt.getContainerId(containerIdState));
				q1_2 idState = containerIdState;
				FragmentContainerKt.replaceFragment(fragmentManager, fragment, FragmentContainerKt.getContainerId(idState));
				return view;
			}

			@Override
			public Object invoke(Object o) {
				return create((Context) o);
			}
		}
		ContainerFactory factory = new ContainerFactory();
		composer2.W(-230580146);
		// By precedence the first test is ((changed & 0x1c00) ^ 0xc00) > 2048. With changed 0 that
		// gives 3072, so V(onUpdate) decides. With the slot at 2048 it gives 1024, but the second
		// test holds and the callback is rebuilt without asking V.
		int updateChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer2.V(onUpdate) || (changed & 0xc00) == 2048 ? 1 : 0;
		Object remembered = composer2.B();
		if (updateChanged != 0 || remembered == s0.l_2.a.a()) {
			kotlin.jvm.functions.Function1 updateCallback = onUpdate;
			final class ContainerUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
				ContainerUpdate() {
					super(1);
				}

				public final void update(FragmentContainerView it) {
					kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
					kotlin.jvm.functions.Function1 callback = updateCallback;
					// onUpdate is optional, so with a null callback every update does nothing.
					if (callback != null) {
						callback.invoke(it);
					}
				}

				@Override
				public Object invoke(Object o) {
					update((FragmentContainerView) o);
					return kotlin.Unit.INSTANCE;
				}
			}
			remembered = new ContainerUpdate();
			composer2.t(remembered);
		}
		kotlin.jvm.functions.Function1 update = (kotlin.jvm.functions.Function1) remembered;
		composer2.Q();
		androidx.compose.ui.viewinterop.e_2.b(factory, fillModifier, update, composer2, 0, 0);
		final class FragmentEffect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			FragmentEffect() {
				super(1);
			}

			public final s0.k0_2 effect(s0.l0_2 $this$DisposableEffect) {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
				FragmentManager manager = fragmentManager;
				q1_2 idState = containerIdState;
				return new FragmentDisposableEffect(manager, idState);
			}

			@Override
			public Object invoke(Object o) {
				return effect((s0.l0_2) o);
			}
		}
		// FragmentEffect is registered with the LocalLifecycleOwner value as its first argument.
		// It returns a FragmentDisposableEffect bound to the same manager and id state.
		s0.o0_2.c(composer2.X(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), new FragmentEffect(), composer2, 8);
		if (s0.o_2.H()) {
			s0.o_2.P();
		}
		t2_2 scope = composer2.o();
		if (scope != null) {
			Modifier modifier2 = modifier;
			kotlin.jvm.functions.Function1 restartUpdate = onUpdate;
			final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
				Restart() {
					super(2);
				}

				public final void restart(s0.l_2 restartComposer, int restartChanged) {
					// Re-passes the already resolved modifier and onUpdate with the original
					// defaults mask and changed with bit 0 set.
					FragmentContainerKt.fragmentContainer(modifier2, fragmentManager, fragment, restartUpdate, restartComposer, h2_2.a(changed | 1), defaults);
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

	public static final int getContainerId(q1_2 containerIdState) {
		return readContainerId(containerIdState);
	}

	public static final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
		commitFragment(fragmentManager, fragment, containerId);
	}
}
