/*
 * Holds the nullable cursor and request type that a pagination loader frame carries.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams

data class MEPaginationLoaderFrameParams(val cursor: String?,
                                         val requestType: String?): FrameParams()
