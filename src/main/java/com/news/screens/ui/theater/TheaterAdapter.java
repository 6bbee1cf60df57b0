package com.news.screens.ui.theater;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Screen;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.BaseContainerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Base adapter class. Supplies base behavior for screen management within a Theater.
 */
public abstract class TheaterAdapter<T extends Screen<?>> extends PagerAdapter {

    /**
     * Live pages that are BaseContainerViews. They are added in instantiateItem and removed in
     * destroyItem or willDestroy, and saveState and willDestroy iterate over this list.
     */
    private final List<BaseContainerView<?>> screens = new ArrayList<>();
    /**
     * IDs of screens whose page was destroyed after it had loaded a screen. A re-created page for
     * one of these IDs is not forced to use the network.
     */
    private final Set<String> previouslyDestroyedScreens = new HashSet<>();
    /**
     * Boxed from a primitive argument, so it is never null when unboxed in
     * checkInstantiateItemForcingNetwork.
     */
    private final Boolean startWithNetwork;
    private final Context context;
    /**
     * Pager position i shows screenIds.get(i), and the list's size is the page count.
     */
    private final List<String> screenIds;
    private final App<?> app;
    private final String theaterId;
    private final ContainerInfo.SourceInitiation sourceInitiation;
    private final ScreenLoadListener<T> screenLoadListener;
    private final ApplicationHandler applicationHandler;
    /**
     * Bundle from restoreState that maps each screen ID to its saved page state. It is null until
     * a restore happens, and the code shown never clears it, so it keeps serving pages
     * instantiated later.
     */
    private Bundle theaterAdapterState;

    public TheaterAdapter(Context context,
                          String theaterId,
                          List<String> screenIds,
                          App<?> app,
                          boolean startWithNetwork,
                          ContainerInfo.SourceInitiation sourceInitiation,
                          ScreenLoadListener<T> screenLoadListener,
                          ApplicationHandler applicationHandler) {
        super();
        this.startWithNetwork = startWithNetwork;
        this.context = context;
        this.theaterId = theaterId;
        this.screenIds = screenIds;
        this.app = app;
        this.sourceInitiation = sourceInitiation;
        this.screenLoadListener = screenLoadListener;
        this.applicationHandler = applicationHandler;
    }

    @Override
    public View instantiateItem(final ViewGroup collection, int position) {
        // position indexes straight into screenIds, so it must be below getCount.
        String screenId = screenIds.get(position);
        final View page = getPageView(context,
                                      theaterId,
                                      screenId,
                                      position,
                                      app,
                                      sourceInitiation,
                                      checkInstantiateItemForcingNetwork(screenId),
                                      buildLoadCallbackForPosition(position),
                                      buildErrorCallbackForPosition(position),
                                      applicationHandler,
                                      getSavedScreenState(screenId));
        Timber.d("Instantiated screen %s", screenId);
        collection.addView(page);
        page.setTag(position);
        // Only BaseContainerView pages are tracked. Other page types get no destroy notice, no
        // saved state and no source initiation from this adapter.
        if (page instanceof BaseContainerView) {
            BaseContainerView<?> bcv = (BaseContainerView<?>) (page);
            screens.add(bcv);
            bcv.setSourceInitiation(sourceInitiation);
        }
        return page;
    }

    /**
     * The lambda captures position, so the listener learns which pager item loaded; with no
     * listener the result is dropped.
     */
    protected Consumer<T> buildLoadCallbackForPosition(int position)
    {
        return (T screen) -> {
            if(screenLoadListener != null) {
                screenLoadListener.onScreenLoaded(position, screen);
            }
        };
    }

    /**
     * Called with the screen ID, the same key saveState writes under. It returns null when there
     * is no restored state or when the value under that key is not a Bundle.
     */
    private Bundle getSavedScreenState(String theaterId) {
        if (theaterAdapterState != null) {
            Parcelable theaterState = theaterAdapterState.getParcelable(theaterId);
            if (theaterState instanceof Bundle) {
                return (Bundle) theaterState;
            }
        }
        return null;
    }

