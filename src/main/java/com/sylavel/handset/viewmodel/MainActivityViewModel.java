package com.sylavel.handset.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import com.sylavel.api.config.SectionsKt;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.sitemap.SiteMap;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import v20.StringsKt;

import kotlin.Unit;
import app.auth.AuthModule;
import app.home.model.NavigationIdle;
import app.home.model.SectionRoute;
import app.home.model.StoryRoute;
import app.recipe2.SitemapHelpersKt;
import app.lanlanix.KeywordPathMatcher;
import logging.AppLogger;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * ViewModel for MainActivity that manages navigation deep link handling.
 */
public final class MainActivityViewModel extends ViewModel {

    /**
     * Turns deep link URIs into navigation state for MainActivity and exposes the user's auth
     * status.
     */
    private final Application application;
    private final AuthModule authenticationApiHelper;

    // Navigation state
    private MutableStateFlow navigationState =
            StateFlowKt.MutableStateFlow(NavigationIdle.INSTANCE);

    // Expose navigation events via LiveData for UI to observe
    private final LiveData navigationLiveData =
            FlowLiveDataConversions.c(
                    FlowKt.stateIn(this.navigationState, ViewModelKt.getViewModelScope(this),
                        SharingStarted.Companion.getEagerly(), NavigationIdle.INSTANCE),
                    null, 0L, 3, null);

    public MainActivityViewModel(Application application, AuthModule authenticationApiHelper) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(authenticationApiHelper, "authenticationApiHelper");
        this.application = application;
        this.authenticationApiHelper = authenticationApiHelper;
    }

    /**
     * Get navigation state as LiveData. The UI should observe this to handle navigation events.
     */
    public final LiveData getNavigationLiveData() {
        return navigationLiveData;
    }

    /**
     * Check if the given route is a content route (story, video, gallery, live coverage).
     */
    private boolean isContentRoute(String route) {
        return (route != null && KeywordPathMatcher.matchesKeywordPath(route, "news-story")) ||
               (route != null && KeywordPathMatcher.matchesKeywordPath(route, "image-gallery")) ||
               (route != null && KeywordPathMatcher.matchesKeywordPath(route, "video")) ||
               (route != null && KeywordPathMatcher.matchesKeywordPath(route, "live-coverage"));
    }

    /**
     * Check if the given route is a generic route, i.e. it contains none of the content route types.
     */
    private boolean isGenericRoute(String route) {
        return route != null && !kotlin.text.StringsKt.contains(route,"news-story",true) &&
               !kotlin.text.StringsKt.contains(route,"image-gallery",true) &&
               !kotlin.text.StringsKt.contains(route,"video",true) &&
               !kotlin.text.StringsKt.contains(route,"live-coverage",true);
    }

    /**
     * Handle deep link navigation based on the URI.
     */
    public final void handleDeepLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        String route = uri.getPath();

        // Generic route (section/page): look up the matching section in the sitemap
        if (isGenericRoute(route)) {
            String targetRoute = route;
            // Strips one leading slash so the path can be compared with section slugs.
            if (targetRoute != null && !kotlin.text.StringsKt.isBlank(targetRoute) && StringsKt.startsWith$default(targetRoute, "/", false, 2, (Object)null)) {
                targetRoute = targetRoute.substring(1);
                Intrinsics.checkNotNullExpressionValue(targetRoute, "substring(...)");
            }

            AppLogger.INSTANCE.tag("MainActivityViewModel").log("route from intent: " + targetRoute);
            SiteMap siteMap = SitemapHelpersKt.getSiteMap(this.application);
            if (siteMap != null) {
                AppLogger.INSTANCE.tag("MainActivityViewModel").log("sitemap: " + siteMap.getSections());
            }

            Section targetSection = null;
            if (siteMap != null) {
                List sections = siteMap.getSections();
                if (sections != null) {
                    List flatSections = SectionsKt.flattenSections(sections);
                    if (flatSections != null) {
                        Iterator sectionIterator = flatSections.iterator();

                        while (sectionIterator.hasNext()) {
                            Section it = (Section)sectionIterator.next();
                            // A slug matches either the bare path or the path under "app/",
                            // ignoring case; the first match in flattened order wins.
                            if (kotlin.text.StringsKt.equals(it.slug, targetRoute, true)
                                    || kotlin.text.StringsKt.equals(it.slug, "app/" + targetRoute, true)) {
                                targetSection = it;
                                break;
                            }
                        }
                    }
                }
            }

            if (targetSection != null) {
                AppLogger.INSTANCE.tag("MainActivityViewModel").log("found target section: " + targetSection.slug);
                navigationState.setValue(new SectionRoute(targetSection));
            } else {
                // A miss resets the state to idle so a stale route is not replayed.
                Function0 onMiss = () -> {
                    navigationState.setValue(NavigationIdle.INSTANCE);
                    return Unit.INSTANCE;
                };
                onMiss.invoke();
            }
            return;
        }


        // Content routes (story, video, gallery, live coverage): the last path segment is the CAPI id
        if (isContentRoute(route)) {
            String capiId = null;
            if (route != null) {
                // Drops trailing slashes, then splits on "/" and takes the last piece,
                // which is sent as a StoryRoute.
                List segments = StringsKt.split$default(route.replaceAll("/+$", ""), new String[]{"/"}, false,  0,6, null);
                capiId = (String)CollectionsKt.lastOrNull(segments);
            }

            AppLogger.INSTANCE.tag("MainActivityViewModel").log("capi id from intent: " + capiId);
            if (capiId != null) {
                this.navigationState.setValue(new StoryRoute(capiId));
                return;
            } else {
                Function0 onMiss = () -> {
                    navigationState.setValue(NavigationIdle.INSTANCE);
                    return Unit.INSTANCE;
                };
                onMiss.invoke();
                return;
            }

        }
    }

    /**
     * Check if user is authenticated
     */
    public final boolean isUserAuthenticated() {
        return this.authenticationApiHelper.getAuthManager().isAuthenticated();
    }

    /**
     * Check if user is a subscriber
     */
    public final boolean isUserSubscriber() {
        return this.authenticationApiHelper.getAuthManager().isSubscriber();
    }

    /**
     * Clear navigation state (call after UI has handled the navigation event)
     */
    public final void clearNavigation() {
        this.navigationState.setValue(NavigationIdle.INSTANCE);
    }
}
