/*
 * Holds the data a category tile is drawn from: an id, a color string, an image and a title, each
 * reachable through a getter and a setter. Besides the empty constructor there is a copy
 * constructor that duplicates every field, and the class is Serializable.
 */
package com.sylavel.newscomau.app.frames;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.io.Serializable;

public class NACategoryFrameParams extends FrameParams implements Serializable {

    private String categoryId;
    private String categoryColor;
    private Image image;
    private Text title;

    public NACategoryFrameParams() {}

    /**
     * super(params) copies the inherited FrameParams fields. Each field of this class then goes
     * through Optional, so a null source field stays null. A non-null value is passed to the
     * String, Image or Text constructor that takes an instance, which gives the copy its own
     * objects rather than the source's references.
     */
    public NACategoryFrameParams(NACategoryFrameParams params) {
        super(params);
        this.categoryId = Optional.ofNullable(params.categoryId)
                .map(String::new)
                .orElse(null);

        this.categoryColor = Optional.ofNullable(params.categoryColor)
                .map(String::new)
                .orElse(null);

        this.image = Optional.ofNullable(params.image)
                .map(Image::new)
                .orElse(null);

        this.title = Optional.ofNullable(params.title)
                .map(Text::new)
                .orElse(null);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Text getTitle() {
        return title;
    }

    public void setTitle(Text title) {
        this.title = title;
    }
}
