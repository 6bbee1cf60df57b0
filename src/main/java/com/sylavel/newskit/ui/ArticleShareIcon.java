package com.sylavel.newskit.ui;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.sylavel.newskit.R;

/**
 * Tracks the current share target for an Activity and drives the share menu item from it.
 * setTarget and hide change the target and then invalidate the options menu, so
 * onCreateOptionsMenu runs again and shows or hides the item.
 */
public class ArticleShareIcon {

    private final Activity activity;
    private ArticleShareContent articleShareContent;

    public ArticleShareIcon(Activity activity) {
        this.activity = activity;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem shareItem = menu.findItem(R.id.menu_item_share);
        if (shareItem != null) {
            // The item is enabled and visible only while a target is set; a menu without
            // menu_item_share is left alone.
            boolean shareEnabled = articleShareContent != null;
            shareItem.setEnabled(shareEnabled);
            shareItem.setVisible(shareEnabled);
        }
        return true;
    }

    public void setTarget(ArticleShareContent content) {
        this.articleShareContent = content;
        activity.invalidateOptionsMenu();
    }

    public ArticleShareContent getArticleShareContent() {
        return articleShareContent;
    }

    public void hide() {
        if (articleShareContent != null) {
            // The old target is cleared before the reference is dropped, so it can release its own
            // state.
            articleShareContent.clear();
        }

        articleShareContent = null;
        activity.invalidateOptionsMenu();
    }

    /**
     * Does nothing when no target is set, for example after hide().
     */
    public void startShareActivity() {
        if (articleShareContent != null) {
            articleShareContent.startShare();
        }
    }
}
