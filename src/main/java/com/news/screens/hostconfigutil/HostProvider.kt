/*
 * Supplies the selectable hosts and the id used when none is chosen.
 */
package com.news.screens.hostconfigutil

import com.news.screens.hostconfigutil.models.HostModel

interface HostProvider {
    fun getHostList(): List<HostModel>
    fun getDefaultHostId(): Int
}
