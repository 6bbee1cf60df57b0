package appstate

/** The app-wide state that MainActivityV2 provides to its content (com.sylavel.handset.utils.ProvideAppState). */
class AppStateHolder
