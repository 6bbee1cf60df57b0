/*
 * A reader fragment for editions whose pages carry popups: it keeps the edition's popup articles
 * current, can block touches on the pager, and opens the popups in a second reader. For the
 * "normal" page type, observing a collection fetches the popup list; its articles replace the
 * current ones and each edition page reloads its overlays, or the refresh waits for updateAdapter
 * if no pages adapter exists yet. Also for "normal" pages, setupComponents initialises PDFNet and
 * installs a link intercept that turns brace-form URI links into overlay clicks. onDestroy clears
 * the flag and callback so no document is set up once the fragment is going away.
 */
package com.sollario.reader_sdk.fragment.reader;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.fragment.page.edition.EditionPageFragment;
import com.sollario.reader_sdk.fragment.pagebrowser.PSPageBrowserFragment;
import com.sollario.reader_sdk.util.Consts;
import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.ActionParameter;
import com.pdftron.pdf.PDFNet;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.utils.ActionUtils;
import com.pdftron.sdf.Obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <b>NOTE:</b> This class deviates
 * from other implementations of {@link PSReader}. It requires a reference to an
 * {@link ReaderEdition} in order to render the correct interface.
 */
public class PSPopupsReader extends PSReader<ReaderEdition> {

    private static final String TAG = "PS_"+PSPopupsReader.class.getSimpleName();

    /**
     * May be null when the layout lacks the blocker view, so every use checks it first.
     */
    private View mPagerBlocker;

    /**
     * Set when refreshOverlays runs before mPagesAdapter exists; updateAdapter then repeats the
     * refresh, which clears it again.
     */
    private boolean mRequestOverlayRefresh;
    //A simple workaround used to force the PDFtron Docuemnt to be unloaded after the onDestroy life-cycle method is invoked
    private boolean mRequirePDFTron = true;
    /** The reader SDK's manager, as ReaderManagerInstance holds it. */
    protected final ReaderManager mReaderManager = ReaderManagerInstance.getInstance();

