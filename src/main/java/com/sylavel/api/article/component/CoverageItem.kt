package com.sylavel.api.article.component

import com.sylavel.api.content.model.MoreCoverage

/** A "more coverage" entry of MoreCoverageRow: the story's MoreCoverage item (NewsStory.getMoreCoverage). */
typealias CoverageItem = MoreCoverage
