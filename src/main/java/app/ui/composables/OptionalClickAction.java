package app.ui.composables;

/**
 * Wraps a title-click callback that may be absent, so callers can always hand a non-null lambda to
 * the clickable modifier.
 */
final class OptionalClickAction extends kotlin.jvm.internal.Lambda implements l20.a_2 {
	final l20.a_2 val$onClick;

	OptionalClickAction(l20.a_2 onClick) {
		super(0);
		val$onClick = onClick;
	}

	public final void run() {
		l20.a_2 onClick;
		onClick = val$onClick;
		// Nothing happens when no callback was given.
		if (onClick != null) {
			onClick.invoke();
		}
	}

	@Override
	public Object invoke() {
		run();
		return x10.i0_2.a;
	}
}
