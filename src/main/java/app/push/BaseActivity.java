package app.push;

/**
 * Base of the app's Hilt activities. The startup flag marks the screen that starts the app (the
 * splash); it is set before onCreate.
 */
public abstract class BaseActivity extends BaseThemedActivity {
    private boolean startupFlag = false;

    protected void setStartupFlag(boolean startupFlag) {
        this.startupFlag = startupFlag;
    }

    protected boolean isStartupFlag() {
        return startupFlag;
    }
}
