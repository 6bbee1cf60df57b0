package uistate

/** The article screen's state that its scaffold is handed; the reader keeps none of its own yet. */
class ArticleUiState
