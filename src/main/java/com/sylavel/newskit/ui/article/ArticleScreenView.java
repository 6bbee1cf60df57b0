/*
 * Loads one article screen through a theater from TheaterRepository and turns it into a view
 * Container. The screen is first mapped to ContainerParams, then frames from the frame injector
 * are added. network and networkNoCache store the theater and its etag, skip a theater whose etag
 * matches the last one, and emit its screens. toContainer builds the first container and
 * updateContainer merges later screens into it. Both depend on the shared screen, theater,
 * containerData and container fields, which injectFrames also needs before it acts. The theater is
 * saved to and restored from instance state, and the paywall check compares the user's access
 * level with the article's subscription levels.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.ScreenKt;
import com.news.screens.models.base.Theme;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.transform.ContainerMapper;
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ArticleScreenView extends BaseContainerView<ArticleScreen<?>> {

    private static final String TAG = "ArticleView";
    private static final String THEATER = "THEATER";

    /**
     * Filled by inject(), which uses the screen subcomponent when present and otherwise the
     * application's NewsKit component.
     */
    @Inject
    public TheaterRepository theaterRepository;

    private final String screenId;

    private ArticleScreen<?> screen;
    private Container container;

    private ContainerParams containerData;
    /**
     * Etag of the last theater that passed the filter in network or networkNoCache; a later
     * theater with the same non-null etag emits no screens.
     */
    private String etag;

    private final String domain;
    private BaseArticleTheater<?,?> theater;
    private App<?> app;
    private String theaterId;

    public ArticleScreenView(Context context,
            String screenId,
            String theaterId,
            App<?> app,
            Consumer<ArticleScreen<?>> onSuccess,
            Consumer<Throwable> onError,
            String domain,
            Bundle restoredState) {
        super(context, null, TAG, false, onSuccess, onError, restoredState);
        this.screenId = screenId;
        this.app = app;
        this.theaterId = theaterId;
        this.domain = domain;
    }

    @Override
    protected void inject() {
        if (getScreenSubcomponent() != null) {
            getScreenSubcomponent().inject(this);
        } else {
            ((HasNewsKitComponent) getContext().getApplicationContext())
                    .getNewsKitComponent()
                    .inject(this);
        }
    }

    @Override
    protected NewsKitScreenSubcomponent getScreenSubcomponent() {
        return (NewsKitScreenSubcomponent) super.getScreenSubcomponent();
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // screen stays null until toContainer has run, so callers must handle a null result.
        if (screen == null) {
            Timber.w("getContainerInfo called with a null screen. Returning null.");
            return null;
        }

        ContainerInfo info =
                new ContainerInfo(
                        "article",
                        screen.getId(), "default-article");

        info.domain = domain;
        info.template = getTemplate();
        info.sourceInitiation = getSourceInitiation();

        ArticleMetadata metadata = (ArticleMetadata) screen.getMetadata();
        if (metadata != null) {
            info.publishDate = metadata.getCreatedAt();
            info.shareUrl = metadata.getShareUrl();
            info.title = metadata.getTitle();
            info.authors = Collections.singletonList(metadata.getAuthor());
        }

        return info;
    }

    @Override
    protected Container toContainer(ArticleScreen<?> screen) {
        this.screen = screen;
        // Relies on theater having been set by network's doOnNext before the screen was emitted; a
        // null theater is passed through to the mapper.
        this.containerData = getContainerMapper().map(screen, theater, app);
        // Falls back to an empty list when app, its theme or the theme's bar styles are null,
        // because each null turns the Optional empty.
        List barStyles =
                Optional.ofNullable(app)
                        .map(currentApp -> Optional.ofNullable(currentApp.getTheme()))
                        .orElse(Optional.empty())
                        .map((Function<Theme, List>) Theme::getBarStyles)
                        .orElse(new ArrayList<>());
        container = getDataTransforms().dataContainerToViewContainer(containerData, barStyles);
        // Runs after container is assigned, so a change in frame count can be pushed into the new
        // container.
        injectFrames();

        ContainerInfo btcContainerInfo = getContainerInfo();
        if (btcContainerInfo != null) {
            container.setContainerInfo(btcContainerInfo);
        } else {
            Timber.w("toContainer the toContainer returns null. Skipping setContainerInfo.");
        }

        // Auto refresh is scheduled only when the screen carries a refresh time.
        Optional.ofNullable(screen.getRefreshDateTime())
                .ifPresent(dateTime -> setAutoRefreshTime(dateTime));

        return container;
    }

    @Override
    protected void updateContainer(ArticleScreen<?> newScreen) {
        Container currentContainer = getContainer().orElse(null);
        ContainerParams currentContainerData = this.containerData;

        if (currentContainer == null || currentContainerData == null) {
            throw new IllegalStateException(
                    "updateContainer() shouldn't be called when Container or ContainerParams is "
                            + "null.");
        }

        ArticleScreen<?> currentScreen = this.screen;
        if (currentScreen == null) {
            Timber.e("Can't update current screen because it's null.");
            return;
        }

        // The mapping below reads currentScreen, not newScreen, so newScreen's content reaches the
        // container only through this call.
        ScreenKt.update(currentScreen, newScreen);

        ContainerParams newContainerData = getContainerMapper().map(currentScreen, theater, app);
        // Fields are copied into the existing ContainerParams rather than replacing it, keeping
        // the instance that containerData already refers to.
        currentContainerData.setFrames(newContainerData.getFrames());
        currentContainerData.setScreenIds(newContainerData.getScreenIds());
        Optional.ofNullable(currentScreen.getActions())
                .ifPresent(currentContainerData::addActions);
        currentContainerData.setStyle(newContainerData.getStyle());

        currentContainer.setTag(currentScreen.getId());

        // update the frames in place only if injection left the number of frames unchanged
        int frameCount =
                Optional.ofNullable(currentContainerData.getFrames())
                        .mapToInt(List::size)
                        .orElse(0);
        // Example: 5 mapped frames and an injector adding 2 gives 7; injectFrames has then already
        // pushed the 7 frames into the container, so the check below skips a second update. If the
        // count stays 5, injectFrames leaves the container alone and updateFrames here applies the
        // frames.
        injectFrames();
        List<FrameParams> frames = currentContainerData.getFrames();
        if (frames != null && frames.size() == frameCount) {
            currentContainer.updateFrames(frames);
        }

        // schedule or stop the next refresh
        Date newRefreshTime = currentScreen.getRefreshDateTime();
        if (newRefreshTime != null) {
            // Unlike toContainer, which only sets a time, a refresh here actively restarts or
            // stops the timer depending on the new screen.
            startAutoRefresh(newRefreshTime);
        } else {
            stopAutoRefresh();
        }
    }

    @Override
    public void injectFrames() {
        ArticleScreen<?> screen = this.screen;
        if (screen == null) {
            Timber.w("injectFrames called with a null screen. Skipping.");
            return;
        }

        BaseArticleTheater<?,?> theater = this.theater;
        if (theater == null) {
            Timber.w("injectFrames called with a null theater. Skipping.");
            return;
        }

        // Frame injection needs screen, theater and containerData together; any missing one skips
        // it and leaves frames as mapped.
        ContainerParams containerData = this.containerData;
        if (containerData == null) {
            Timber.w("injectFrames called with a null containerData. Skipping.");
            return;
        }

        List<FrameParams> frames = containerData.getFrames();
        if (frames == null || frames.size() == 0) {
            Timber.w("injectFrames called without frames. Skipping.");
            return;
        }

        ArticleMetadata metadata = (ArticleMetadata) screen.getMetadata();
        ArticleMetadata theaterMetadata = (ArticleMetadata) theater.getMetadata();
        VendorExtensions extensions;

        // the screen's metadata takes precedence over the theater's
        if (metadata != null) {
            extensions = metadata.getVendorExtensions();
        } else if (theaterMetadata != null) {
            extensions = theaterMetadata.getVendorExtensions();
        } else {
            Timber.w("injectFrames called with both metadata as null. Skipping.");
            return;
        }

        List<FrameParams> injectedFrames =
                getInjected().getFrameInjector().inject(0, screen.getId(), frames, extensions);
        containerData.setFrames(injectedFrames);

        // The container is updated here only when the frame count changed. When the count is
        // equal, the caller must push the frames itself, as updateContainer does.
        if (frames.size() != injectedFrames.size()) {

            final Container container = this.container;
            if (container != null) {
                container.updateFrames(injectedFrames);
            } else {
                Timber.v("injectFrames called with a null container, skipping.");
            }

        } else {

            Timber.v(
                    "injectFrames called without change the number of frames. currently %d frames, skipping.",
                    frames.size());
        }
    }

    @Override
    protected Observable<ArticleScreen<?>> network() {
        // Casts each theater, records it and drops it if its etag equals the stored one; a null
        // etag always passes. The etag is stored only after the filter. Screens are emitted one by
        // one, and an exception thrown in flatMap reaches subscribers as an onError.
        return theaterRepository
                .get(theaterId, getParams())
                .map(theater -> (BaseArticleTheater<?,?>) theater)
                .doOnNext(theater -> this.theater = theater)
                .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(etag))
                .doOnNext(theater -> etag = theater.getEtag())
                .flatMap(theater -> {
                    List screens = theater.getScreens();
                    if (screens == null || screens.size() == 0) {
                        throw new Exception("Empty theater received");
                    }
                    return Observable.fromIterable(screens);
                })
                .map(o -> (ArticleScreen<?>) o);
    }

    @Override
    protected Observable<ArticleScreen<?>> networkNoCache() {
        // Same pipeline as network, except the theater comes from forceFetch instead of get.
        return theaterRepository
                .forceFetch(theaterId, getParams())
                .map(theater -> (BaseArticleTheater<?,?>) theater)
                .doOnNext(theater -> this.theater = theater)
                .filter(theater -> theater.getEtag() == null || !theater.getEtag().equals(etag))
                .doOnNext(theater -> etag = theater.getEtag())
                .flatMap(theater -> {
                    List screens = theater.getScreens();
                    if (screens == null || screens.size() == 0) {
                        throw new Exception("Empty theater received");
                    }
                    return Observable.fromIterable(screens);
                })
                .map(o -> (ArticleScreen<?>) o);
    }

    @Override
    protected Optional<Container> getContainer() {
        return Optional.ofNullable(container);
    }

    private Map<String, String> getParams() {
        // Request parameters cover this theater and a single screen id.
        return getInjected().getRequestParamsBuilder().buildParams(theaterId, Collections.singletonList(screenId));
    }

    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        return getInjected()
                .getUserManager()
                .getUserAccessLevel()
                .map(
                        subscriptionLevel -> {
                            ArticleScreen<?> currentScreen = this.screen;
                            ArticleMetadata metadata =
                                    currentScreen != null
                                            ? (ArticleMetadata) currentScreen.getMetadata()
                                            : null;
                            // Example: levels ["premium"] and user level "basic" give true. Empty
                            // or missing levels, missing metadata or a null screen give false.
                            return metadata != null
                                    && metadata.getSubscriptionLevels() != null
                                    && !metadata.getSubscriptionLevels().isEmpty()
                                    && !metadata.getSubscriptionLevels()
                                                          .contains(subscriptionLevel);
                        });
    }

    @Override
    public void updatePaywall() {
        // A paywall change reloads the view from scratch rather than patching the current
        // container.
        reset();
    }

    @Override
    protected Parcelable saveInstanceState(Parcelable parcelable) {
        parcelable = super.saveInstanceState(parcelable);
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            parcelable = bundle;
            // The theater is kept only when the saved state is a Bundle; restoreContainer reads it
            // back under the same THEATER key.
            bundle.putSerializable(THEATER, theater);
        }

        return parcelable;
    }

    @Override
    protected void restoreContainer(Bundle restoredState) {
        this.theater = (BaseArticleTheater<?,?>) restoredState.getSerializable(THEATER);
    }

    public ContainerMapper<ArticleScreen<?>> getContainerMapper() {
        // Returns a new mapper on each call, so no mapping state is shared between toContainer and
        // updateContainer.
        return new ArticleScreenContainerMapper();
    }
}
