// Stand-in for AndroidX Media3's androidx.media3.ui.PlayerView: a plain frame that holds its player and the
// controller setting. No video surface or controller bar is drawn.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    private int resizeMode;

    /** How the video would fill the view (0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom); kept, not drawn. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
