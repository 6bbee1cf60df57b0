/*
 * Exposes the activity's country converter as a function value that maps a list of countries to
 * the location adapter's items, unchanged.
 */
package com.news.metroreel.ui.weather

import com.news.weather.model.Country

internal class MESetLocationActivityInitSearchViewDisposableClosure2x1x2(
    private val activity: MESetLocationActivity
) : (List<Country>) -> List<MESetLocationActivity.LocationAdapter.LocationAdapterItem> {
    override fun invoke(p1: List<Country>): List<MESetLocationActivity.LocationAdapter.LocationAdapterItem> {
        return activity.countriesToLocationAdapterItems(p1)
    }
}
