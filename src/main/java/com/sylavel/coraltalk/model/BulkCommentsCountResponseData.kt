package com.sylavel.coraltalk.model

/** One story's comment count from the comments server: the comment repository's (id, count). */
typealias BulkCommentsCountResponseData = app.comments.model.BreachInfo
