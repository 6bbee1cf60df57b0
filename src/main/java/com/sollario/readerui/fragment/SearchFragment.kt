/*
 * Lets the user type a query, runs it against the reader SDK's content manager for one edition,
 * and shows the matches in a grid, with a loading spinner while waiting and an empty-state
 * container when nothing comes back. setupViews binds the views, and setupComponents wires the
 * adapter, the search listener and the click and editor handlers onto whichever of those views
 * were found. doSearch loads the edition once so the adapter gets its publication id, then calls
 * itself again to request results; these arrive at mSearchListener and go on to loadSearchResults.
 * doPostOnCreate registers an action observer that refreshes a result row when a bookmark is added
 * for its page, and onDestroy removes that observer. Most steps catch any Throwable, wrap it in a
 * ContentException tagged with TAG and report it through NewsstandManager instead of letting it
 * propagate.
 */
package com.sollario.readerui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseContent
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.SearchResult
import com.sollario.reader_sdk.fragment.BaseFragment
import com.sollario.readerui.R
import com.sollario.readerui.component.NewsstandManager
import com.sollario.readerui.component.adapter.SearchAdapter
import com.sollario.readerui.component.sharing.NewsstandSharingManager

/**
 * Open, with protected open fields and methods, so a subclass can swap the layout manager or the
 * empty, loading and result states without copying the search flow.
 */
open class SearchFragment() : BaseFragment() {
    companion object{
        /**
         * Passed as the source tag of each ContentException this fragment reports.
         */
        val TAG : String = SearchFragment::class.java.simpleName
    }

    protected open var mSearchIcon : View? = null
    protected open var mSearchCloseIcon : View? = null
    protected open var mQueryText : EditText? = null
    protected open var mNoResultsContainer : ViewGroup? = null
    protected open var mSearchResults : RecyclerView? = null
    protected open var mLoadingSpinner : ProgressBar? = null
    protected open var mSearchAdapter : SearchAdapter? = null
    protected open var mLayoutManager : RecyclerView.LayoutManager? = null
    /**
     * Number of grid columns used by createLayoutManager; it is read only when setupComponents
     * builds the layout manager, so changing it afterwards leaves the current grid as it is.
     */
    protected open var mSpanCount = 2
    /**
     * Created in setupComponents only when the results list exists, then handed to
     * getSearchResults by doSearch, so it stays null if the list view is absent.
     */
    protected open var mSearchListener : IContentManager.IContentListListener<List<SearchResult>>? = null
    protected open var mActionListener : IActionListener? = null
    /**
     * Expected to be set by the host before a search, because doSearch uses it both to fetch the
     * edition and as the edition key for the search itself.
     */
    open var mEditionGuid : String? = null
    /**
     * Cached edition; it is null until the first successful getEdition, and that null decides
     * which branch doSearch takes.
     */
    protected open var mEdition: PageCollection? = null

    override fun getLayout(): Int {
        return R.layout.ps_fragment_search
    }

    /**
     * With a null view nothing is bound, so every view field stays null and later steps skip the
     * views that are missing.
     */
    override fun setupViews(view: View?) {
        super.setupViews(view)

        if (view != null){
            // If one lookup throws, the fields assigned before it keep their views, the later ones
            // stay null, and the error is reported instead of being thrown.
            try {
                mSearchIcon = view.findViewById(R.id.ps_search_icon)
                mSearchCloseIcon = view.findViewById(R.id.ps_search_closeIcon)
                mQueryText = view.findViewById(R.id.ps_search_queryText)
                mSearchResults = view.findViewById(R.id.ps_search_results)
                mLoadingSpinner = view.findViewById(R.id.ps_search_loadingSpinner)
                mNoResultsContainer = view.findViewById(R.id.ps_search_noResultsContainer)
            }catch (ex : Throwable){
                val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                contentException.setInternalException(ex)
                NewsstandManager.reportError(contentException)
            }
        }
    }

