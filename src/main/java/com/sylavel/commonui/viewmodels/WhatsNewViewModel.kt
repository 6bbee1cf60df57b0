/*
 * Exposes the what's-new result for an app version as read-only LiveData. loadWhatsNew collects
 * the repository flow in viewModelScope, and WhatsNewCollector calls `n` on `_whatsNew` with each
 * emitted ResultWrapper. Collection stops when the ViewModel is cleared.
 */
package com.sylavel.commonui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.WhatsNewRepository
import result.ResultWrapper

class WhatsNewViewModel(application: Application, private val repository : WhatsNewRepository) : AndroidViewModel(application) {

    private val _whatsNew: MutableLiveData<ResultWrapper<out Any>> = MutableLiveData()

    val whatsNew: LiveData<ResultWrapper<out Any>> = _whatsNew

    private class WhatsNewCollector(private val model : WhatsNewViewModel) : FlowCollector<ResultWrapper<out Any>> {
        override suspend fun emit(value: ResultWrapper<out Any>) {
            model._whatsNew.n(value)
        }
    }

    /**
     * Each call starts a separate collection. Earlier ones keep running unless their returned Job
     * is cancelled.
     */
    fun loadWhatsNew(appVersion : String): Job =
        viewModelScope.launch {
            repository.getWhatsNew(appVersion).collect(WhatsNewCollector((this@WhatsNewViewModel)))
        }

}
