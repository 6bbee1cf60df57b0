/*
 * Singleton initializer that takes a new View.generateViewId() value on each invocation and wraps
 * it with g3_2.i.
 */
package app.ui.composables;

import android.view.View;

import s0.g3_2;
import s0.q1_2;

final class ViewIdState extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final ViewIdState INSTANCE = new ViewIdState();

	ViewIdState() {
		super(0);
	}

	@Override
	public final q1_2 invoke() {
		return g3_2.i(Integer.valueOf(View.generateViewId()), null, 2, null);
	}
}
