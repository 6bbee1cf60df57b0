package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.DigitalEditionEvent

/**
 * Carries the digital edition page's events (activity scoped, so the host activity sees them).
 */
class DigitalEditionViewModel : ViewModel() {
    private val _event = MutableLiveData<DigitalEditionEvent>()
    val event: LiveData<DigitalEditionEvent> = _event

    fun setEvent(event: DigitalEditionEvent) {
        _event.value = event
    }
}
