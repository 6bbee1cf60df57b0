/*
 * Parser contract whose parsed result is a Collection.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Collection

interface CollectionParser : Parser<Collection>
