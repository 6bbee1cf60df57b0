/*
 * Parser contract whose parsed result is an Edition.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Edition

interface EditionParser : Parser<Edition>
