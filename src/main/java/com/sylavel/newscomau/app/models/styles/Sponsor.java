/*
 * Mutable holder for a sponsor's image, summary and title text and link, set and read through
 * plain accessors with no validation.
 */
package com.sylavel.newscomau.app.models.styles;

import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;

public class Sponsor {
    private Image image;

    private Text summary;

    private Text title;

    /**
     * Stored as a raw string with no parsing, and it stays null until set.
     */
    private String url;

    public Image getImage() {
        return image;
    }

    public Text getSummary() {
        return summary;
    }

    public Text getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setSummary(Text summary) {
        this.summary = summary;
    }

    public void setTitle(Text title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
