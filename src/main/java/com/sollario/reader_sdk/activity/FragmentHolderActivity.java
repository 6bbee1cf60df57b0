/*
 * Hosts a single fragment, named by class in the launching intent, inside layout_fragmentHolder
 * under a header bar built from a config carried by the intent. setupArguments reads the class
 * name and the back-button flag and builds the header config, setupViews takes the header's
 * progress bar, and onStart creates the fragment by reflection and adds it once. The activity is
 * an action observer: it is added in setupComponents, enabled after each resume, disabled on pause
 * and removed on destroy. A CLOSE_VIEW action, such as the one on the back button it can add,
 * closes the screen through onBackPressed. Each step catches its exceptions and reports them
 * through ReaderManager.reportError instead of throwing.
 */
package com.sollario.reader_sdk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.listener.ActivityInterface;
import com.sollario.reader_sdk.component.listener.FragmentInterface;
import com.sollario.reader_sdk.component.object.config.IConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigAction;
import com.sollario.reader_sdk.component.object.config.PSConfigItem;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBar;
import com.sollario.reader_sdk.component.object.config.PSConfigNavigationBarSettings;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class FragmentHolderActivity extends CustomToolbarActivity implements IActionListener, FragmentInterface {
    public static final String HOLDER_HEADER_CONFIG = "holder_header_config";
    public static final String HOLDER_FOOTER_CONFIG = "holder_footer_config";
    /**
     * Intent extra key for a boolean; when true, setupArguments puts an image button carrying the
     * CLOSE_VIEW action first among the header's left items.
     */
    public static final String ADD_BACK_BTN = "add_back_btn";
    private static final String TAG = "PS_" + FragmentHolderActivity.class.getSimpleName();
    /**
     * setupArguments leaves mHeaderConfig non-null whenever it gets past the courier lookup; both
     * configs are handed to the superclass through the two getters below.
     */
    protected IConfigNavigationBar mHeaderConfig, mFooterConfig;
    protected ProgressBar mProgressBar;
    /**
     * The one fragment shown in the holder; onStart takes it from the fragment manager or builds
     * it by reflection, and it being non-null is what stops a second load.
     */
    protected Fragment mDisplayedFragment;
    protected ViewGroup mContainer;
    /**
     * Fully qualified class name from the fragment_class extra; when it is missing or empty,
     * onStart loads nothing.
     */
    protected String mFragmentClass;

    public FragmentHolderActivity() {
        super();
    }

    @Override
    protected void doPostOnResume(boolean created) {
        super.doPostOnResume(created);
        try {
            // Runs on every resume, including the first, to undo the disableObserver done in
            // onPause.
            ReaderManagerInstance.getInstance().getActionManager().enableObserver(this);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected IConfigNavigationBar getConfigFooterNavBar() {
        return mFooterConfig;
    }

    @Override
    protected IConfigNavigationBar getConfigHeaderNavBar() {
        return mHeaderConfig;
    }

    /**
     * Every intent extra, not only fragment-specific ones, becomes the fragment's arguments;
     * subclasses can override this to pass a different bundle.
     */
    protected Bundle getFragmentExtras() {
        return getIntent().getExtras();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_fragmentholder;
    }

    @Override
    public boolean handleAction(Action action) {
        try {
            Log.d(TAG, "Action: " + action.getName());
            switch (action.getName()) {
                case CLOSE_VIEW:
                    onBackPressed();
                    return true;
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return false;
    }

    /**
     * Needs a public no-argument constructor; a class that is not a Fragment, or one that fails to
     * load or construct, leaves mDisplayedFragment as it was and only reports the error. Fragments
     * implementing ActivityInterface get this activity as their FragmentInterface so they can call
     * back into it.
     */
    protected void loadByReflection(String className, Bundle extras) {
        Object object = null;
        try {
            object = Class.forName(className).newInstance();
            if (object instanceof Fragment) {
                mDisplayedFragment = (Fragment) object;
                mDisplayedFragment.setArguments(extras);
                if (mDisplayedFragment instanceof ActivityInterface) {
                    ((ActivityInterface) mDisplayedFragment).setFragmentInterface(this);
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Does nothing while no fragment is set; replace swaps out whatever is in
     * layout_fragmentHolder, while add places the fragment beside it, which onStart only does when
     * the container is empty.
     */
    protected void loadFragment(boolean replace) {
        try {
            if (mDisplayedFragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (replace)
                    fragmentManager.beginTransaction().replace(R.id.layout_fragmentHolder, mDisplayedFragment).commit();
                else
                    fragmentManager.beginTransaction().add(R.id.layout_fragmentHolder, mDisplayedFragment).commit();
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ReaderManagerInstance.getInstance().getActionManager().removeObserver(this);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            ReaderManagerInstance.getInstance().getActionManager().disableObserver(this);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // The null check keeps a second onStart from adding a fresh copy of the fragment on
            // top of the first; a restored instance takes the fragment the manager brought back.
            if (!TextUtils.isEmpty(mFragmentClass) && mDisplayedFragment == null) {
                // A fragment the manager recreated is taken from the container and gets the same
                // setFragmentInterface link that loadByReflection gives a new one.
                mDisplayedFragment = getSupportFragmentManager().findFragmentById(R.id.layout_fragmentHolder);
                if (mDisplayedFragment == null) {
                    // Nothing to reuse, so a new instance is built and added rather than replaced.
                    loadByReflection(mFragmentClass, getFragmentExtras());
                    loadFragment(false);
                } else if (mDisplayedFragment instanceof ActivityInterface) {
                    ((ActivityInterface) mDisplayedFragment).setFragmentInterface(this);
                }
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void reportProgress(final int percentage, final boolean complete) {
        if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE) {
            mProgressBar.post(() -> {
                try {
                    mProgressBar.setProgress(percentage);
                    if (complete && mProgressBar.getVisibility() != View.GONE) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                }
            });
        }
    }

    @Override
    public void setupArguments() {
        super.setupArguments();
        try {
            Intent intent = getIntent();
            boolean addBackBtn = false;
            Bundle extras = intent.getExtras();

            if (extras != null) {
                if (extras.containsKey("fragment_class")) {
                    mFragmentClass = extras.getString("fragment_class");
                }
                if (extras.containsKey("fragment_title")) {
                    extras.getString("fragment_title");
                }
                if (extras.containsKey(ADD_BACK_BTN)) {
                    addBackBtn = extras.getBoolean(ADD_BACK_BTN);
                }
            }

            // Any object other than an IConfigNavigationBar is ignored, and a blank
            // PSConfigNavigationBar takes its place below.
            Object remoteObj = ReaderManagerInstance.getInstance().getCourierManager().obtainObjectFromIntent(intent);
            if (remoteObj instanceof IConfigNavigationBar) {
                mHeaderConfig = (IConfigNavigationBar) remoteObj;
            }

            if (mHeaderConfig == null) {
                mHeaderConfig = new PSConfigNavigationBar();
            }
            if (addBackBtn) {
                //User can go back.
                //Manually add back button to navigation bar.
                PSConfigItem backButton = new PSConfigItem();
                backButton.setType("image");

                PSConfigItemState defaultState = new PSConfigItemState();
                defaultState.enabled = true;
                defaultState.url = "swipe_back";
                defaultState.isSquare = true;
                // A square image filling the full bar height, with url holding swipe_back as
                // given.
                defaultState.heightPercentage = 100;

                PSConfigAction action = new PSConfigAction();
                // CLOSE_VIEW ties the button to handleAction, which closes the screen through
                // onBackPressed.
                action.name = Action.ActionName.CLOSE_VIEW.getConfigName();
                defaultState.action = action;

                backButton.setDefaultState(defaultState);


                // Index 0 puts the back button before any left items the config already had.
                mHeaderConfig.addItem(mHeaderConfig.getItems().getLeft(), backButton, 0);
            }

            // Settings supplied with a received config are kept; only a missing block gets the
            // white header default.
            if (mHeaderConfig.getSettings() == null) {
                PSConfigNavigationBarSettings settings = new PSConfigNavigationBarSettings();
                settings.exists = true;
                settings.isHeader = true;
                settings.backgroundColor = Color.WHITE;
                mHeaderConfig.setSettings(settings);
            }

        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void setupComponents() {
        super.setupComponents();
        try {
            // Registered once here and removed in onDestroy, while doPostOnResume and onPause only
            // switch it on and off.
            ReaderManagerInstance.getInstance().getActionManager().addObserver(this);
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    protected void setupFooter() {
        super.setupFooter();
        try {
            // Reuses a footer view the superclass may have found already; otherwise it is looked
            // up in this layout.
            if (mFooterNavBar == null) {
                mFooterNavBar = findViewById(R.id.footerNavigationBar);
            }

            if (mFooterNavBar != null) {
                // The footer is marked loaded and then passed to hideFooterNavBar(true).
                mFooterNavBar.setLoaded(true);
                hideFooterNavBar(true);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void setupHeaderNavBar(IConfigNavigationBar config, boolean showNow, boolean locked) {
        // showNow passes through, locked is dropped, and the remaining three flags are fixed at
        // false, true and false.
        setupHeaderNavBar(config, showNow, false, true, false);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        try {
            mContainer = findViewById(R.id.layout_fragmentHolder_container);
            if (mHeaderNavBar != null) {
                // The progress bar comes from the header, so without a header view mProgressBar
                // stays null and reportProgress does nothing. Max 100 lets percentages go straight
                // through, and the bar starts visible because reportProgress only acts on a
                // visible bar.
                mProgressBar = mHeaderNavBar.getProgressBar();
                mProgressBar.setMax(100);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }
}
