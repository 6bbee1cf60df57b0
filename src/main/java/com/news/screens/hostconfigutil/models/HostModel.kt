/*
 * Describes one host; selected compares its id with HostUtil's stored id, so HostUtil.init must
 * have run.
 */
package com.news.screens.hostconfigutil.models

import com.news.screens.hostconfigutil.HostUtil

open class HostModel(val id: Int, val name: String, internal val hostUrl: String, val token: String) {
    val selected: Boolean
        get() = HostUtil.instance.currentHostId == id
}
