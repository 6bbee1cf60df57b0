/*
 * Carries the comments button's text, colour string, elevation and navigation target ids, and
 * every field may be null.
 */
package com.news.metroreel.comments.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

data class MECommentsButtonFrameParams(
    val buttonText: Text?,
    val buttonColor: String?,
    val screenId: String?,
    val elevation: Int?,
    val theaterId: String?
    ) : FrameParams(){
}
