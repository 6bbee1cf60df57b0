/*
 * Plain holder for an edition's display rules (an auto-live flag, template names, several lists of
 * section and article names, and a placeholder image), which can be passed between Android
 * components either by Java serialization or as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a parcel holds values by
 * position and not by name.
 */
package com.sollario.reader_sdk.component.object.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class PSConfigEditionRules implements Serializable, Parcelable {
    private boolean                 autolive;
    private String                  articleview;
    private String                  phoneTemplate;
    private List<String>            excludedSectionRibbon;
    private List<String>            excludedSectionPages;
    private List<String>            excludedArticlePages;
    private List<String>            showSectionOnArticleView;
    private List<String>            showHeaderOnSection;
    private String                  placeholderImage;

    public PSConfigEditionRules() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field in
     * only one of the two would shift every later value, for example reading the first list as a
     * string.
     */
    public PSConfigEditionRules(Parcel in) {
        // The flag travels as a single byte, 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        autolive = in.readByte() != 0;
        articleview = in.readString();
        phoneTemplate = in.readString();
        // A list written as null comes back as null rather than as an empty list, so callers of
        // the list getters must still allow null.
        excludedSectionRibbon = in.createStringArrayList();
        excludedSectionPages = in.createStringArrayList();
        excludedArticlePages = in.createStringArrayList();
        showSectionOnArticleView = in.createStringArrayList();
        showHeaderOnSection = in.createStringArrayList();
        placeholderImage = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Creator<PSConfigEditionRules> CREATOR = new Creator<PSConfigEditionRules>() {
        @Override
        public PSConfigEditionRules createFromParcel(Parcel in) {
            return new PSConfigEditionRules(in);
        }

        @Override
        public PSConfigEditionRules[] newArray(int size) {
            return new PSConfigEditionRules[size];
        }
    };

    public String getArticleview() {
        return articleview;
    }

    public List<String> getExcludedArticlePages() {
        return excludedArticlePages;
    }

    public List<String> getExcludedSectionPages() {
        return excludedSectionPages;
    }

    public List<String> getExcludedSectionRibbon() {
        return excludedSectionRibbon;
    }

    public String getPhoneTemplate() {
        return phoneTemplate;
    }

    public String getPlaceholderImage() {
        return placeholderImage;
    }

    public List<String> getShowHeaderOnSection() {
        return showHeaderOnSection;
    }

    public List<String> getShowSectionOnArticleView() {
        return showSectionOnArticleView;
    }

    public boolean isAutolive() {
        return autolive;
    }

    public void setArticleview(String articleview) {
        this.articleview = articleview;
    }

    public void setAutolive(boolean autolive) {
        this.autolive = autolive;
    }

    public void setExcludedArticlePages(List<String> excludedArticlePages) {
        this.excludedArticlePages = excludedArticlePages;
    }

    public void setExcludedSectionPages(List<String> excludedSectionPages) {
        this.excludedSectionPages = excludedSectionPages;
    }

    public void setExcludedSectionRibbon(List<String> excludedSectionRibbon) {
        this.excludedSectionRibbon = excludedSectionRibbon;
    }

    public void setPhoneTemplate(String phoneTemplate) {
        this.phoneTemplate = phoneTemplate;
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public void setShowHeaderOnSection(List<String> showHeaderOnSection) {
        this.showHeaderOnSection = showHeaderOnSection;
    }

    public void setShowSectionOnArticleView(List<String> showSectionOnArticleView) {
        this.showSectionOnArticleView = showSectionOnArticleView;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes booleans as one byte, because the constructor reads them back with readByte.
        dest.writeByte((byte) (autolive ? 1 : 0));
        dest.writeString(articleview);
        dest.writeString(phoneTemplate);
        dest.writeStringList(excludedSectionRibbon);
        dest.writeStringList(excludedSectionPages);
        dest.writeStringList(excludedArticlePages);
        dest.writeStringList(showSectionOnArticleView);
        dest.writeStringList(showHeaderOnSection);
        dest.writeString(placeholderImage);
    }
}