    /**
     * Mirrors the load callback, reporting failures with the captured position; with no listener
     * the error is dropped.
     */
    protected Consumer<Throwable> buildErrorCallbackForPosition(int position) {
        return (Throwable throwable) -> {
            if(screenLoadListener != null) {
                screenLoadListener.onScreenFailed(position, throwable);
            }
        };
    }

    /**
     * Subclasses build each page view. performNetworkRequest is true only when the adapter was
     * started with network and this screen was not destroyed before. theaterState is that screen's
     * restored Bundle, or null.
     */
    public abstract View getPageView(Context context,
                                     String theaterId,
                                     String screenId,
                                     int position,
                                     App<?> app,
                                     ContainerInfo.SourceInitiation sourceInitiation,
                                     boolean performNetworkRequest,
                                     Consumer<T> onLoadCallback,
                                     Consumer<Throwable> onErrorCallback,
                                     ApplicationHandler applicationHandler,
                                     Bundle theaterState);


    @Override
    public void destroyItem(ViewGroup collection, int position, final Object view) {
        Timber.v("destroyed collection %s", position);
        collection.removeView((View) view);
        if (view instanceof BaseContainerView) {
            final BaseContainerView<?> bcv = (BaseContainerView<?>) view;
            // remove returns false for a view that willDestroy already dropped or that was never
            // tracked. In that case the view's willDestroy is not called again and no ID is
            // recorded.
            if (screens.remove(bcv)) {
                bcv.willDestroy();
                // If the view has not loaded a screen yet, getScreen is null and nothing is
                // recorded, so a re-created page for that ID may still force the network.
                Optional.ofNullable(bcv.getScreen())
                        .map(Screen.class::cast)
                        .executeIfPresent(s -> previouslyDestroyedScreens.add(s.id));
            }
        }
    }

    /**
     * For example, with startWithNetwork true and a screen destroyed once after loading, its first
     * instantiation forces the network and the next does not. With startWithNetwork false the
     * result is always false.
     */
    protected boolean checkInstantiateItemForcingNetwork(String screenId) {
        return startWithNetwork && !previouslyDestroyedScreens.contains(screenId);
    }

    @Override
    public int getCount() {
        return screenIds.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages serve as their own key objects, because instantiateItem returns the view itself.
        return arg0 == arg1;
    }

    /**
     * Notify internal screens we're about to be destroyed.
     */
    public void willDestroy() {
        // Tells every tracked page that it is about to be destroyed and then forgets them all. A
        // later destroyItem for those views finds nothing to remove, so it skips willDestroy and
        // does not record the screen ID.
        Stream.of(screens)
              .forEach(BaseContainerView::willDestroy);
        screens.clear();
    }

    @Override
    public Parcelable saveState() {
        Bundle state = new Bundle();
        // Only tracked pages whose loaded screen is a Screen are saved, keyed by screen ID. Pages
        // not yet loaded, or already destroyed, add nothing, so their earlier restored state is
        // not carried into the new Bundle.
        for (BaseContainerView baseContainerView : screens) {
            if (baseContainerView.getScreen() instanceof Screen) {
                Parcelable screenState = baseContainerView.onSaveInstanceState();
                state.putParcelable(((Screen) baseContainerView.getScreen()).getId(), screenState);
            }
        }

        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Non-Bundle state is ignored, and any Bundle restored earlier is kept.
        if (state instanceof Bundle) {
            theaterAdapterState = (Bundle) state;
        }
    }

    /**
     * Returns the live internal list, so a caller that modifies it changes which pages this
     * adapter saves and notifies.
     */
    public List<BaseContainerView<?>> getScreens() {
        return screens;
    }

    /**
     * Receive notification as individual {@link BaseContainerView}s in this adapter load
     * their root {@link Screen}.
     *
     * @param <T> The type of {@link Screen} they will load.
     */
    public interface ScreenLoadListener<T extends Screen<?>> {
        /**
         * Pager item at position has loaded
         *
         * @param position The item that loaded
         * @param screen   The loaded screen
         */
        void onScreenLoaded(int position, T screen);

        /**
         * Pager item at position has failed to load
         *
         * @param position  The item that failed
         * @param throwable The error that occurred
         */
        void onScreenFailed(int position, Throwable throwable);
    }
}
