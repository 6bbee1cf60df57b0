/*
 * Callbacks from article rows to their host for navigation, links, sharing, login, closing and
 * analytics events, plus a query for subscriber status.
 */
package app.article;

import com.sylavel.api.config.model.Section;

public interface ArticleListener {
    boolean isSubscriber();

    void onLoginRequested();

    void onOpenLink(String str, String str2, String str3, String str4);

    void onOpenUrl(String str);

    void onSectionSelected(Section section);

    void onShareRequested(String str);

    void onTagClicked(String str);

    void onTrackEvent(String category, String action);

    void  onClose();
}