    /**
     * Only wires what setupViews managed to bind; each view is checked for null before listeners
     * are attached to it.
     */
    override fun setupComponents() {
        super.setupComponents()

        try {
            // Results list, adapter and search listener
            if (mSearchResults != null){
                // The adapter takes three callbacks: row clicks go to setupComponentsRowClick, the
                // second listener does nothing, and the third is the lambda below.
                mSearchAdapter = SearchAdapter(View.OnClickListener { view -> setupComponentsRowClick(view) }, View.OnClickListener { }, { view ->
                    try {
                        // The third callback acts only when it receives a SearchResult, the
                        // sharing manager is a NewsstandSharingManager and the fragment is
                        // attached to an activity; it then fetches the edition for that result's
                        // id and passes the manager, activity and result to the callback object.
                        if (view is SearchResult){
                            val sharingManager = ReaderManagerInstance.getInstance().sharingManager
                            if (sharingManager is NewsstandSharingManager) {
                                //Check if we have the edition id
                                val activity = activity
                                if (activity != null){
                                    ReaderManagerInstance.getInstance()?.contentManager?.getEdition(view.id, SearchFragmentSetupComponentsClosure3x1x1(sharingManager, activity, view))
                                }
                            }
                        }
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }

                })
                // Receives the answer of getSearchResults; both paths hide the spinner first so
                // that it never stays visible next to results or the empty state.
                mSearchListener = object : IContentManager.IContentListListener<List<SearchResult>>{
                    override fun deliverContent(result: List<SearchResult>?) {
                        try {
                            hideLoadingSpinner()

                            loadSearchResults(result)
                        }catch (ex : Throwable){
                            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            contentException.setInternalException(ex)
                            NewsstandManager.reportError(contentException)
                        }
                    }

                    // The SDK's own exception is reported as received, then the view falls back to
                    // the empty state the same way an empty result list does.
                    override fun failed(exception: ContentException?) {
                        NewsstandManager.reportError(exception)

                        try {
                            hideLoadingSpinner()
                            hideResults()
                            showNoResults()
                        }catch (ex : Throwable){
                            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            contentException.setInternalException(ex)
                            NewsstandManager.reportError(contentException)
                        }
                    }
                }
                // Read from resources, so the fragment must already be attached to a context when
                // this runs.
                mSearchAdapter?.mTitlePrefix = getString(R.string.ps_prefixes_search_page)
                // Built through the overridable createLayoutManager, so a subclass can change the
                // grid without touching this wiring.
                mLayoutManager = createLayoutManager()
                mSearchResults?.layoutManager = mLayoutManager
                mSearchResults?.adapter = mSearchAdapter
            }


            //Click listeners!
            if (mSearchIcon != null){
                mSearchIcon?.setOnClickListener {
                    try {
                        doSearch()
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }

            if (mSearchCloseIcon != null){
                // Only clears the query text; results or the empty state already on screen stay
                // until the next search.
                mSearchCloseIcon?.setOnClickListener {
                    try {
                        if (mQueryText != null) {
                            mQueryText?.setText("")
                        }
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }

            if (mQueryText != null){
                // Reacts only to IME_NULL, which the framework reports for an Enter key press that
                // comes with a KeyEvent.
                mQueryText?.setOnEditorActionListener { _, actionId, event ->
                    if (actionId == EditorInfo.IME_NULL) {
                        try {
                            // Only the key-down runs the search, so the matching key-up of the
                            // same press does not start a second one.
                            if (event.action == KeyEvent.ACTION_DOWN) {
                                doSearch()
                            }
                        }catch (ex : Throwable){
                            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            contentException.setInternalException(ex)
                            NewsstandManager.reportError(contentException)
                        }
                    }

                    // Returning false leaves the event unconsumed, so default editor handling
                    // still runs.
                    return@setOnEditorActionListener false
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * The row position comes from the tag_metaPosition tag on the clicked view; a missing tag
     * becomes -1 and the click is ignored. With tag 3, items[3] is opened in the reader at that
     * result's page number, using the result's id as the content to load.
     */
    private fun setupComponentsRowClick(view: View) {
        try {
            // Get the position that was clicked
            var position = view.getTag(R.id.tag_metaPosition) as Int?
                ?: -1
            if (position != -1) {
                val dataItem = mSearchAdapter?.items?.get(position) as SearchResult
                val contentOptions = ContentOptions()
                contentOptions.pageNum = dataItem.pageNum
                ReaderManagerInstance.getInstance().loadReader(activity, dataItem.id, contentOptions, SearchFragmentSetupComponentsClosure1x1(this))
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Registers an observer on the SDK's action manager so rows can be refreshed when actions
     * happen elsewhere in the reader.
     */
    override fun doPostOnCreate(isInMultiWindowMode: Boolean) {
        super.doPostOnCreate(isInMultiWindowMode)

        try {
            mActionListener = IActionListener { result ->
                try {
                    if (result != null){
                        // Only BOOKMARK_ADDED actions that carry a PAGE_GUID parameter of type
                        // String lead to a refresh; every other action passes through untouched.
                        if (result.name == Action.ActionName.BOOKMARK_ADDED){
                            //So we have a new bookmark back, let's update the page yeah?
                            if (result.params != null && result.params?.containsKey(Action.ActionParam.PAGE_GUID) == true){
                                val guid = result.params?.get(Action.ActionParam.PAGE_GUID)
                                if (guid is String){
                                    //Okay, we know what the page guid was
                                    var foundIndex = -1
                                    if (mSearchAdapter != null && mSearchAdapter?.items != null) {
                                        var index = 0
                                        for (storedItem in mSearchAdapter?.items as List<BaseContent>) {
                                            if (storedItem != null && storedItem.id != null && storedItem.id?.contentEquals(guid)!!) {
                                                foundIndex = index
                                                break
                                            }
                                            index++
                                        }
                                    }
                                    if (foundIndex != -1) {
                                        mSearchAdapter?.notifyItemChanged(foundIndex)
                                    }
                                }
                            }
                        }
                    }
                }catch (ex : Throwable){
                    val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    contentException.setInternalException(ex)
                    NewsstandManager.reportError(contentException)
                }
                // Returns false for every action, including the ones handled above.
                return@IActionListener false
            }

            // Register as an observer on the ReaderManager's action manager
            ReaderManagerInstance.getInstance()?.actionManager?.addObserver(mActionListener)
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * The observer is removed before super.onDestroy, so the action manager no longer calls into
     * this fragment once it is torn down.
     */
    override fun onDestroy() {
        try {
            ReaderManagerInstance.getInstance()?.actionManager?.removeObserver(mActionListener)
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }

        super.onDestroy()
    }

    /**
     * A null or empty list switches to the empty state. Otherwise the state is swapped and the
     * items are set, and the notify is posted through mUIHandler from the base fragment; if that
     * handler is null, the items are set but no notify is sent from here.
     */
    protected open fun loadSearchResults(list : List<SearchResult>?){
        try {
            if (list == null || list.isEmpty()) {
                hideResults()
                showNoResults()
            }else{
                hideNoResults()
                showResults()

                if (mSearchAdapter != null) {
                    mSearchAdapter?.setItems(list)
                }

                //Okay, deliver updates to UI
                if (mUIHandler != null) {
                    mUIHandler?.post {
                        try {
                            mSearchAdapter?.notifyDataSetChanged()
                        }catch (ex : Throwable){
                            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            contentException.setInternalException(ex)
                            NewsstandManager.reportError(contentException)
                        }
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * The adapter items are cleared at once, but the notify and the GONE are posted to the list's
     * queue, so they run after the current call returns and in order with other posts to the same
     * view.
     */
    protected open fun hideResults(){
        try {
            mSearchAdapter?.setItems(null)

            if (mSearchResults != null) {
                mSearchResults?.post {
                    try {
                        mSearchAdapter?.notifyDataSetChanged()
                        mSearchResults?.visibility = View.GONE
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Visibility changes are posted to the view rather than applied directly, so callers such as
     * search callbacks do not touch the view inline, and the changes run in the order they were
     * posted.
     */
    protected open fun showResults(){
        try {
            if (mSearchResults != null) {
                mSearchResults?.post {
                    try {
                        mSearchResults?.visibility = View.VISIBLE
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Shown by doSearch before any network work; hidden again by both the success and failure
     * paths.
     */
    protected open fun showLoadingSpinner(){
        try {
            if (mLoadingSpinner != null) {
                mLoadingSpinner?.post {
                    try {
                        mLoadingSpinner?.visibility = View.VISIBLE
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Public, unlike the other state helpers, so code outside this class can end the loading
     * state.
     */
    open fun hideLoadingSpinner(){
        try {
            if (mLoadingSpinner != null) {
                mLoadingSpinner?.post {
                    try {
                        mLoadingSpinner?.visibility = View.GONE
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Empty state shown after a failed edition fetch, a failed search or an empty result list.
     */
    protected open fun showNoResults(){
        try {
            if (mNoResultsContainer != null) {
                mNoResultsContainer?.post {
                    try {
                        mNoResultsContainer?.visibility = View.VISIBLE
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Called before a new search and before showing results, so the empty state never shows next
     * to a result list.
     */
    protected open fun hideNoResults(){
        try {
            if (mNoResultsContainer != null) {
                mNoResultsContainer?.post {
                    try {
                        mNoResultsContainer?.visibility = View.GONE
                    }catch (ex : Throwable){
                        val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        contentException.setInternalException(ex)
                        NewsstandManager.reportError(contentException)
                    }
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * A null or empty query does nothing. Example: for the query tax with mEdition still null, the
     * keyboard is hidden, the states are cleared and the spinner is shown;
     * getEdition(mEditionGuid) then caches the edition and gives the adapter its publication id,
     * and the second doSearch goes to the else branch and calls getSearchResults with tax and
     * mEditionGuid.
     */
    protected open fun doSearch(){
        try {
            val query = mQueryText?.text?.toString()
            if (!TextUtils.isEmpty(query)){
                // The keyboard is hidden through the query field's window token, so it closes
                // before the spinner appears.
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(mQueryText?.windowToken, 0)
                hideNoResults()
                hideResults()
                showLoadingSpinner()

                if (mEdition == null){
                    ReaderManagerInstance.getInstance()?.contentManager?.getEdition(mEditionGuid, object: IContentManager.IContentListener<PageCollection>{
                        override fun deliverContent(content: PageCollection?) {
                            try {
                                if (content != null) {
                                    mEdition = content
                                    mSearchAdapter?.setMPublicationGuid(content.publicationId)
                                }
                                // Calls doSearch again instead of searching here, which repeats
                                // the keyboard and state steps and then reads the same query text
                                // from the field.
                                doSearch()
                            }catch (ex : Throwable){
                                val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                contentException.setInternalException(ex)
                                NewsstandManager.reportError(contentException)
                            }
                        }

                        // Not wrapped in its own try block; each helper it calls catches its own
                        // errors, and together they leave the screen in the empty state.
                        override fun failed(exception: ContentException?) {
                            NewsstandManager.reportError(exception)
                            hideLoadingSpinner()
                            hideResults()
                            showNoResults()
                        }

                    })
                }else{
                    // Searches by mEditionGuid rather than by the cached edition object; the cache
                    // only decides when the adapter has received its publication id.
                    ReaderManagerInstance.getInstance().contentManager.getSearchResults(query, mEditionGuid, false, mSearchListener)
                }
            }
        }catch (ex : Throwable){
            val contentException = ContentException(ContentException.Reason.EXCEPTION, TAG)
            contentException.setInternalException(ex)
            NewsstandManager.reportError(contentException)
        }
    }

    /**
     * Default grid with mSpanCount columns, two unless a subclass changes it; override this to use
     * another layout.
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, mSpanCount)
    }

}
