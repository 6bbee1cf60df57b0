/*
 * Loads a newsstand's publication group, or the editions of one publication, and merges it with
 * editions stored on the device. It then builds a map keyed by lowercased publication id and hands
 * both the group and the map to a listener. makeReady must run first: it reads the
 * cellular-download setting and style resources, fills in the ids and API key, initialises the
 * reader SDK when needed, registers the action observer and loads the config before calling the
 * ready callback. downloadPubGroups then chains asynchronous steps: download, parse, look up
 * stored grid editions, merge, look up stored archive and lead editions, merge, then
 * generatePublicationsMap. mPublicationGroup and mPublicationsMap are shared and changed across
 * these callbacks. Every error goes through the companion's reportError.
 */
package com.sollario.readerui.component

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.Cache
import com.sollario.downloads.components.BaseError
import com.sollario.downloads.interfaces.Listeners
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.activity.popups.PSPopupContainerActivity
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.IActionListener
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.reader_sdk.component.threading.PSThreadManager
import com.sollario.readerui.R
import com.sollario.readerui.activity.PSContainerActivity
import com.sollario.readerui.activity.PSSearchActivity
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.component.parser.PubGroupParser
import com.sollario.utilities.NetworkUtils
import java.util.Locale

/**
 * Holds the Application for resources, shared preferences and local broadcasts. Shared access goes
 * through the companion's getInstance, but the class is open and can also be built directly.
 */
open class NewsstandManager(protected open val mApplication: Application){

    /**
     * Created only once, in setupActionListeners. The null check there keeps the same observer
     * from being added to the action manager twice.
     */
    protected open var mActionListener : IActionListener? = null
    /**
     * Receives the group and the publication map. It is called with the finished map from
     * generatePublicationsMap. It is also called from several failure paths with whatever state
     * exists at that moment, which can be null or an empty map.
     */
    protected open var mPubGroupsListener : ((PublicationGroup?, HashMap<String, ReaderEdition>?)-> Unit)? = null
    /**
     * Receives the edition that updateDownloads produced: the merged copy held in the group when
     * one matches, or otherwise the content exactly as delivered.
     */
    protected open var mUpdatesListener : ((PageCollection?)->Unit)? = null

    /**
     * When both ids are set, downloadPubGroups uses the group id and the single publication id is
     * ignored. makeReady fills each id from resources only when it is empty.
     */
    open var mPublicationGroupId: String? = null
    open var mSinglePublicationId: String? = null
    open var mApiKey: String? = null

    /**
     * Replaced by a new empty map each time a group or single-publication response is handled. Its
     * keys are publication ids lowercased with the default locale.
     */
    open var mPublicationsMap = null as HashMap<String, ReaderEdition>?
    open var mPublicationGroup = null as PublicationGroup?
    open var mIsInitialised = false

    /**
     * Starts as true. It is re-read from shared preferences in makeReady and on every call to
     * getDownloadsAllowedOnCellularStatus, so the stored preference always wins over this default.
     */
    protected open var isLimitDownloadsToWifi = true

