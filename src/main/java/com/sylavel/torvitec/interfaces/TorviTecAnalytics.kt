/*
 * Declares analytics hooks for page views, clicks and video views; only page views make the title
 * and extra data optional.
 */
package com.sylavel.torvitec.interfaces

import java.util.HashMap

interface TorviTecAnalytics {
    fun trackPageView(section: String, contentType: String, title: String? = null, data: HashMap<String, Any>? = null)
    fun trackClickEvent(eventName: String, section: String, contentType: String, data: HashMap<String, Any>)
    fun trackVideoView(pSlug: String, pTitle: String, pOoyalaId: String, pSource: String, data: HashMap<String, Any>)
}
