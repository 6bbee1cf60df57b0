/*
 * Serves podcast directory listings and channel episode lists to the UI as LiveData, combining
 * network fetches with a local Room-style database. A directory request goes to the podcast index
 * API. The first response is cached into the database, and the channels it names are observed so
 * that each database change re-flags followed channels on the same response object. A channel
 * request reads the stored channel and its episodes. When they are stale, missing or forced, it
 * fetches the RSS feed, writes the result in one transaction and lets the database observers
 * rebuild the ChannelInfo. Downloads are assembled by joining each active-download episode with
 * its channel.
 */
package app.podcast3;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.api.AcastRssApi;
import com.sylavel.handset.podcast.api.PodcastIndexApi;
import com.sylavel.handset.podcast.api.model.AcastChannel;
import com.sylavel.handset.podcast.api.model.AcastChannelCategory;
import com.sylavel.handset.podcast.api.model.AcastEpisode;
import com.sylavel.handset.podcast.api.model.AcastImage;
import com.sylavel.handset.podcast.api.model.AcastRss;
import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.data.SylaVelPodcastDatabase;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import app.podcast.network.AcastRssApiHolder;
import app.podcast.network.ApiResponse;
import app.podcast.network.ApiSuccessResponse;
import app.podcast.network.PodcastIndexApiHolder;

import app.podcast2.Channel;
import app.podcast2.ChannelStore;
import app.podcast2.Episode;
import app.podcast2.EpisodeDao;
import app.podcast2.PodcastDatabaseHolder;

import podcast.settings.PodcastSettings;
import podcast.settings.PodcastSettingsKt;

import podcast.ui.DownloadStatus;
import podcast.ui.HttpClientProvider;
import podcast.ui.PodcastUtils;
import podcast.ui.SafeLazy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import standin.StandInUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Repository built per Context; the constructor hands ChannelRepositoryFactory to SafeLazy. All
 * database access goes through getDatabase, and all network access goes through the API holders
 * with the same context.
 */
public final class ChannelRepository extends SafeLazy {
    public static final Companion2 Companion = new Companion2(null);
    private final Context context;
    private final String tag;

    /**
     * Single shared function that turns a Context into a new ChannelRepository, given to the
     * SafeLazy superclass.
     */
    static final class ChannelRepositoryFactory extends Lambda implements Function1 {
        public static final ChannelRepositoryFactory INSTANCE = new ChannelRepositoryFactory();

        ChannelRepositoryFactory() {
            super(1);
        }

        public final ChannelRepository invoke(Context it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new ChannelRepository(it);
        }

        @Override
        public Object invoke(Object obj) {
            // Untyped bridge so the object can be used as a Function1; the argument must be a
            // Context or the cast throws ClassCastException.
            return invoke((Context) obj);
        }
    }

    public ChannelRepository(Context context) {
        super(ChannelRepositoryFactory.INSTANCE);
        this.context = context;
        this.tag = ChannelRepository.class.getName();
    }

    /**
     * Handles the index API result for getChannelsByCategory and holds the result mediator, the
     * API LiveData and the repository.
     */
    static final class FeedResponseObserver extends Lambda implements Function1 {
        final LiveData $apiResult;
        final MediatorLiveData $result;
        final ChannelRepository this$0;

        FeedResponseObserver(MediatorLiveData mediatorLiveData, LiveData liveData, ChannelRepository channelRepository) {
            super(1);
            this.$result = mediatorLiveData;
            this.$apiResult = liveData;
            this.this$0 = channelRepository;
        }

