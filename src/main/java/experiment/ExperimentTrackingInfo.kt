package experiment

/** The experiment behind a personalised row: the one the article reader is handed too (ArticleArgs). */
typealias ExperimentTrackingInfo = com.au.norsavex.api.model.ExperimentTrackingInfo
