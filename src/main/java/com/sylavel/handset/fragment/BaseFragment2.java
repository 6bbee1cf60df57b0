/*
 * Base fragment for a section's content list. It finds the Section from the slug argument in
 * onCreate, from setSection, or from the view model. It requests the content through
 * ContentService.requestRoute, passes successful responses to BaseSectionViewModel and otherwise
 * shows an error view. In my-local mode a suburb argument and LocationsInfoViewModel first turn a
 * location into a Section, and a ComposeFragment replaces the list while no suburb is set.
 * onCreate must run before onViewCreated so the section it finds reaches the view model. The
 * static refreshPending flag, TagStore tags and a stored background timestamp link onStop to a
 * reload in a later onResume.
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsMapper;

import app.databinding.ClickableItemBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.news.c3po.UserPreference;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.commonapi.model.location.LocationDetail;
import com.sylavel.commonapi.model.location.LocationSection;
import com.sylavel.handset.MyLocalEditActivity;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AnalyticsPageNames;
import com.sylavel.handset.utils.AnalyticsTracker;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.handset.utils.AuthorSections;
import com.sylavel.handset.utils.SectionDomains;
import com.sylavel.handset.utils.NielsenTracker;
import com.sylavel.handset.viewmodel.BaseSectionViewModel;
import com.sylavel.handset.viewmodel.LocationsInfoViewModel;
import com.sylavel.thedailytelegraph.R;

import app.recipe2.SitemapHelpersKt;

import app.content.ContentService;

import app.peltavio.ComposeFragment;

import app.podcast.events.PlayerEventFlows;

import java.util.List;

import network.NetworkUtils;

import preferences.UserPreferenceExtensionsKt;

import app.apiresult.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.preference.PreferenceSource;

import app.push.TagStore;

import app.tracking.types.EventType;
import app.tracking.types.PageViewType;

public abstract class BaseFragment2 extends HiltFragmentBase {

    /**
     * Set by onResume when no section or context is available yet. The next onViewCreated that can
     * resolve a section then sends the deferred page view and Nielsen metadata and clears the
     * flag.
     */
    private boolean pendingTracking = false;

    public boolean tracked = false;

    /**
     * Maps the bundle_key_slug argument to a Section from the fetched AppConfig in onCreate. A
     * null result leaves section unset, and onViewCreated then takes the view model's section
     * instead.
     */
    protected abstract Section findSectionInConfig(AppConfig appConfig, String slug);

    /**
     * Package-private so SectionFragmentInjector can assign it; it is passed to AnalyticsTracker
     * for navigation page views.
     */
    PlayerEventFlows analytics;

    /**
     * Inflated lazily by showError into the fragment's root view and then reused. onViewCreated
     * resets it so a recreated view gets its own error layout.
     */
    protected ClickableItemBinding errorBinding;

    protected ScaledTextSizeTextView changeLocationView;

    protected ScaledTextSizeTextView emptyErrorMessage;

    protected ProgressBar progressBar;

    protected FrameLayout fragmentContainer;

   protected RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    public BaseSectionViewModel viewModel;
    public LocationsInfoViewModel locationsViewModel;

    /**
     * The section given to this fragment. It is pushed into the view model in onViewCreated, but
     * loading otherwise works from viewModel.resolveSection(), which may differ from it.
     */
    Section section;

    /**
     * Static, so every instance shares it. While it is true, onStop marks the stopped section's
     * slug as a disabled tag and stores a timestamp, and onResume clears that tag and may reload.
     * It is reset once TagStore holds no disabled tags.
     */
    public static boolean refreshPending = false;

    /**
     * Keeps the connectivity receiver from being registered or unregistered twice.
     */
    private boolean receiverRegistered;

    private BroadcastReceiver connectivityReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_section_default, container, false);
    }

    /**
     * Creates the receiver at most once; onDestroy nulls it so a later registration builds a new
     * one. A broadcast without EXTRA_NO_CONNECTIVITY, or with it set to false, counts as
     * connected: swipe refresh is re-enabled and reload() runs. Otherwise swipe refresh is
     * disabled.
     */
    private void createConnectivityReceiver() {
        if (connectivityReceiver == null) {
            connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(true);
                        reload();
                    } else {
                        if (swipeRefreshLayout != null) swipeRefreshLayout.setEnabled(false);
                    }
                }
            };
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive a view
        // recreation, and the factory comes from HiltFragmentBase's
        // getDefaultViewModelProviderFactory.
        viewModel = new ViewModelProvider(this).get(BaseSectionViewModel.class);
        locationsViewModel = new ViewModelProvider(this).get(LocationsInfoViewModel.class);
        // A known section overrides the view model's. When the field is null it is read back from
        // the view model, which keeps its state across a view recreation.
        if (section != null) {
            viewModel.selectSection(section);
        } else {
            section = viewModel.resolveSection();
        }

        progressBar = view.findViewById(R.id.section_loading);
        changeLocationView = view.findViewById(R.id.change_my_location);
        fragmentContainer = view.findViewById(R.id.fragment_container);
        emptyErrorMessage = view.findViewById(R.id.my_local_empty_error_message);
        recyclerView = view.findViewById(R.id.section_recycler);
        swipeRefreshLayout = view.findViewById(R.id.section_swipeToRefresh);
        // The previous binding belonged to the old view, so showError must inflate a new one.
        errorBinding = null;

        // Both observers use the view lifecycle owner, so they are bound to this view and are
        // registered again on each onViewCreated.
        locationsViewModel.getLocationState().observe(getViewLifecycleOwner(), result -> handleLocationResult((ApiResult) result));

        viewModel.getSectionFlow().observe(getViewLifecycleOwner(), source -> handlePreferenceResult((PreferenceSource) source));

        changeLocationView.setVisibility(isMyLocal() ? View.VISIBLE : View.GONE);
        changeLocationView.setOnClickListener(this::openLocalEdit);

        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        // Sends the page view that onResume deferred once a section can be resolved, then clears
        // the flag so it is sent only once.
        if (pendingTracking && viewModel.resolveSection() != null) {
            String pageName = AnalyticsPageNames.buildIndexPageName(getContext().getString(R.string.analytics_page_name_prefix),
                    AnalyticsPageNames.buildSectionPath(AnalyticsMapper.toAnalyticsSection(viewModel.resolveSection())));
            AnalyticsTracker.trackNavigationPageView(analytics, pageName, "index", viewModel.resolveSection().slug, EventType.MOBILE_PAGE_VIEW.getValue(), PageViewType.CUSTOM_PAGE_VIEW.getValue(), "topnav");
            NielsenTracker.getInstance(getActivity().getApplicationContext()).sendMetadata(viewModel.resolveSection().slug, getString(com.sollario.readerui.R.string.app_name), viewModel.resolveSection().title);
            pendingTracking = false;
        }
    }
    private void openLocalEdit(View ignored) {
        Intent myLocalEdit = new Intent(getContext(), MyLocalEditActivity.class);
        startActivity(myLocalEdit);
    }

    /**
     * Offline or without a section, the spinner is stopped at once. Otherwise the section reloads
     * online with invalidation.
     */
    private void onSwipeRefresh() {
        if (!NetworkUtils.isConnected(getContext()) || viewModel.resolveSection() == null) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            loadSection(viewModel.resolveSection(), true, true);
        }
    }

    private void onRetryClicked(View ignored) {
        reload();
    }

    /**
     * A Success carries a List of LocationDetail, and findLocationSection picks the matching
     * LocationSection. That becomes a new Section (caption, route, domain), which is selected in
     * the view model and loaded with invalidation. A result that is not a Success, or no match,
     * shows the error view.
     */
    private void handleLocationResult(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            List<LocationDetail> locationSections = (List<LocationDetail>) ((ApiResult.Success) result).getValue();

            LocationSection definedSection = locationsViewModel.findLocationSection(locationSections);

            if (definedSection != null) {
                section = new Section(definedSection.getCaption(), definedSection.getRoute(), definedSection.getDomain());
                viewModel.selectSection(section);
                loadSection(section, NetworkUtils.isConnected(getContext()), true);
            } else {
                showError();
            }
        } else {
            showError();
        }
    }

    /**
     * In my-local mode with no suburb preference, the list is hidden and a ComposeFragment is put
     * in the container; replace keeps repeated emissions from stacking fragments. Otherwise the
     * section loads only while the view model has no responses yet, so an emission with data
     * already present changes nothing. Invalidation is requested only when TagStore has no tag for
     * the slug, and each successful load adds one, so the first load of a slug invalidates and
     * later ones do not.
     */
    private void handlePreferenceResult(PreferenceSource source) {
        UserPreference userPreference = UserPreferenceExtensionsKt.toUserPreference(source);
        if (isMyLocal() && !UserPreferenceExtensionsKt.hasSuburb(userPreference)) {
            swipeRefreshLayout.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, new ComposeFragment()).commit();
        } else if (viewModel.getResponses().getValue() == null) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            setLoading(true);
            loadSection(viewModel.resolveSection(), NetworkUtils.isConnected(getContext()), !TagStore.hasTag(viewModel.resolveSection().slug));
        }
    }

    /**
     * Looks up the section only when the arguments carry bundle_key_slug and setSection has not
     * already set one; a null config leaves section null.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null && section == null && arguments.containsKey("bundle_key_slug")) {
            Context context = getContext();
            AppConfig config = (AppConfig) ConfigFetcher.getInstance(context).getConfig(AppConfig.class);
            if (config != null) {
                section = findSectionInConfig(config, arguments.getString("bundle_key_slug"));
            }
        }
    }

    /**
     * If the resolved slug matches an author section, the page view is built from that section's
     * path with hyphens turned to spaces, so a path john-smith becomes john smith. Otherwise the
     * view model tracks the page view. Nielsen metadata is sent in both cases. Without a section
     * or a context, both are deferred through pendingTracking.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (viewModel.resolveSection() != null && getContext() != null) {
            Authors authors = SitemapHelpersKt.getAuthors(getContext());
            Section section = null;
            if (authors != null) {
                section = AuthorSections.INSTANCE.findSection(authors, viewModel.resolveSection().slug);
            }
            if (section != null) {
                String pageName = AnalyticsPageNames.buildIndexPageName(getContext().getString(R.string.analytics_page_name_prefix),
                        AnalyticsPageNames.buildSectionPath(AnalyticsMapper.toAnalyticsSectionFromSlug(section.path.replace('-', ' '))));

                AnalyticsTracker.trackNavigationPageView(analytics, pageName, "index", section.path.replace('-', ' '), EventType.MOBILE_PAGE_VIEW.getValue(), PageViewType.CUSTOM_PAGE_VIEW.getValue(), "topnav");

            } else {
                viewModel.trackPageView();
            }
            NielsenTracker.getInstance(getActivity().getApplicationContext()).sendMetadata(viewModel.resolveSection().slug, getString(com.sollario.readerui.R.string.app_name), viewModel.resolveSection().title);
        } else {
            pendingTracking = true;
        }

        // Runs only for a slug that onStop marked while refreshPending was set. The tag is removed
        // either way, but a reload happens only after at least 10 * 60 * 1000 = 600000 ms in the
        // background. For example, resuming 300000 ms after the stored timestamp keeps the current
        // list.
        if (refreshPending && TagStore.isDisabledTag(viewModel.resolveSection().slug)) {
            TagStore.removeDisabledTag(viewModel.resolveSection().slug);
            if (TagStore.isDisabledTagsEmpty()) {
                refreshPending = false;
            }
            if (System.currentTimeMillis() - AppPreferences.getBackgroundTimestamp(getContext()) >= 10 * 60 * 1000) {
                // Dropping the adapter clears the old items before the spinner shows.
                recyclerView.setAdapter(null);
                setLoading(true);
                loadSection(viewModel.resolveSection(), NetworkUtils.isConnected(getContext()), true);
            }
        }
    }

    /**
     * Registers on the activity, not the fragment, so unregisterConnectivityReceiver must use the
     * same activity. Nothing happens without an activity or when the receiver is already
     * registered.
     */
    private void registerConnectivityReceiver() {
        final Context activity = getActivity();
        if (activity != null && !receiverRegistered) {
            createConnectivityReceiver();
            activity.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * That exception is swallowed and the flag is reset, so whenever a receiver is present the
     * flag ends false after the attempt.
     */
    private void unregisterConnectivityReceiver() {
        final Context activity = getActivity();
        if (activity != null && receiverRegistered) {
            if (connectivityReceiver != null) {
                try {
                    activity.unregisterReceiver(connectivityReceiver);
                } catch (IllegalArgumentException ignored) {
                }
                receiverRegistered = false;
            }
        }
    }

    /**
     * Records this slug as a disabled tag and the stop time, which onResume later compares against
     * the 10-minute limit.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (refreshPending) {
            TagStore.addDisabledTag(viewModel.resolveSection().slug);
            AppPreferences.setBackgroundTimestamp(getContext(), System.currentTimeMillis());
        }
    }

    @Override
    public void onDestroy() {
        // Apart from hideLoadingAndError, this is the only place the receiver is unregistered.
        // Nulling it makes a later registration create a fresh one.
        unregisterConnectivityReceiver();
        connectivityReceiver = null;
        super.onDestroy();
    }

    /**
     * connected selects offline reading, and invalidate asks for fresh content. In my-local mode
     * nothing loads without a bundle_key_suburb argument, and a changed suburb loads locations
     * instead. The location observer then calls back in through handleLocationResult with the new
     * section.
     */
    protected void loadSection(final Section section, final boolean connected, boolean invalidate) {
        if (isMyLocal()) {
            String suburbName = getArguments().getString("bundle_key_suburb");

            if (suburbName == null) {
                return;
            }

            if (locationsViewModel.isSuburbChanged(suburbName)) {
                locationsViewModel.loadLocations(suburbName);

                return;
            }
        }

        // Elapsed time is recorded in whole seconds by long division; for example, 2500 ms gives
        // 2.
        final long startTime = System.currentTimeMillis();
        Callback<TcogResponse> callback = new Callback<TcogResponse>() {
            @Override
            public void onResponse(final Call<TcogResponse> call, final Response<TcogResponse> response) {
                FirebaseCrashlytics.b().setCustomKey("TCOG Request Success - Time", (System.currentTimeMillis() - startTime) / 1000);
                // Tags the slug of the argument section after a successful response, which makes
                // later loads driven by preference emissions skip invalidation.
                if (response.isSuccessful()) {
                    handleResponse(response);
                    TagStore.addTag(section.slug);
                } else {
                    // A non-2xx response takes the same error path as a network failure, with the
                    // error body's toString() in the exception.
                    onLoadFailure(new RuntimeException(response.errorBody().toString()));
                }
            }

            @Override
            public void onFailure(final Call<TcogResponse> call, final Throwable t) {
                FirebaseCrashlytics.b().setCustomKey("TCOG Request Failure - Time", (System.currentTimeMillis() - startTime) / 1000);
                onLoadFailure(t);
            }
        };

        // Offline: section content never invalidates, the watch fragment always does.
        if (this instanceof SectionContentFragment) {
            // Online, the caller's invalidate value is kept. Offline, WatchFragment2 called with
            // invalidate false still requests with invalidate true.
            if (!connected) {
                invalidate = false;
            }
        } else if (this instanceof WatchFragment2 && !connected) {
            invalidate = true;
        }

        // The slug comes from the view model's section, which can differ from the argument. For a
        // sitemap content author it is replaced by the argument's sitemapContentType value.
        Section currentSection = viewModel.resolveSection();

        if (currentSection != null) {
            String slug = currentSection.slug;
            if (currentSection.isSitemapContentAuthor()) {
                slug = section.sitemapContentType.value;
            }

            // !connected is passed as the offline flag. isAuthor and the domain come from the
            // resolved section, while the SectionDomains key comes from the argument.
            ContentService.requestRoute(getContext(), slug, !connected, invalidate, (Callback) callback, viewModel.resolveSection().isAuthor(), viewModel.resolveSection().getDomain(), SectionDomains.fromDomain(section.getDomain()));
        } else {
            // Without a resolved section nothing can be requested, so the error view shows
            // instead.
            showError();
        }
    }

    /**
     * The error itself is not inspected. Any failure stops the swipe spinner, hides the progress
     * bar and shows the error view.
     */
    protected void onLoadFailure(final Throwable error) {
        swipeRefreshLayout.setRefreshing(false);
        setLoading(false);
        showError();
    }

    /**
     * A body with null or empty results is treated as an error and is not submitted. A null body
     * passes this check and is submitted like any other response.
     */
    protected void handleResponse(Response<TcogResponse> response) {
        if (response.body() != null && (response.body().results == null || response.body().results.size() == 0)) {
            swipeRefreshLayout.setRefreshing(false);
            showError();
            return;
        }
        viewModel.submitResponse((Response) response);
        swipeRefreshLayout.setRefreshing(false);
        hideLoadingAndError();
    }

    /**
     * Only showError registers the connectivity receiver, and only while offline, so it is dropped
     * once content or a retry clears the error.
     */
    protected void hideLoadingAndError() {
        if (errorBinding != null) {
            errorBinding.getRoot().setVisibility(View.GONE);
        }
        emptyErrorMessage.setVisibility(View.GONE);

        unregisterConnectivityReceiver();
    }

    /**
     * Used by the retry button and the connectivity receiver; it always reloads with invalidation,
     * using the current connectivity.
     */
    protected void reload() {
        hideLoadingAndError();
        setLoading(true);
        loadSection(viewModel.resolveSection(), NetworkUtils.isConnected(getContext()), true);
    }

    /**
     * bringToFront moves the progress bar to the top of its parent's drawing order, so views added
     * later do not cover it.
     */
    protected void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            progressBar.bringToFront();
        }
    }

    protected void setSection(Section section) {
        this.section = section;
    }

    /**
     * Does nothing once the fragment has no context. My-local mode only shows the empty-state
     * message. Otherwise section_error is inflated once into the fragment's root view with a retry
     * listener, and later calls show it again. Offline, the no-network texts replace the general
     * ones and the connectivity receiver is registered, so a returning network triggers reload().
     */
    protected void showError() {
        if (getContext() == null) {
            return;
        }
        if (isMyLocal()) {
            emptyErrorMessage.setVisibility(View.VISIBLE);
        } else {
            if (errorBinding == null) {
                int errorLayoutId = R.layout.section_error;
                LayoutInflater layout = LayoutInflater.from(getContext());
                errorBinding = DataBindingUtil.inflate(layout, errorLayoutId, (ViewGroup) getView(), true);
                errorBinding.setClickListener(this::onRetryClicked);
            } else {
                errorBinding.getRoot().setVisibility(View.VISIBLE);
            }

            int titleTextId = R.string.section_error_title_general;
            int msgTextId = R.string.section_error_msg_general;
            if (!AppUtils.isNetworkAvailable(getContext())) {
                registerConnectivityReceiver();
                titleTextId = R.string.section_error_title_no_network;
                msgTextId = R.string.section_error_msg_no_network;
            }
            // secondText takes the title and firstText the message.
            errorBinding.secondText.setText(titleTextId);
            errorBinding.firstText.setText(msgTextId);
        }
        setLoading(false);
    }

    /**
     * False when there are no arguments or is_my_local is absent.
     */
    protected Boolean isMyLocal() {
        return getArguments() != null && getArguments().getBoolean("is_my_local");
    }
}
