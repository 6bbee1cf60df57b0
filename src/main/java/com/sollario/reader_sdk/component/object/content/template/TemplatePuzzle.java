/*
 * Holds a template-driven puzzle: type, image id, parent id, template HTML, id, name, size and an
 * allow-images flag, layered on top of BaseContent state. A copy can be made from another
 * BaseContent or rebuilt from a Parcel, and in both cases the BaseContent constructor runs first
 * and this class then fills in its own fields. Failures in either constructor go to
 * ReaderManager.reportError instead of being thrown, so the caller always gets an object, possibly
 * only partly filled.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.ContentException;

public class TemplatePuzzle extends BaseContent {
    /**
     * Becomes "PS_TemplatePuzzle" and is passed as the source tag in every reported
     * ContentException.
     */
    private static final String TAG = "PS_"+ TemplatePuzzle.class.getSimpleName();
    private String puzzleType;
    private String imageId;
    private String parentId;
    private String templateHtml;
    private String templateId;
    private boolean allowImages;
    private String templateName;
    private int templateSize;

    /**
     * This creator is typed to TemplatePuzzle and builds a TemplatePuzzle from the parcel.
     */
    public static final Parcelable.Creator<TemplatePuzzle> CREATOR = new Parcelable.Creator<TemplatePuzzle>() {
        @Override
        public TemplatePuzzle createFromParcel(Parcel in) {
            return new TemplatePuzzle(in);
        }

        @Override
        public TemplatePuzzle[] newArray(int size) {
            return new TemplatePuzzle[size];
        }
    };

    public TemplatePuzzle(){
        super();
    }

    public TemplatePuzzle(BaseContent content){
        super(content);
        try {
            // When the source is a plain BaseContent, only the base part is copied and the puzzle
            // fields stay null, false and 0.
            if (content instanceof TemplatePuzzle) {
                TemplatePuzzle templatePuzzle = (TemplatePuzzle) content;
                this.puzzleType = templatePuzzle.getPuzzleType();
                this.imageId = templatePuzzle.getImageId();
                this.parentId = templatePuzzle.getParentId();
                this.templateHtml = templatePuzzle.getTemplateHtml();
                this.templateId = templatePuzzle.getTemplateId();
                this.allowImages = templatePuzzle.isAllowImages();
                this.templateName = templatePuzzle.getTemplateName();
                this.templateSize = templatePuzzle.getTemplateSize();
            }
        }catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    public TemplatePuzzle(Parcel in) {
        // super(in) must consume the base fields first, because writeToParcel writes them before
        // the puzzle fields; the reads below then mirror those writes one for one.
        super(in);
        try {
            puzzleType = in.readString();
            imageId = in.readString();
            parentId = in.readString();
            templateHtml = in.readString();
            templateId = in.readString();
            allowImages = in.readByte() != 0;
            templateName = in.readString();
            templateSize = in.readInt();
        }catch (Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    public String getImageId() {
        return imageId;
    }

    /**
     * Returns this class's own parentId field rather than whatever BaseContent would report.
     */
    @Override
    public String getParentId() {
        return parentId;
    }

    public String getPuzzleType() {
        return puzzleType;
    }

    public String getTemplateHtml() {
        return templateHtml;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean isAllowImages() {
        return allowImages;
    }

    public void setAllowImages(boolean allowImages) {
        this.allowImages = allowImages;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPuzzleType(String puzzleType) {
        this.puzzleType = puzzleType;
    }

    public void setTemplateHtml(String templateHtml) {
        this.templateHtml = templateHtml;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getTemplateSize() {
        return templateSize;
    }

    public void setTemplateSize(int templateSize) {
        this.templateSize = templateSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first so the Parcel constructor's super(in) can read it back before the
        // puzzle fields. Each following write is paired with the read at the same position there,
        // including templateSize as an int last.
        super.writeToParcel(dest, flags);
        dest.writeString(puzzleType);
        dest.writeString(imageId);
        dest.writeString(parentId);
        dest.writeString(templateHtml);
        dest.writeString(templateId);
        dest.writeByte((byte) (allowImages ? 1 : 0));
        dest.writeString(templateName);
        dest.writeInt(templateSize);
    }
}
