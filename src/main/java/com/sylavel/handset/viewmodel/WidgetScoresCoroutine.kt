/*
 * Fetches a widget's season by its path and series from the scores repository, passing the API key
 * from string resources.
 */
package com.sylavel.handset.viewmodel

import com.sylavel.handset.config.Widget
import com.sylavel.thedailytelegraph.R

suspend fun IndexViewModel.widgetScoresCoroutine(widget: Widget) =
    this.getScoresRepository().fetchSeason(
        widget.path,
        widget.series,
        this.getAppContext().getString(R.string.scores_apikey)
    )
