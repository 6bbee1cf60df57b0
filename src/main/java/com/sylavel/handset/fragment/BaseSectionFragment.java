/*
 * Base class for fragments that load and show one content section, with a My Local mode for
 * location-based news. onCreate builds the section from the slug argument through the subclass's
 * createSection. onViewCreated stores the section in a SectionViewModel, binds the views and
 * observes location and preference LiveData whose events lead to loadSection. loadSection either
 * serves a stored suburb through MyLocalViewModel or makes a content request whose callback ends
 * in onLoadSuccess or onLoadFailure; errors go to showError, which registers a connectivity
 * receiver when offline that reloads once the network returns. onStop and onResume share the
 * static needsRefresh flag and RefreshTracker to reload stale sections after at least ten minutes
 * away.
 */
package com.sylavel.handset.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.news.c3po.UserPreference;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.commonapi.model.location.LocationSection;
import com.sylavel.handset.MyLocalEditActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AppAnalytics;
import com.sylavel.handset.utils.AppBaseUrls;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AnalyticsHelper;
import com.sylavel.handset.utils.AuthorSectionFinder;
import com.sylavel.handset.utils.DomainMapper;
import com.sylavel.handset.utils.PageNameUtils;
import com.sylavel.thedailytelegraph.R;

import app.sitemap.SitemapUtilsKt;
import preferenceevents.PreferenceChangeEvent;
import preferences.PreferenceUtils;
import content.ContentRequest;
import network.NetworkUtils;
import trackingtypes.EventType;
import trackingtypes.PageType;
import kotlin.Unit;
import viewmodels.MyLocalViewModel;
import viewmodels.SectionViewModel;
import location.LocationEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import refresh.RefreshTracker;
import sections.SectionPathUtils;
import bindings.SectionErrorBinding;
import tracking.TrackingContext;

public abstract class BaseSectionFragment extends BaseFragment {
    /**
     * Static, so every instance shares it: onStop records pauses only while it is true, and
     * onResume clears it once RefreshTracker.shouldRefreshNow returns true.
     */
    public static boolean needsRefresh = false;
    /**
     * The content view (list)
     */
    protected RecyclerView recyclerView;
    /**
     * The loading section progress indicator
     */
    protected ProgressBar loadingIndicator;
    /**
     * 'Change my location' view
     */
    protected ScaledTextSizeTextView changeLocationView;

    /**
     * Text message when empty my local news
     */
    protected ScaledTextSizeTextView emptyMessageView;

    /**
     * Remove my location
     */
    protected ScaledTextSizeTextView removeLocationView;

    /**
     * Empty my local news layout
     */
    protected ConstraintLayout emptyContainer;

    SwipeRefreshLayout swipeRefresh;

    /**
     * Built in onCreate from the arguments or supplied through setSection; onViewCreated copies it
     * into the view model or, if it is null, reads it back from the view model.
     */
    Section section;
    /**
     * Backs section data
     */
    public SectionViewModel sectionViewModel;

    public MyLocalViewModel myLocalViewModel;

    /**
     * Hosts the empty My Local fragment
     */
    protected FrameLayout myLocalContainer;

    /**
     * Inflated by the first non-My-Local showError and reused afterwards; reset to null in
     * onViewCreated so that a new view gets its own error layout.
     */
    @Nullable
    protected SectionErrorBinding errorBinding;

    /**
     * Guards against double registration: register returns early while it is true, and unregister
     * clears it.
     */
    private boolean receiverRegistered;
    private BroadcastReceiver connectivityReceiver;
    /**
     * Set by onResume when no section or context is available yet, so the screen-view tracking is
     * sent from onViewCreated once a section exists.
     */
    private boolean pendingPageView = false;
    public boolean dataLoaded = false;

    TrackingContext analyticsTracker;

    /**
     * Maps the slug argument to a Section; called only when the arguments hold a slug and the app
     * config loaded.
     */
    protected abstract Section createSection(AppConfig config, String slugOrAuthorId);