    /**
     * Entry point for loading content. If neither id is set, nothing is requested and the groups
     * listener is never called.
     */
    open fun downloadPubGroups(){
        try {
            // On the main looper the method only resubmits itself to PSThreadManager and returns.
            // The real work runs in the else branch, which is taken when the call arrives on any
            // other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                PSThreadManager.getInstance().submit({
                    try{
                        downloadPubGroups()
                    }catch (e : Throwable) {
                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(e)
                        reportError(exception)
                    }
                })
            } else {
                // A non-empty group id selects the group download. The single-publication path
                // runs only when the group id is empty and the single id is not.
                if (!TextUtils.isEmpty(mPublicationGroupId)) {
                    val downloadListener = object : Listeners.DownloadListener {
                        override fun onAddedToDownloadQueue() {}

                        // The BaseError is dropped; only a generic EXCEPTION reason reaches
                        // reportError. The groups listener still gets the group as it stands.
                        override fun onFailure(tag: String?, error: BaseError?) {
                            reportError(ContentException(ContentException.Reason.EXCEPTION,
                                TAG))
                            mPubGroupsListener?.invoke(mPublicationGroup, mPublicationsMap)
                        }

                        // The dataSource flag is not used. All parsing happens in
                        // handlePubGroupResponse, which moves itself off the main looper again if
                        // needed.
                        override fun onSuccess(tag: String?, dataSource: Boolean, response: Cache.Entry?) {
                            try {
                                handlePubGroupResponse(tag, response)
                            } catch (e: Throwable) {
                                val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                exception.setInternalException(e)
                                reportError(exception)
                            }
                        }
                    }

                    val contentOptions = ContentOptions()
                    // The same cache strategy string is used for the single-publication request in
                    // downloadSinglePublication.
                    contentOptions.cacheStrategy = "prefer_network"
                    //Construct url
                    var url = mApplication.getString(R.string.urls_endPoints_pubGroups)
                    // Fills in the template placeholders. For example, a template containing
                    // {{GROUPS_ID}} with group id "abc" gets "abc" in that spot. The ?: ""
                    // fallback never takes effect here, because this branch runs only for a
                    // non-empty id.
                    url = url.replace("{{GROUPS_ID}}", mPublicationGroupId ?: "")
                    url = url.replace("{{TIME_ZONE_ID}}", mApplication.getString(R.string.config_timeZoneId))
                    url = standin.StandInUrl.rebase(url)

                    //Download
                    ReaderManagerInstance.getInstance()?.downloadsManager?. download(mApplication, url, contentOptions, downloadListener)
                } else if (!TextUtils.isEmpty(mSinglePublicationId)) {
                    downloadSinglePublication()
                }
            }
        }catch (e :Throwable) {
            // Catches anything thrown while setting up the request on the calling thread. Errors
            // inside the download callbacks are caught in those callbacks instead.
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Requests one publication by uniqueId through the content manager. On success the editions
     * are split by handleSinglePublicationResponse. On failure the error is reported and the
     * groups listener is still called, so the UI gets an answer.
     */
    protected open fun downloadSinglePublication(){
        try {
            val contentOptions = ContentOptions()
            contentOptions.cacheStrategy = "prefer_network"
            contentOptions.uniqueId = mSinglePublicationId

            ReaderManagerInstance.getInstance()?.contentManager?.getPublication(contentOptions, object : IContentManager.IContentListener<ReaderPublication> {
                override fun deliverContent(content: ReaderPublication?) {
                    try {
                        handleSinglePublicationResponse(content)
                    }catch (e : Throwable){
                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(e)
                        reportError(exception)
                    }
                }

                override fun failed(error: ContentException?) {
                    try {
                        reportError(error)
                        // Passes the current group and map, which are null if nothing has loaded
                        // yet.
                        mPubGroupsListener?.invoke(mPublicationGroup, mPublicationsMap)
                    } catch (e: Throwable) {
                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(e)
                        reportError(exception)
                    }
                }
            })
        }catch (e : Throwable) {
            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
            exception.setInternalException(e)
            reportError(exception)
        }
    }

    /**
     * Splits the publication's editions by position: the first is the lead edition and the rest
     * form the archive. Editions [A, B, C] give lead A and archive [B, C]. With an empty list,
     * get(0) throws after mPublicationGroup has already been replaced. The error is reported and
     * the listener is not called.
     */
    protected open fun handleSinglePublicationResponse(content: ReaderPublication?){
        content?.apply {
            try {
                mPublicationGroup = PublicationGroup()
                mPublicationGroup?.mMainPublication = getEditions()?.get(0)
                // The archive is built only through safe casts. When getEditions() is not an
                // ArrayList, mArchive becomes null instead of throwing, and updateArchive then has
                // no archive items to merge.
                mPublicationGroup?.mArchive = (getEditions() as? ArrayList<ReaderEdition>)?.filterIndexed { index, _ -> index > 0 } as? ArrayList<ReaderEdition>
                // A fresh map, filled later by generatePublicationsMap through updateArchive.
                mPublicationsMap = HashMap<String, ReaderEdition>()

                //Update archive
                updateArchive(getEditions())
            }catch (e : Throwable) {
                val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                exception.setInternalException(e)
                reportError(exception)
            }
        }
    }

    /**
     * Turns the downloaded cache entry into a PublicationGroup and starts the stored-edition
     * lookup for its grid items. It uses the same main-looper resubmission as downloadPubGroups.
     */
    protected open fun handlePubGroupResponse(tag: String?, response: Cache.Entry?) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                PSThreadManager.getInstance().submit({
                    try {
                        handlePubGroupResponse(tag, response)
                    } catch (e: Throwable) {
                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                        exception.setInternalException(e)
                        reportError(exception)
                    }
                })
            } else {
                response?.apply {
                    // The body is decoded as UTF-8. A null or empty body ends the flow silently,
                    // and no listener is called.
                    val responseString = data?.toString(Charsets.UTF_8)
                    if (!responseString.isNullOrEmpty()) {
                        val parser = PubGroupParser()
                        // The parse call's return value is thrown away. The result is read from
                        // parser.mResult below, and a null result also ends the flow with no
                        // callback.
                        ReaderManagerInstance.getInstance()?.parserManager?.parse(parser, responseString, null) as PublicationGroup?
                        if (parser.mResult != null) {
                            // The map is reset before the group is replaced. Any listener call
                            // from here on sees an empty map until generatePublicationsMap fills
                            // it.
                            mPublicationsMap = HashMap<String, ReaderEdition>()
                            mPublicationGroup = parser.mResult as PublicationGroup?
                            var pubGuids = mPublicationGroup?.mMagazines?.map { it.editionGuid }?.toList()

                            // Looks up stored copies of the grid editions by editionGuid.
                            // Delivered content goes on to updatePublicationGroups.
                            ReaderManagerInstance.getInstance()?.contentManager?.getEditionListFromDb(pubGuids, object : IContentManager.IContentListListener<List<PageCollection?>?> {
                                override fun deliverContent(content: List<PageCollection?>?) {
                                    try {
                                        updatePublicationGroups(content)
                                    } catch (e: Throwable) {
                                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                        exception.setInternalException(e)
                                        reportError(exception)
                                    }
                                }

                                override fun failed(error: ContentException?) {
                                    try {
                                        error?.printStackTrace()
                                        // At this point the map is still the empty map created
                                        // above, so the listener gets the parsed group with no
                                        // entries.
                                        mPubGroupsListener?.invoke(mPublicationGroup, mPublicationsMap)
                                    } catch (e: Throwable) {
                                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                        exception.setInternalException(e)
                                        reportError(exception)
                                    }
                                }

                            })
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Merges stored editions into the lead edition and the archive, matching editionGuid without
     * regard to case. mergeEditions copies the server's date and name onto the stored object, and
     * that stored object then takes the item's place. Null content skips the merging, but the map
     * is still generated.
     */
    protected open fun updateArchive(content: List<PageCollection?>?){
        try {
            //Merge lead edition
            content?.apply {
                if (mPublicationGroup?.mMainPublication != null) {
                    mPublicationGroup?.mMainPublication?.let { mainPublication ->
                        val archiveEdition = this@apply.filterIsInstance(ReaderEdition::class.java).firstOrNull { it.editionGuid.equals(mainPublication.editionGuid, true) }
                        archiveEdition?.also {
                            mPublicationGroup?.mMainPublication = mergeEditions(it, mainPublication)
                        }
                    }
                }

                //Merge archive items
                val archiveItems = ArrayList<ReaderEdition>()
                // Every stored match is added, so duplicate guids in content give duplicate
                // archive entries. With archive [X, Y] and a stored X, the result is [merged X,
                // Y].
                mPublicationGroup?.mArchive?.forEach {
                    var merged = false
                    this@apply.forEach { downloadedEdition ->
                        if (downloadedEdition is ReaderEdition){
                            if (it.editionGuid.equals(downloadedEdition.editionGuid, true)) {
                                archiveItems.add(mergeEditions(downloadedEdition, it))
                                merged = true
                            }
                        }
                    }

                    if (!merged) {
                        archiveItems.add(it)
                    }
                }
                archiveItems.trimToSize()
                // An empty result keeps the existing archive, for example when it was null or
                // empty.
                if (archiveItems.size > 0) {
                    mPublicationGroup?.mArchive = archiveItems
                }
            }

            //Generate map
            generatePublicationsMap()
        }catch (e : Throwable) {
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Merges stored grid editions into mMagazines and writes each matched stored edition back
     * through updateEdition. It then looks up the archive and lead editions in the database, which
     * continues in updateArchive. If there are no guids to look up, it goes straight to
     * generatePublicationsMap.
     */
    protected open fun updatePublicationGroups(content: List<PageCollection?>?) {
        try {
            var pubGuids : MutableList<String?>? = null
            // Null or empty content skips the grid merge, but the archive and lead lookup below
            // still runs.
            if (content != null && content.isNotEmpty()) {
                //Merge grid items
                val medtionItems = ArrayList<ReaderEdition>()
                mPublicationGroup?.mMagazines?.forEach {
                    var merged = false
                    content.onEach { downloadedEdition ->
                        if (downloadedEdition is ReaderEdition){
                            if (it.editionGuid.equals(downloadedEdition.editionGuid, true)) {
                                medtionItems.add(mergeEditions(downloadedEdition, it))
                                // The write-back passes a null listener, so its outcome is not
                                // observed here.
                                ReaderManagerInstance.getInstance()?.contentManager?.updateEdition(downloadedEdition, null)
                                merged = true
                            }
                        }
                    }

                    if (!merged) {
                        medtionItems.add(it)
                    }
                }

                medtionItems.trimToSize()
                if (medtionItems.size > 0) {
                    mPublicationGroup?.mMagazines = medtionItems
                }
            }

            // With archive [B, C] and lead A, the lookup list is [B, C, A]. A null archive leaves
            // pubGuids null, so even a present lead is not looked up and the map is built right
            // away.
            pubGuids = mPublicationGroup?.mArchive?.map { it.editionGuid }?.toMutableList()

            //Include lead edition
            val editionGuid = mPublicationGroup?.mMainPublication?.editionGuid
            if (editionGuid != null && pubGuids != null) {
                pubGuids.add(editionGuid)
            }

            //Check if any guids exist
            if (pubGuids != null && !pubGuids.isNullOrEmpty()) {
                // Delivered content continues in updateArchive, which ends by generating the map
                // and notifying the listener.
                ReaderManagerInstance.getInstance()?.contentManager?.getEditionListFromDb(pubGuids, object : IContentManager.IContentListListener<List<PageCollection?>?> {
                    override fun deliverContent(content: List<PageCollection?>?) {
                        try {
                            updateArchive(content)
                        } catch (e: Throwable) {
                            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            exception.setInternalException(e)
                            reportError(exception)
                        }
                    }

                    override fun failed(error: ContentException?) {
                        try {
                            error?.printStackTrace()
                            // On failure the map is built from the archive and lead as they are,
                            // without merging, so the listener is still called.
                            generatePublicationsMap()
                        } catch (e: Throwable) {
                            val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                            exception.setInternalException(e)
                            reportError(exception)
                        }
                    }

                })
            }else {
                generatePublicationsMap()
            }


        }catch (e : Throwable) {
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Builds the publication map. The lead edition is put in first, and then the grid items are
     * added, so a grid item with the same lowercased id replaces it. A lead "Daily" and a grid
     * item "DAILY" both map to "daily", and the grid item is kept. Archive editions never enter
     * the map. If the map is null, nothing is added, but the listener is still called.
     */
    protected open fun generatePublicationsMap(){
        //Map grouped items by publication id
        val contentMap = mPublicationGroup?.mMagazines?.map { it.publicationId.lowercase(Locale.getDefault()) to it }?.toMap()
        try {
            //Try and add main pub first
            mPublicationGroup?.mMainPublication?.apply {
                // Keys are lowercased with the device's default locale, as are the grid keys
                // above, so both sides use the same rule.
                mPublicationsMap?.put(publicationId.lowercase(Locale.getDefault()), this)
            }

            //Update with grouped items second
            contentMap?.apply {
                mPublicationsMap?.putAll(this)
            }

            //Notify listener
            mPubGroupsListener?.invoke(mPublicationGroup, mPublicationsMap)
        }catch (e: Throwable){
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Changes and returns the first argument. The second argument's date and publicationName
     * replace the first's only when they are non-empty. All other fields of the first argument are
     * kept.
     */
    open fun mergeEditions(pageCollection: ReaderEdition, readerEdition: ReaderEdition) : ReaderEdition{
        try {
            if (!TextUtils.isEmpty(readerEdition.date)) {
                pageCollection.date = readerEdition.date
            }

            if (!TextUtils.isEmpty(readerEdition.publicationName)) {
                pageCollection.publicationName = readerEdition.publicationName
            }

        }catch (e : Throwable){
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
        return pageCollection
    }

    /**
     * Safe to call more than once: the observer is added only the first time, but it is enabled on
     * every call.
     */
    protected open fun setupActionListeners (){
        try {
            if (mActionListener == null) {
                mActionListener = IActionListener { action -> handleReceivedAction(action) }
                ReaderManagerInstance.getInstance()?.actionManager?.addObserver(mActionListener)
            }
            ReaderManagerInstance.getInstance()?.actionManager?.enableObserver(mActionListener)
        }catch (e : Throwable){
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Sends every non-null action as a local broadcast on LOCAL_NOTIFICATION_CHANNEL, with the
     * action under the LOCAL_NOTIFICATION_ACTION extra. For a finished download or a deleted
     * edition, it also re-fetches that edition and passes it to updateDownloads. Every path
     * returns false.
     */
    protected open fun handleReceivedAction(action: Action?): Boolean{
        try {
            if (action != null) {
                //Post updates locally
                val intent = Intent(LOCAL_NOTIFICATION_CHANNEL)
                intent.putExtra(LOCAL_NOTIFICATION_ACTION, action)
                LocalBroadcastManager.getInstance(mApplication).sendBroadcast(intent)

                //Handle any other actions
                if (action.name == Action.ActionName.DOWNLOAD_EDITION_FINISHED || action.name == Action.ActionName.DELETED_EDITION) {
                    (action.params?.get(Action.ActionParam.EDITION_GUID)).apply {
                        // An EDITION_GUID parameter that is missing or is not a String is ignored.
                        if (this is String) {
                            ReaderManagerInstance.getInstance()?.contentManager?.getEdition(this, object : IContentManager.IContentListener<PageCollection?> {
                                override fun deliverContent(content: PageCollection?) {
                                    try {
                                        updateDownloads(content)
                                    } catch (e: Throwable) {
                                        val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                                        exception.setInternalException(e)
                                        reportError(exception)
                                    }
                                }

                                override fun failed(error: ContentException?) {
                                    error?.printStackTrace()
                                }

                            })
                        }
                    }
                }
            }
        }catch (e : Throwable){
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
        return false
    }

    /**
     * Puts a changed edition back into the group. A matching publication id and guid updates the
     * lead edition. A matching publication id with another guid updates the archive. Any other
     * publication id updates the grid. Content that is not a ReaderEdition is passed to the
     * listener unchanged.
     */
    protected open fun updateDownloads(content: PageCollection?){
        var updatedContent = content
        try {
            if (updatedContent is ReaderEdition) {
                val updatedEditionGuid = updatedContent.editionGuid
                // Publication ids are compared without regard to case. When there is no lead
                // edition, or either id is null, the grid branch is taken.
                if (mPublicationGroup?.mMainPublication?.publicationId != null && updatedContent.publicationId != null && mPublicationGroup?.mMainPublication?.publicationId.equals(updatedContent.publicationId, true)) {
                    //Lead edition
                    if (updatedContent.editionGuid.equals(mPublicationGroup?.mMainPublication?.editionGuid, true)) {
                        if (mPublicationGroup?.mMainPublication != null) {
                            mPublicationGroup?.mMainPublication?.apply {
                                val publicationName = this.publicationName
                                val date = this.date
                                // mergeWith takes in the new edition's data. The saved name and
                                // date are then restored, so the values the group already had stay
                                // in place.
                                this@apply.mergeWith(updatedContent!!)
                                this@apply.publicationName = publicationName
                                this@apply.date = date
                                mPublicationGroup?.mMainPublication = this
                                updatedContent = this
                            }
                        }
                    } else {
                        //Archive
                        val editionIndex = mPublicationGroup?.mArchive?.indexOfFirst { it.editionGuid.equals(updatedEditionGuid, true) } ?: -1
                        // The index is -1 both when the archive is null and when no guid matches.
                        // In either case the content is passed on unmerged.
                        if (editionIndex != -1) {
                            (mPublicationGroup?.mArchive?.get(editionIndex)).apply {
                                if (this != null) {
                                    val publicationName = this.publicationName
                                    val date = this.date
                                    this.mergeWith(updatedContent!!)
                                    this.publicationName = publicationName
                                    this.date = date
                                    mPublicationGroup?.mArchive?.set(editionIndex, this)
                                    updatedContent = this
                                }
                            }
                        }
                    }
                } else {
                    //Grid edition
                    val editionIndex = mPublicationGroup?.mMagazines?.indexOfFirst { it.editionGuid.equals(updatedEditionGuid, true) } ?: -1
                    if (editionIndex != -1) {
                            (mPublicationGroup?.mMagazines?.get(editionIndex)).apply {
                            if (this != null) {
                                val publicationName = this.publicationName
                                val date = this.date
                                this.mergeWith(updatedContent!!)
                                this.publicationName = publicationName
                                this.date = date
                                mPublicationGroup?.mMagazines?.set(editionIndex, this)
                                updatedContent = this
                            }
                        }
                    }
                }
            }
            // The listener is called even when nothing in the group matched, and then receives the
            // content as delivered.
            mUpdatesListener?.invoke(updatedContent)
        }catch (e : Throwable){
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Must run before downloadPubGroups, because it fills in the ids. With alreadyReady true, or
     * when the SDK is already initialised, the ready steps run right away on the calling thread.
     * Otherwise they wait for the SDK's init callback.
     */
    open fun makeReady(alreadyReady : Boolean, readyListener : (()->Unit)?){
        try {
            // isLimitDownloadsToWifi is the opposite of the key named allowDownloadsOnCellular,
            // which defaults to false. The key's value is then written back at once, so the key is
            // sure to exist after the first start.
            isLimitDownloadsToWifi = !mApplication.getSharedPreferences(SETTINGS_FILE_NAME,
                0).getBoolean(SETTINGS_ALLOW_CELLULAR,
                false)
            mApplication.getSharedPreferences(SETTINGS_FILE_NAME, 0).edit().putBoolean(
                SETTINGS_ALLOW_CELLULAR, !isLimitDownloadsToWifi).apply()

            // STYLE VALUES
            useTopCropImages = mApplication.resources.getBoolean(R.bool.ps_newsstand_topCropImages)
            // These resource values overwrite the companion flags on every call, so any values
            // assigned in code before makeReady are replaced.
            useFormatDateInLeadEdition = mApplication.resources.getBoolean(R.bool.ps_newsstand_useFormatDateInLeadEdition)
            useFormatDateInAdapters = mApplication.resources.getBoolean(R.bool.ps_newsstand_useFormatDateInAdapters)


            //Set local values
            if (TextUtils.isEmpty(mPublicationGroupId)) {
                // Only empty values are filled from resources. Ids or a key set before makeReady
                // are kept.
                mPublicationGroupId = mApplication.getString(R.string.config_groupsId)
            }

            if (TextUtils.isEmpty(mSinglePublicationId)) {
                mSinglePublicationId = mApplication.getString(R.string.config_singlePublicationId)
            }

            if (TextUtils.isEmpty(mApiKey)) {
                mApiKey = mApplication.getString(R.string.ps_api_key)
            }

            // A true result swaps in the popup and search activity classes, registers the action
            // observer and loads the config. mIsInitialised takes on the result either way. On
            // false, readyListener is never called.
            val listener : ((Boolean)->Unit) = {
                try {
                    if (it) {
                        // When classManager is null, none of the steps in this block run,
                        // including loadConfig, so readyListener is not called.
                        ReaderManagerInstance.getInstance()?.classManager?.apply {
                            //Change popups to use as container
                            setSavedPopupsClass(PSPopupContainerActivity::class.java)
                            setPopupActivityClass(PSPopupContainerActivity::class.java)
                            setSearchClass(PSSearchActivity::class.java)

                            setupActionListeners()
                            loadConfig(readyListener)
                        }
                    }
                    mIsInitialised = it
                }catch (e : Exception){
                    val exception = ContentException(ContentException.Reason.EXCEPTION, TAG)
                    exception.setInternalException(e)
                    reportError(exception)
                }
            }

            //Init reader SDK (if required)
            if (!alreadyReady) {
                // The SDK is initialised only when there is no instance or it reports that it is
                // not initialised. Otherwise the ready steps run at once.
                if (ReaderManagerInstance.getInstance() == null || ReaderManagerInstance.getInstance()?.isInitialized == false) {
                    ReaderManagerInstance.init(NewsstandReaderManager(mApplication), mApiKey, listener)
                } else {
                    listener.invoke(true)
                }
            } else {
                listener.invoke(true)
            }
        }catch (e : Throwable) {
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /**
     * Requests the config and calls readyListener once it has arrived.
     */
    protected open fun loadConfig(readyListener: (() -> Unit)?) {
        try {
            // The config arrives on a worker thread; the ready listener works on the views, so it runs on the UI thread.
            val configLoadedListener = NewsstandManagerLoadConfigContentListenerClosure { PSThreadManager.getInstance().submitOnUiThread { readyListener?.invoke() } }
            ReaderManagerInstance.getInstance()?.contentManager?.apply {
                // The config is requested under this file name, and the listener object is passed
                // along with it.
                getConfig("config.json", configLoadedListener)
            }
        }catch (e : Throwable){
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
            // When the request cannot be started, the ready callback is still made, directly on
            // the calling thread, so the caller is not left waiting.
            readyListener?.invoke()
        }
    }

    /**
     * Replaces any earlier listener; null stops the notifications.
     */
    open fun setPublicationGroupsListener(groupsListener : ((PublicationGroup?, HashMap<String, ReaderEdition>?)-> Unit)?){
        mPubGroupsListener = groupsListener
    }

    open fun setUpdatesListener(updatesListener : ((PageCollection?)-> Unit)?){
        mUpdatesListener = updatesListener
    }

    open fun openSettings(activity: Activity?) {
        try {
            //Launch settings
            val settingsIntent = Intent(activity, PSContainerActivity::class.java)
            // The title and the fragment key are passed as intent extras under the keys
            // "activityTitle" and "fragmentToContain".
            settingsIntent.putExtra("activityTitle", activity?.getString(R.string.ps_settings_title))
            settingsIntent.putExtra("fragmentToContain", "settings")
            activity?.startActivity(settingsIntent)
        }catch (e : Throwable) {
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
    }

    /*
     * Convenience methods
     */

    open fun loadEdition(activity: Activity, edition : ReaderEdition?, onLoaded : (()->Unit)? = null, readerPage: BaseReaderPage? = null){
        // A null edition does nothing, and onLoaded is not called.
        edition?.apply {
            try {
                val options = ContentOptions()
                options.layoutId = R.id.reader_fragment_target

                // With a reader page given, the reader opens at that page's id and number.
                if (readerPage != null) {
                    options.pageId = readerPage.pageId
                    options.pageNum = readerPage.pageNum
                }

                val targetLoadListener = NewsstandManagerLoadEditionLoadListenerClosure(onLoaded)
                options.lastModified = lastModified
                // A popup page is loaded by its own editionGuid, using the class manager's popup
                // activity and fragment classes. Any other case loads the edition object itself.
                if (readerPage != null && readerPage.pageType == "popup") {
                    val popupPageEditionGuid = readerPage.editionGuid
                    options.pageType = readerPage.pageType
                    options.activityClass = ReaderManagerInstance.getInstance().classManager.popupActivityClass
                    options.fragmentClass= ReaderManagerInstance.getInstance().classManager.popupsClass
                    options.wasLoadedFromReader = false
                    ReaderManagerInstance.getInstance().loadReader(activity, popupPageEditionGuid, options, targetLoadListener)
                } else {
                    ReaderManagerInstance.getInstance()?.loadReader(activity, this, options, targetLoadListener)
                }
            }catch (e : Throwable) {
                reportError(ContentException(ContentException.Reason.EXCEPTION,
                    TAG, e))
            }
        }
    }

    /**
     * Offline gives false. Wi-Fi gives true. Cellular gives true only when
     * allowDownloadsOnCellular is stored as true.
     */
    open fun getDownloadsAllowedOnCellularStatus() : Boolean{
        try {
            //Check valid network
            if (!NetworkUtils.isConnected(mApplication)) {
                return false
            }

            //Check cellular download access
            isLimitDownloadsToWifi = !mApplication.getSharedPreferences(SETTINGS_FILE_NAME, 0).getBoolean(
                SETTINGS_ALLOW_CELLULAR,
                false)
            // Unless allowDownloadsOnCellular is stored true, downloads are blocked whenever the
            // device is not on Wi‑Fi. If an error occurs, the method falls through and returns true.
            if (!NetworkUtils.isConnectedWifi(mApplication) && isLimitDownloadsToWifi) {
                return false
            }
        }catch (e : Throwable) {
            reportError(ContentException(ContentException.Reason.EXCEPTION,
                TAG, e))
        }
        return true
    }

    companion object {

        /**
         * Holds a single shared instance created from the Application. The volatile field together
         * with the synchronized re-check in getInstance makes sure only one is built.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile private var instance: NewsstandManager? = null

        val TAG = "PS_" + NewsstandManager::class.java.simpleName
        const val SETTINGS_FILE_NAME = "newsstandSettingsFile"
        /**
         * The same key is read and written back by makeReady, and read by
         * getDownloadsAllowedOnCellularStatus.
         */
        const val SETTINGS_ALLOW_CELLULAR = "allowDownloadsOnCellular"
        const val SETTINGS_ALLOW_AUTODOWNLOAD = "allowAutoDownload"
        /**
         * Local broadcast receivers listen for this intent action and read the Action from the
         * extra named by LOCAL_NOTIFICATION_ACTION.
         */
        const val LOCAL_NOTIFICATION_CHANNEL = "newsstandManagerNotification"
        const val LOCAL_NOTIFICATION_ACTION = "action"

        /**
         * Global display switches shared by all instances. In this class, only useTopCropImages,
         * useFormatDateInLeadEdition and useFormatDateInAdapters are assigned, all in makeReady.
         */
        var includeClearCacheInSettings = true

        var includeDeleteAllInSettings = false

        var useTopCropImages = false

        var useTopCropImagesInAdapters = true

        var usePublicationNameInAdapters = true

        var useFormatDateInLeadEdition = true

        var useFormatDateInAdapters = true

        var includeAutoDownloadInSettings = false

        var useNativeAppSettings = false

        var useIconInSettings = false

        /**
         * The first Application passed in builds the instance. Later calls return that same
         * instance and ignore their argument.
         */
        fun getInstance(application: Application): NewsstandManager =
            instance ?: synchronized(this) {
                instance ?: NewsstandManager(application).also { instance = it }
            }

        /**
         * Prints the stack trace of any non-null error. It forwards the error to
         * ReaderManager.reportError only once a reader SDK instance exists. A null error does
         * nothing.
         */
        fun reportError(error : ContentException?) {
            error?.printStackTrace()
            if (ReaderManagerInstance.getInstance() != null) {
                error?.apply {
                    ReaderManager.reportError(this)
                }
            }
        }
    }
}
