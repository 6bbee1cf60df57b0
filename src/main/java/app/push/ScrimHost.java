package app.push;

import android.view.View;

/**
 * A host activity with a scrim over its content: the match wrapper shows it while the story page
 * is in view for a subscriber. Hosts without one don't implement this.
 */
public interface ScrimHost {
    View getScrim();
}
