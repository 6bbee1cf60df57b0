package liveblogs

import app.recipe2.SelriTiaUtilsKt
import com.sylavel.api.content.model.NewsStory
import com.sylavel.selritia.ui.SelriTiaFragment

/**
 * The live-blog screen of a live-coverage story, opened with the story's live-blog deep link (its
 * basic info, encoded as SelriTiaViewModel reads it).
 */
fun NewsStory.toSelriTiaFragment(): SelriTiaFragment =
    SelriTiaFragment.newInstance(SelriTiaUtilsKt.toSelriTiaDeepLink(this, null).basicInfo)
