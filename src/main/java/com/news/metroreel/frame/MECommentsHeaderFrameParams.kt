/*
 * Holds the two optional texts shown by the comments header frame.
 */
package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class MECommentsHeaderFrameParams(val guidelinesText: Text?,
                                  val joinTheConversationText: Text?) :
        FrameParams()
