/*
 * Single-method callback that receives a news story object.
 */
package com.sylavel.api.article.component;

import com.sylavel.api.content.model.NewsStory;

public interface StoryClickListener {
    void onStoryClick(NewsStory news);
}
