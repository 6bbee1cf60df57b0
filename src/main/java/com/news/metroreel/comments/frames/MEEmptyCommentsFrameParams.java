/*
 * Frame parameters for the empty-comments frame. The constructor fixes the type key, a 90ch height
 * and ignoring container margins, leaving only the content type to vary.
 */
package com.news.metroreel.comments.frames;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Height;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class MEEmptyCommentsFrameParams extends FrameParams {

    private static final String FRAME_HEIGHT = "90ch";

    @Retention(RetentionPolicy.SOURCE)
    private @interface ContentType {}

    public static final int TYPE_COMMENTS = 3;

    /**
     * Only TYPE_COMMENTS is handled by MEEmptyCommentsFrame.getViewType. The SOURCE-retained
     * ContentType annotation adds no runtime check.
     */
    private final @ContentType int contentType;

    public MEEmptyCommentsFrameParams(@ContentType int contentType) {
        this.contentType = contentType;
        setType(MEEmptyCommentsFrame.TYPE_KEY);
        setHeight(new Height(FRAME_HEIGHT));
        this.setIgnoreContainerMargin(true);
    }

    public @ContentType int getContentType() {
        return contentType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MEEmptyCommentsFrameParams)) return false;
        // Equality also requires the inherited FrameParams fields to match. hashCode mixes in
        // super.hashCode() the same way, which keeps the two consistent.
        if (!super.equals(o)) return false;
        MEEmptyCommentsFrameParams that = (MEEmptyCommentsFrameParams) o;
        return contentType == that.contentType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), contentType);
    }
}
