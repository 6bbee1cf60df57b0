package playerinject;

import com.sylavel.metroregional.todayspaper.activity.BrightcovePlayerActivity;

/**
 * Supplies dependencies to the Today's Paper lightbox video player.
 */
public interface BrightcovePlayerActivityComponent {
    void inject(BrightcovePlayerActivity activity);
}
