/*
 * Wraps a CastSeekBar in a Runnable so that each time it runs, the bar sends an accessibility
 * event of type 4.
 */
package app.cast.ui;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class AccessibilityEventRunner implements Runnable {
    public final CastSeekBar seekBar;

    public AccessibilityEventRunner(CastSeekBar castSeekBar) {
        this.seekBar = castSeekBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.seekBar.sendAccessibilityEvent(4);
    }
}