        public final void invoke(ApiResponse retrievedResponse) {
            ArrayList<String> arrayList;
            // The API source is removed at once, so only the first response is handled and a later
            // emission from the same call cannot register a second database source.
            this.$result.removeSource(this.$apiResult);
            if (retrievedResponse instanceof ApiSuccessResponse) {
                List<String> list = new ArrayList<>();
                ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) retrievedResponse;
                // Show IDs are gathered from three places: every category's channel list, the
                // top-level channel list and the featured channel. A null categories or channels
                // list contributes nothing, and a featured channel without a show ID is skipped.
                // Duplicates are kept.
                List<Category> categories = ((PodcastIndexResponse) apiSuccessResponse.getBody()).getCategories();
                if (categories != null) {
                    Iterator it = categories.iterator();
                    ArrayList<ChannelInfo> arrayList3 = new ArrayList();
                    while (it.hasNext()) {
                        CollectionsKt.addAll(arrayList3, ((Category) it.next()).getChannels());
                    }
                    // The size hint is the collection size, or 10 for an Iterable of unknown size;
                    // it only presizes the list.
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((ChannelInfo) it2.next()).getShowId());
                    }
                    arrayList = arrayList4;
                } else {
                    arrayList = null;
                }
                if (arrayList != null) {
                    list.addAll(arrayList);
                }
                List<ChannelInfo> channels = ((PodcastIndexResponse) apiSuccessResponse.getBody()).getChannels();
                if (channels != null) {
                    Iterable iterable = (Iterable) channels;
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        arrayList5.add(((ChannelInfo) it3.next()).getShowId());
                    }
                    list.addAll(CollectionsKt.toList(arrayList5));
                }
                ChannelInfo featured = ((PodcastIndexResponse) apiSuccessResponse.getBody()).getFeatured();
                if (featured != null) {
                    String showId = featured.getShowId();
                    if (showId != null) {
                        list.add(showId);
                    }
                }
                MediatorLiveData mediatorLiveData = this.$result;
                // Every show ID gathered above is watched in the database, so a later follow or
                // unfollow of any of them re-runs FavouritesObserver.
                LiveData<List<Channel>> observeChannelsIn = this.this$0.getDatabase().channelDao().observeChannelsIn(list);
                FavouritesObserver favouritesObserver = new FavouritesObserver(this.this$0, retrievedResponse, this.$result);
                // The database source is added before cacheResponse imports the body, so the
                // import's own database change is observed as well.
                mediatorLiveData.addSource(observeChannelsIn, new FunctionObserver(favouritesObserver));
                this.this$0.cacheResponse((PodcastIndexResponse) apiSuccessResponse.getBody());
            } else {
                // Failure or empty responses skip the database and are passed on unchanged.
                this.$result.setValue(retrievedResponse);
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ApiResponse) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Re-publishes the same success response each time the watched channels change, after updating
     * the favourite flags on it in place.
     */
    static final class FavouritesObserver extends Lambda implements Function1 {
        final ApiResponse $retrievedResponse;
        final MediatorLiveData $result;
        final ChannelRepository this$0;

        FavouritesObserver(ChannelRepository channelRepository, ApiResponse apiResponse, MediatorLiveData mediatorLiveData) {
            super(1);
            this.this$0 = channelRepository;
            this.$retrievedResponse = apiResponse;
            this.$result = mediatorLiveData;
        }

        public final void invoke(List<Channel> favourites) {
            ChannelRepository channelRepository = this.this$0;
            ApiResponse retrievedResponse = this.$retrievedResponse;
            Intrinsics.checkNotNullExpressionValue(retrievedResponse, "$retrievedResponse");
            // The cast holds because this observer is only created in FeedResponseObserver's
            // success branch.
            channelRepository.markFavourites((ApiSuccessResponse) retrievedResponse, favourites);
            // The same response instance is set again. Observers see new favourite flags on the
            // same objects rather than a new response.
            this.$result.setValue(this.$retrievedResponse);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    // Serves the stored episodes while the channel is fresh or the device is offline,
    // otherwise refetches the RSS feed, giving up after a few retries.
    static final class RetryingChannelObserver extends Lambda implements Function1 {
        final LiveData $channelLiveData;
        final String $channelId;
        final LiveData $episodesLiveData;
        /**
         * Shared with loadEpisodesWithRetry so a forced refresh applies to the first pass only.
         */
        final Ref.BooleanRef $forceRefresh;
        final MediatorLiveData $result;
        final ChannelRepository this$0;
        /**
         * Counter shared with EpisodeListObserver, so channel-triggered and episode-triggered
         * reloads draw on one budget.
         */
        final Ref.IntRef $retryCount;

        RetryingChannelObserver(Ref.BooleanRef booleanRef, ChannelRepository channelRepository, Ref.IntRef intRef, MediatorLiveData mediatorLiveData, String str, LiveData liveData, LiveData liveData2) {
            super(1);
            this.$forceRefresh = booleanRef;
            this.this$0 = channelRepository;
            this.$retryCount = intRef;
            this.$result = mediatorLiveData;
            this.$channelId = str;
            this.$channelLiveData = liveData;
            this.$episodesLiveData = liveData2;
        }

        public final void invoke(Channel channel) {
            // isFresh(null) is false, so the stored path is taken only for a non-null, complete,
            // fresh channel with no forced refresh, or whenever the device is offline, whatever
            // the channel state.
            if (!this.$forceRefresh.element && (channel == null || channel.isComplete()) && this.this$0.isFresh(channel)
                    || !HttpClientProvider.INSTANCE.isNetworkConnected(this.this$0.context)) {
                // The channel source is dropped before the episode list is observed, so later
                // channel updates no longer reach this observer. The channel captured here is the
                // one EpisodeListObserver uses.
                this.$result.removeSource(this.$channelLiveData);
                MediatorLiveData mediatorLiveData = this.$result;
                LiveData liveData = this.$episodesLiveData;
                EpisodeListObserver episodeListObserver = new EpisodeListObserver(mediatorLiveData, this.this$0, channel, this.$retryCount, this.$channelId);
                mediatorLiveData.addSource(liveData, new FunctionObserver(episodeListObserver));
                return;
            }
            // The count starts at 0 and is checked before incrementing. Loads happen at counts 0
            // to 3, so at most four RSS fetches run, and the next attempt publishes null.
            if (this.$retryCount.element > 3) {
                this.$result.setValue(null);
                return;
            }
            this.$retryCount.element++;
            // After the first fetch the force flag is cleared, so the channel emission that
            // follows the saved feed can take the stored path when it passes the freshness check.
            this.$forceRefresh.element = false;
            // Nothing is published here; the saved rows reach the result through the observed
            // channel and episode LiveData, or loadRssChannel publishes null on failure.
            this.this$0.loadRssChannel(this.$result, this.$channelId);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Channel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the ChannelInfo from the stored episode list and starts another RSS load when the
     * list is empty.
     */
    static final class EpisodeListObserver extends Lambda implements Function1 {
        final Channel $channelResult;
        final String $channelId;
        final MediatorLiveData $result;
        final Ref.IntRef $retryCount;
        final ChannelRepository this$0;

        EpisodeListObserver(MediatorLiveData mediatorLiveData, ChannelRepository channelRepository, Channel channel, Ref.IntRef intRef, String str) {
            super(1);
            this.$result = mediatorLiveData;
            this.this$0 = channelRepository;
            this.$channelResult = channel;
            this.$retryCount = intRef;
            this.$channelId = str;
        }

        public final void invoke(List<Episode> episodes) {
            if (episodes != null && !episodes.isEmpty()) {
                // buildChannelInfo returns null when the captured channel was null, so the
                // published value is null in that case even though episodes exist.
                this.$result.setValue(this.this$0.buildChannelInfo(this.$channelResult, episodes));
                return;
            }
            // Same budget as RetryingChannelObserver: once four loads have been counted, null is
            // published instead of fetching again.
            if (this.$retryCount.element > 3) {
                this.$result.setValue(null);
                return;
            }
            Ref.IntRef intRef = this.$retryCount;
            intRef.element++;
            // The episode source stays attached, so rows written by this load arrive as a new
            // emission of the list.
            this.this$0.loadRssChannel(this.$result, this.$channelId);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns a mediator that first forwards the index API response and then re-emits it whenever
     * followed state changes for the listed channels.
     */
    public final MediatorLiveData<ApiResponse> getChannelsByCategory(String directory, String category) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(category, "category");
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        LiveData<ApiResponse> fetchChannelsFromApi = fetchChannelsFromApi(directory, category);
        mediatorLiveData.addSource(fetchChannelsFromApi, new FunctionObserver(new FeedResponseObserver(mediatorLiveData, fetchChannelsFromApi, this)));
        return mediatorLiveData;
    }

    /**
     * The boolean forces an RSS refresh even when the stored channel is fresh; it has no effect
     * while offline.
     */
    public final MutableLiveData<ChannelInfo> getChannelEpisodes(final String channelId, boolean z) {
        MediatorLiveData loadEpisodesWithRetry;
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        loadEpisodesWithRetry = loadEpisodesWithRetry(channelId, z);
        return loadEpisodesWithRetry;
    }

    /**
     * Default-argument entry point: when bit 8 of i is set, z becomes false, so only the status is
     * updated. The obj argument is ignored.
     */
    public static void setDownloadStatusWithDefaults$default(ChannelRepository channelRepository, String str, String str2, DownloadStatus downloadStatus, boolean z, int i, Object obj) {
        if ((i & 8) != 0) {
            z = false;
        }
        channelRepository.setDownloadStatus(str, str2, downloadStatus, z);
    }

    /**
     * Followed state is stored under the channel's show ID, which is the channelId used by the
     * channel table.
     */
    public final void setChannelFollowed(ChannelInfo channelInfo, boolean z) {
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        String showId = channelInfo.getShowId();
        getDatabase().channelDao().setFollowed(showId, z);
    }

    public final void setDownloadStatus(String channelId, String episodeId, DownloadStatus downloadStatus, boolean z) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        Intrinsics.checkNotNullParameter(downloadStatus, "downloadStatus");
        // z picks between two DAO updates: the one that also records time, or the status-only one.
        // Both store the status as its integer status value.
        if (z) {
            getDatabase().episodeDao().updateDownloadStatusAndTime(channelId, episodeId, Integer.valueOf(downloadStatus.getStatusValue()));
        } else {
            getDatabase().episodeDao().updateDownloadStatus(channelId, episodeId, Integer.valueOf(downloadStatus.getStatusValue()));
        }
    }

    /**
     * Publishes a synthetic Downloads ChannelInfo built from the active-download episodes.
     */
    public final MutableLiveData<ChannelInfo> getDownloadedEpisodes() {
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        LiveData<List<Episode>> observeActiveDownloads = getDatabase().episodeDao().observeActiveDownloads();
        mediatorLiveData.removeSource(observeActiveDownloads);
        mediatorLiveData.addSource(observeActiveDownloads, new FunctionObserver(new FavouritesCollector(mediatorLiveData, this)));
        return mediatorLiveData;
    }

    public final Episode getEpisode(String channelId, String episodeId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        return getDatabase().episodeDao().getEpisode(channelId, episodeId);
    }

    /**
     * Maps every stored channel, not only followed ones, through ChannelInfoMapper on each
     * database change.
     */
    public final LiveData<List<ChannelInfo>> getFavouriteChannels() {
        LiveData<List<Channel>> observeAllChannels = getDatabase().channelDao().observeAllChannels();
        ChannelInfoMapper channelInfoMapper = ChannelInfoMapper.INSTANCE;
        return Transformations.map(observeAllChannels, channelInfoMapper);
    }

    /**
     * Joins each active-download episode with its channel before publishing the Downloads channel.
     */
    static final class FavouritesCollector extends Lambda implements Function1 {
        final MediatorLiveData $result;
        final ChannelRepository this$0;
        /**
         * Channel sources added for the latest episode list; kept so the next emission can detach
         * them before adding new ones.
         */
        private final List<LiveData<Channel>> pendingSources = new ArrayList<>();

        /**
         * Receives one episode's channel, adds the episode info and publishes once all episodes of
         * that emission are in.
         */
        static final class EpisodeCollector extends Lambda implements Function1 {
            final Ref.IntRef $channelCount;
            final Episode $episode;
            final List<PodcastEpisodeInfo> $episodeList;
            final List<Episode> $episodes;
            final MediatorLiveData $result;
            final LiveData $source;
            final ChannelRepository this$0;

            EpisodeCollector(MediatorLiveData mediatorLiveData, LiveData liveData, Ref.IntRef intRef, List<PodcastEpisodeInfo> list, ChannelRepository channelRepository, Episode episode, List<Episode> list2) {
                super(1);
                this.$result = mediatorLiveData;
                this.$source = liveData;
                this.$channelCount = intRef;
                this.$episodeList = list;
                this.this$0 = channelRepository;
                this.$episode = episode;
                this.$episodes = list2;
            }

            public final void invoke(Channel channel) {
                // Only the first channel emission per episode is used, so later changes to a
                // channel do not re-add or duplicate its episode.
                this.$result.removeSource(this.$source);
                this.$channelCount.element++;
                // A null channel still adds the episode, with a null channel title, so the count
                // still reaches the list size. For example, three episodes are published after the
                // third channel arrives.
                this.$episodeList.add(this.this$0.buildEpisodeInfo(channel, this.$episode));
                // Once every episode has its channel, publish them newest download first.
                if (this.$channelCount.element == this.$episodes.size()) {
                    List<PodcastEpisodeInfo> list = this.$episodeList;
                    CollectionsKt.sortWith(list, new TitleTieBreakComparator(new DownloadedTimeComparator()));
                    ChannelInfo buildDownloadsChannel = this.this$0.buildDownloadsChannel(this.$episodeList);
                    this.$result.setValue(buildDownloadsChannel);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Channel) obj);
                return Unit.INSTANCE;
            }
        }

        FavouritesCollector(MediatorLiveData mediatorLiveData, ChannelRepository channelRepository) {
            super(1);
            this.$result = mediatorLiveData;
            this.this$0 = channelRepository;
        }

        /**
         * Runs on every change to the active-download list and rebuilds the Downloads channel from
         * scratch.
         */
        public final void invoke(List<Episode> episodes) {
            Intrinsics.checkNotNullParameter(episodes, "episodes");
            for (LiveData<Channel> pending : this.pendingSources) {
                this.$result.removeSource(pending);
            }
            this.pendingSources.clear();
            ArrayList arrayList = new ArrayList();
            // With no episodes no channel arrives to publish them, so the empty Downloads is
            // published at once.
            if (episodes.isEmpty()) {
                this.$result.setValue(this.this$0.buildDownloadsChannel(arrayList));
                return;
            }
            Ref.IntRef intRef = new Ref.IntRef();
            // A new counter and list are made on each emission. Sources still pending from an
            // earlier emission were removed above.
            for (Episode episode : episodes) {
                // One channel LiveData is observed per episode, even when several episodes share a
                // channel. Each EpisodeCollector counts once toward the total.
                LiveData<Channel> channel = this.this$0.getDatabase().channelDao().observeChannel(episode.getChannelId());
                this.pendingSources.add(channel);
                this.$result.addSource(channel, new FunctionObserver(new EpisodeCollector(this.$result, channel, intRef, arrayList, this.this$0, episode, episodes)));
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Wires the first stage of channel loading: the stored channel is observed first, and the
     * episode LiveData is attached later by RetryingChannelObserver.
     */
    private final MediatorLiveData<ChannelInfo> loadEpisodesWithRetry(String channelId, boolean force) {
        MediatorLiveData<ChannelInfo> mediatorLiveData = new MediatorLiveData<>();
        LiveData<Channel> observeChannel = getDatabase().channelDao().observeChannel(channelId);
        LiveData<List<Episode>> observeEpisodesByChannelId = getDatabase().episodeDao().observeEpisodesByChannelId(channelId);
        // Boxed flag and counter so several observer objects can read and change the same value
        // across emissions.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = force;
        mediatorLiveData.addSource(observeChannel, new FunctionObserver(new RetryingChannelObserver(booleanRef, this, new Ref.IntRef(), mediatorLiveData, channelId, observeChannel, observeEpisodesByChannelId)));
        return mediatorLiveData;
    }

    /**
     * Fetches the channel's RSS feed using its stored show URL, converted to HTTPS and passed
     * through StandInUrl.rebase. It is a synchronous database read followed by an asynchronous
     * Retrofit call.
     */
    private final void loadRssChannel(final MediatorLiveData<ChannelInfo> mediatorLiveData, final String channelId) {
        Channel channel = getDatabase().channelDao().getChannel(channelId);
        String showUrl = channel != null ? channel.getShowUrl() : null;
        // With no stored channel or no show URL, no request is made and nothing is published from
        // here.
        if (showUrl != null) {
            final String https = PodcastUtils.INSTANCE.toHttps(showUrl);
            AcastRssApi.DefaultImpls.getRssFeed$default((AcastRssApi) AcastRssApiHolder.instance.get(this.context), StandInUrl.rebase(https), null, 2, null).enqueue(new Callback<AcastRss>() {
                @Override
                public void onResponse(Call<AcastRss> call, Response<AcastRss> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (response.isSuccessful()) {
                        // The HTTPS URL, not the stored one, is written back as the channel's show
                        // URL.
                        ChannelRepository.this.saveRssChannel(channelId, https, response.body());
                    } else {
                        // An HTTP error status publishes null, ending the load without touching
                        // the retry counter.
                        mediatorLiveData.setValue(null);
                    }
                }

                @Override
                public void onFailure(Call<AcastRss> call, Throwable throwable) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    // Network or parsing failure also publishes null; the callback runs on the
                    // main thread that Retrofit uses on Android, as setValue requires.
                    mediatorLiveData.setValue(null);
                }
            });
        }
    }

    /**
     * Converts an RSS response into one Channel row and its Episode rows and writes them together.
     * A null body or a body without a channel writes nothing.
     */
    private final void saveRssChannel(final String channelId, String showUrl, AcastRss response) {
        final ChannelStore channelStore = getDatabase().channelDao();
        final EpisodeDao episodeDao = getDatabase().episodeDao();
        AcastChannel acastChannel = response != null ? response.getAcastChannel() : null;
        if (acastChannel != null) {
            AcastImage acastImage = acastChannel.getAcastImage();
            String url = acastImage != null ? acastImage.getUrl() : null;
            if (showUrl != null) {
                String title = acastChannel.getTitle();
                String description = acastChannel.getDescription();
                String language = acastChannel.getLanguage();
                String copyright = acastChannel.getCopyright();
                List<AcastChannelCategory> categoryList = acastChannel.getCategoryList();
                // Only the first category's text is stored; an empty or null category list stores
                // null.
                AcastChannelCategory acastChannelCategory = categoryList != null ? (AcastChannelCategory) CollectionsKt.firstOrNull((List<? extends Object>) categoryList) : null;
                String text = acastChannelCategory != null ? acastChannelCategory.getText() : null;
                // The channel image URL is also used as every episode's image URL in
                // toEpisodeEntity.
                final Channel channel = new Channel(channelId, title, description, language, url, copyright, showUrl, 0, false, text, null, 0L, 3072, null);
                Iterable enclosures = response.getAcastChannel().getEpisodes();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(enclosures, 10));
                Iterator it = enclosures.iterator();
                while (it.hasNext()) {
                    // Mapping happens before the transaction, so an episode without an ID throws
                    // here and none of the feed is written.
                    arrayList.add(toEpisodeEntity(channelId, (AcastEpisode) it.next(), url));
                }
                final List list = arrayList;
                // Channel and episodes are written in one transaction, so observers never see the
                // updated channel without its episodes or the reverse.
                getDatabase().runInTransaction(new Runnable() {
                    @Override
                    public final void run() {
                        ChannelRepository.saveRssChannel$lambda$7(channelStore, channel, list, episodeDao);
                    }
                });
            }
        }
    }

    /**
     * Transaction body: the channel row is updated first, then all mapped episodes are upserted in
     * one call.
     */
    private static final void saveRssChannel$lambda$7(ChannelStore channelDao, Channel channelToSave, List list, EpisodeDao episodeDao) {
        Episode[] episodeArr;
        Intrinsics.checkNotNullParameter(channelDao, "$channelDao");
        Intrinsics.checkNotNullParameter(channelToSave, "$channelToSave");
        Intrinsics.checkNotNullParameter(episodeDao, "$episodeDao");
        channelDao.update(channelToSave);
        if (list != null) {
            int size = list.size();
            Episode[] episodeArr2 = new Episode[size];
            // The list is copied into a typed Episode array because upsertAll takes varargs.
            System.arraycopy(list.toArray(), 0, episodeArr2, 0, size);
            episodeArr = episodeArr2;
        } else {
            episodeArr = null;
        }
        if (episodeArr != null) {
            episodeDao.upsertAll((Episode[]) Arrays.copyOf(episodeArr, episodeArr.length));
        }
    }

    // Flags every channel in the feed that is followed in the local database.
    private final void markFavourites(ApiSuccessResponse<PodcastIndexResponse> apiSuccessResponse, List<Channel> list) {
        Object obj;
        Object obj3;
        PodcastIndexResponse feed = apiSuccessResponse.getBody();
        // Category channels are flagged through isFavourite; the top-level and featured channels
        // below use the same first-match rule written out inline.
        List<Category> categories = feed.getCategories();
        if (categories != null) {
            Iterator<Category> it = categories.iterator();
            while (it.hasNext()) {
                Iterator<ChannelInfo> it2 = it.next().getChannels().iterator();
                while (it2.hasNext()) {
                    ChannelInfo channelInfo = it2.next();
                    channelInfo.setFavourite(isFavourite(list, channelInfo));
                }
            }
        }
        List<ChannelInfo> channels2 = feed.getChannels();
        if (channels2 != null) {
            for (ChannelInfo channelInfo2 : channels2) {
                Iterator<Channel> it3 = list.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it3.next();
                    Channel channel = (Channel) obj3;
                    // The first stored channel whose ID equals the show ID decides, and null
                    // entries in the stored list are skipped. If no channel matches, the flag is
                    // false.
                    if (Intrinsics.areEqual(channel != null ? channel.getChannelId() : null, channelInfo2.getShowId())) {
                        break;
                    }
                }
                Channel matched = (Channel) obj3;
                channelInfo2.setFavourite(matched != null && matched.isFollowed());
            }
        }
        ChannelInfo featured = feed.getFeatured();
        if (featured == null) {
            return;
        }
        Iterator<Channel> it4 = list.iterator();
        while (true) {
            if (!it4.hasNext()) {
                obj = null;
                break;
            }
            obj = it4.next();
            Channel channel2 = (Channel) obj;
            String channelId = channel2 != null ? channel2.getChannelId() : null;
            // Featured is re-read on each step but is the same object checked for null above.
            ChannelInfo featured2 = feed.getFeatured();
            if (Intrinsics.areEqual(channelId, featured2 != null ? featured2.getShowId() : null)) {
                break;
            }
        }
        Channel matchedFeatured = (Channel) obj;
        featured.setFavourite(matchedFeatured != null && matchedFeatured.isFollowed());
    }

    /**
     * True only when the first stored channel with a matching ID is followed. Example: stored [A
     * unfollowed, B followed] and show ID B gives true, while C gives false.
     */
    private static final boolean isFavourite(List<Channel> list, ChannelInfo channelInfo) {
        Object obj;
        Iterator<Channel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Channel channel = (Channel) obj;
            if (Intrinsics.areEqual(channel != null ? channel.getChannelId() : null, channelInfo.getShowId())) {
                break;
            }
        }
        Channel matched = (Channel) obj;
        return matched != null && matched.isFollowed();
    }

    /**
     * Looks up the database from PodcastDatabaseHolder on every call rather than keeping a
     * reference.
     */
    private final SylaVelPodcastDatabase getDatabase() {
        return (SylaVelPodcastDatabase) PodcastDatabaseHolder.instance.get(this.context);
    }

    /**
     * Starts the index API request and returns a MutableLiveData handed to ResultCallback. The
     * directory argument does not take part in building the request.
     */
    private final LiveData<ApiResponse> fetchChannelsFromApi(String directory, String category) {
        MutableLiveData channels = new MutableLiveData();
        // When the override is enabled, the environment-changed flag is written as false, and the
        // same override state decides the HTTP cache control.
        boolean isOverrideEnabled = PodcastConfig.isOverrideEnabled(this.context);
        if (isOverrideEnabled) {
            PodcastConfig.setEnvironmentChanged(this.context, !isOverrideEnabled);
        }
        HttpClientProvider.INSTANCE.buildCacheControl(this.context, isOverrideEnabled);
        PodcastConfig.getProdEnvironmentId(this.context);
        PodcastIndexApi podcastIndexApi = (PodcastIndexApi) PodcastIndexApiHolder.instance.get(this.context);
        Context context = this.context;
        // The request URL comes from the podcast_base_url string resource, formatted with the
        // environment prefix and the category.
        String string = context.getString(R.string.podcast_base_url, PodcastSettingsKt.getEnvironmentPrefix(PodcastSettings.INSTANCE, context), category);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        PodcastIndexApi.DefaultImpls.getPodcastIndex$default(podcastIndexApi, StandInUrl.rebase(string), null, 2, null).enqueue(new ResultCallback(channels));
        return channels;
    }

    /**
     * Imports the whole index response into the channel table; FeedResponseObserver calls this
     * after attaching its database source.
     */
    private final void cacheResponse(PodcastIndexResponse response) {
        getDatabase().channelDao().importResponse(response);
    }

    // A stored channel counts as fresh for one hour after its last update.
    private final boolean isFresh(Channel channel) {
        // A lastUpdated of 0 or less never counts as fresh. Example: updated 59 minutes ago is
        // 3,540,000 ms, which is below 3,600,000, so it is fresh; at 61 minutes it is not.
        return channel != null && channel.getLastUpdated() > 0 && System.currentTimeMillis() - channel.getLastUpdated() < 3600000;
    }

    /**
     * Copies each stored episode into a PodcastEpisodeInfo carrying the channel title, then wraps
     * them in a ChannelInfo from the channel row. A null channel yields null whatever the
     * episodes.
     */
    private final ChannelInfo buildChannelInfo(Channel channel, List<Episode> episodes) {
        ChannelInfo channelInfo;
        ArrayList arrayList = new ArrayList();
        if (episodes != null) {
            for (Episode episode : episodes) {
                PodcastEpisodeInfo podcastEpisodeInfo = new PodcastEpisodeInfo(episode.getChannelId(), episode.getEpisodeId(), episode.getStreamUrl(), episode.getImageUrl(), episode.getTitle(), episode.getSubtitle(), episode.getDescription(), episode.getPublishDate(), episode.isExplicit(), episode.getDuration(), DownloadStatus.Companion.fromStatusValue(episode.getDownloadStatus()), episode.getLastPlayedPosition(), episode.getEpisodeType(), episode.getDownloadedTime());
                podcastEpisodeInfo.setChannelTitle(channel != null ? channel.getTitle() : null);
                arrayList.add(podcastEpisodeInfo);
            }
        }
        // Episodes are ordered newest publish date first, and episodes without a date go last.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new EpisodeDateComparator());
        }
        if (channel != null) {
            channelInfo = new ChannelInfo(channel.getChannelId(), channel.getTitle(), channel.getDescription(), channel.getLanguage(), channel.getImageUrl(), channel.getCopyright(), channel.getShowUrl(), arrayList, 0, channel.isFollowed(), channel.getCategory(), null, null, 6400, null);
        } else {
            channelInfo = null;
        }
        return channelInfo;
    }

    /**
     * Synthetic channel whose ID and show URL are both DOWNLOADS_CHANNEL and whose count is the
     * list size. It is never marked followed.
     */
    private final ChannelInfo buildDownloadsChannel(List<PodcastEpisodeInfo> episodeList) {
        return new ChannelInfo("DOWNLOADS_CHANNEL", "Downloads", null, null, null, null, "DOWNLOADS_CHANNEL", episodeList, episodeList.size(), false, null, null, null, 6144, null);
    }

    /**
     * Same field copy as in buildChannelInfo, for a single episode; a null channel leaves the
     * channel title null.
     */
    private final PodcastEpisodeInfo buildEpisodeInfo(Channel channel, Episode episode) {
        PodcastEpisodeInfo podcastEpisodeInfo = new PodcastEpisodeInfo(episode.getChannelId(), episode.getEpisodeId(), episode.getStreamUrl(), episode.getImageUrl(), episode.getTitle(), episode.getSubtitle(), episode.getDescription(), episode.getPublishDate(), episode.isExplicit(), episode.getDuration(), DownloadStatus.Companion.fromStatusValue(episode.getDownloadStatus()), episode.getLastPlayedPosition(), episode.getEpisodeType(), episode.getDownloadedTime());
        podcastEpisodeInfo.setChannelTitle(channel != null ? channel.getTitle() : null);
        return podcastEpisodeInfo;
    }

    /**
     * Case-insensitive match on yes, so Yes and YES count. Null or any other text gives false.
     */
    private final boolean isExplicit(String value) {
        return StringsKt.equals("yes", value, true);
    }

    private final Episode toEpisodeEntity(String channelId, AcastEpisode acastEpisode, String channelImage) {
        String episodeId = acastEpisode.getEpisodeId();
        // The episode ID is required; a missing one throws a NullPointerException that leaves this
        // method.
        Intrinsics.checkNotNull(episodeId);
        String url = acastEpisode.getAcastEnclosure().getUrl();
        String title = acastEpisode.getTitle();
        String subTitle = acastEpisode.getSubTitle();
        String description = acastEpisode.getDescription();
        Date publishDate = acastEpisode.getPublishDate();
        Boolean isExplicit = isExplicit(acastEpisode.getExplicit());
        Long duration = acastEpisode.getDuration();
        // New rows start as not downloaded, with play position 0 and downloaded time 0. upsertAll
        // keeps those fields for episodes that already exist.
        return new Episode(channelId, episodeId, url, channelImage, title, subTitle, description, publishDate, isExplicit, duration, Integer.valueOf(DownloadStatus.NOT_DOWNLOADED.getStatusValue()), 0L, 0L, acastEpisode.getEpisodeType());
    }

    /**
     * Orders episodes by publish date descending. With compareValues ranking null lowest and the
     * arguments swapped, null dates sort last.
     */
    public static final class EpisodeDateComparator implements Comparator {
        public EpisodeDateComparator() {
        }

        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((PodcastEpisodeInfo) t2).getPublishDate(), ((PodcastEpisodeInfo) t).getPublishDate());
        }
    }

    /**
     * Orders by downloaded time descending; example times 100, 300 and null sort as 300, 100,
     * null.
     */
    public static final class DownloadedTimeComparator implements Comparator {
        public DownloadedTimeComparator() {
        }

        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((PodcastEpisodeInfo) t2).getDownloadedTime(), ((PodcastEpisodeInfo) t).getDownloadedTime());
        }
    }

    /**
     * Wraps another comparator and breaks its ties by ascending title, with a null title first.
     * Two episodes both downloaded at 300 sort by title.
     */
    public static final class TitleTieBreakComparator implements Comparator {
        final Comparator $comparator;

        public TitleTieBreakComparator(Comparator comparator) {
            this.$comparator = comparator;
        }

        @Override
        public final int compare(Object t, Object t2) {
            int result = this.$comparator.compare(t, t2);
            return result == 0 ? ComparisonsKt.compareValues(((PodcastEpisodeInfo) t).getTitle(), ((PodcastEpisodeInfo) t2).getTitle()) : result;
        }
    }

    /**
     * Empty companion holder; it carries no state or behaviour.
     */
    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
