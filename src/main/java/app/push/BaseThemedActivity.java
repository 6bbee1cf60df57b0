/*
 * Base activity that applies orientation and status-bar styling in onCreate. Subclasses set a
 * color or disable styling beforehand. onCreate then uses the explicit color, or else black or
 * white depending on night mode, and sets matching status-bar icon contrast.
 */
package app.push;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.sylavel.handset.BaseApplication;
import com.sylavel.thedailytelegraph.R;

public abstract class BaseThemedActivity extends AppCompatActivity {
    private int statusBarColor = -1;
    private boolean isLightStatusBar = true;
    private boolean statusBarDisabled = false;

    protected void setStatusBarDisabled(boolean statusBarDisabled) {
        this.statusBarDisabled = statusBarDisabled;
    }

    /**
     * Marks the color light when its luminance exceeds 0.5, so "#FFFFFF" (luminance 1.0) is light
     * and "#000000" (0) is not. Call this before super.onCreate, which is the only reader of these
     * fields.
     */
    protected void setStatusBarColor(int color) {
        this.statusBarColor = color;
        this.isLightStatusBar = ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /**
     * Null is ignored; a string that Color.parseColor can't read throws IllegalArgumentException.
     */
    protected void setStatusBarColor(String str) {
        if (str != null) {
            setStatusBarColor(Color.parseColor(str));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the activity to portrait (1 is SCREEN_ORIENTATION_PORTRAIT) when
        // BaseApplication.r() is false; this runs even when status-bar styling is disabled.
        if (!BaseApplication.r()) {
            setRequestedOrientation(1);
        }
        if (this.statusBarDisabled) {
            return;
        }
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs to
        // take effect; 8192 below is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives dark icons.
        window.addFlags(Integer.MIN_VALUE);
        // -1 means unset, so a color whose int value is -1 falls through to the night-mode
        // branches.
        if (this.statusBarColor != -1) {
            window.setStatusBarColor(this.statusBarColor);
            window.getDecorView().setSystemUiVisibility(this.isLightStatusBar ? 8192 : 0);
        } else if ((getResources().getConfiguration().uiMode & 48) == 32) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            window.getDecorView().setSystemUiVisibility(0);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.getDecorView().setSystemUiVisibility(8192);
        }
    }
}
