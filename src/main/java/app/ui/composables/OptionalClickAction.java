/*
 * Wraps a possibly null click callback as a no-argument Kotlin function that forwards to it when
 * present and does nothing otherwise.
 */
package app.ui.composables;

final class OptionalClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	final kotlin.jvm.functions.Function0 val$onClick;

	OptionalClickAction(kotlin.jvm.functions.Function0 onClick) {
		super(0);
		val$onClick = onClick;
	}

	public final void run() {
		kotlin.jvm.functions.Function0 onClick;
		onClick = val$onClick;
		if (onClick != null) {
			onClick.invoke();
		}
	}

	@Override
	public Object invoke() {
		run();
		return kotlin.Unit.INSTANCE;
	}
}
