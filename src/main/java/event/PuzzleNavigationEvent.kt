package event

/**
 * What MainActivityV2 tells its view model (MetroViewModel.onEvent): the reader came back from the
 * onboarding without finishing it, the app came to the front again, or a link or tab extra asked for
 * the puzzles tab.
 */
sealed class PuzzleNavigationEvent {
    object OnboardingDismissed : PuzzleNavigationEvent()
    object AppResumed : PuzzleNavigationEvent()
    object NavigateToPuzzlesTab : PuzzleNavigationEvent()
}
