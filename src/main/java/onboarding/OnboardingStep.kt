package onboarding

/**
 * The onboarding pages, in the order the onboarding activity shows them.
 */
enum class OnboardingStep {
    WELCOME,
    SUBSCRIPTION_FEATURE,
    NOTIFICATION,
}