    public PSPopupsReader() {
        super();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        try {
            //Find the View used for blocking touches whilst popper animation is occurring
            mPagerBlocker = rootView.findViewById(R.id.readerPager_touchBlocker);
            if (mPagerBlocker != null) {
                //Allow user touches to hide pager
                mPagerBlocker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delegates to the activity's back handling, so tapping the visible
                        // blocker closes the popup view instead of reaching the pager.
                        getActivity().onBackPressed();
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    //A simple workaround used to force the PDFtron Docuemnt to be unloaded after the onDestroy life-cycle method is invoked
    @Override
    public void onDestroy() {
        // Cleared before the superclass teardown so any later setupComponents call skips PDFNet
        // setup and the intercept.
        mRequirePDFTron = false;
        if ("normal".equals(mPageType)) {
            // Removes the intercept installed in setupComponents, whose anonymous callback holds a
            // reference to this fragment.
            ActionUtils.getInstance().setActionInterceptCallback(null);
        }
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCollectionObserved(final ReaderEdition pCollection) {
        try {
            // Only the normal page type refetches the popup list; other types go straight to the
            // superclass.
            if(mPageType.equalsIgnoreCase("normal")){
                //Ensure that the popup list is up-to-date with latest version
                ContentOptions options = new ContentOptions(mContentOptions);
                // Copies the current options but asks for the popup page type at the collection's
                // popup list URL.
                options.pageType = "popup";
                options.additionalUrl = mPageCollection.getPopupListUrl();

                // The result arrives through the listener and is used only when it is a
                // ReaderEdition and mPageCollection is still set.
                mReaderManager.getContentManager().getEdition(pCollection.getId(), options, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection pObject) {
                        if(pObject instanceof ReaderEdition){
                            if(mPageCollection != null){
                                mPageCollection.setArticles(((ReaderEdition) pObject).getArticles());
                                refreshOverlays();
                            }

                        }

                    }

                    @Override
                    public void failed(ContentException pException) {
                        // A failed fetch is only logged; the existing articles and overlays stay
                        // as they were.
                        Log.e(TAG, "Article Download Failure: "+pException );
                    }
                });
            }

        }catch (Exception e) {
            onContentException( new ContentException( ContentException.Reason.EXCEPTION, TAG, e ) );
        }
        // Runs after the request is issued, and still runs when that step threw, because the
        // exception is caught above.
        super.onCollectionObserved(pCollection);
    }

    /**
     * Asks each EditionPageFragment held by the adapter to reload its overlays; other fragment
     * types are skipped.
     */
    public void refreshOverlays(){
        try {
            if(mPagesAdapter != null){
                mRequestOverlayRefresh = false;
                // Only fragments present in the adapter's array are reached by this refresh.
                SparseArray<Fragment> fragments = mPagesAdapter.getFragments();
                for(int i = 0; i < fragments.size(); i++){
                    Fragment frag = fragments.valueAt(i);
                    if(frag instanceof EditionPageFragment){
                        ((EditionPageFragment)frag).loadOverlays();
                    }
                }
            }else{
                mRequestOverlayRefresh = true;
            }
        }catch (Exception e) {
            onContentException( new ContentException( ContentException.Reason.EXCEPTION, TAG, e ) );
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleAction(Action action) {
        // BLOCK_READER_TOUCH is consumed here and returns true even when FLAG is missing or not a
        // Boolean; any other action, a null action or an exception falls through to the
        // superclass.
        if(action != null) {
            try {
                Action.ActionName name = action.getName();
                HashMap<Action.ActionParam, Object> params = action.getParams();
                boolean hasParams = params != null;
                switch (name) {
                    case BLOCK_READER_TOUCH:
                        if(hasParams) {
                            Object value = params.get(Action.ActionParam.FLAG);
                            if(value instanceof Boolean){
                                boolean flag = (boolean) value;
                                if(flag){
                                    showPageBlocker();
                                }else{
                                    hidePageBlocker();
                                }
                            }
                        }
                        return true;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.handleAction(action);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openPopupsList(BaseReaderPage pPage) {
        try {
            // Does nothing unless usable() holds; any failure is reported through
            // onContentException.
            if (usable()) {
                //Create a new Reader to show the user the list of available popups
                ContentOptions options = new ContentOptions();
                options.pageId = pPage.getId();
                options.pageNum = pPage.getPageNum();
                options.pageType = "popup";

                // The popup activity and fragment classes come from the class manager.
                options.activityClass = mReaderManager.getClassManager().getPopupActivityClass();
                options.fragmentClass = mReaderManager.getClassManager().getPopupsClass();
                options.wasLoadedFromReader = true;

                // With no popup activity class the popups reader is hosted in the current
                // activity; otherwise activity stays null for loadReader.
                AppCompatActivity activity = options.activityClass == null ? (AppCompatActivity) getActivity() : null;
                // The layout id is copied only when this reader itself was started with its own
                // activity class.
                if(mContentOptions != null && mContentOptions.activityClass != null){
                    options.layoutId = mContentOptions.layoutId;
                }

                //Provide the new reader with a temp ReaderEdition with the list of popups
                ReaderEdition pCollection = new ReaderEdition(mPageCollection);
                // The copy's page groups become its articles, so the new reader pages through
                // popups instead of edition pages.
                pCollection.setPageGroups(pCollection.getArticles());

                // The popups reader reports its load outcome to this reader's own load listener.
                mReaderManager.loadReader(getActivity(), //Activity calling reader
                        activity, //Activity to be used when launching a new popups reader
                        getPopupFragmentManager(), //Fragment manager to add new reader fragment
                        pCollection, //Popup list
                        options, //Loading options
                        mLoadListener); //Load listener


            }
        }catch (Exception e) {
            onContentException( new ContentException( ContentException.Reason.EXCEPTION, TAG, e ) );

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected PageGroups getPopups() {
        // Popups are the collection's articles, the same list that onCollectionObserved replaces.
        return getPageCollection().getArticles();
    }

    public void showPageBlocker(){
        try {
            //Simply show PagerBlocker to prevent referenced PDFView from receiving any touches
            if(mPagerBlocker != null) {
                // While visible, the blocker sits over the pager and turns taps into Back presses.
                mPagerBlocker.setVisibility(View.VISIBLE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hidePageBlocker(){
        try {
            if(mPagerBlocker != null) {
                // GONE also removes the blocker from layout, so the pager gets touches again.
                mPagerBlocker.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // Public APIs
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void loadContent(boolean pForceRefresh) {
        try {
            // Without content the load listener gets INVALID_EDITION and the superclass load is
            // skipped.
            if(hasContent()){
                super.loadContent(pForceRefresh);
            }else{
                if(mLoadListener != null){
                    mLoadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupComponents() {
        super.setupComponents();
        //For normal popups we utilise PDFTron, therefore we initialise account and setup action intercept callback
        //we must ensure that we only perform this if mRequirePDFTron is set to true. This flag is used to prevent
        //document being created or kept open if the Popups Reader is no-longer active
        try {
            if (mRequirePDFTron && "normal".equals(mPageType)) {
                //Initialize PDFTron account
                if (!PDFNet.hasBeenInitialized()) {
                    try {
                        // Initialised once per process; a failure is only printed and setup still
                        // goes on to install the intercept.
                        PDFNet.initialize(mReaderManager.getApplicationContext(),
                                R.raw.pdfnet,
                                "YOUR_PDFNET_LICENSE_KEY");
                    } catch (PDFNetException e) {
                        e.printStackTrace();
                    }
                }
                //Setup ActionIntercept Callback
                ActionUtils.getInstance().setActionInterceptCallback(new ActionUtils.ActionInterceptCallback() {
                    @Override
                    public boolean onPageActionIntercept(ActionParameter actionParameter, PDFViewCtrl pdfViewCtrl) {
                        // mActionInProgress drops further link taps until the delayed reset runs;
                        // the reset is posted even for a dropped tap.
                        if(!mActionInProgress) {
                            mActionInProgress = true;

                            try {
                                com.pdftron.pdf.Action action = actionParameter.getAction();
                                //Check whether Action is a URI based one
                                if (action.getType() == com.pdftron.pdf.Action.e_URI) {
                                    // The link target is read from the entry named URI in the
                                    // action's SDF dictionary.
                                    Obj obj = action.getSDFObj().findObj("URI");
                                    if (obj != null) {
                                        String uriString = obj.getAsPDFText();
                                        if(!TextUtils.isEmpty(uriString)){
                                            //Sanitise the String
                                            if(uriString.startsWith("http://{")){
                                                uriString = uriString.replaceFirst("http://", "");
                                            }
                                            //Check whether URI corresponds with SollaRio specific link
                                            if(uriString.startsWith("{")){
                                                // Strings that do not parse into a MediaObject are
                                                // ignored.
                                                MediaObject model = MediaObject.fromString(uriString);
                                                if(model != null) {
                                                    handleOverlayClicked(model);
                                                }
                                            }
                                        }
                                    }
                                }
                            }catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //Clear flag which prevents multiple actions been handled from occuring
                        mHandler.postDelayed(mResetActionInProgressRunnable, Consts.ACTION_DELAY);
                        // Every intercepted action is reported as handled, including non-URI ones
                        // and ignored links, so PDFViewCtrl does not act on them itself.
                        return true;
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Injects a number of default parameters into pActionActionParam
     * along with passed in pActionParam
     *
     * @param action - Action to add params to.
     */
    @Override
    public void addDefaultParams(Action action) {
        // Superclass parameters are added first; the publication name is added only when a
        // collection is set.
        super.addDefaultParams(action);
        try {
            //Add publication name param to Action
            if (mPageCollection != null) {
                action.addParam(Action.ActionParam.PUBLICATION_NAME, mPageCollection.getPublicationName());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateAdapter(boolean forcePageListUpdate) {
        super.updateAdapter(forcePageListUpdate);
        // Carries out an overlay refresh that refreshOverlays deferred because the adapter did not
        // exist yet.
        if(mRequestOverlayRefresh){
            refreshOverlays();
        }
    }

    @Override
    protected boolean savePSConfig() {
        // Always reports success without saving anything in this class.
        return true;
    }

    @Override
    public void showPageBrowser(int layoutId) {
        try {
            PageGroups pageStrings = getPageGroups();
            // Nothing is shown when there are no page groups.
            if (pageStrings != null) {
                ArrayList<String> strings = new ArrayList<>();
                List<ReaderSection> sections = ((ReaderEdition) getPageCollection()).getSections();

                ReaderEdition edition = getPageCollection();
                // The browser receives every page id, in page list order.
                for (BaseReaderPage pageString : pageStrings.getPageList()) {
                    strings.add(pageString.getId());
                }
                boolean enableScrolling = false;
                if (edition != null) {
                    // Scrolling, passed as setIsZipped, is enabled only for downloaded editions.
                    enableScrolling = edition.isDownloaded();
                }

                Bundle args = new Bundle();
                args.putBoolean("arg_manual_load", true);

                PSPageBrowserFragment browser = new PSPageBrowserFragment();
                browser.setArguments(args);
                // The group at the current page index is preselected in the browser.
                browser.setCurrentPageGroup(pageStrings.get(getCurrentPageIndex()));
                browser.setPageStrings(strings);
                browser.setIsPopup(false);
                browser.setIsZipped(enableScrolling);
                browser.setEnableSkipBtns(true);

                ArrayList<ReaderSection> sectionsArray = new ArrayList<>(sections.size());
                sectionsArray.addAll(sections);
                browser.setSections(sectionsArray);

                FragmentManager fragManager = getParentFragmentManager();
                // A fragment already in layoutId is removed and the back stack popped once, so
                // repeated calls do not stack browsers.
                Fragment prev = fragManager.findFragmentById(layoutId);

                FragmentTransaction ft = fragManager.beginTransaction();
                if(prev != null) {
                    ft.remove(prev).commit();
                    fragManager.popBackStackImmediate();
                }

                //Show the fragment
                fragManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(layoutId, browser)
                        .addToBackStack(null)
                        .commit();

                //Fire Action to show PageBrowser
                Action action = new Action(Action.ActionName.PAGEBROWSER_VISBILITY_CHANGED, TAG);
                // Tells listeners through the action manager that the page browser is now visible.
                action.addParam(Action.ActionParam.VISIBILITY, View.VISIBLE);
                mReaderManager.getActionManager().notify(action);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

}
