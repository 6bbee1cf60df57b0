/*
 * Sets up the shared newsstand manager for a paper screen and hosts the child publication fragment
 * that shows its groups. A caller first runs initReaderSdk, which configures the manager singleton
 * with the subclass's group id, single publication id and API key, registers the groups listener,
 * and asks the manager to make itself ready. initComplete is reached both after the view is
 * created and from the make-ready callback. It acts only once the manager reports initialised and
 * usable() holds; it then finds or creates the child publication fragment, marks it refreshing and
 * starts the group download. Delivered groups flow through updateContents into that child, and
 * throwables are reported as a ContentException rather than rethrown.
 */
package com.sollario.readerui.fragment;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.fragment.BaseFragment;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.model.PublicationGroup;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holder fragment for Publication Fragment.
 */
public abstract class BasePaperFragment extends BaseFragment {

    /*
        Class Variables
     */
    private String mApiKey;
    private NewsstandManager mNewsstandManager;
    /**
     * Optional callback run after the manager's make-ready step finishes and initComplete has been
     * attempted; null means nobody is notified.
     */
    private Function0 mReadyListener = null;

    /*
        Abstract Methods
     */
    public abstract BasePublicationFragment createPublicationFragment();

    public abstract String getSinglePublicationId();

    public abstract String getPublicationGroupId();

    /**
     * Child fragment that receives publication groups, set by newsstandManagerReady; until then
     * updateContents has nowhere to send groups and does nothing.
     */
    private BasePublicationFragment mNewsstand;

    public BasePaperFragment() {
        this(null);
    }

    public BasePaperFragment(Function0 readyListener) {
        mReadyListener = readyListener;
    }

    @Override
    protected void doPostOnCreateView(boolean savedInstanceState) {
        super.doPostOnCreateView(savedInstanceState);

        // This call covers the case where the manager became ready before the view existed; if the
        // manager is not yet ready, the guard inside initComplete makes it do nothing.
        initComplete();
    }

    /*
        Getters and Setters
     */
    protected NewsstandManager getMNewsstandManager() {
        return mNewsstandManager;
    }

    protected void setMNewsstandManager(NewsstandManager pNewsstandManager) {
        mNewsstandManager = pNewsstandManager;
    }

    protected Function0 getMReadyListener() {
        return mReadyListener;
    }

    protected void setMReadyListener(Function0 pFunction0) {
        mReadyListener = pFunction0;
    }

    protected BasePublicationFragment getMNewsstand() {
        return mNewsstand;
    }

    protected void setMNewsstand(BasePublicationFragment pBasePublicationFragment) {
        mNewsstand = pBasePublicationFragment;
    }

    protected NewsstandManager getNewsstandManager(Application application) {
        return NewsstandManager.Companion.getInstance(application);
    }



    /*
        Interaction Methods
     */