    /**
     * The receiver is created once and reused across register and unregister cycles; on regained
     * connectivity it re-enables pull-to-refresh and reloads, otherwise it disables
     * pull-to-refresh.
     */
    private void ensureConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A missing extra defaults to false and is treated as connected.
                    boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                    if (!noConnectivity) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setEnabled(true);
                        }
                        // reload calls hideContent, which unregisters this receiver, so each
                        // offline error leads to one reload when connectivity returns.
                        reload();
                    } else {
                        if (swipeRefresh != null) {
                            swipeRefresh.setEnabled(false);
                        }
                    }
                }
            };
        }
    }

    @NonNull
    private Unit resetParentTab(Boolean isMyLocal) {
        if (isMyLocal) {
            final Fragment parent = getParentFragment();
            if (parent instanceof SectionHolderFragment) {
                ((SectionHolderFragment) parent).removeSection(0);
            }
        }
        return Unit.INSTANCE;
    }

    private void onRemoveLocationClick(@NonNull View v) {
        final Context context = getContext();
        if (context != null) {
            String pageNamePrefix = context.getString(R.string.analytics_page_name_prefix);
            // For a prefix P, this yields "P|my news|my-news|1|remove-location|index|my news".
            String analyticsEvent = String.format("%s|%s|my-news|1|remove-location|%s|%s", pageNamePrefix, "my news", "index", "my news");
            AnalyticsHelper.trackEvent(analyticsTracker, pageNamePrefix, "my news", analyticsEvent);
        }
        sectionViewModel.removeLocation(this::resetParentTab);
    }

    /**
     * Offline or without a section, this only stops the spinner; otherwise it forces a fresh load
     * whose callback stops the spinner.
     */
    private void onRefresh() {
        boolean hasInternet = NetworkUtils.isOnline(getContext());
        if (!hasInternet || sectionViewModel.getSection() == null) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        loadSection(sectionViewModel.getSection(), hasInternet, true);
    }

    private void onRetryClick(@NonNull View v) {
        reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_section_default, container, false);

        return view;
    }

    private void onLocationLoaded(LocationEvent event) {
        if (event instanceof LocationEvent.Located) {

            LocationEvent.Located located = (LocationEvent.Located) event;
            // Picks the nearest known section from the located results; no match, or any event
            // other than Located, shows the error state.
            LocationSection section = myLocalViewModel.findNearestSection(located.getLocations());

            if (section != null) {
                // The new section is stored in both the field and the view model so later reloads
                // and refreshes use it, and the load is forced to be fresh.
                this.section = new Section(section.getCaption(), section.getRoute(), section.getDomain());
                sectionViewModel.setSection(this.section);
                boolean hasInternet = NetworkUtils.isOnline(getContext());
                loadSection(this.section, hasInternet, true);

            } else {
                showError();
            }
        } else {
            showError();
        }
    }

    private void onPreferenceChanged(PreferenceChangeEvent event) {
        UserPreference userPreference = PreferenceUtils.fromEvent(event);

        // If we are in the My Local tab and there is no location set....
        if (isMyLocal() && !PreferenceUtils.hasSuburb(userPreference)) {
            swipeRefresh.setVisibility(View.GONE);
            myLocalContainer.setVisibility(View.VISIBLE);

            getChildFragmentManager().beginTransaction()
                    .replace(com.sollario.readerui.R.id.fragment_container, new EmptyMyLocalFragment())
                    .commit();

        } else {
            if (PreferenceUtils.hasSuburb(userPreference)) {
                this.removeLocationView.setText(getString(R.string.remove_location_format, userPreference.getSuburb()));
            }

            // Existing local data means a load already finished; returning keeps the current list
            // instead of showing the spinner again.
            if (sectionViewModel.getLocalLiveData().getValue() != null) {
                // Local data is already there, don't reset it
                return;
            }

            // Reset the loading state and load the section
            swipeRefresh.setVisibility(View.VISIBLE);
            myLocalContainer.setVisibility(View.GONE);
            setLoading(true);
            boolean hasInternet = NetworkUtils.isOnline(getContext());
            // Requests fresh data when there is no section or RefreshTracker says the slug is not
            // fresh; for a null section, loadSection ends in showError unless the My Local path
            // returns first.
            loadSection(sectionViewModel.getSection(), hasInternet, sectionViewModel.getSection() == null || !RefreshTracker.isFresh(sectionViewModel.getSection().slug));
        }
    }

    /**
     * Does nothing without an activity or when the receiver is already registered.
     */
    private void registerConnectivityReceiver() {
        final Context context = getActivity();
        if (context == null || receiverRegistered) {
            return;
        }
        ensureConnectivityReceiver();
        context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
    }

    private void unregisterConnectivityReceiver() {
        final Context context = getActivity();
        if (context == null) {
            return;
        }
        // An IllegalArgumentException from unregisterReceiver is swallowed and the flag is still
        // cleared, so a later offline error can register again.
        if (receiverRegistered && connectivityReceiver != null) {
            try {
                context.unregisterReceiver(connectivityReceiver);
            } catch (IllegalArgumentException e) {
                // Ignore error unregistering broadcast receiver
            }
            receiverRegistered = false;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before dropping the reference, because unregisterReceiver needs the same
        // receiver instance.
        unregisterConnectivityReceiver();
        connectivityReceiver = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Builds the section only if none was set earlier and a slug exists; if the config cannot
        // be loaded, section stays null.
        if (args != null && section == null && args.containsKey("bundle_key_slug")) {
            AppConfig config = ConfigManager.getInstance(getContext()).getConfigOrLoad(AppConfig.class);
            if (config != null) {
                section = createSection(config, args.getString("bundle_key_slug"));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models are scoped to this fragment, so they outlive view recreation for as
        // long as the fragment exists.
        sectionViewModel = new ViewModelProvider(this).get(SectionViewModel.class);
        myLocalViewModel = new ViewModelProvider(this).get(MyLocalViewModel.class);

        if (section != null) {
            sectionViewModel.setSection(section);
        } else {
            section = sectionViewModel.getSection();
        }

        loadingIndicator = view.findViewById(R.id.section_loading);
        changeLocationView = view.findViewById(R.id.change_my_location);
        myLocalContainer = view.findViewById(com.sollario.readerui.R.id.fragment_container);
        emptyMessageView = view.findViewById(R.id.my_local_empty_error_message);
        emptyContainer = view.findViewById(R.id.my_local_empty_error_container);
        removeLocationView = view.findViewById(R.id.remove_location);
        removeLocationView.setOnClickListener(v -> onRemoveLocationClick(v));
        recyclerView = view.findViewById(R.id.section_recycler);
        swipeRefresh = view.findViewById(R.id.section_swipeToRefresh);
        errorBinding = null;

        // Set these callbacks
        myLocalViewModel.getLocationLiveData().observe(getViewLifecycleOwner(), loc -> onLocationLoaded((LocationEvent) loc));
        // Observers are tied to the view lifecycle, so events stop reaching these handlers once
        // the view is destroyed.
        sectionViewModel.getPreferenceLiveData().observe(getViewLifecycleOwner(), preferenceChangeEvent -> onPreferenceChanged((PreferenceChangeEvent) preferenceChangeEvent));

        changeLocationView.setVisibility(isMyLocal() ? View.VISIBLE : View.GONE);
        changeLocationView.setOnClickListener(v -> startActivity(new Intent(getContext(), MyLocalEditActivity.class)));
        swipeRefresh.setOnRefreshListener(() -> onRefresh());

        // Sends the page view deferred by onResume; the page name combines the analytics prefix
        // with the formatted section path.
        if (pendingPageView && sectionViewModel.getSection() != null) {
            String slugPath = PageNameUtils.formatPath(SectionPathUtils.getPath(sectionViewModel.getSection()));
            String pageNamePrefix = getContext().getString(R.string.analytics_page_name_prefix);
            String pageName = PageNameUtils.buildPageName(pageNamePrefix, slugPath);
            AnalyticsHelper.trackScreenView(
                    analyticsTracker,
                    pageName,
                    pageName,
                    "index",
                    sectionViewModel.getSection().slug,
                    PageType.MOBILE_PAGE_VIEW.getValue(),
                    EventType.CUSTOM_PAGE_VIEW.getValue()
            );
            AppAnalytics.getInstance(getActivity().getApplicationContext()).trackScreen(sectionViewModel.getSection().slug, getString(com.sollario.readerui.R.string.app_name), sectionViewModel.getSection().title);

            pendingPageView = false;
        }
    }

    /**
     * Reads the "is_my_local" argument; returns false when there are no arguments or the key is
     * absent.
     */
    protected Boolean isMyLocal() {
        if (getArguments() != null) {
            return getArguments().getBoolean("is_my_local");
        } else {
            return false;
        }
    }

    protected void loadSection(final Section section, boolean hasInternet, boolean freshRequest) {
        // In My Local mode, a missing suburb argument returns without any request or state change,
        // and a stored suburb is served by fetchSuburb without a network call.
        if (isMyLocal()) {
            String suburbSlug = getArguments().getString("bundle_key_suburb");

            if (suburbSlug == null) {
                return;
            }

            if (myLocalViewModel.isSuburbStored(suburbSlug)) {
                myLocalViewModel.fetchSuburb(suburbSlug);
                return;
            }
        }

        // Both outcomes log elapsed whole seconds to Crashlytics; for example, 2500 ms becomes 2
        // through long division.
        final long startTime = System.currentTimeMillis();
        Callback<TcogResponse> callback = new Callback<TcogResponse>() {

            @Override
            public void onResponse(Call<TcogResponse> call, Response<TcogResponse> response) {
                FirebaseCrashlytics.getInstance().setCustomKey("TCOG Request Success - Time", (System.currentTimeMillis() - startTime) / 1000);
                if (response.isSuccessful()) {
                    onLoadSuccess(response);
                    // Marks the slug as loaded only on an HTTP success; this feeds the
                    // RefreshTracker freshness check in onPreferenceChanged.
                    RefreshTracker.markLoaded(section.slug);
                } else {
                    // A non-2xx response takes the same path as a network failure.
                    onLoadFailure(new RuntimeException(response.errorBody().toString()));
                }
            }

            @Override
            public void onFailure(Call<TcogResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().setCustomKey("TCOG Request Failure - Time", (System.currentTimeMillis() - startTime) / 1000);
                onLoadFailure(t);
            }
        };

        /*
         * Section lists never force a fresh request while offline;
         * watch categories always do.
         */
        if (this instanceof SectionFragment) {
            // Overrides the caller's freshRequest by subclass: offline SectionFragment loads are
            // never fresh, offline WatchCategoryFragment loads always are, and other subclasses
            // keep the value passed in.
            if (!hasInternet) {
                freshRequest = false;
            }
        } else if (this instanceof WatchCategoryFragment) {
            if (!hasInternet) {
                freshRequest = true;
            }
        }

        /*
         * Sitemap content authors are requested by their content type
         */
        Section sitemapSection = sectionViewModel.getSection();
        // The request slug comes from the view model's section rather than the parameter, except
        // for sitemap content authors, where the parameter section's content type value is used;
        // the offline flag is passed as !hasInternet.
        if (sitemapSection != null) {
            String slug = sitemapSection.slug;

            if (sitemapSection.isSitemapContentAuthor()) {
                slug = section.sitemapContentType.value;
            }

            ContentRequest.fetch(getContext(), slug, !hasInternet, freshRequest, callback, sectionViewModel.getSection().isAuthor(), sectionViewModel.getSection().getDomain(), DomainMapper.mapDomain(section.getDomain()));
        } else {
            showError();
        }
    }

    protected void onLoadFailure(Throwable t) {
        swipeRefresh.setRefreshing(false);
        setLoading(false);
        showError();
    }

    protected void onLoadSuccess(Response<TcogResponse> response) {
        // A body with null or empty results shows the error state instead of being stored; the
        // spinner is stopped in both branches.
        if (response.body() != null && (response.body().results == null || response.body().results.size() == 0)) {
            swipeRefresh.setRefreshing(false);
            showError();
            return;
        }
        sectionViewModel.storeResponse(response);
        swipeRefresh.setRefreshing(false);
        // hideContent also unregisters the connectivity receiver, since content has now arrived.
        hideContent();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (sectionViewModel.getSection() != null && getContext() != null) {

            Authors authors = SitemapUtilsKt.getCachedAuthors(getContext());
            Section fauxSection = null;

            if (authors != null) {
                // Looks up an author-backed section for the current slug in the cached authors, if
                // any are cached.
                fauxSection = AuthorSectionFinder.DEFAULT.findSection(authors, sectionViewModel.getSection().slug);
            }

            if (fauxSection != null) {
                // Uses the author path with hyphens turned into spaces as the page name; for
                // example, "opinion-writers" becomes "opinion writers".
                AnalyticsHelper.trackPageView(analyticsTracker, getContext().getString(R.string.analytics_page_name_prefix), "index", fauxSection.path.replace('-', ' '),
                        PageType.MOBILE_PAGE_VIEW.getValue(), EventType.CUSTOM_PAGE_VIEW.getValue(), null);
            } else {
                // With no author match the view model's section is reset, and the screen tracking
                // below reads getSection again after that reset.
                sectionViewModel.resetSection();
            }

            AppAnalytics.getInstance(getActivity().getApplicationContext()).trackScreen(sectionViewModel.getSection().slug, getString(com.sollario.readerui.R.string.app_name),
                    sectionViewModel.getSection().title);
        } else {
            // Defers the page view to onViewCreated when the section or context is not ready.
            pendingPageView = true;
        }

        // Auto refresh any on pause
        if (needsRefresh && sectionViewModel.getSection() != null && RefreshTracker.isStale(sectionViewModel.getSection().slug)) {
            RefreshTracker.resetStale(sectionViewModel.getSection().slug);

            // Stop future auto refreshes
            if (RefreshTracker.shouldRefreshNow()) {
                needsRefresh = false;
            }

            // Compares against the time saved in onStop; 600000 ms is ten minutes, so resuming
            // nine minutes after stopping skips the reload even though the stale mark was already
            // cleared.
            long now = System.currentTimeMillis();
            long lastRefreshTime = AppPreferences.getLastRefreshTime(getContext());

            // Only refresh if at least ten minutes passed since the last refresh
            if (now - lastRefreshTime >= 600000L) {
                // Clear the list to force the loading one to be shown
                recyclerView.setAdapter(null);
                // The adapter is cleared first so the spinner shows instead of old content.
                setLoading(true);

                // Refresh the content
                loadSection(sectionViewModel.getSection(), NetworkUtils.isOnline(getContext()), true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Records the pause and its time for the auto-refresh check in onResume.
        if (needsRefresh && sectionViewModel.getSection() != null) {
            RefreshTracker.markPaused(sectionViewModel.getSection().slug);
            AppPreferences.setLastRefreshTime(getContext(), System.currentTimeMillis());
        }
    }

    /**
     * Used by the retry button and the connectivity receiver; it always requests fresh data.
     */
    protected void reload() {
        hideContent();
        setLoading(true);
        loadSection(sectionViewModel.getSection(), NetworkUtils.isOnline(getContext()), true);
    }

    /**
     * bringToFront keeps the spinner drawn above the list and any error layout.
     */
    protected void setLoading(boolean isLoading) {
        loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);

        if (isLoading) {
            loadingIndicator.bringToFront();
        }
    }

    /**
     * Only sets the field; it takes effect when called before onViewCreated copies the field into
     * the view model.
     */
    protected void setSection(Section section) {
        this.section = section;
    }

    protected void hideContent() {
        if (errorBinding != null) {
            errorBinding.getRoot().setVisibility(View.GONE);
        }

        emptyContainer.setVisibility(View.GONE);

        emptyMessageView.setVisibility(View.GONE);
        removeLocationView.setVisibility(View.GONE);

        unregisterConnectivityReceiver();
    }

    /**
     * Returns early when detached. My Local shows the empty-state views; other sections show the
     * error layout, with title and message chosen by connectivity, and offline errors also
     * register the connectivity receiver.
     */
    protected void showError() {

        if (getContext() == null) {
            return;
        }

        changeLocationView.setVisibility(View.GONE);

        if (isMyLocal()) {
            emptyContainer.setVisibility(View.VISIBLE);
            emptyMessageView.setVisibility(View.VISIBLE);
            removeLocationView.setVisibility(View.VISIBLE);
        } else {
            if (errorBinding == null) {
                // Attaching to the parent adds the error layout directly into the fragment's root
                // view, which is cast to ViewGroup.
                final boolean attachToParent = true;
                errorBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.section_error,
                        (ViewGroup) getView(),
                        attachToParent);
                errorBinding.setOnRetryClick(v -> onRetryClick(v));
            } else {
                errorBinding.getRoot().setVisibility(View.VISIBLE);
            }

            int titleResId, messageResId;
            if (AppBaseUrls.isNetworkConnected(getContext())) {
                titleResId = R.string.section_error_title_general;
                messageResId = R.string.section_error_msg_general;
            } else {
                titleResId = R.string.section_error_title_no_network;
                messageResId = R.string.section_error_msg_no_network;
                registerConnectivityReceiver();
            }
            errorBinding.title.setText(titleResId);
            errorBinding.message.setText(messageResId);
        }
        // Always hides the spinner, whichever error view was shown.
        setLoading(false);
    }
}
