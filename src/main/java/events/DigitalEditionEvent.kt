package events

/**
 * What the digital edition page tells the screens that share its view model.
 */
sealed class DigitalEditionEvent {
    /** The reader SDK is set up: its reader activity and commenting are configured. */
    object ReaderReady : DigitalEditionEvent()
}
