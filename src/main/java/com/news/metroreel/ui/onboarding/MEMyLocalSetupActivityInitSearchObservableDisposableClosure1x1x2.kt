/*
 * Function value that turns a list of locations into adapter items by handing them to the
 * activity's conversion method; it keeps no state.
 */
package com.news.metroreel.ui.onboarding

import com.news.metroreel.model.MyLocalLocation

internal class MEMyLocalSetupActivityInitSearchObservableDisposableClosure1x1x2(private val activity: MEMyLocalSetupActivity) :
    (List<MyLocalLocation>) -> List<MyLocalAdapterItem> {

    override operator fun invoke(locations: List<MyLocalLocation>): List<MyLocalAdapterItem> =
        activity.convertLocationsToAdapterItems(locations)
}