    /**
     * Called once View is created and NewsstandManager is initialised
     */
    protected void initComplete() {
        try {
            // All three checks must hold; if any is false the call returns silently and relies on
            // the other call site, view creation or the make-ready callback, to try again.
            if ((getMNewsstandManager() != null) && (getMNewsstandManager().getMIsInitialised()) && usable()) {
                newsstandManagerReady();

                NewsstandManager lManager = getMNewsstandManager();
                if(lManager != null) {
                    // The download starts after newsstandManagerReady so the child fragment
                    // already exists to receive groups through updateContents.
                    lManager.downloadPubGroups();
                }
            }
        } catch (Throwable e) {
            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, NewsstandFragment.Companion.getTAG(), e));
        }
    }


    /**
     * Called during InitComplete. Called after NewsstandManager is initialised and ready
     */
    protected void newsstandManagerReady() {
        // Reusing a fragment already attached under the tag avoids creating a second child, for
        // example when the child fragment manager has restored one.
        setMNewsstand(getExistingPublicationFragment());
        if (getMNewsstand() == null) {
            setMNewsstand(createPublicationFragment());
        }

        // Show the newsstand fragment as refreshing
        if ((getMNewsstand() != null) && (getMNewsstand().getMSwipeRefreshLayout() != null)) {
            getMNewsstand().getMSwipeRefreshLayout().setRefreshing(true);
        }
    }

    /**
     * Prepares the NewsstandManager and notifies the ready listener once it is ready
     */
    protected void initNewsstandManager(boolean updateContent) {
        NewsstandManager lManager = getMNewsstandManager();
        if(lManager != null) {
            // The callback runs initComplete before the ready listener, so when the listener
            // fires, the child fragment and download have already been started if the view was
            // usable.
            lManager.makeReady(updateContent, () -> {
                //Post InitMakeReady listener
                initComplete();

                //Notify listener
                if (getMReadyListener() != null) {
                    getMReadyListener().invoke();
                }

                // A Kotlin Function0 lambda must hand back Unit, hence the explicit return.
                return Unit.INSTANCE;
            });
        }
    }

    protected BasePublicationFragment getExistingPublicationFragment() {
        BasePublicationFragment result = null;

        try {
            // This tag matches the one SinglePublicationFragment uses when it places the child
            // fragment, which is how an existing child is found again.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("NewsstandFragmentTag");
            if (fragment instanceof BasePublicationFragment) {
                result = (BasePublicationFragment) fragment;
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.Companion.getTAG());

            contentException.setInternalException(t);

            NewsstandManager.Companion.reportError(contentException);
        }

        return result;
    }

    public void initReaderSdk(Application application) {
        try {
            ReaderPreferences.setContext(application);

            // The abstract id getters are read here, once, so a subclass must have its ids ready
            // before initReaderSdk runs; values changed later are not passed to the manager.
            setMNewsstandManager(getNewsstandManager(application));
            if (getMNewsstandManager() != null) {
                getMNewsstandManager().setMPublicationGroupId(getPublicationGroupId());
            }

            if (getMNewsstandManager() != null) {
                getMNewsstandManager().setMSinglePublicationId(getSinglePublicationId());
            }

            if (getMNewsstandManager() != null) {
                getMNewsstandManager().setMApiKey(getMApiKey());
            }

            if (getMNewsstandManager() != null) {
                // Each groups delivery is routed to updateContents; a failure there is reported
                // and swallowed, so the listener itself returns normally.
                getMNewsstandManager().setPublicationGroupsListener((publicationGroup, publicationGroupMap) -> {
                    try {
                        updateContents(publicationGroup, publicationGroupMap);
                    } catch (Throwable t) {

                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TodaysPaperFragment.Companion.getTAG());

                        contentException.setInternalException(t);

                        NewsstandManager.Companion.reportError(contentException);
                    }

                    return Unit.INSTANCE;
                });
            }

            SharedPreferences lSharedPref = ReaderPreferences.getInternalPrefs();
            // A missing preferences object or a missing key both yield false, which becomes the
            // updateContent flag passed to makeReady.
            boolean lFirstInit = lSharedPref != null ? lSharedPref.getBoolean("firstInit", false) : false;

            initNewsstandManager(lFirstInit);
        } catch (Throwable e) {
            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), e));
        }
    }



    /*
        Publication Fragment
     */

    /**
     * Called when the publication groups listener delivers new contents
     *
     * @param publicationGroup
     * @param publicationGroups
     */
    protected void updateContents(PublicationGroup publicationGroup, HashMap<String, ReaderEdition> publicationGroups) {
        // Nothing happens until newsstandManagerReady has set the child fragment; only the group
        // is forwarded to it.
        if (getMNewsstand() != null) {
            getMNewsstand().loadPublicationGroups(publicationGroup);
        }
    }

    public String getMApiKey() {
        return mApiKey;
    }

    public void setMApiKey(String apiKey) {
        mApiKey = apiKey;
    }
}
