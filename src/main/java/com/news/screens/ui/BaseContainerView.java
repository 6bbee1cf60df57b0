/*
 * Loads a screen model of type T, turns it into a Container view and shows it, or a loading or
 * error state, inside this animator. Each fetch request is an Observable pushed into a
 * PublishSubject. Its subscriber clears the banner and subscribes that Observable off the main
 * thread. Results come back on the main thread, are mapped to a Container, passed to the callback
 * and installed by onFetchSuccess in a SwipeRefreshLayout wrapper with a sticky banner. Update
 * requests and auto-refresh ticks can instead update the loaded container in place. Saved state
 * holds the screen and container state in a Bundle, optionally passed through BridgeHelper, and
 * the next attach restores from it instead of fetching.
 */
package com.news.screens.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.Optional;
import com.news.screens.R;
import com.news.screens.SKAppConfig;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitTheaterComponent;
import com.news.screens.di.screen.ScreenKitScreenSubcomponent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameInjector;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.Screen;
import com.news.screens.paywall.PaywallDisplayer;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.misc.BetterViewAnimator;
import com.news.screens.ui.misc.PermanentSnackbarLayout;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.user.UserManager;
import com.news.screens.util.BridgeHelper;
import com.news.screens.util.Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * T must be Serializable because the screen model is written into the saved-state Bundle under
 * SCREEN. The expected call order is construction, attach (fetch or restore), willAppear and
 * willDisappear around visibility for the auto-refresh timer, then willDestroy.
 */
