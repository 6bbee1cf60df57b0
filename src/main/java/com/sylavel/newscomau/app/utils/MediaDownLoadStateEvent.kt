/*
 * Event reporting a media URL's download status, an integer defaulting to 1, with optional media.
 */
package com.sylavel.newscomau.app.utils

import com.news.screens.events.Event
import com.sylavel.newscomau.app.frames.audio.params.MEMedia

class MediaDownLoadStateEvent
    (val mediaUrl:String,
     val mediaFileStatus:Int=1,
     val media: MEMedia?
     ) : Event ()
