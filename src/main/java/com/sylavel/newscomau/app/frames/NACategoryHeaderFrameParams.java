package com.sylavel.newscomau.app.frames;

import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.io.Serializable;

/**
 * Parameters for NACategoryHeaderFrame: the category's title and image, and the value and domain
 * that following the category sends to the follow manager. Every field may be null.
 */
public class NACategoryHeaderFrameParams extends FrameParams implements Serializable {

    private Text title;
    private Image image;
    private String value;
    private String domain;

    public Text getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }
}
