/*
 * Click handler for the save bar that keeps the callback given to its constructor and calls it
 * each time invoke runs, returning Unit.
 */
package app.ui.composables;

final class SaveBarClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 onSavePressed;

    SaveBarClickHandler(kotlin.jvm.functions.Function0 onSavePressed) {
        super(0);
        this.onSavePressed = onSavePressed;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeCallback() {
        onSavePressed.invoke();
    }
}
