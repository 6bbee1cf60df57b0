/*
 * Parser contract whose parsed result is a Manifest.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.news.screens.repository.parse.Parser
import com.sylavel.newskit.data.api.model.Manifest

interface ManifestParser : Parser<Manifest>
