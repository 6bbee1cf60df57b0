/*
 * Keeps a source id, a channel name and a details pair in a ViewModel so they outlive
 * configuration changes.
 */
package podcast2;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;

public final class PodcastStateViewModel extends ViewModel {
    private String sourceId;
    private String channelName;
    private Pair podcastDetails;

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final Pair getPodcastDetails() {
        return this.podcastDetails;
    }

    /**
     * Write-once: the first non-null id sticks and later calls leave it unchanged. A null argument
     * leaves the field null, so a later call can still set it.
     */
    public final void initSourceId(String id) {
        if (this.sourceId == null)
            this.sourceId = id;
    }

    public final void setChannelName(String name) {
        this.channelName = name;
    }

    public final void setPodcastDetails(Pair pod) {
        this.podcastDetails = pod;
    }

}
