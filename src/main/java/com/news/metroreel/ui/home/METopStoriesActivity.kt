package com.news.metroreel.ui.home

import com.news.metroreel.R

/**
 * The home screen's top stories tab: the app's home theater with its sections.
 */
class METopStoriesActivity : MEBaseHomeActivity() {

    override fun getDefaultBottomItemId(): Int = R.id.section_top_stories
}
