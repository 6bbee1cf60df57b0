/*
 * Hosts one news section. It reads a JSON Section and a header flag from its arguments, shows an
 * optional header with a follow button, and embeds the section content as a child fragment.
 * onViewCreated fixes the order: first the view model is fetched, pointed at the section and its
 * UI-state flow observed through FunctionObserver and FollowStateFunction, then the header is
 * filled, then the child fragment is chosen. Follow clicks read the current state and call follow
 * or unfollow.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.approval.ApprovalStatusHelper;
import app.databinding.HomeSectionItemBinding;

import com.google.gson.Gson;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.fragment.SectionContentFragment;
import app.home.model.ContentRequest;
import com.sylavel.handset.model.FollowButtonState;
import com.sylavel.handset.model.FollowStatus;
import com.sylavel.handset.model.FollowedStatus;
import com.sylavel.handset.model.FollowingStatus;
import com.sylavel.handset.model.HiddenFollowButton;
import com.sylavel.handset.model.NotFollowedStatus;
import com.sylavel.handset.model.UnfollowingStatus;
import com.sylavel.handset.model.VisibleFollowButton;
import com.sylavel.handset.utils.NewsStoryLogger;
import com.sylavel.handset.viewmodel.FollowUnFollowViewModel;
import com.sollario.pdftools.R;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class SectionIndexFragment extends SectionIndexFragmentBase {
    /**
     * Static creator that packs the section and header flag into the arguments; onCreate only
     * finds a section when instances come from here.
     */
    public static final Factory factory = new Factory(null);
    public static final int DEFAULT_SPACING = 8;
    private final String tag = SectionIndexFragment.class.getSimpleName();

    /**
     * Assigned by IndexFragmentInjector. Reads go through getFirebaseCustomLogger, which throws
     * while this is still null.
     */
    @Inject
    public NewsStoryLogger firebaseCustomLogger;

    /**
     * Parsed from the arguments in onCreate. It stays null without arguments, and a missing key
     * also gives null because Gson returns null for a null string.
     */
    @Nullable
    private Section section;
    /**
     * Valid only between onCreateView and onDestroyView. getBinding asserts non-null, so any
     * access outside that window throws.
     */
    private HomeSectionItemBinding binding;
    private boolean shouldShowHeader;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance comes back
     * when the view is recreated.
     */
    private FollowUnFollowViewModel followViewModel;

    private final HomeSectionItemBinding getBinding() {
        HomeSectionItemBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public static final void dispatchFollowState(SectionIndexFragment fragment, FollowButtonState state) {
        fragment.onFollowButtonUiStateChanged(state);
    }

    private final void loadSectionFragment() {
        Fragment fragment;
        Section section = this.section;
        // Without a section nothing is logged and no child fragment is added, so the container
        // stays empty.
        if(section != null) {
            // The application-wide index-page switch chooses between IndexFragment with a typed
            // content request and SectionContentFragment built from the section.
            if(BaseApplication.isIndexPageEnabled()) {
                NewsStoryLogger logger = this.getFirebaseCustomLogger();
                String tag = this.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");

                logger.logTagged(tag, "Load IndexFragment | Section Route : " + section.slug + " ");

                IndexFragmentArgument argument;
                // The local check runs first, so a section that is both local and an author page
                // gets MyLocalContent. Every other section is requested by route and domain.
                if (section.isMyLocalSection()) {
                    argument = new IndexFragmentArgument(new ContentRequest.MyLocalContent(section));
                } else if (section.isAuthor()) {
                    argument = new IndexFragmentArgument(new ContentRequest.ContentByAuthorIdAndDomain(section));
                } else {
                    argument = new IndexFragmentArgument(new ContentRequest.ContentByRouteAndDomain(section));
                }

                fragment = IndexFragment.Companion.newInstance(argument);
            } else {
                NewsStoryLogger logger = this.getFirebaseCustomLogger();
                String tag = this.tag;
                Intrinsics.checkNotNullExpressionValue(tag, "TAG");

                logger.logTagged(tag, "Load SectionFragment | Section Route : " + section.slug + " ");
                fragment = SectionContentFragment.newInstance(section);
            }

            // The child fragment manager ties the content to this fragment, and replace removes
            // whatever the container already held, so repeated calls do not stack children.
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
            // Zero is FragmentTransaction.TRANSIT_NONE, so the swap is not animated.
            transaction.setTransition(0);
            transaction.replace(R.id.container, fragment);
            transaction.commit();
        }

    }

    /**
     * A hidden state uses INVISIBLE, which keeps the button's space in the layout. A visible state
     * sets the label for its status and then shows the button; Followed shows the unfollow text.
     * An unrecognised status leaves the previous text in place, and other state types change
     * nothing.
     */
    private final void onFollowButtonUiStateChanged(FollowButtonState state) {
        if (state instanceof HiddenFollowButton) {
            this.getBinding().btnFollow.setVisibility(View.INVISIBLE);
        } else if (state instanceof VisibleFollowButton) {
            FollowStatus status = ((VisibleFollowButton) state).getStatus();
            if (Intrinsics.areEqual(status, FollowedStatus.INSTANCE)) {
                this.getBinding().btnFollow.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_unfollow);
            } else if (Intrinsics.areEqual(status, FollowingStatus.INSTANCE)) {
                this.getBinding().btnFollow.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_following);
            } else if (Intrinsics.areEqual(status, NotFollowedStatus.INSTANCE)) {
                this.getBinding().btnFollow.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_follow);
            } else if (Intrinsics.areEqual(status, UnfollowingStatus.INSTANCE)) {
                this.getBinding().btnFollow.setText(com.sylavel.thedailytelegraph.R.string.header_index_page_unfollowing);
            }

            this.getBinding().btnFollow.setVisibility(View.VISIBLE);
        }

    }

    private final void bindViewModel() {
        StateFlow stateSource;
        if (this.followViewModel != null) {
            FollowUnFollowViewModel viewModel = this.followViewModel;
            Section section = this.section;
            // Throws when the arguments carried no section, and this happens before the header and
            // the child fragment are set up.
            Intrinsics.checkNotNull(section);
            viewModel.selectSection(section);
        }

        if (this.followViewModel != null) {
            stateSource = this.followViewModel.getUiStates();

            if (stateSource != null) {
                // asLiveData collects the StateFlow while the LiveData has an active observer.
                // Tying the observer to the view lifecycle stops updates before onDestroyView
                // clears the binding.
                LiveData liveStates = FlowLiveDataConversions.asLiveData(stateSource);
                if (liveStates != null) {
                    liveStates.observe(this.getViewLifecycleOwner(),
                            new FunctionObserver(new FollowStateFunction(this)));
                }
            }
        }

        // The handler reads the view model's current state at click time rather than the last
        // rendered label.
        getBinding().btnFollow.setOnClickListener(view -> onFollowClick(this, view));
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            section = (Section) new Gson().fromJson(arguments.getString("key_section_item"),
                    Section.class);

            shouldShowHeader = arguments.getBoolean("key_should_show_header", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater,
                             @Nullable final ViewGroup viewGroup,
                             @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        binding = HomeSectionItemBinding.inflate(layoutInflater, viewGroup, false);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not kept while the fragment itself lives on,
        // for example on the back stack.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The view model must exist before bindViewModel, which skips selection and observation
        // when it is null.
        followViewModel = (FollowUnFollowViewModel) new ViewModelProvider(this).get(FollowUnFollowViewModel.class);
        bindViewModel();
        setupHeader();
        loadSectionFragment();
    }

    /**
     * Acts only on a visible state when a section is known. NotFollowed calls follow and Followed
     * calls unfollow, while Following, Unfollowing and a hidden button make a tap do nothing.
     */
    private static final void onFollowClick(SectionIndexFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Object stateSource;
        StateFlow uiStates;

        stateSource = null;
        if (fragment.followViewModel != null) {
            uiStates = fragment.followViewModel.getUiStates();
            if (uiStates != null) {
                stateSource = uiStates.getValue();
            }
        }

        VisibleFollowButton visibleState;
        if (stateSource instanceof VisibleFollowButton) {
            visibleState = (VisibleFollowButton) stateSource;
        } else {
            visibleState = null;
        }

        if (visibleState != null) {
            Section section = fragment.section;
            if (section != null) {
                if (visibleState.getStatus() instanceof NotFollowedStatus) {
                    FollowUnFollowViewModel followModel = fragment.followViewModel;
                    if (followModel != null) {
                        followModel.follow(section);
                    }
                } else if (visibleState.getStatus() instanceof FollowedStatus) {
                    FollowUnFollowViewModel unfollowModel = fragment.followViewModel;
                    if (unfollowModel != null) {
                        unfollowModel.unfollow(section);
                    }
                }
            }
        }
    }

    /**
     * Header visibility follows the argument flag, and the title is set to null when there is no
     * section.
     */
    private final void setupHeader() {
        ApprovalStatusHelper helper = ApprovalStatusHelper.INSTANCE;
        RelativeLayout sectionHeader = this.getBinding().sectionHeader;
        Intrinsics.checkNotNullExpressionValue(sectionHeader, "sectionHeader");
        helper.setViewVisible((View) sectionHeader, this.shouldShowHeader);
        TextView headerText = this.getBinding().sectionHeaderText;
        Section section = this.section;
        headerText.setText(section != null ? section.title : null);
    }

    /**
     * Behaves like a Kotlin lateinit getter: the throw call never returns, so the trailing return
     * null is not reached.
     */
    public final NewsStoryLogger getFirebaseCustomLogger() {
        NewsStoryLogger logger = this.firebaseCustomLogger;
        if (logger != null) {
            return logger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseCustomLogger");
        return null;
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public SectionIndexFragment newInstance(@NonNull final Section section,
                                                final boolean shouldShowHeader) {
            Intrinsics.checkNotNullParameter(section, "section");
            final SectionIndexFragment fragment = new SectionIndexFragment();
            Bundle bundle = new Bundle();
            // The keys and the JSON form must match what onCreate reads back; changing only one
            // side loses the section or the header flag.
            bundle.putString("key_section_item", new Gson().toJson(section));
            bundle.putBoolean("key_should_show_header", shouldShowHeader);
            fragment.setArguments(bundle);
            return fragment;
        }

    }
}
