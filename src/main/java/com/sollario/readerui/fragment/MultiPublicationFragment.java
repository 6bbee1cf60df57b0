/*
 * Shows several publications as pages of a ViewPager with a TabLayout whose selected tab label is
 * bolded, and makes sure the shared reader manager is initialised. setupViews binds the pager and
 * adapter, wires the tab styling, then calls initReaderManager. That method either reuses an
 * initialised ReaderManagerInstance or initialises one with the API key, and on success registers
 * the popup and search activity classes and fires the ready listener. The publication list can be
 * supplied before or after setupViews: setPublicationsList stores it and updateAdapter pushes it
 * to the adapter on the pager's queue when the pager exists, while setupViews pushes any list
 * stored earlier. Errors are caught and reported instead of propagated.
 */
package com.sollario.readerui.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.popups.PSPopupContainerActivity;
import com.sollario.reader_sdk.component.misc.IClassManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.fragment.BaseFragment;
import com.sollario.readerui.R;
import com.sollario.readerui.activity.PSSearchActivity;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.NewsstandReaderManager;
import com.sollario.readerui.component.adapter.PublicationPagerAdapter;
import com.sollario.readerui.component.model.PublicationModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class MultiPublicationFragment extends BaseFragment {

    private String mApiKey;
    /**
     * Invoked only after the reader manager reports success and its class manager is available.
     */
    private Function0 mReadyListener;
    private ViewPager mPager = null;
    private TabLayout mTabLayout = null;
    /**
     * Held so that a list set before the views exist can be applied once setupViews creates the
     * adapter.
     */
    private ArrayList<PublicationModel> mPublications = null;
    private PublicationPagerAdapter mAdapter = null;

    public MultiPublicationFragment() {
    }

    /**
     * The no-argument constructor leaves the key and listener null, so callers must use the
     * setters before setupViews, because initReaderManager reads both from there.
     */
    public MultiPublicationFragment(String apiKey, Function0 readyListener) {
        mApiKey = apiKey;
        mReadyListener = readyListener;
    }

    @Override
    public int getLayout() {
        return R.layout.ps_fragment_multipublication;
    }

    @Override
    public void setupViews(View pView) {
        super.setupViews(pView);

        try {
            if (pView != null) {
                setMPager((ViewPager) pView.findViewById(R.id.ps_multiGroup_pager));

                if (getMPager() != null) {
                    // The adapter is built on the child fragment manager, so the page fragments
                    // belong to this fragment rather than to the activity.
                    setMAdapter(createAdapter());
                    if (getMPager() != null) {
                        getMPager().setAdapter(getMAdapter());
                    }
                    // Covers a list supplied through setPublicationsList before the views were
                    // created, when updateAdapter had no pager to post to.
                    if (getMPublications() != null) {
                        updateAdapter();
                    }
                }

                setMTabLayout((TabLayout) pView.findViewById(R.id.ps_multiGroup_tabLayout));
                if (getMTabLayout() != null) {

                    if (getMTabLayout() != null) {
                        // The listener only changes text weight: selecting a tab bolds the first
                        // TextView inside its view, unselecting returns it to normal, and
                        // reselecting changes nothing.
                        getMTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                TextView view = findTextView(tab != null ? tab.view : null);
                                if (view != null) {
                                    view.setTypeface(null, Typeface.BOLD);
                                }
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                                TextView view = findTextView(tab != null ? tab.view : null);
                                if (view != null) {
                                    view.setTypeface(null, Typeface.NORMAL);
                                }
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    }
                }
            }

            // Runs after the views are set up and also when pView is null, so the reader manager
            // is initialised either way.
            initReaderManager();
        } catch (Throwable e) {
            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), e));
        }
    }

    /**
     * Depth-first search returning the first TextView under root, or root itself if it is one, and
     * null if none exists. For a tab view holding an ImageView and then a LinearLayout that wraps
     * a TextView, the ImageView yields null, the loop moves on, and the nested TextView is
     * returned.
     */
    protected TextView findTextView(View root) {
        try {
            if (root instanceof ViewGroup) {
                int childCount = ((ViewGroup) root).getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = ((ViewGroup) root).getChildAt(i);

                    TextView view = findTextView(child);

                    // A null result from a child fails the instanceof check, so the loop goes on
                    // to the next sibling instead of returning early.
                    if (view instanceof TextView) {
                        return view;
                    }
                }
            } else if (root instanceof TextView) {
                return (TextView) root;
            }
        } catch (Throwable e) {
            // Errors here go to ReaderManager.reportError, not to the NewsstandManager reporter
            // the rest of this class uses.
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), e));
        }

        return null;
    }

    protected PublicationPagerAdapter createAdapter() {
        return new PublicationPagerAdapter(getChildFragmentManager());
    }

    protected void updateAdapter() {
        try {
            if (getMPager() != null) {
                // Posting defers the adapter update to the pager's message queue. If the pager is
                // null, for example before setupViews, the list is stored and shown once setupViews
                // creates the adapter.
                getMPager().post(() -> {
                    if (getMAdapter() != null) {
                        // The stored list is read when the posted task runs, not when it was
                        // posted, so the latest list set by then is the one shown.
                        getMAdapter().setContents((ArrayList) getMPublications());
                    }

                    if (getMAdapter() != null) {
                        getMAdapter().notifyDataSetChanged();
                    }
                });
            }
        } catch (Throwable e) {
            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), e));
        }
    }

    /*
        Getters and Setters
     */

    public String getMApiKey() {
        return mApiKey;
    }

    public void setMApiKey(String apiKey) {
        mApiKey = apiKey;
    }

    public Function0 getMReadyListener() {
        return mReadyListener;
    }

    public void setMReadyListener(Function0 readyListener) {
        mReadyListener = readyListener;
    }

    protected ViewPager getMPager() {
        return mPager;
    }

    protected void setMPager(ViewPager mPager) {
        this.mPager = mPager;
    }

    protected TabLayout getMTabLayout() {
        return mTabLayout;
    }

    protected void setMTabLayout(TabLayout mTabLayout) {
        this.mTabLayout = mTabLayout;
    }

    protected ArrayList<PublicationModel> getMPublications() {
        return mPublications;
    }

    protected void setMPublications(ArrayList<PublicationModel> mPublications) {
        this.mPublications = mPublications;
    }

    protected PublicationPagerAdapter getMAdapter() {
        return mAdapter;
    }

    protected void setMAdapter(PublicationPagerAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /*
        Reader Manager
     */
    protected void initReaderManager() {
        try {
            // On failure the listener does nothing, so the ready listener is never called for an
            // unsuccessful init.
            Function1<Boolean, Unit> listener = new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean success) {
                    if (success) {
                        // We can set the classes now
                        try {
                            // The popup, saved-popups and search classes are registered before the
                            // ready listener fires, so the listener can count on them being set;
                            // without a class manager the listener is not called.
                            IClassManager classManager = (ReaderManagerInstance.getInstance() != null ? ReaderManagerInstance.getInstance().getClassManager() : null);
                            if (classManager != null) {
                                classManager.setSavedPopupsClass(PSPopupContainerActivity.class);
                                classManager.setPopupActivityClass(PSPopupContainerActivity.class);
                                classManager.setSearchClass(PSSearchActivity.class);

                                if(getMReadyListener() != null) {
                                    getMReadyListener().invoke();
                                }
                            }
                        } catch (Throwable e) {
                            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, MultiPublicationFragment.this.getClass().getSimpleName(), e));
                        }
                    }

                    return Unit.INSTANCE;
                }
            };

            // When the manager is already initialised, the listener runs synchronously with true
            // and no second init happens; otherwise init gets a null application if the fragment
            // is detached from its activity.
            if ((ReaderManagerInstance.getInstance() != null) && (ReaderManagerInstance.getInstance().isInitialized())) {
                listener.invoke(true);
            } else {
                //ReaderManagerInstance isn't initialized, initialise now
                ReaderManagerInstance.init(new NewsstandReaderManager(getActivity() != null ? getActivity().getApplication() : null), getMApiKey(), response -> listener.invoke(response));
            }
        } catch (Throwable e) {
            NewsstandManager.Companion.reportError(new ContentException(ContentException.Reason.EXCEPTION, getClass().getSimpleName(), e));
        }
    }

    /*
        Public methods
     */
    public final void setPublicationsList(ArrayList<PublicationModel> publications) {
        // Storing first means a call made before setupViews is not lost: updateAdapter skips while
        // the pager is null, and setupViews applies the stored list later.
        setMPublications(publications);
        updateAdapter();
    }
}
