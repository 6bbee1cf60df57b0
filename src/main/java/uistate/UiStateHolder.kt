package uistate

/** The screen state that MainActivityV2 provides to its content (com.sylavel.handset.utils.ProvideAppState). */
class UiStateHolder
