package com.news.metroreel.ui.savedarticles

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.news.metroreel.frame.SwipeMenuLayout

/**
 * The saved articles' row with a menu behind it (missing from the tree; written from MEBookmarkedArticleFrame's
 * factory): the article frames' swipe menu layout.
 */
@SuppressLint("ViewConstructor")
class MenuFrameSwipeLayout(list: ViewGroup, context: Context) : SwipeMenuLayout(list, context)
