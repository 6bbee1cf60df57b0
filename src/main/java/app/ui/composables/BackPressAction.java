/*
 * Wraps an optional OnBackPressedDispatcher as a no-argument Kotlin function: invoking it calls
 * onBackPressed on the dispatcher when one was supplied, does nothing otherwise, and returns Unit.
 */
package app.ui.composables;

import androidx.activity.OnBackPressedDispatcher;

final class BackPressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	final OnBackPressedDispatcher val$dispatcher;

	BackPressAction(OnBackPressedDispatcher onBackPressedDispatcher) {
		super(0);
		val$dispatcher = onBackPressedDispatcher;
	}

	public final void run() {
		OnBackPressedDispatcher onBackPressedDispatcher;
		onBackPressedDispatcher = val$dispatcher;
		if (onBackPressedDispatcher != null) {
			onBackPressedDispatcher.onBackPressed();
		}
	}

	@Override
	public Object invoke() {
		run();
		return kotlin.Unit.INSTANCE;
	}
}
