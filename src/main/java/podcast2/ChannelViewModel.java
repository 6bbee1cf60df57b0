/*
 * Exposes one channel's episode list as LiveData and remembers a selected episode. The constructor
 * runs episodesLiveData through switchMap on loadingLiveData, which starts false and is set true
 * by refresh. Each emission swaps in a fresh repository query, and that query reads the loading
 * flag as it stands at that moment. updateCurrentEpisode looks up an episode id in the latest
 * delivered ChannelInfo and hands the matching index, or null, back to that same object.
 */
package podcast2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.podcast3.ChannelRepository;

import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import kotlin.jvm.functions.Function1;

public final class ChannelViewModel extends AndroidViewModel {
    private LiveData<ChannelInfo> episodesLiveData;
    private final String channelId;
    private final MutableLiveData<Boolean> loadingLiveData;
    private PodcastEpisodeInfo selectedEpisode;

    public ChannelViewModel(Application application, String channelId) {
        super(application);
        this.channelId = channelId;

        this.loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
        // switchMap calls the function whenever loadingLiveData emits while the result is
        // observed, and it drops the previous source. A refresh therefore replaces the first query
        // rather than running alongside it.
        episodesLiveData = Transformations.switchMap(loadingLiveData, new Function1<Boolean, LiveData<ChannelInfo>>() {
            @Override
            public LiveData<ChannelInfo> invoke(Boolean object) {
                return getSource(object);
            }

            // The refresh argument is not used here. fetchChannelLiveData reads the flag straight
            // from loadingLiveData, which already holds the emitted value when switchMap calls in.
            public final LiveData<ChannelInfo> getSource(Boolean refresh) {
                return fetchChannelLiveData(application, ChannelViewModel.this.getChannelId());
            }
        });
    }

    private final LiveData<ChannelInfo> fetchChannelLiveData(Context context, String channelId) {
        LiveData<ChannelInfo> source;
        // Only the exact id DOWNLOADS_CHANNEL goes to downloaded episodes, and that path ignores
        // the loading flag. Every other id, including null, goes to getChannelEpisodes.
        if ("DOWNLOADS_CHANNEL".equals(channelId))
            source = (new ChannelRepository(context)).getDownloadedEpisodes();
        else
            source = (new ChannelRepository(context))
                    .getChannelEpisodes(channelId, Boolean.TRUE.equals(this.loadingLiveData.getValue()));
        // The field is not reassigned here, so getChannelLiveData keeps returning the
        // switched result.
        return source;
    }

    public final LiveData<ChannelInfo> getChannelLiveData() {
        return this.episodesLiveData;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final PodcastEpisodeInfo getSelectedEpisode() {
        return this.selectedEpisode;
    }

    public final void refresh() {
        this.loadingLiveData.setValue(Boolean.TRUE);
    }

    public final void setSelectedEpisode(PodcastEpisodeInfo podcastEpisodeInfo) {
        this.selectedEpisode = podcastEpisodeInfo;
    }

    public final void updateCurrentEpisode(String currentEpisodeId) {
        if (currentEpisodeId == null) {
            updateCurrentlyPlayingIndex(null);
        } else {
            // Uses whatever value the LiveData last delivered. Before the first load, or while
            // nothing observes it, this is null, and the call falls through to the null-index
            // path, which then finds no ChannelInfo and does nothing.
            ChannelInfo channelInfo = this.episodesLiveData.getValue();
            Number index = channelInfo != null ? channelInfo.findEpisodeIndexByEpisodeId(currentEpisodeId) : null;
            if (index != null) {
                updateCurrentlyPlayingIndex(Integer.valueOf(index.intValue()));
            } else {
                updateCurrentlyPlayingIndex((Integer)null);
            }
        }
    }

    /**
     * Changes the ChannelInfo object in place without setting a new LiveData value, so this call
     * alone does not notify observers.
     */
    private final void updateCurrentlyPlayingIndex(Integer index) {
        ChannelInfo channelInfo = this.episodesLiveData.getValue();
        if (channelInfo != null)
            channelInfo.updateCurrentlyPlayingEpisodeByIndex(index);
    }


}
