/*
 * Holds the What's New screen state. It starts in the loading state, and a fetch event moves it to
 * a success state or an error state. The fetch resolves a URL through AppUtils and collects the
 * repository's flow inside viewModelScope. Each emitted result is reduced into a new state. A
 * success whose response has a null list becomes an error. Every non-success result also becomes
 * an error.
 */
package com.sylavel.handset.whatsnew

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.apiresult.ApiResult
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponseList
import com.sylavel.handset.utils.AppUtils
import com.sylavel.handset.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.data.FeatureData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.locations.WhatsNewRepository
import app.lanlanix.LanlaNixMarker

@HiltViewModel
class WhatsNewViewModel @Inject constructor(
    val application: Application,
    private val repository: WhatsNewRepository
) : BaseViewModel() {
    /**
     * Starting in loading lets the activity show its spinner before the first repository emission.
     */
    override fun createInitialState(): WhatsNewState.LoadingState {
        return WhatsNewState.LoadingState.INSTANCE
    }

    /**
     * The unchecked cast means any event that is not a WhatsNewIntent throws ClassCastException.
     */
    override fun handleEvent(event: LanlaNixMarker) {
        processEvent(event as WhatsNewIntent)
    }

    fun processEvent(event: WhatsNewIntent) = when (event) {
        is WhatsNewIntent.FetchWhatsNewFeature -> {
            loadWhatsNew()
        }
        else -> Unit
    }

    private fun loadWhatsNew() {
        // The launch is cancelled when the view model is cleared, which stops collection of the
        // repository flow.
        viewModelScope.launch {
            val whatsNewUrl = AppUtils.getWhatsNewFileUrl(application)
            // Each emission replaces the whole state, so the last result collected decides what
            // the screen shows.
            repository.fetchWhatsNewUpdates(whatsNewUrl).collect{apiResult ->
                when(apiResult){
                    is ApiResult.Success -> {
                        reduceState {
                            // The response value is cast to WhatsNewResponse. A null list leads to
                            // ErrorState2, while an empty list still produces a SuccessState with
                            // no features.
                            val listItems: List<WhatsNewResponseList>? =
                                (apiResult.value as WhatsNewResponse).whatsNew
                            val whatsNewItem = listItems?.let { mapWhatsNewList(it) }
                            if (whatsNewItem != null) {
                                // The title set here is never null, so the activity's fallback
                                // title is not used for states built by this method.
                                WhatsNewState.SuccessState( whatsNewItem, "What's New")
                            } else {
                                WhatsNewState.ErrorState2.INSTANCE
                            }
                        }

                    }
                    else -> reduceState {
                        WhatsNewState.ErrorState2.INSTANCE
                    }
                }
            }
        }
    }

    /**
     * The mapping keeps the input order and size. A null title or description becomes an empty
     * string, and the image is passed through unchanged.
     */
    private fun mapWhatsNewList(whatsNewItems: List<WhatsNewResponseList>): List<FeatureData> {
        return whatsNewItems.map { whatsNewItem ->
            FeatureData(
                whatsNewItem.title.orEmpty(),
                whatsNewItem.description.orEmpty(),
                whatsNewItem.image
            )
        }
    }
}
