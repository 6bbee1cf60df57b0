package app.ui.composables;

/**
 * Wrapper remembered by saveBar so the button keeps one click lambda while onSavePressed is
 * unchanged.
 */
final class SaveBarClickHandler extends m20.Lambda implements l20.Function0 {
    final l20.Function0 onSavePressed;

    SaveBarClickHandler(l20.Function0 onSavePressed) {
        super(0);
        this.onSavePressed = onSavePressed;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return x10.Unit.INSTANCE;
    }

    public final void invokeCallback() {
        onSavePressed.invoke();
    }
}
