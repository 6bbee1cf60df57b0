/*
 * Serializable value holding a mutable interval and two nullable ids.
 */
package com.news.metroreel.frame.model

import java.io.Serializable

data class Refresh(var interval: Long?,
                   val screenId: String?,
                   val theaterId: String?) : Serializable
