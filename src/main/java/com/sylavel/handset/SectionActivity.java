/*
 * Shows one content section with its sub-sections as tabs, a follow button and vertical videos.
 * The section arrives through a static slot set by SectionIntentFactory.createIntent and is held
 * in SectionActivityViewModel. showSection records the section by title, adds its content fragment
 * and rebuilds the tabs. The back-stack listener restoreSubSectionTabs re-syncs the title, the
 * tabs and both view models with whichever fragment is on top. Follow states flow from
 * FollowUnFollowViewModel through FollowStateObserver to renderFollowButton, and taps go back to
 * the view model. Choosing a video opens the video list directly when the user is entitled, or
 * else only after a roadblock returns RESULT_OK.
 */
package com.sylavel.handset;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Image;
import com.sylavel.handset.fragment.SectionContentFragment;
import com.sylavel.handset.utils.EntitlementStatusHolder;
import com.sylavel.handset.viewmodel.FollowUnFollowViewModel;
import com.sylavel.handset.viewmodel.SectionActivityViewModel;
import com.sylavel.videos.ui.VideosListActivity;
import com.sylavel.videos.ui.models.CommentsMetaData;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sollario.pdftools.R;

import app.databinding.ActivitySectionBinding;
import app.peltavio.IndexFragment;
import app.peltavio.IndexFragmentArgument;
import app.player.GsonProvider;
import app.home.model.ContentRequest;
import com.sylavel.handset.model.FollowButtonState;
import com.sylavel.handset.model.FollowStatus;
import com.sylavel.handset.model.FollowedStatus;
import com.sylavel.handset.model.FollowingStatus;
import com.sylavel.handset.model.HiddenFollowButton;
import com.sylavel.handset.model.NotFollowedStatus;
import com.sylavel.handset.model.UnfollowingStatus;
import com.sylavel.handset.model.VisibleFollowButton;
import entitlement.HomeStateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class SectionActivity extends SectionActivityBase implements TabLayout.OnTabSelectedListener, SectionContentFragment.VideoOpenListener {
    /**
     * Callers build the launch intent with Companion.createIntent, which also stores the section
     * for onCreate.
     */
    public static final SectionIntentFactory Companion = new SectionIntentFactory(null);
    public static final int MAX_TABS = 8;
    /**
     * This is one static slot shared by every instance. A second createIntent before the first
     * activity's onCreate overwrites the first section, and the onDestroy of any instance empties
     * it.
     */
    private static Section pendingSection;
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    private final Lazy binding$delegate;
    /**
     * The video fields are kept between onVerticalVideoSelected and the roadblock result, so the video
     * list can be built once the roadblock returns.
     */
    private CommentsMetaData commentsMetaData;
    private String description;
    private String duration;
    private final Lazy followViewModel$delegate;
    // Tab selection is ignored while this is false, i.e. while the tabs are being rebuilt.
    private boolean isLoadingTabs;
    private String publishedDate;
    private String summary;
    private final Lazy sectionViewModel$delegate;
    private String shareUrl;
    /**
     * Maps a section title to its Section. Fragments are added with the title as their tag, so
     * restoreSubSectionTabs can find the section for the fragment on top. Equal titles overwrite
     * each other, and the later put wins.
     */
    private HashMap sectionsByTitle;
    private String videoId;
    private String videoTitle;
    private String author;
    private String thumbnailUrl;
    private String videoUrl;

    public SectionActivity() {
        FollowViewModelFactoryProvider followFactoryProducer = new FollowViewModelFactoryProvider(this);
        // Both view models are created on first access through the provider objects, from the
        // activity's ViewModelStore and default factory, so they are retained with that store.
        this.followViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FollowUnFollowViewModel.class),
                new FollowViewModelStoreProvider(this), followFactoryProducer, new FollowCreationExtrasProvider(null, this));
        SectionViewModelFactoryProvider sectionFactoryProducer = new SectionViewModelFactoryProvider(this);
        this.sectionViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SectionActivityViewModel.class),
                new SectionViewModelStoreProvider(this), sectionFactoryProducer, new SectionCreationExtrasProvider(null, this));
        // Starts true so the user's tab selections are acted on; only the tab rebuilds set it to
        // false.
        this.isLoadingTabs = true;
        this.sectionsByTitle = new HashMap<>();
        // The binding is inflated on the first getBinding call and reused afterwards.
        this.binding$delegate = LazyKt.lazy(() -> ActivitySectionBinding.inflate(getLayoutInflater()));
        // Registration happens at construction because the Activity Result API accepts it only
        // before the activity is started; results go to onRoadblockResult.
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onRoadblockResult(this, result));
    }

    private final SectionActivityViewModel getSectionViewModel() {
        return (SectionActivityViewModel) this.sectionViewModel$delegate.getValue();
    }

    private final FollowUnFollowViewModel getFollowViewModel() {
        return (FollowUnFollowViewModel) this.followViewModel$delegate.getValue();
    }

    /**
     * Routed through the OnBackPressedDispatcher so registered back callbacks get the press before
     * the activity's default back handling.
     */
    public final void onBackPress(View view) {
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setContentView(this.getBinding().getRootView());
        super.onCreate(savedInstanceState);
        // The video chosen before the roadblock opened, for openVideoList after a recreation.
        if (savedInstanceState != null) {
            this.videoId = savedInstanceState.getString("state_video_id");
            this.videoTitle = savedInstanceState.getString("state_video_title");
            this.description = savedInstanceState.getString("state_video_description");
            this.summary = savedInstanceState.getString("state_summary");
            this.duration = savedInstanceState.getString("state_duration");
            this.publishedDate = savedInstanceState.getString("state_published_date");
            this.author = savedInstanceState.getString("state_author");
            this.thumbnailUrl = savedInstanceState.getString("state_thumbnail_url");
            this.shareUrl = savedInstanceState.getString("state_share_url");
            this.videoUrl = savedInstanceState.getString("state_video_url");
        }
        // pendingSection is empty once onDestroy has run, for instance on a recreation. The
        // section must then already be in the view model, or the check below throws
        // IllegalStateException.
        Section section = pendingSection;
        if (section != null) {
            this.getSectionViewModel().setSection(section);
        }

        if (this.getSectionViewModel().getSection() == null) {
            throw new IllegalStateException("Section can't be null inSectionActivity");
        } else {
            this.setSupportActionBar(this.getBinding().toolbar);
            ActionBar bar = this.getSupportActionBar();
            if (bar != null) {
                bar.setDisplayShowTitleEnabled(false);
            }

            Section currentSection = this.getSectionViewModel().getSection();
            if (currentSection != null) {
                this.getBinding().toolbarTitle.setText(currentSection.title);
                // On a fresh start the section is shown and its fragment added. After a recreation
                // the fragment manager brings the fragments back itself, so only the title map
                // entry and the tabs are restored.
                if (savedInstanceState == null) {
                    this.showSection(currentSection, true);
                } else {
                    this.sectionsByTitle.put(currentSection.title, currentSection);
                    restoreSubSectionTabs(this);
                }
            }

            this.getBinding().tabLayout.addOnTabSelectedListener(this);
            // Only a fresh start puts the top-level fragment in place, replacing whatever the
            // container holds and adding no back-stack entry. An index fragment is used when
            // BaseApplication.useIndexFragment() is true, otherwise a SectionContentFragment.
            if (savedInstanceState == null && BaseApplication.useIndexFragment()) {
                Section indexSection = this.getSectionViewModel().getSection();
                if (indexSection != null) {
                    IndexFragmentArgument argument = new IndexFragmentArgument(new ContentRequest.ContentByRoute(indexSection));
                    this.replaceFragment(IndexFragment.Companion.newInstance(argument), indexSection.title);
                }
            } else if (savedInstanceState == null) {
                SectionContentFragment fragment = SectionContentFragment.newInstance(this.getSectionViewModel().getSection());
                Section titleSection = this.getSectionViewModel().getSection();
                this.replaceFragment(fragment, titleSection != null ? titleSection.title : null);
            }

            // Follow button states are observed tied to this activity's lifecycle, so
            // renderFollowButton runs only while the activity is at least started, and observation
            // ends when the activity is destroyed.
            LiveData uiStates = FlowLiveDataConversions.asLiveData(this.getFollowViewModel().getUiStates());
            FollowStateObserver stateObserver = new FollowStateObserver(this);
            uiStates.observe(this, new FunctionObserver(stateObserver));
            Section followSection = this.getSectionViewModel().getSection();
            if (followSection != null) {
                // The follow view model is pointed at the current section; showSection and
                // restoreSubSectionTabs repeat this whenever the shown section changes.
                this.getFollowViewModel().selectSection(followSection);
            }

            SectionActivity activity = this;
            this.getBinding().followButton.setOnClickListener(view -> onFollowClicked(activity, view));
            // After every back-stack change, including a Back press that pops a sub-section, the
            // title, the tabs and the view models are re-synced with the fragment now in the
            // container.
            this.getSupportFragmentManager().addOnBackStackChangedListener(() -> restoreSubSectionTabs(activity));
        }
    }

    /**
     * Looks up the tag of the fragment in the container in sectionsByTitle. If found, it makes
     * that section current in both view models and the toolbar and rebuilds its tabs as
     * showSection does, without adding any fragment. A fragment with no tag or an unknown tag
     * changes nothing.
     */
    private static final void restoreSubSectionTabs(SectionActivity this$0) {
        Fragment fragment = this$0.getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            Section section = (Section) this$0.sectionsByTitle.get(fragment.getTag());
            if (section != null) {
                this$0.getSectionViewModel().setSection(section);
                this$0.getFollowViewModel().selectSection(section);
                this$0.getBinding().toolbarTitle.setText(section.title);
                Collection<Section> subSections = section.subSections;
                if (subSections != null && !subSections.isEmpty()) {
                    // The flag is false while tabs are removed and added, because adding the first
                    // tab to an empty TabLayout selects it, and onTabSelected would otherwise show
                    // that sub-section at once.
                    this$0.isLoadingTabs = false;
                    this$0.getBinding().tabLayout.setVisibility(View.VISIBLE);
                    this$0.getBinding().tabLayout.removeAllTabs();
                    List<Section> tabSections = section.subSections;
                    if (tabSections != null) {
                        // Sub-sections whose slug is a link get no tab.
                        List<Section> linkFreeSections = new ArrayList<>();
                        for (Section subSection : tabSections) {
                            // The check is case-sensitive: a slug starting with "https" is
                            // dropped, while one starting with "HTTP" keeps its tab.
                            if (!StringsKt.startsWith(subSection.slug, "http", false)) {
                                linkFreeSections.add(subSection);
                            }
                        }

                        for (Section subSection : linkFreeSections) {
                            TabLayout.Tab tab = this$0.getBinding().tabLayout.newTab();
                            tab.setTag(subSection);
                            this$0.getBinding().tabLayout.addTab(tab.setText(subSection.title));
                        }
                    }

                    this$0.isLoadingTabs = true;
                } else {
                    // A section without sub-sections hides the tab strip and frees its space.
                    this$0.getBinding().tabLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Acts on the follow state the view model currently holds, not the last rendered one. Hidden
     * states and the in-progress FollowingStatus and UnfollowingStatus do nothing, so taps during
     * a pending request are ignored.
     */
    private static final void onFollowClicked(SectionActivity this$0, View view) {
        Object value = this$0.getFollowViewModel().getUiStates().getValue();
        VisibleFollowButton stateAction = value instanceof VisibleFollowButton ? (VisibleFollowButton) value : null;
        if (stateAction == null) {
            return;
        }
        if (stateAction.getStatus() instanceof NotFollowedStatus) {
            Section section = this$0.getSectionViewModel().getSection();
            if (section != null) {
                this$0.getFollowViewModel().follow(section);
            }
        } else if (stateAction.getStatus() instanceof FollowedStatus) {
            Section section = this$0.getSectionViewModel().getSection();
            if (section != null) {
                this$0.getFollowViewModel().unfollow(section);
            }
        }
    }

    /**
     * Maps each state to visibility and a label. The label names the action a tap would take, so a
     * followed section shows the unfollow text, and the two in-progress statuses show progress
     * texts.
     */
    private final void renderFollowButton(FollowButtonState state) {
        if (Intrinsics.areEqual(state, HiddenFollowButton.INSTANCE)) {
            // INVISIBLE rather than GONE keeps the button's space, so surrounding views do not
            // shift when it appears.
            this.getBinding().followButton.setVisibility(View.INVISIBLE);
        } else if (state instanceof VisibleFollowButton) {
            this.getBinding().followButton.setVisibility(View.VISIBLE);
            FollowStatus action = ((VisibleFollowButton) state).getStatus();
            if (Intrinsics.areEqual(action, FollowedStatus.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_unfollow);
            } else if (Intrinsics.areEqual(action, FollowingStatus.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_following);
            } else if (Intrinsics.areEqual(action, NotFollowedStatus.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_follow);
            } else if (Intrinsics.areEqual(action, UnfollowingStatus.INSTANCE)) {
                this.getBinding().followButton.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_unfollowing);
            }
        }
    }

    /**
     * Entry point used by FollowStateObserver, which cannot reach the private renderFollowButton.
     */
    public static final void dispatchFollowState(SectionActivity activity, FollowButtonState state) {
        activity.renderFollowButton(state);
    }

    private final ActivitySectionBinding getBinding() {
        return (ActivitySectionBinding) this.binding$delegate.getValue();
    }

    /**
     * Makes the section current, records it by title, adds its fragment and rebuilds its tabs; a
     * null section does nothing. loadFirstTabContent is true only on onCreate's fresh start, where
     * onCreate then puts the content fragment itself. There, a section with tabs gets no
     * SectionContentFragment from this method, while tab taps pass false and do get one.
     */
    private final void showSection(Section section, boolean loadFirstTabContent) {
        if (section != null) {
            this.getSectionViewModel().setSection(section);
            this.getFollowViewModel().selectSection(section);
        }

        if (section != null) {
            this.getBinding().toolbarTitle.setText(section.title);
            String title = section.title;
            // Keyed by the same title that is used as the fragment tag below, which
            // restoreSubSectionTabs relies on.
            this.sectionsByTitle.put(title, section);
            Collection<Section> subSections = section.subSections;
            if (subSections != null && !subSections.isEmpty()) {
                this.getBinding().tabLayout.setVisibility(View.VISIBLE);
                if (BaseApplication.useIndexFragment()) {
                    IndexFragmentArgument argument = new IndexFragmentArgument(new ContentRequest.ContentByRoute(section));
                    this.addFragment(IndexFragment.Companion.newInstance(argument), section.title);
                } else if (!loadFirstTabContent) {
                    SectionContentFragment fragment = SectionContentFragment.newInstance(section);
                    this.addFragment(fragment, section.title);
                }

                // Same guard as in restoreSubSectionTabs: selections fired while the tabs are
                // rebuilt must not show a section.
                this.isLoadingTabs = false;
                this.getBinding().tabLayout.removeAllTabs();
                List<Section> tabSections = section.subSections;
                if (tabSections != null) {
                    Intrinsics.checkNotNull(tabSections);
                    // Sub-sections whose slug is a link get no tab.
                    List<Section> linkFreeSections = new ArrayList<>();
                    for (Section subSection : tabSections) {
                        if (!StringsKt.startsWith(subSection.slug, "http", false)) {
                            linkFreeSections.add(subSection);
                        }
                    }

                    for (Section subSection : linkFreeSections) {
                        TabLayout.Tab tab = this.getBinding().tabLayout.newTab();
                        tab.setTag(subSection);
                        this.getBinding().tabLayout.addTab(tab.setText(subSection.title));
                    }
                }

                this.isLoadingTabs = true;
            } else {
                // Without sub-sections a fragment is always added, whatever loadFirstTabContent
                // says.
                this.getBinding().tabLayout.setVisibility(View.GONE);
                if (BaseApplication.useIndexFragment()) {
                    IndexFragmentArgument argument = new IndexFragmentArgument(new ContentRequest.ContentByRoute(section));
                    this.addFragment(IndexFragment.Companion.newInstance(argument), section.title);
                } else {
                    SectionContentFragment fragment = SectionContentFragment.newInstance(section);
                    this.addFragment(fragment, section.title);
                }
            }
        }
    }

    // Bit 2 of the mask selects the default (false) for loadFirstTabContent.
    static void showSectionWithDefaults(SectionActivity activity, Section section, boolean loadFirstTabContent, int mask, Object marker) {
        // Example: onTabSelected passes mask 2, so a sub-section tab always reaches showSection
        // with false; with mask 0 the given flag would pass through.
        activity.showSection(section, (mask & 2) != 0 ? false : loadFirstTabContent);
    }

    /**
     * Adds the fragment under the title tag instead of replacing, so the previous section stays
     * beneath it. If the back stack holds an entry named after the fragment's class, the add is
     * skipped and the stack is popped back to that entry instead; flag 0 keeps the entry.
     */
    private final void addFragment(Fragment fragment, String tag) {
        String backStackName = fragment.getClass().getName();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (!fragmentManager.popBackStackImmediate(backStackName, 0)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container, fragment, tag);
            List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
            // The transaction goes on the back stack only when the manager already holds a
            // fragment, so the first fragment added is not removed by Back.
            if (!fragments.isEmpty()) {
                transaction.addToBackStack(null);
            }

            transaction.commit();
        }
    }

    /**
     * Replaces everything in the container and adds no back-stack entry, so this change itself is
     * not undone by Back.
     */
    private final void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment, tag);
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state_video_id", this.videoId);
        outState.putString("state_video_title", this.videoTitle);
        outState.putString("state_video_description", this.description);
        outState.putString("state_summary", this.summary);
        outState.putString("state_duration", this.duration);
        outState.putString("state_published_date", this.publishedDate);
        outState.putString("state_author", this.author);
        outState.putString("state_thumbnail_url", this.thumbnailUrl);
        outState.putString("state_share_url", this.shareUrl);
        outState.putString("state_video_url", this.videoUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static slot so the section is not held after the activity ends; a recreated
        // instance then takes its section from the view model.
        pendingSection = null;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab shows its sub-section again, without the isLoadingTabs check used for
        // selection.
        showSectionWithDefaults(this, (Section) (tab != null ? tab.getTag() : null), false, 2, null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Skipped while the tabs are rebuilt. A null tab or tag reaches showSection as null and
        // does nothing.
        if (this.isLoadingTabs) {
            showSectionWithDefaults(this, (Section) (tab != null ? tab.getTag() : null), false, 2, null);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onVerticalVideoSelected(String id, String videoTitle, String summary, String duration, String isoDate, String author, String thumbnailUrl, String shareUrl, String videoUrl, Image image, CommentsMetaData commentsMetaData, String description) {
        this.videoId = id;
        this.videoTitle = videoTitle;
        this.summary = summary;
        this.duration = duration;
        this.publishedDate = isoDate;
        this.author = author;
        this.thumbnailUrl = thumbnailUrl;
        this.shareUrl = shareUrl;
        this.videoUrl = videoUrl;
        this.commentsMetaData = commentsMetaData;
        this.description = description;
        if (HomeStateUtils.isEntitled(EntitlementStatusHolder.INSTANCE.getEntitlementStatusFlow().getValue())) {
            List videoList = new ArrayList();
            // Every field except description must be non-null, or these checks throw; a null
            // description becomes an empty string.
            Intrinsics.checkNotNull(id);
            Intrinsics.checkNotNull(videoTitle);
            String storedDescription = this.description;
            String descriptionOrEmpty = storedDescription == null ? "" : storedDescription;
            Intrinsics.checkNotNull(summary);
            Intrinsics.checkNotNull(duration);
            Intrinsics.checkNotNull(isoDate);
            Intrinsics.checkNotNull(author);
            Intrinsics.checkNotNull(thumbnailUrl);
            Intrinsics.checkNotNull(shareUrl);
            Intrinsics.checkNotNull(videoUrl);
            videoList.add(new VerticalVideo(id, videoTitle, descriptionOrEmpty, summary, duration, isoDate, author, thumbnailUrl, shareUrl, videoUrl, "", "", "", null, null, commentsMetaData, "", "", "vertical"));
            VideoArguments arguments = new VideoArguments(0, videoList, true);
            // The arguments travel as Gson JSON, percent-encoded with Uri.encode, under the extra
            // key videoListMetadata.
            String json = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(arguments));
            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", json);
            Intent intent = new Intent(this, VideosListActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        } else {
            // Without entitlement the roadblock is started for a result. The image link is
            // required here, so a null image makes the check throw.
            Intent intent = new Intent(this, RoadblockActivity.class);
            intent.putExtra("extra_roadblock_type", 7);
            intent.putExtra("extra_actionbar_title", videoTitle);
            intent.putExtra("extra_title", videoTitle);
            Intrinsics.checkNotNull(image);
            intent.putExtra("extra_image_url", image.getLink());
            this.activityResultLauncher.launch(intent);
        }
    }

    /**
     * Rebuilds the same single-video list as onVerticalVideoSelected from the stored fields, and does so
     * only after the roadblock returns RESULT_OK.
     */
    private static final void openVideoList(SectionActivity this$0, ActivityResult result) {
        // -1 is the value of Activity.RESULT_OK; any other result, such as the user backing out,
        // opens nothing.
        if (result.getResultCode() == -1) {
            List videoList = new ArrayList();
            String id = this$0.videoId;
            Intrinsics.checkNotNull(id);
            String videoTitle = this$0.videoTitle;
            Intrinsics.checkNotNull(videoTitle);
            String description = this$0.description;
            String descriptionOrEmpty = description == null ? "" : description;
            String summary = this$0.summary;
            Intrinsics.checkNotNull(summary);
            String duration = this$0.duration;
            Intrinsics.checkNotNull(duration);
            String publishedDate = this$0.publishedDate;
            Intrinsics.checkNotNull(publishedDate);
            String author = this$0.author;
            Intrinsics.checkNotNull(author);
            String thumbnailUrl = this$0.thumbnailUrl;
            Intrinsics.checkNotNull(thumbnailUrl);
            String shareUrl = this$0.shareUrl;
            Intrinsics.checkNotNull(shareUrl);
            String videoUrl = this$0.videoUrl;
            Intrinsics.checkNotNull(videoUrl);
            CommentsMetaData commentsMetaData = this$0.commentsMetaData;
            videoList.add(new VerticalVideo(id, videoTitle, descriptionOrEmpty, summary, duration, publishedDate, author, thumbnailUrl, shareUrl, videoUrl, "", "", "", null, null, commentsMetaData, "", "", "vertical"));
            VideoArguments arguments = new VideoArguments(0, videoList, true);
            String json = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(arguments));
            Bundle bundle = new Bundle();
            bundle.putString("videoListMetadata", json);
            Intent intent = new Intent(this$0, VideosListActivity.class);
            intent.putExtras(bundle);
            this$0.startActivity(intent);
        }
    }

    /**
     * Target of the launcher callback registered in the constructor.
     */
    public static void onRoadblockResult(SectionActivity activity, ActivityResult result) {
        openVideoList(activity, result);
    }

    // Section handed over from createIntent; picked up in onCreate and cleared in onDestroy.
    public static final void setPendingSection(Section section) {
        pendingSection = section;
    }

    public static final class SectionIntentFactory {
        private SectionIntentFactory() {
        }

        public SectionIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the section in the static slot, not in the intent, so the returned intent carries
         * no section. It must be started before another createIntent call overwrites the slot.
         */
        public final Intent createIntent(Section section, Context context) {
            SectionActivity.setPendingSection(section);
            return new Intent(context, SectionActivity.class);
        }
    }
}
