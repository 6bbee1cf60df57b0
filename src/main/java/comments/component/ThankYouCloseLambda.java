package comments.component;

import x10.i0_2;

/**
 * Adapts onDismiss for the Done button. It is kept in composition memory and recreated only when
 * onDismiss is a different instance.
 */
final class ThankYouCloseLambda extends kotlin.jvm.internal.Lambda implements l20.a_2 {
    final l20.a_2 onDismiss;

    ThankYouCloseLambda(l20.a_2 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return i0_2.a;
    }

    /**
     * Dismissal itself is left to the captured callback.
     */
    public final void invokeAction() {
        onDismiss.invoke();
    }

}