public abstract class BaseContainerView<T extends Serializable> extends BetterViewAnimator
    implements PaywallDisplayer {

  /**
   * Keys in the Bundle built by saveInstanceState: VIEW_STATE holds the superclass state,
   * CONTAINER_STATE the container's own state, SCREEN the model.
   */
  private static final String VIEW_STATE = "VIEW_STATE";
  private static final String CONTAINER_STATE = "CONTAINER_STATE";
  private static final String SCREEN = "SCREEN";

  /**
   * Filled by the subclass's inject(), which the constructor calls before appConfig is first read.
   */
  @Inject SchedulersProvider schedulersProvider;
  @Inject RequestParamsBuilder requestParamsBuilder;
  @Inject FrameInjector frameInjector;
  @Inject NetworkReceiver networkReceiver;
  @Inject UserManager userManager;
  @Inject SKAppConfig appConfig;
  @Inject PaywallManager paywallManager;

  private final Injected injected = new Injected();

  /**
   * Subscriptions that need to be destroyed when we leave the screen
   */
  private final CompositeDisposable disposable = new CompositeDisposable();

  private final DataTransforms dataTransforms;
  private final Optional<ApplicationHandler> applicationHandler;
  private final Consumer<T> callback;
  private final Consumer<Throwable> errorCallback;

  /**
   * Set by mapScreenToContainer or restoreScreen, and null until the first result arrives.
   */
  private T screen;
  private String template;
  /**
   * Every onNext runs onFetchRequested and then subscribeToFetch. A new request adds another
   * subscription to disposable without disposing earlier ones.
   */
  private final PublishSubject<Observable<T>> requestToFetch;
  /**
   * Disposed only in willDestroy, not on detach, so requests made after a reattach are still
   * handled.
   */
  private final Disposable fetchRequestSubscription;
  /**
   * Empty until setAutoRefreshTime is called. willAppear restarts the timer from this value.
   */
  private Optional<Date> autoRefreshTime;

  private ContainerInfo.SourceInitiation sourceInitiation = ContainerInfo.SourceInitiation.USER;
  private final String logSource;

  /**
   * Null whenever no timer is pending.
   */
  private Disposable autoRefresh;

  /**
   * Starts as an empty disposable so that disposing it on detach is harmless even when no
   * ApplicationHandler was given.
   */
  private Disposable canDisplayMessageBannerSubscription = Disposables.empty();
  private boolean canDisplayMessageBanner = true;
  protected PermanentSnackbarLayout messageBanner;

  /**
   * Do NOT use this.
   *
   * @deprecated Use injected fields directly.
   */
  @Deprecated
  private ScreenKitScreenSubcomponent screenSubcomponent = buildScreenSubcomponent();

  /**
   * Must not be null, because it is unboxed in onAttachedToWindow. It is set to false after the
   * first fetch, so later attaches use cachedAndNetwork.
   */
  private Boolean startWithNetwork;
  /**
   * Consumed by the first attach that finds a saved screen in it, then cleared.
   */
  private Bundle screenState;

  public BaseContainerView(
      Context context,
      ApplicationHandler applicationHandler,
      String logSource,
      Boolean startWithNetwork,
      Consumer<T> callback,
      Consumer<Throwable> errorCallback,
      Bundle screenState
  ) {
    super(context);

    // Runs after field initializers and before appConfig is read by the bridge check below. Field
    // initializers such as buildScreenSubcomponent run before this call.
    inject();

    dataTransforms = new DataTransforms(getContext());
    this.applicationHandler = Optional.ofNullable(applicationHandler);
    this.startWithNetwork = startWithNetwork;
    this.callback = callback;
    this.logSource = logSource;
    this.errorCallback = errorCallback;
    autoRefreshTime = Optional.empty();
    requestToFetch = PublishSubject.create();

    // When the bridge support is enabled, restore the state from the bridge.
    if (screenState != null && appConfig.getSaveStateThroughBridgeEnabled()) {
      this.screenState = BridgeHelper.INSTANCE.restore(screenState);
    } else {
      this.screenState = screenState;
    }

    setInAnimation(context, R.anim.fade_in);
    inflateChildren(context);

    // The subject is subscribed here, so requests made before attach are also handled. A
    // PublishSubject delivers only to current subscribers, so any onNext after willDestroy is
    // dropped.
    fetchRequestSubscription = requestToFetch
        .doOnNext(this::onFetchRequested)
        .subscribe(network -> subscribeToFetch(callback, network));
    // Subscribes to banner visibility only when an ApplicationHandler was supplied.
    hideBannerIfShouldNotDisplay();
  }

  @Deprecated
  protected ScreenKitScreenSubcomponent buildScreenSubcomponent() {
    // Only available when the context provides the theater component.
    if (getContext() instanceof HasScreenKitTheaterComponent) {
      return ((HasScreenKitTheaterComponent) getContext())
          .getTheaterSubcomponent()
          .screenSubcomponentBuilder()
          .build();
    } else {
      return null;
    }
  }

  @Deprecated
  protected ScreenKitScreenSubcomponent getScreenSubcomponent() {
    return screenSubcomponent;
  }

  /**
   * The loading indicator replaces the view only when content is not already on screen, so
   * refreshing an existing screen keeps it visible.
   */
  protected void onFetchRequested(Observable<T> data) {
    dismissMessageBanner();
    if (getDisplayedChildId() != R.id.screen_content) {
      showLoadingIndicator();
    }
  }

  /**
   * The true argument to observeOn delays errors until earlier items are delivered. If
   * fallbackToCached emits a cached screen S and then the network error E, S is mapped and loaded
   * first. E then reaches onFetchError, which shows a banner because content is displayed.
   */
  void subscribeToFetch(Consumer<T> callback, Observable<T> data) {
    disposable.add(data
        .subscribeOn(schedulersProvider.highPriorityScheduler())
        .observeOn(AndroidSchedulers.mainThread(), true)
        .map(this::mapScreenToContainer)
        .doOnNext(container -> acceptScreen(callback, container))
        .subscribe(this::onFetchSuccess, this::onFetchError)
    );
  }

  /**
   * The model is stored before toContainer runs, so acceptScreen and any later saveContainerState
   * see the new screen.
   */
  Container mapScreenToContainer(T newScreen) {
    this.screen = newScreen;
    Container container = toContainer(newScreen);
    if (newScreen instanceof Screen) {
      Optional.ofNullable(((Screen) screen).getInitialFilter())
          .ifPresent(this::applyFilter);
    }
    return container;
  }

  /**
   * Receives the container but hands the stored model to the callback. An exception thrown by the
   * callback ends the stream in onFetchError.
   */
  void acceptScreen(Consumer<T> callback, Container container) throws Exception {
    callback.accept(screen);
  }

  /**
   * Bypasses requestToFetch, so no loading indicator is shown and no container is replaced.
   * Results go to onUpdateResult and failures to onUpdateError.
   */
  protected void submitUpdateRequest(Observable<T> data) {
    disposable.add(data
        .subscribeOn(schedulersProvider.highPriorityScheduler())
        .observeOn(AndroidSchedulers.mainThread(), true)
        .subscribe(this::onUpdateResult, this::onUpdateError)
    );
  }

  /**
   * Updates in place only when a container is already loaded. The initial filter is reapplied and
   * the refresh animation is cleared.
   */
  void onUpdateResult(T newScreen) {
    Container container = getContainer().orElse(null);
    if (container == null) {
      Timber.e("Skipping update since Container is null.");
      return;
    }
    updateContainer(newScreen);
    if (newScreen instanceof Screen) {
      Filter filter = ((Screen) newScreen).getInitialFilter();
      if (filter != null) {
        applyFilter(filter);
      }
    }
    onUpdateSuccess();
  }

  /**
   * Restores the saved screen if there is one, otherwise starts fetching the container data.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restoring requires a saved screen. A Bundle without SCREEN, for example one saved with
    // orientation support off or before any container loaded, falls through to a fetch.
    if (screenState != null && screenState.getSerializable(SCREEN) != null) {
      // Restore from the saved state instead of fetching
      restoreContainer(screenState);
      restoreScreen(screenState);
      // Cleared so that a later reattach fetches instead of restoring the same state again.
      screenState = null;
    } else {
      // Example: with startWithNetwork true the first attach asks networkNoCache. If that fails,
      // fallbackToCached tries the cached source before reporting the error.
      Observable<T> dataObservable = startWithNetwork
          ? networkNoCache().onErrorResumeNext(this::fallbackToCached)
          : cachedAndNetwork();
      requestToFetch.onNext(dataObservable);
      startWithNetwork = false;
    }
  }

  /**
   * Emits whatever the cached source emits, turns any error from it into an empty completion, then
   * re-raises the original network error. Cache emits S1 and network failed with E gives S1 then
   * E. A failing cache gives only E.
   */
  ObservableSource<T> fallbackToCached(Throwable e) throws Exception {
    return cachedAndNetwork()
        .onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource<T>>) BaseContainerView::emptyOnError)
        .concatWith(Observable.<T>error(e));
  }

  /**
   * Raw return type so the method reference fits the cast Function type in fallbackToCached.
   */
  static ObservableSource emptyOnError(Throwable e) throws Exception {
    return Observable.empty();
  }

  /**
   * Called just before restoreScreen, so subclass handlers exist before the restored container is
   * loaded.
   */
  protected void restoreContainer(Bundle states) {
    // should override to restore handlers/listeners from states
  }

  /**
   * Runs synchronously on the main thread the same steps as a fetch: store, convert, filter,
   * callback, load. A callback failure is shown as a fetch error, but loading continues, so the
   * error view may be replaced by content.
   */
  private void restoreScreen(Bundle states) {
    T newScreen = (T) states.getSerializable(SCREEN);
    screen = newScreen;
    Container container = toContainer(newScreen);
    // As in mapScreenToContainer, the filter is applied only when T is a Screen.
    if (newScreen instanceof Screen) {
      Optional.ofNullable(((Screen) newScreen).getInitialFilter())
          .ifPresent(this::applyFilter);
    }
    // Notify the callback of the restored screen
    try {
      callback.accept(newScreen);
    } catch (Exception e) {
      onFetchError(e);
    }
    // Runs before onFetchSuccess, so whether container state is applied depends on what
    // getContainer returns at this point.
    onRestoreInstanceState(screenState);
    onFetchSuccess(container);
  }

  private void inflateChildren(Context context) {
    // Inflates container_view with this view as root, so its children become children of the
    // animator.
    inflate(context, R.layout.container_view, this);
  }

  protected void showLoadingIndicator() {
    setDisplayedChildId(R.id.loading);
  }

  @Override
  protected void onDetachedFromWindow() {
    // clear disposes the fetch and paywall subscriptions while keeping the composite usable after
    // a reattach. The banner subscription is not recreated on reattach.
    super.onDetachedFromWindow();
    canDisplayMessageBannerSubscription.dispose();
    disposable.clear();
  }

  /**
   * Rebuilds the children, removing any existing screen_content layout, so the next onFetchSuccess
   * builds a fresh wrapper.
   */
  protected void reset() {
    removeAllViews();
    inflateChildren(getContext());
    requestToFetch.onNext(cachedAndNetwork());
  }

  // Can be overridden by implementations to use caching
  protected Observable<T> cachedAndNetwork() {
    // Without an override, cached and network fetches use the same source.
    return network();
  }

  private void hideBannerIfShouldNotDisplay() {
    applicationHandler.ifPresent(this::subscribeBannerVisibility);
  }

  /**
   * Each emitted value updates canDisplayMessageBanner. Completion dismisses the banner and errors
   * are ignored.
   */
  public void subscribeBannerVisibility(ApplicationHandler applicationHandler) {
    canDisplayMessageBannerSubscription =
        applicationHandler.canDisplayMessageBanner()
            .subscribe(
                this::onCanDisplayMessageBanner,
                BaseContainerView::ignoreError,
                this::dismissOnBannerEnd
            );
  }

  void onCanDisplayMessageBanner(Boolean canDisplay) throws Exception {
    canDisplayMessageBanner = canDisplay;

    if (!canDisplayMessageBanner) {
      dismissMessageBanner();
    }
  }

  void dismissOnBannerEnd() throws Exception {
    dismissMessageBanner();
  }

  /**
   * Returns the paywall view provided by the paywall manager.
   */
  @Override
  public View getPaywallView(final ViewGroup parent) {
    return paywallManager.getPaywall(getContext(), parent);
  }

  public void willAppear() {
    Container container = findViewById(R.id.container);
    if (container != null) {
      container.willAppear();
    }
    // Restarts the timer only if a refresh time was set. A time already passed starts nothing.
    autoRefreshTime.ifPresent(this::startAutoRefresh);
  }

  public void willDisappear() {
    Container container = findViewById(R.id.container);
    if (container != null) {
      container.willDisappear();
    }
    stopAutoRefresh();
  }

  /**
   * After this, requestToFetch no longer reaches any subscriber, so the view cannot fetch again.
   */
  public void willDestroy() {
    Container container = findViewById(R.id.container);
    if (container != null) {
      container.willDestroy();
    }
    stopAutoRefresh();
    disposable.clear();
    fetchRequestSubscription.dispose();
  }

  public T getScreen() {
    return screen;
  }

  /**
   * startAutoRefresh also stops any pending timer, so the earlier stop is redundant but harmless.
   */
  protected void setAutoRefreshTime(Date autoRefreshTime) {
    if (autoRefresh != null) {
      stopAutoRefresh();
    }
    this.autoRefreshTime = Optional.of(autoRefreshTime);
    startAutoRefresh(autoRefreshTime);
  }

  public void startAutoRefresh(Date autoRefreshTime) {
    stopAutoRefresh();
    // Example: a refresh time 30 seconds ahead gives a delay of 30000 ms and one timer emission. A
    // time at or before now gives 0 or less, so no timer starts.
    long autoRefreshDelay = autoRefreshTime.getTime() - System.currentTimeMillis();
    if (autoRefreshDelay > 0) {
      autoRefresh = Observable
          .timer(autoRefreshDelay, TimeUnit.MILLISECONDS)
          .subscribeOn(schedulersProvider.highPriorityScheduler())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onAutoRefreshTick);
    }
  }

  /**
   * Always asks the uncached network source. The config chooses an in-place update or a full fetch
   * that replaces the container. The timer fires once and is not rescheduled here.
   */
  void onAutoRefreshTick(Long inter) throws Exception {
    Observable<T> dataObservable = networkNoCache();

    if (appConfig.getUpdateContainerOnAutoRefresh()) {
      submitUpdateRequest(dataObservable);
    } else {
      requestToFetch.onNext(dataObservable);
    }
  }

  public void stopAutoRefresh() {
    if (autoRefresh != null) {
      autoRefresh.dispose();
      autoRefresh = null;
    }
  }

  /**
   * Goes through the normal fetch path, so a loading indicator appears only when no content is
   * shown.
   */
  public void checkForUpdates() {
    requestToFetch.onNext(cachedAndNetwork());
  }

  /**
   * @deprecated Use injected fields directly.
   */
  @Deprecated
  public Injected getInjected() {
    return injected;
  }

  public ContainerInfo.SourceInitiation getSourceInitiation() {
    return sourceInitiation;
  }

  public abstract ContainerInfo getContainerInfo();

  protected abstract Observable<T> network();

  protected abstract Observable<T> networkNoCache();

  protected abstract Optional<Container> getContainer();

  public abstract void injectFrames();

  protected abstract void updateContainer(T newScreen);

  protected abstract void inject();

  protected abstract Container toContainer(T screen);

  /**
   * With orientation support off, the plain superclass state is returned, and
   * onRestoreInstanceState takes its non-Bundle branch.
   */
  protected Parcelable saveInstanceState(Parcelable superState) {
    if (!appConfig.getOrientationChangeSupported()) {
      return superState; // no state save/restore if not turned on
    }
    Bundle state = new Bundle();
    state.putParcelable(VIEW_STATE, superState);
    // Screen and container state are written only when a container exists. Otherwise the Bundle
    // lacks SCREEN and the next attach fetches.
    getContainer().ifPresent(container -> this.saveContainerState(state, container));
    return state;
  }

  protected void saveContainerState(Bundle state, Container container) {
    state.putSerializable(SCREEN, screen);
    state.putParcelable(CONTAINER_STATE, container.onSaveInstanceState());
  }

  /**
   * Final, so subclasses customise saving through saveInstanceState or saveContainerState instead.
   */
  @Override public final Parcelable onSaveInstanceState() {
    Parcelable state = super.onSaveInstanceState();
    state = saveInstanceState(state);
    // If the bridge state saving is enabled, persist the bundle to the bridge.
    if (state instanceof Bundle && appConfig.getSaveStateThroughBridgeEnabled()) {
      // The value returned by BridgeHelper.persist replaces the Bundle. The constructor passes a
      // non-null received Bundle through BridgeHelper.restore under the same config flag.
      return BridgeHelper.INSTANCE.persist((Bundle) state);
    } else {
      return state;
    }
  }

  /*
   * Restores the view and container state from the saved bundle.
   */
  @Override
  public void onRestoreInstanceState(Parcelable inState) {
    // A Bundle here is one built by saveInstanceState. The superclass gets only the state stored
    // under VIEW_STATE.
    if (inState instanceof Bundle) {
      Bundle savedState = (Bundle) inState;
      super.onRestoreInstanceState(savedState.getParcelable(VIEW_STATE));

      Parcelable containerState = savedState.getParcelable(CONTAINER_STATE);
      getContainer().ifPresent(container -> restoreContainerState(containerState, container));
    } else {
      super.onRestoreInstanceState(inState);
    }
  }

  static void restoreContainerState(Parcelable state, Container container) {
    container.onRestoreInstanceState(state);
  }

  public void setSourceInitiation(ContainerInfo.SourceInitiation sourceInitiation) {
    this.sourceInitiation = sourceInitiation;
  }

  public DataTransforms getDataTransforms() {
    return dataTransforms;
  }

  public String getTemplate() {
    return template;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  @Deprecated
  public void updateOffset(Integer offset) {
    // Ignore
  }

  /**
   * Does nothing when no container is available.
   */
  public void applyFilter(Filter filter) {
    getContainer().ifPresent(container -> applyFilterToContainer(filter, container));
  }

  static void applyFilterToContainer(Filter filter, Container container) {
    container.applyFilter(filter);
  }

  private void attachRefreshListener(SwipeRefreshLayout swipeRefreshLayout) {
    swipeRefreshLayout.setOnRefreshListener(
      () -> onRefreshRequested(swipeRefreshLayout));
  }

  /**
   * A supplied ApplicationHandler takes over the refresh and receives the layout. Otherwise an
   * uncached fetch runs, and its success or error handler clears the spinner.
   */
  void onRefreshRequested(SwipeRefreshLayout swipeRefreshLayout) {
    if (applicationHandler.isPresent()) {
      applicationHandler.get().refreshApplication(swipeRefreshLayout);
    } else {
      requestToFetch.onNext(networkNoCache());
    }
  }

  private void setupPaywallView(ViewGroup parent) {
    disposable.add(shouldDisplayPaywall()
        .subscribeOn(schedulersProvider.lowPriorityScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(toggle -> togglePaywall(parent, toggle), BaseContainerView::logPaywallError)
    );
  }

  /**
   * Child counts keep the paywall at index 1 and make repeated values idempotent. Example: two
   * children and true adds the paywall, giving three. A second true does nothing, and false
   * removes index 1.
   */
  void togglePaywall(ViewGroup parent, Boolean visible) throws Exception {
    if (visible && parent.getChildCount() < 3) {
      parent.addView(getPaywallView(parent), 1);
    } else if (!visible && parent.getChildCount() > 2) {
      parent.removeViewAt(1);
    }
  }

  static void logPaywallError(Throwable error) throws Exception {
    Timber.e(error, "Error evaluating the pay wall");
  }

  /**
   * The previous container is told it will be destroyed before removal. The new one is inserted at
   * index 0 with the container id so later lookups find it and the paywall stays at index 1.
   */
  private void loadContainer(Container container, ViewGroup parent) {
    Container oldContainer = parent.findViewById(R.id.container);
    if (oldContainer != null) {
      oldContainer.willDestroy();
      // If we have an old container, remove it and replace with new container
      parent.removeView(oldContainer);
    }

    container.setId(R.id.container);
    parent.addView(
      container, 0, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    setDisplayedChildId(R.id.screen_content);
  }

  /**
   * isNewScreen is true when the content layout already existed before this result, which happens
   * on every fetch after the first.
   */
  private void onFetchSuccess(Container container) {
    SwipeRefreshLayout screenLayout = (SwipeRefreshLayout) findViewById(R.id.screen_content);
    boolean isNewScreen = screenLayout != null;
    if (screenLayout == null) {
      screenLayout = new SwipeRefreshLayout(getContext());
      screenLayout.setId(R.id.screen_content);
      addView(screenLayout);
      attachRefreshListener(screenLayout);
    }
    // The banner wrapper is inflated only once per content layout, and messageBanner is assigned
    // only then.
    ViewGroup screenParent = (ViewGroup) screenLayout.findViewById(R.id.view_group);
    if (screenParent == null) {
      screenParent = (ViewGroup) LayoutInflater
          .from(getContext())
          .inflate(R.layout.stickybanner_wrapper, screenLayout, false);
      screenParent.setId(R.id.view_group);
      screenLayout.addView(screenParent);
      messageBanner = screenParent.findViewById(R.id.stickybanner);
    }
    // Runs on every successful fetch, so each one adds another paywall subscription to disposable.
    setupPaywallView(screenParent);
    boolean stoppedAnimating = Util.clearRefreshAnimation(screenLayout);
    // Example: an earlier screen is shown, the refresh spinner is not stopped by this result, and
    // prompting is enabled. The new container then waits behind a banner action instead of
    // replacing content. If showMessageBanner cannot show the banner, the container is not loaded.
    if (isNewScreen && !stoppedAnimating && appConfig.getPromptForRefresh()) {
      final ViewGroup promptParent = screenParent;
      Runnable refreshAction = () -> loadContainerAfterPrompt(container, promptParent);
      showMessageBanner(
          getResources().getString(R.string.refresh_new_content), "Show", refreshAction);
    } else {
      loadContainer(container, screenParent);
    }
  }

  public void loadContainerAfterPrompt(Container container, ViewGroup screenParent) {
    loadContainer(container, screenParent);
  }

  protected void onUpdateSuccess() {
    SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.screen_content);
    Util.clearRefreshAnimation(swipeRefreshLayout);
  }

  private void onFetchError(Throwable error) {
    SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.screen_content);
    Util.clearRefreshAnimation(swipeRefreshLayout);

    // Checks connectivity through a new NetworkReceiver at the moment of the error to choose
    // between the generic and offline texts.
    boolean isConnected = new NetworkReceiver(getContext())
        .getLatestNetworkData()
        .isConnected();

    String errorText = isConnected
        ? getResources().getString(R.string.error_loading_content)
        : getResources().getString(R.string.offline_message);

    Runnable retryAction = this::retryFetch;

    // Show snackbar on already showing content; else show error view
    if (getDisplayedChildId() == R.id.screen_content) {
      showMessageBanner(errorText, getResources().getString(R.string.retry), retryAction);
    } else {
      setDisplayedChildId(R.id.error);
      ((TextView) findViewById(R.id.error_text)).setText(errorText);
      findViewById(R.id.retry).setOnClickListener(retryRefresh -> retryAction.run());
    }

    // Logs only the message. The full throwable goes to errorCallback.
    Timber.e("Exception loading content: %s", error.getMessage());
    // A failing errorCallback is logged and not rethrown, so error handling ends here.
    try {
      errorCallback.accept(error);
    } catch (Exception e) {
      Timber.e(e, "Error forwarding exception");
    }
  }

  void retryFetch() {
    // Retries skip the cache through networkNoCache.
    requestToFetch.onNext(networkNoCache());
  }

  /**
   * Update failures keep the current content and show nothing to the user.
   */
  protected void onUpdateError(Throwable error) {
    SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.screen_content);
    Util.clearRefreshAnimation(swipeRefreshLayout);
    Timber.e(error, "Exception updating content");
  }

  protected void showMessageBanner(
      String text,
      String actionText,
      Runnable runnable
  ) {
    // Does nothing until the wrapper has been inflated or while the handler disallows banners.
    if (messageBanner != null && canDisplayMessageBanner) {
      messageBanner.setVisibility(VISIBLE);
      messageBanner.setText(text);
      messageBanner.setAction(actionText, view -> runnable.run());
    }
  }

  protected void dismissMessageBanner() {
    if (messageBanner != null) {
      messageBanner.setVisibility(GONE);
      messageBanner.setText("");
      // Replaces the action with a no-op so a stale retry or show action cannot fire after
      // dismissal.
      messageBanner.setAction("", BaseContainerView::noOpClick);
    }
  }

  @Deprecated
  public class Injected {
    public SKAppConfig getAppConfig() {
      return appConfig;
    }

    public RequestParamsBuilder getRequestParamsBuilder() {
      return requestParamsBuilder;
    }

    public FrameInjector getFrameInjector() {
      return frameInjector;
    }

    public SchedulersProvider getSchedulersProvider() {
      return schedulersProvider;
    }

    public NetworkReceiver getNetworkReceiver() {
      return networkReceiver;
    }

    public UserManager getUserManager() {
      return userManager;
    }

    public PaywallManager getPaywallManager() {
      return paywallManager;
    }
  }

  static void noOpClick(View view) {
    // Ignored click
  }

  static void ignoreError(Throwable throwable) throws Exception {
    // Errors from the banner visibility stream are ignored
  }

  /**
   * Returns an empty Observable when no container is available.
   */
  public Observable<List<Frame<?>>> getFramesObservable() {
    return getContainer()
        .map(Container::getFramesObservable)
        .orElse(Observable.empty());
  }

}
