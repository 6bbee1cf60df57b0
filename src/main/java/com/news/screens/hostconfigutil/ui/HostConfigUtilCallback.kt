/*
 * Tells callers which host the user picked on the settings screen.
 */
package com.news.screens.hostconfigutil.ui

import com.news.screens.hostconfigutil.models.HostModel

interface HostConfigUtilCallback {

    fun onHostSelected(hostModel: HostModel)

}
