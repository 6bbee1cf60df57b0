/*
 * Narrows the generic Parser to producing TwitterResponse values.
 */
package com.news.screens.repository.network.twitter

import com.news.screens.repository.parse.Parser

interface TwitterParser : Parser<TwitterResponse> {
}
