/*
 * Article frame parameters extended with a category colour, a sponsor, category, screen and
 * theater identifiers, and a list of live events, each holding a title and a date as styled Text.
 * Instances are built empty, copied from another NAArticleFrameParams, or widened from a plain
 * ArticleFrameParams.
 */
package com.sylavel.newscomau.app.frames;

import com.news.screens.models.styles.Text;
import com.sylavel.newscomau.app.models.styles.Sponsor;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;

import java.io.Serializable;
import java.util.List;

public class NAArticleFrameParams extends ArticleFrameParams {

    private String categoryColor;
    private Sponsor sponsor;
    private String categoryId;
    private String screenId;
    private String theaterId;
    private List<LiveEvent> liveEvents;

    public NAArticleFrameParams() {
        super();
    }

    /**
     * Copies the superclass state plus categoryColor, liveEvents and theaterId; sponsor,
     * categoryId and screenId start null. The live event list is shared with the source, not
     * cloned.
     */
    public NAArticleFrameParams(NAArticleFrameParams frameParams) {
        super(frameParams);
        categoryColor = frameParams.categoryColor;
        liveEvents = frameParams.liveEvents;
        theaterId = frameParams.theaterId;
    }

    /**
     * The source has none of this class's fields, so every added field, not just categoryColor,
     * begins null.
     */
    public NAArticleFrameParams(ArticleFrameParams frameParams) {
        super(frameParams);
        categoryColor = null;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public Sponsor getSponsor() {
        return sponsor;
    }

    public void setSponsor(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    /**
     * theaterId has no setter here; within this class only the copy constructor assigns it.
     */
    public String getTheaterId() {
        return theaterId;
    }

    public List<LiveEvent> getLiveEvents() {
        return liveEvents;
    }

    public void setLiveEvents(List<LiveEvent> liveEvents) {
        this.liveEvents = liveEvents;
    }

    public static class LiveEvent implements Serializable {
        private Text title;
        private Text date;

        public Text getTitle() {
            return title;
        }

        public void setTitle(Text title) {
            this.title = title;
        }

        public Text getDate() {
            return date;
        }

        public void setDate(Text date) {
            this.date = date;
        }
    }
}
