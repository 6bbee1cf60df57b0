package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the current onboarding step for the onboarding activity and its fragments, which share it
 * through the activity's view model store.
 */
class OnboardingViewModel : ViewModel() {
    private val currentStep = MutableLiveData<OnboardingStep>()

    val step: LiveData<OnboardingStep>
        get() = currentStep

    fun navigateTo(step: OnboardingStep) {
        currentStep.value = step
    }
}
