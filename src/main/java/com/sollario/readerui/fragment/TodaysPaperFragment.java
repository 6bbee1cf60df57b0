/*
 * Hosts either a newsstand view or a library view in one child container, chosen with a radio
 * group, and remembers which one was shown across recreation. setupViews wires the radio group and
 * settings button, newsstandManagerReady obtains the library child fragment, and updateContents
 * picks the view from mLastSelected before handing the publications map to the library. Radio
 * events go through handleRadioButtonClick to switchToNewsstand or switchToLibrary, which replace
 * the child fragment and load data once the transaction commits. The non-trivial methods catch any
 * Throwable, wrap it in a ContentException and report it through NewsstandManager instead of
 * rethrowing.
 */
package com.sollario.readerui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.model.PublicationGroup;
import com.sollario.readerui.widget.PSCustomRadioGroup;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class TodaysPaperFragment extends BasePaperFragment {
    //region Properties
    private static final String TAG = TodaysPaperFragment.class.getSimpleName();
    /**
     * Serves as the child fragment manager tag for the library, the lookup key in
     * createLibraryFragment, and a value of mLastSelected; updateContents treats any non-null
     * selection other than TAG_NEWSSTAND as the library.
     */
    public static final String TAG_LIBRARY = "LibraryFragmentTag";
    /**
     * Transaction tag for the newsstand child and the value switchToNewsstand stores in
     * mLastSelected once its transaction commits.
     */
    public static final String TAG_NEWSSTAND = "NewsstandFragmentTag";
    /**
     * Mirrors a Kotlin companion object so callers can read the private TAG through
     * Companion.getTAG().
     */
    public static final Companion Companion = new Companion();

    private RelativeLayout mRadioGroupContainer;
    private PSCustomRadioGroup mRadioGroup;
    /**
     * Null until a switch happens or a saved value is restored in onCreate; written to the bundle
     * under "lastSelectedTag".
     */
    private String mLastSelected;
    /**
     * Set to true only when onCreate restores state, and cleared by the first newsstand event
     * handleRadioButtonClick receives.
     */
    private boolean mIgnoreFirstSet;

    private String mPublicationGroupId;
    private String mSinglePublicationId;

    private LibraryFragment mLibrary;

    private View mSettingsButton;

    /**
     * Kept here as well as passed to the superclass, and exposed through the overridden
     * getMReadyListener/setMReadyListener pair.
     */
    private Function0 mReadyListener;

    /**
     * Android recreates fragments through the public no-argument constructor, so this path runs
     * with a null ready listener.
     */
    public TodaysPaperFragment() {
        this(null);
    }

    public TodaysPaperFragment(Function0 readyListener) {
        super(readyListener);
        this.mReadyListener = readyListener;
    }

    //endregion

    //region Getters and Setters
    @Override
    protected Function0 getMReadyListener() {
        return mReadyListener;
    }

    @Override
    protected void setMReadyListener(Function0 readyListener) {
        this.mReadyListener = readyListener;
    }

    protected PSCustomRadioGroup getMRadioGroup() {
        return mRadioGroup;
    }

    protected void setMRadioGroup(PSCustomRadioGroup radioGroup) {
        this.mRadioGroup = radioGroup;
    }

    protected RelativeLayout getMRadioGroupContainer() {
        return mRadioGroupContainer;
    }

    protected void setMRadioGroupContainer(RelativeLayout radioGroupContainer) {
        this.mRadioGroupContainer = radioGroupContainer;
    }

    protected String getMLastSelected() {
        return mLastSelected;
    }

    protected void setMLastSelected(String lastSelected) {
        this.mLastSelected = lastSelected;
    }

    protected boolean getMIgnoreFirstSet() {
        return mIgnoreFirstSet;
    }

    protected void setMIgnoreFirstSet(boolean ignoreFirstSet) {
        this.mIgnoreFirstSet = ignoreFirstSet;
    }

    @Override
    public String getPublicationGroupId() {
        return getMPublicationGroupId();
    }

    @Override
    public String getSinglePublicationId() {
        return getMSinglePublicationId();
    }

    public String getMPublicationGroupId() {
        return mPublicationGroupId;
    }

    public void setMPublicationGroupId(String mPublicationGroupId) {
        this.mPublicationGroupId = mPublicationGroupId;
    }

    public String getMSinglePublicationId() {
        return mSinglePublicationId;
    }

    public void setMSinglePublicationId(String mSinglePublicationId) {
        this.mSinglePublicationId = mSinglePublicationId;
    }

    protected LibraryFragment getMLibrary() {
        return mLibrary;
    }

    protected void setMLibrary(LibraryFragment mLibrary) {
        this.mLibrary = mLibrary;
    }

    protected View getMSettingsButton() {
        return mSettingsButton;
    }

    protected void setMSettingsButton(View mSettingsButton) {
        this.mSettingsButton = mSettingsButton;
    }

    /**
     * Returns the library fragment the child fragment manager already holds under TAG_LIBRARY, as
     * after recreation, so a second instance is not created; otherwise a new one. Each path,
     * including the error path, returns a non-null LibraryFragment.
     */
    protected LibraryFragment createLibraryFragment() {
        try {

            Fragment libraryFragment = getChildFragmentManager().findFragmentByTag(TAG_LIBRARY);
            if (libraryFragment instanceof LibraryFragment) {
                return ((LibraryFragment) libraryFragment);
            } else {
                return new LibraryFragment();
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
            return new LibraryFragment();
        }
    }

    @Override
    public BasePublicationFragment createPublicationFragment() {
        return new NewsstandFragment();
    }

    //endregion

    //region Life-cycle Methods
    @Override
    public int getLayout() {
        return R.layout.ps_fragment_todayspaper;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restore the last selected tab and skip the radio group's first automatic selection
        if(savedInstanceState != null) {
            try {
                setMLastSelected(savedInstanceState.getString("lastSelectedTag"));
                setMIgnoreFirstSet(true);
            } catch (Throwable e) {
                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                ce.setInternalException(e);
                NewsstandManager.Companion.reportError(ce);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The key must match the one onCreate reads. A null selection is saved as null, so after
        // restore updateContents falls back to the newsstand.
        outState.putString("lastSelectedTag", getMLastSelected());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void newsstandManagerReady() {
        // The library is only assigned here, so until this runs getMLibrary() is null and
        // switchToLibrary does nothing.
        super.newsstandManagerReady();
        try {
            setMLibrary(createLibraryFragment());
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }
    //endregion

    //region Radio group
    protected void setupRadioButtons(@Nullable View v) {
        try {
            // When the view is null or has no container, the radio group is not looked up and no
            // change listener is attached.
            setMRadioGroupContainer(v != null ? (RelativeLayout) v.findViewById(R.id.ps_todaysPaper_radioGroupContainer) : null);

            if (getMRadioGroupContainer() != null) {
                setMRadioGroup(getMRadioGroupContainer() != null ? (PSCustomRadioGroup) getMRadioGroupContainer().findViewById(R.id.ps_todaysPaper_radioGroup) : null);

                if (getMRadioGroup() != null) {
                    getMRadioGroup().shouldBoldChecked(true);
                }
                if (getMRadioGroup() != null) {
                    // The group reports the checked view id as a boxed number; failures are
                    // reported inside the listener, so it always returns Unit.
                    getMRadioGroup().addChangeListener(new Function1() {

                        @Override
                        public Object invoke(Object id) {

                            try {
                                handleRadioButtonClick(((Number) id).intValue());

                            } catch (Throwable e) {
                                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                ce.setInternalException(e);
                                NewsstandManager.Companion.reportError(ce);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }

    @Override
    protected void updateContents(PublicationGroup publicationGroup, HashMap<String, ReaderEdition> publicationsMap) {
        try {
            // Intrinsics.areEqual is a null-safe equality check. Example: null or
            // "NewsstandFragmentTag" shows the newsstand, while "LibraryFragmentTag" shows the
            // library.
            if (getMLastSelected() != null && !Intrinsics.areEqual(getMLastSelected(), TAG_NEWSSTAND)) {
                    switchToLibrary();
            } else {
                switchToNewsstand();
            }
            // The library receives the given map directly here, whichever view was just chosen.
            if (getMLibrary() != null) {
                getMLibrary().loadPublicationGroups(publicationsMap);
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }

    protected void handleRadioButtonClick(int id) {
        try {
            if (id == R.id.ps_todaysPaper_radioGroup_newsstand) {
                // We only want to ignore this on a recreation of a fragment
                if (!getMIgnoreFirstSet()) {
                    switchToNewsstand();
                }
                setMIgnoreFirstSet(false);
            } else if (id == R.id.ps_todaysPaper_radioGroup_library) {
                switchToLibrary();
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }

    protected void switchToNewsstand() {
    // Replace the view with the NewsstandFragment
        try {
            @Nullable
            BasePublicationFragment newsstandFragment = getMNewsstand();
            BasePublicationFragment fNewsstandFragment = newsstandFragment;

            // With no newsstand fragment, nothing is replaced and mLastSelected keeps its previous
            // value.
            if (fNewsstandFragment != null) {
                try {
                    // When switching to the newsstand, reset the NewsstandManager
                    fNewsstandFragment.setMNewsstandManager(getMNewsstandManager());
                    // commit() schedules the transaction, so the runOnCommit block runs after the
                    // newsstand fragment is in the container; loading the publication group then
                    // targets an attached fragment.
                    getChildFragmentManager().beginTransaction()
                        .replace(R.id.ps_todaysPaper_fragmentTarget, fNewsstandFragment, TAG_NEWSSTAND)
                        .runOnCommit(() -> {
                            try {
                                // The publication group is read from the manager when the
                                // transaction commits, not when the switch was requested, and is
                                // only loaded when both manager and group are non-null.
                                if (getMNewsstandManager() != null && getMNewsstandManager().getMPublicationGroup() != null) {
                                    if (getMNewsstand() != null) {
                                        getMNewsstand().loadPublicationGroups(getMNewsstandManager() != null ? getMNewsstandManager().getMPublicationGroup() : null);
                                    }
                                }
                                // Unlike switchToLibrary, the selection is recorded only after
                                // commit, so state saved before then still holds the previous tag.
                                setMLastSelected(TAG_NEWSSTAND);
                            } catch (Throwable e) {
                                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                ce.setInternalException(e);
                                NewsstandManager.Companion.reportError(ce);
                            }
                        })
                        .commit();
                } catch (Throwable e) {
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(e);
                    NewsstandManager.Companion.reportError(ce);
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }

    }

    protected void switchToLibrary() {
        // Replace the viewgroup with the LibraryFragment
        try {
            if (getMLibrary() != null) {
                try {
                    // When switching to the library, reset the NewsstandManager
                    getMLibrary().setMNewsstandManager(getMNewsstandManager());
                    // Recorded before the transaction is scheduled, so a save that happens before
                    // the commit already stores TAG_LIBRARY.
                    setMLastSelected(TAG_LIBRARY);
                    getChildFragmentManager().beginTransaction()
                        .replace(R.id.ps_todaysPaper_fragmentTarget, getMLibrary(), TAG_LIBRARY)
                        .runOnCommit(() -> {
                            try {
                                // The publications map is read from the manager at commit time; if
                                // the manager or its map is null, the library is shown without
                                // loading data.
                                if (getMNewsstandManager() != null && getMNewsstandManager().getMPublicationsMap() != null) {
                                    if (getMLibrary() != null) {
                                        getMLibrary().loadPublicationGroups(getMNewsstandManager() != null ? getMNewsstandManager().getMPublicationsMap() : null);
                                    }
                                }
                            } catch (Throwable e) {
                                ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                ce.setInternalException(e);
                                NewsstandManager.Companion.reportError(ce);
                            }
                        })
                        .commit();
                } catch (Throwable e) {
                    ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    ce.setInternalException(e);
                    NewsstandManager.Companion.reportError(ce);
                }

            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }
    //endregion

    //region Settings button
    protected void setupSettingsButton(@Nullable View v) {
        try {
            // When the button is missing, no click listener is attached and openSettings can only
            // be reached by calling it directly.
            setMSettingsButton(v != null ? v.findViewById(R.id.ps_todaysPaper_settingsButton) : null);

            if (getMSettingsButton() != null) {
                if (getMSettingsButton() != null) {
                    getMSettingsButton().setOnClickListener(view -> {
                        openSettings();
                    });
                }
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }

    protected void openSettings() {
        try {
            if (getMNewsstandManager() != null) {
                // getActivity() returns null when the fragment is not attached, and that value is
                // passed to the manager as it is.
                getMNewsstandManager().openSettings(getActivity());
            }
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }
    //endregion

    @Override
    public void setupViews(View mView) {
        // Both setup steps search the same root view; each catches its own failures, so a missing
        // radio group does not stop the settings button from being wired.
        super.setupViews(mView);
        try {
            setupRadioButtons(mView);
            setupSettingsButton(mView);
        } catch (Throwable e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            NewsstandManager.Companion.reportError(ce);
        }
    }

    /**
     * Has a private constructor, so the static Companion field holds its only instance.
     */
    public static final class Companion {
        private Companion() {}

        public final String getTAG() {
            return TodaysPaperFragment.TAG;
        }
    }
}
