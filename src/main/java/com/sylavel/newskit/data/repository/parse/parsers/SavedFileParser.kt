/*
 * Parser contract whose parsed result is a SavedFile.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.SavedFile

interface SavedFileParser: Parser<SavedFile>
