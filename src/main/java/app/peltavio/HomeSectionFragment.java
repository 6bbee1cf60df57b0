/*
 * Shows one top-level menu section. onViewCreated takes the Menu at the "menu_position" argument
 * from MenuRepository and stores it in selectedMenu. setupChildMenu then either lists that menu's
 * children in a horizontal strip headed by an "All" entry, or hides the strip. loadMenu turns the
 * chosen Menu into a Section and swaps a child page into the container. Taps reach selectMenu
 * through SubMenuClickHandler, which also reports analytics. The eolBanner view separately shows
 * an end-of-life message when config lists the device's API level.
 */
package app.peltavio;

import a1.c_2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsMapper;
import app.approval.ApprovalStatusHelper;
import app.binding.adapters.SubMenuAdapter;
import app.databinding.SectionHolderBinding;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.commonapi.model.navigation.Content;
import com.sylavel.commonapi.model.navigation.Menu;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.EOLBannerConfig;
import com.sylavel.handset.utils.MenuRepository;
import com.sylavel.handset.utils.NewsStoryLogger;
import com.sylavel.handset.viewmodel.HomeSectionHolderViewModel;
import com.sylavel.thedailytelegraph.R;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scorecard.EolBanner;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class HomeSectionFragment extends InjectableFragmentE {
    /**
     * Single way to create instances with their menu position argument.
     */
    public static final Factory FACTORY = new Factory();
    public static final int PREVIEW_COUNT = 8;
    private final String TAG = HomeSectionFragment.class.getSimpleName();
    /**
     * Set in onCreateView and cleared in onDestroyView; read only through getBinding.
     */
    private SectionHolderBinding binding;
    /**
     * Created only when the selected menu has children; otherwise it stays null and selectMenu
     * skips the highlight call.
     */
    private SubMenuAdapter adapter;
    /**
     * Parent menu for this page; setupChildMenu, loadMenu and selectMenu throw
     * UninitializedPropertyAccessException if it is not yet set.
     */
    private Menu selectedMenu;
    /**
     * Section built by the most recent loadMenu; replaced on every load.
     */
    private Section section;
    /**
     * Both fields must be assigned before onViewCreated; their getters throw
     * UninitializedPropertyAccessException while they are null.
     */
    public MenuRepository menuCache;
    public NewsStoryLogger firebaseCustomLogger;

    // Shows the end-of-life banner when the running OS version is listed as unsupported.
    private final void loadEOLBanner(s0.l_2 composer, final int changed) {
        // The s0.l_2 returned here is used for all drawing below and for the o() call at the end,
        // which runs on every path.
        s0.l_2 restartComposer = composer.j(2024787379);
        if (s0.o_2.H()) {
            s0.o_2.Q(2024787379, changed, -1,
                    "com.sylavel.handset.fragment.HomeSectionFragment.LoadEOLBanner (HomeSectionFragment.kt:171)");
        }
        // getConfig returns an Object; anything other than an AppConfig, including null, is
        // treated as no config.
        Object configObject = ConfigFetcher.getInstance(getContext()).getConfig(AppConfig.class);
        AppConfig config;
        if (configObject instanceof AppConfig) {
            config = (AppConfig) configObject;
        } else {
            config = null;
        }
        EOLBannerConfig eolBannerConfig;
        // Four cases collapse to null: no config, no banner config, banner disabled, or the
        // device's API level not listed. Only a config passing all four checks shows a banner.
        if (config == null || (eolBannerConfig = config.getEOLBannerConfig()) == null || !eolBannerConfig.isEnabled()
                || !isOsVersionUnsupported(eolBannerConfig.getUnsupportedOSVersions())) {
            eolBannerConfig = null;
        }
        if (eolBannerConfig != null) {
            String alertMessageTemplate = eolBannerConfig.getAlertMessageTemplate();
            String message;
            if (alertMessageTemplate != null) {
                String release = Build.VERSION.RELEASE;
                Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
                // Each "%version%" is replaced with the user-facing release string. For example,
                // template "Android %version% is unsupported" with RELEASE "8.1.0" gives "Android
                // 8.1.0 is unsupported".
                message = v20.StringsKt.replace$default(alertMessageTemplate, "%version%", release, false, 4, null);
            } else {
                message = null;
            }
            // W and Q wrap the banner group under key -1774797088 whether or not the message is
            // drawn, so the two calls always come as a pair.
            restartComposer.W(-1774797088);
            // A null template or an empty message draws nothing.
            if (message != null && message.length() != 0) {
                EolBanner.EolBanner(0L, null, message, 0L,
                        o0.s0_2.a.c(restartComposer, o0.s0_2.b).n(), restartComposer, 0, 11);
            }
            restartComposer.Q();
        }
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // When o() returns a scope, it is handed a callback that reruns this method through
        // dispatchLoadEOLBanner, passing the original changed value OR 1 through h2_2.a.
        s0.t2_2 scope = restartComposer.o();
        if (scope != null) {
            final class EOLBannerRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                EOLBannerRestart() {
                    super(2);
                }

                public final void render(s0.l_2 restartedComposer, int ignored) {
                    HomeSectionFragment.dispatchLoadEOLBanner(HomeSectionFragment.this, restartedComposer,
                            s0.h2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.a(new EOLBannerRestart());
        }
    }

    /**
     * Static bridge so the local callback classes can reach the private loadEOLBanner.
     */
    public static final void dispatchLoadEOLBanner(HomeSectionFragment fragment, s0.l_2 composer, int changed) {
        fragment.loadEOLBanner(composer, changed);
    }

    /**
     * Static bridge used by SubMenuClickHandler to reach the private selectMenu.
     */
    public static final void dispatchSubMenuClick(HomeSectionFragment fragment, Menu menu, int position) {
        fragment.selectMenu(menu, position);
    }

    private final SectionHolderBinding getBinding() {
        SectionHolderBinding bindingCheck = this.binding;
        // Throws if called before onCreateView or after onDestroyView, while binding is null.
        Intrinsics.checkNotNull(bindingCheck);
        return bindingCheck;
    }

    private final boolean isOsVersionUnsupported(List versionList) {
        int osVersion = Build.VERSION.SDK_INT;
        // Matches the numeric API level, boxed to Integer, against the list rather than the
        // release string, so only Integer entries can match. A null or empty list counts as
        // supported. For example, SDK_INT 23 with list [21, 22, 23] is unsupported.
        return versionList != null && !versionList.isEmpty() && versionList.contains(osVersion);
    }

    private final void loadMenu(Menu menu) {
        NewsStoryLogger logger = this.getFirebaseCustomLogger();
        String tag = this.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        logger.logTagged(tag, "Load " + menu);
        // The synthetic "All" entry from setupChildMenu is recognised by its title matching
        // R.string.text_all; in that case the page is titled after the parent menu.
        boolean isLabelForAll = Intrinsics.areEqual(menu.getTitle(), getString(R.string.text_all));

        String sectionTitle;
        if (isLabelForAll) {
            Menu parentMenu = this.selectedMenu;
            if (parentMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedMenu");
                parentMenu = null;
            }
            sectionTitle = parentMenu.getTitle();
        } else {
            sectionTitle = menu.getTitle();
        }

        // Author menus use the content value as their slug and are flagged through setAuthor.
        // Every other type, including the "All" entry's empty type, uses the route.
        String sectionSlug = Intrinsics.areEqual(menu.getContent().getType(), "author") ? menu.getContent().getValue() : menu.getRoute();
        boolean isAuthor = Intrinsics.areEqual(menu.getContent().getType(), "author");
        Section newSection = new Section(sectionTitle, sectionSlug, true);
        newSection.setAuthor(isAuthor);
        this.section = newSection;
        Fragment page;
        choosePage: {
            // On tablets the home section gets its own content fragment.
            if (BaseApplication.isTablet()) {
                Section currentSection = this.section;
                Intrinsics.checkNotNull(currentSection);
                // Only the section whose title equals the home menu item's title gets the tablet
                // fragment. Any other section on a tablet falls through to SectionIndexFragment.
                if (Intrinsics.areEqual(currentSection.title, HomeSectionHolderViewModel.Companion.getHomeMenuItem().getTitle())) {
                    NewsStoryLogger tabletLogger = this.getFirebaseCustomLogger();
                    String tabletTag = this.TAG;
                    Intrinsics.checkNotNullExpressionValue(tabletTag, "TAG");
                    tabletLogger.logTagged(tabletTag, "Load TabletHomeContentFragment");
                    page = new TabletHomeContentFragment();
                    break choosePage;
                }
            }

            NewsStoryLogger itemLogger = this.getFirebaseCustomLogger();
            String itemTag = this.TAG;
            Intrinsics.checkNotNullExpressionValue(itemTag, "TAG");
            itemLogger.logTagged(itemTag, "Load HomeSectionItemFragment");
            SectionIndexFragment.Factory sectionFactory = SectionIndexFragment.factory;
            Section currentSection = this.section;
            Intrinsics.checkNotNull(currentSection);
            Menu parentMenu = null;
            Menu storedMenu = this.selectedMenu;
            if (storedMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedMenu");
            } else {
                parentMenu = storedMenu;
            }

            // The flag is true when the parent menu has children, which is when the sub menu strip
            // is shown.
            page = sectionFactory.newInstance(currentSection, !((Collection) parentMenu.getChildren()).isEmpty());
        }

        // replace removes the previous page from the container before adding the new one.
        // setTransition(0) selects no transition.
        FragmentTransaction ft = this.getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "beginTransaction(...)");
        ft.setTransition(0);
        ft.replace(com.sollario.pdftools.R.id.container, page);
        ft.commit();
    }

    /**
     * Runs on a sub menu tap: it highlights the item, loads its page, then reports the click under
     * the parent title.
     */
    private final void selectMenu(Menu menu, int position) {
        SubMenuAdapter subMenuAdapter = this.adapter;
        if (subMenuAdapter != null) {
            subMenuAdapter.selectItem(position);
        }

        this.loadMenu(menu);
        Menu parentMenu = this.selectedMenu;
        if (parentMenu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedMenu");
            parentMenu = null;
        }

        String parentTitle = parentMenu.getTitle();
        String menuTitle = menu.getTitle();
        String menuPath = menu.getRoute();
        // position is zero-based here; trackMenuClick adds one before reporting.
        this.trackMenuClick(position, parentTitle, menuTitle, menuPath);
    }

    /**
     * Needs a live binding and selectedMenu, so onViewCreated calls it only after setting
     * selectedMenu.
     */
    private final void setupChildMenu() {
        RecyclerView subMenu = this.getBinding().childMenuList;
        Context context = this.requireContext();
        LinearLayoutManager linearLayout = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        subMenu.setLayoutManager(linearLayout);
        // Stops ancestors from intercepting touches on the strip.
        this.getBinding().childMenuList.addOnItemTouchListener(new ParentTouchInterceptBlocker());
        Menu parentMenu = this.selectedMenu;
        if (parentMenu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedMenu");
            parentMenu = null;
        }

        // A mutable copy lets the "All" entry be inserted without changing the parent's own
        // children list.
        List children = CollectionsKt.toMutableList((Collection) parentMenu.getChildren());
        if (!((Collection) children).isEmpty()) {
            String allLabel = this.getString(R.string.text_all);
            Intrinsics.checkNotNullExpressionValue(allLabel, "getString(...)");
            Menu storedMenu = this.selectedMenu;
            if (storedMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedMenu");
                storedMenu = null;
            }

            String parentRoute = storedMenu.getRoute();
            // The leading "All" entry loads the parent section itself.
            children.add(0, new Menu(0L, allLabel, parentRoute, "", new Content("", ""), CollectionsKt.emptyList(), true));
            // The adapter reports taps through this bound reference, which ends in selectMenu.
            SubMenuClickHandler clickHandler = new SubMenuClickHandler(this);
            SubMenuAdapter subMenuAdapter = new SubMenuAdapter(children, clickHandler);
            this.adapter = subMenuAdapter;
            this.getBinding().childMenuList.setAdapter(subMenuAdapter);
            ApprovalStatusHelper visibilityHelper = ApprovalStatusHelper.INSTANCE;
            RecyclerView childMenuList = this.getBinding().childMenuList;
            Intrinsics.checkNotNullExpressionValue(childMenuList, "rvChildMenu");
            visibilityHelper.setViewVisible(childMenuList, true);
            // Loads the "All" entry first, so the parent section shows initially without any
            // analytics event.
            loadMenu((Menu) CollectionsKt.first(children));
        } else {
            ApprovalStatusHelper visibilityHelper = ApprovalStatusHelper.INSTANCE;
            RecyclerView childMenuList = this.getBinding().childMenuList;
            Intrinsics.checkNotNullExpressionValue(childMenuList, "rvChildMenu");
            visibilityHelper.setViewVisible(childMenuList, false);
            Menu storedMenu = this.selectedMenu;
            if (storedMenu == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedMenu");
                storedMenu = null;
            }

            // With no children the strip is hidden and the parent menu itself is loaded; its page
            // then gets false for the children flag.
            loadMenu(storedMenu);
        }
    }

    /**
     * Builds a pipe-separated name. For example, prefix "p", position 0, title "News" and
     * menuTitle "World" give "p|home|top sub nav|1|News|index|World". The feature event uses this
     * name with HTML removed and lowercased, while trackFeature receives the raw string.
     */
    private final void trackMenuClick(int position, String title, String menuTitle, String menuSlug) {
        StringBuilder builder = new StringBuilder();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String prefix = context.getString(R.string.analytics_page_name_prefix);
        Intrinsics.checkNotNullExpressionValue(prefix, "getString(...)");
        StringBuilder partial = builder.append(prefix).append("|home|top sub nav|").append(position + 1).append("|").append(title).append("|index|");
        builder = partial.append(menuTitle);
        String navigationName = builder.toString();
        String plainName = HtmlCompat.fromHtml(navigationName, 0).toString();
        Map featureData = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{kotlin.TuplesKt.to(AnalyticsMapper.AnalyticsEvent.FEATURE_NAME.getValue(), plainName.toLowerCase(Locale.ROOT))});
        // The analytics section for this event comes from the tapped menu's route.
        AnalyticsTracker.getInstance().trackWithDataObject(AnalyticsMapper.AnalyticsEvent.FEATURE_CLICK.getValue(), AnalyticsMapper.toAnalyticsSectionFromSlug(menuSlug), null, featureData);
        Context ctx = this.getContext();
        if (ctx != null) {
            String brandName = ctx.getString(R.string.analytics_brand_name);
            String siteName = ctx.getString(R.string.analytics_site_name);
            String pagePrefix = this.getString(R.string.analytics_page_name_prefix);
            // The section here is built from title and menuTitle, for example "News/World", rather
            // than from the route.
            AnalyticsTracker.getInstance().trackFeature(ctx, brandName, siteName, pagePrefix,
                    AnalyticsMapper.toAnalyticsSectionFromSlug(title + "/" + menuTitle), navigationName);
        }
    }

    public final NewsStoryLogger getFirebaseCustomLogger() {
        NewsStoryLogger logger = this.firebaseCustomLogger;
        if (logger != null) {
            return logger;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseCustomLogger");
            return null;
        }
    }

    public final MenuRepository getMenuCache() {
        MenuRepository repository = this.menuCache;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuCache");
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false for attachToParent and returns the root for the fragment machinery to
        // attach.
        this.binding = SectionHolderBinding.inflate(inflater, container, false);
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that getBinding throws instead of touching a destroyed view.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();


        // Defaults to 0 when there are no arguments. An index past the cached menus throws from
        // get, and a null menu list fails checkNotNull.
        int menuPosition = arguments != null ? arguments.getInt("menu_position") : 0;
        List menus = this.getMenuCache().getMenus();
        Menu menu;
        if (menus != null) {
            menu = (Menu) menus.get(menuPosition);
        } else {
            menu = null;
        }
        Intrinsics.checkNotNull(menu);

        // Must come before setupChildMenu, which reads selectedMenu.
        this.selectedMenu = menu;
        this.setupChildMenu();
        final class ViewCreatedComposable extends Lambda implements kotlin.jvm.functions.Function2 {
            ViewCreatedComposable() {
                super(2);
            }

            public final void render(s0.l_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.k()) {
                    composer.M();
                } else {
                    if (s0.o_2.H()) {
                        s0.o_2.Q(-1626709018, changed, -1,
                                "com.sylavel.handset.fragment.HomeSectionFragment.onViewCreated.<anonymous> (HomeSectionFragment.kt:69)");
                    }
                    // Passes a fixed changed value of 8 into the banner block.
                    HomeSectionFragment.dispatchLoadEOLBanner(HomeSectionFragment.this, composer, 8);
                    if (s0.o_2.H()) {
                        s0.o_2.P();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                render((s0.l_2) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }
        // Key -1626709018 is the same key that ViewCreatedComposable reports to o_2.Q.
        this.getBinding().eolBanner.setContent(c_2.c(-1626709018, true, new ViewCreatedComposable()));
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Stores the index under "menu_position", the key onViewCreated reads back.
         */
        public final HomeSectionFragment newInstance(int menuPosition) {
            HomeSectionFragment fragment = new HomeSectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("menu_position", menuPosition);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
