/*
 * Runs a gifting sheet for a news story. At creation it reads the gift count from the app config.
 * Sheet actions become LoadGiftDetails events, and handleEvent passes them to fetchGiftDetails
 * only when an access token exists. fetchGiftDetails collects the repository's results into
 * giftDetailsFlow and picks a screen state from the remaining allowance. fetchGiftLink runs apart
 * from that path and reports its progress only through loadingFlow, while formatDate turns UTC
 * timestamps into day/month/year text.
 */
package com.sylavel.handset.feature.gifting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResult
import app.auth.AuthModule
import com.sylavel.api.config.ConfigFetcher
import com.sylavel.commonapi.model.gifting.GiftDetailsRequest
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import com.sylavel.handset.config.AppConfig
import com.sylavel.handset.utils.NewsStoryLogger
import com.sylavel.handset.viewmodel.BaseViewModel
import com.sylavel.thedailytelegraph.R
import events.LimitEvent
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger
import gifting2.GiftValidationStatus
import story.ArticleInfo as NewsStory
import app.lanlanix.LanlaNixMarker
import org.greenrobot.eventbus.EventBus
import repo.GiftingRepository
import app.news.state.FetchState
import app.news.state.NewsDetailState

class GiftingViewModel(
    private val repository: GiftingRepository,
    private val application: Application,
    private val firebaseCustomLogger: NewsStoryLogger,
    private val helper:AuthModule,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object


    private val _giftDetailsLiveData = MutableLiveData<GiftValidationStatus>()
    private val giftDetailsLiveData: LiveData<GiftValidationStatus> = _giftDetailsLiveData

    private val _giftDetailsState = MutableStateFlow<GiftDetailsResponse?>(null)
    val giftDetailsFlow: StateFlow<GiftDetailsResponse?> = _giftDetailsState

    /**
     * The two flags set by fetchGiftLink: (true, false) while the request runs, (false, true) on a
     * successful response, and (false, false) on an unsuccessful response or a thrown error.
     */
    private val _loading = MutableLiveData<GiftValidationStatus>()
    val loadingFlow: LiveData<GiftValidationStatus> = _loading


    /**
     * Holds an empty string until the config read in init finishes, so collectors first see "".
     */
    private val _giftCountFlow = MutableStateFlow("")
    val giftCountFlow: StateFlow<String> = _giftCountFlow

    private val siteName = application.getString(R.string.gifting_site_name)

    /** The story the gifting sheet was opened for (its "arg_news_story" argument); null elsewhere. */
    val newsStory: com.sylavel.api.content.model.NewsStory? = savedStateHandle.get("arg_news_story")

    init{
        viewModelScope.launch {
            // The safe cast gives null when the config is absent or not an AppConfig, and the
            // elvis below then sets "10".
            val config = ConfigFetcher.getInstance(application).getConfig(AppConfig::class.java) as? AppConfig
            _giftCountFlow.value = config?.giftCount ?: "10"
        }
    }

    /**
     * Called only from fetchGiftDetails when no allowance is left and no gift link was issued.
     */
    private fun trackGiftLimitReached() {
        EventBus.getDefault().post(LimitEvent("article.giftinglimit"))
    }

    override fun createInitialState(): FetchState {
        return FetchState.Idle(null)
    }

    override fun handleEvent(event: LanlaNixMarker) {
        when {
            event is NewsDetailState.LoadGiftDetails -> {
                // Without a token the event is dropped: no state change and no request.
                val token =helper.repository.accessToken
                if (token != null) {
                    // The state is reduced before the fetch is launched, so it is in place before
                    // any result reduces it again.
                    reduceState { FetchState.Failure2.INSTANCE }
                    fetchGiftDetails(
                        GiftDetailsRequest(
                            path = event.newsShareLink.orEmpty(),
                            site = siteName,
                            token = token,
                            giftingType = "mnr"
                        ),
                        newsStory = event.newsStory,
                    )
                }
            }

            event == NewsDetailState.Loading.INSTANCE -> reduceState { FetchState.Idle(null) }
            event == NewsDetailState.Initial.INSTANCE -> reduceState { FetchState.Initial.INSTANCE }
        }
    }

    /** A sheet button (its route's name): asks the gifting service for the story's gift link. */
    fun loadRoute(route: String) {
        // With no story in saved state, the button does nothing.
        val story = newsStory ?: return
        // The story's link goes in as the event's first argument and again inside the NewsStory it
        // carries.
        sendEvent(NewsDetailState.LoadGiftDetails(story.link, route, story.title.orEmpty(), NewsStory(story.link, story.id)))
    }

    /** The reader asked for the gifts left: the sheet's no-gifts-left state. */
    fun showGiftingLimit() = reduceState { FetchState.Refreshing.INSTANCE }

    fun fetchGiftDetails(
        request: GiftDetailsRequest,
        newsStory: NewsStory,
    ) = viewModelScope.launch {
        repository.getGiftDetails(request).collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    // The response is published before the state is chosen, so giftDetailsFlow
                    // holds it whichever branch follows.
                    _giftDetailsState.value = result.value
                    val remainingAllowance =
                        result.value.remainingAllowance
                    // No allowance left, but a gift link has already been issued
                    val hasGiftLink =
                        remainingAllowance == 0 && !result.value.pathWithToken.isNullOrEmpty()
                    reduceState {
                        // With an allowance of 3 the state is Success. With 0 and a non-empty
                        // pathWithToken it is Empty2. With 0 and no path, or any negative value,
                        // the limit event is posted and the state is Refreshing.
                        when {
                            remainingAllowance >= 1 -> FetchState.Success.INSTANCE
                            hasGiftLink -> FetchState.Empty2.INSTANCE
                            else -> {
                                trackGiftLimitReached()
                                FetchState.Refreshing.INSTANCE
                            }
                        }
                    }
                }

                is ApiResult.GenericError -> {
                    reduceState { FetchState.Idle(result.message) }
                    // A response code picks the labelled log with the error message; without a
                    // code a generic entry is logged. Either way the message also goes to
                    // AppLogger.
                    if (result.code != null) {
                        result.code.let {
                            firebaseCustomLogger.logError(
                                "Article Gift Generate Link",
                                Exception(result.message.toString())
                            )

                        }
                    } else {
                        firebaseCustomLogger.logError("GenericError - Something went wrong", null)
                    }
                    AppLogger.log("Error:${result.message}")
                }

                is ApiResult.NetworkError2 -> {
                    // Network errors clear the state to Idle carrying the message, the same as
                    // generic errors.
                    reduceState { FetchState.Idle(result.message) }
                    AppLogger.log("Error:${result.message}")
                    firebaseCustomLogger.logError("NetworkError", null)
                }
            }
        }
    }

    fun fetchGiftLink(path: String, contentId: String, giftId: String, session: String, blaizeHost: String) =
        viewModelScope.launch {
            _loading.value = GiftValidationStatus(true, false)
            // The catch turns a failure thrown by the flow into the failed status and ends
            // collection without rethrowing.
            repository.getGiftLink(path,contentId,giftId,session, blaizeHost)
                ?.catch { _loading.value = GiftValidationStatus(false, false) }
                ?.collect { response ->
                    if (response.isSuccessful) {
                        _loading.value = GiftValidationStatus(false, true)
                    } else {
                        _loading.value = GiftValidationStatus(false, false)
                    }
                }
        }

    fun formatDate(inputDate: String): String {
        // Empty input returns an empty string before any parsing.
        if (inputDate.isEmpty()) return ""

        // The 'Z' is matched as a literal, so the input is read in UTC by setting its time zone
        // explicitly.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Without this line the timestamp would be read in the device's time zone, and the day
        // could shift.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val parsedDate = inputFormat.parse(inputDate)
        // If parsing gives null, the original text is returned unchanged.
        return parsedDate?.let { outputFormat.format(it) } ?: inputDate
    }

}
