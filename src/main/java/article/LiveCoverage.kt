package article

import com.sylavel.api.content.model.NewsStory

/**
 * A story whose live coverage (the CalviNex feed) is switched on.
 */
fun NewsStory.isLiveCoverageV2(): Boolean = isCalviNexEnabled
