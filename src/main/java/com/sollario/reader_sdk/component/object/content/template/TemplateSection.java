/*
 * Holds one section of an edition: name, colour, section guid, logo URL, edition guid, its
 * articles and an advert map. Only name, colour, logoUrl and sectionGuid are written to a Parcel,
 * so a section rebuilt from one has null articles, adverts and editionGuid. Java serialization in
 * getSizeOfContent covers every field, including the articles and adverts. Most content-interface
 * members return null, 0 or false, and getId returns sectionGuid.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollario.reader_sdk.component.object.content.IContent;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class TemplateSection implements Serializable, Parcelable, IContent {
    /**
     * A two-level map from string keys to string lists; the class only stores and returns it, with
     * no checks or copying.
     */
    private HashMap<String, HashMap<String, List<String>>> adverts;
    private List<TemplateArticle> articles;
    private String colour, name, sectionGuid, logoUrl, editionGuid;

    public static final Creator<TemplateSection> CREATOR = new Creator<TemplateSection>() {
        @Override
        public TemplateSection createFromParcel(Parcel in) {
            return new TemplateSection(in);
        }

        @Override
        public TemplateSection[] newArray(int size) {
            return new TemplateSection[size];
        }
    };

    public TemplateSection(){

    }

    /**
     * Reads four strings in writeToParcel's order: name, colour, logoUrl, sectionGuid. Adverts,
     * articles and editionGuid are not read and stay null.
     */
    public TemplateSection(Parcel in) {
        name = in.readString();
        colour = in.readString();
        logoUrl = in.readString();
        sectionGuid = in.readString();
    }

    public HashMap<String, HashMap<String, List<String>>> getAdverts() {
        return adverts;
    }

    public void setAdverts(HashMap<String, HashMap<String, List<String>>> adverts) {
        this.adverts = adverts;
    }

    public List<TemplateArticle> getArticles() {
        return articles;
    }

    public void setArticles(List<TemplateArticle> articles) {
        this.articles = articles;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    public String getEditionGuid() {
        return editionGuid;
    }

    public void setEditionGuid(String editionGuid) {
        this.editionGuid = editionGuid;
    }

    /**
     * Lookups by id use sectionGuid, while getKey returns null, so code that keys content by
     * getKey gets null for every section.
     */
    @Override
    public String getId() {
        return sectionGuid;
    }

    @Override
    public String getKey() {
        return null;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSectionGuid() {
        return sectionGuid;
    }

    public void setSectionGuid(String sectionGuid) {
        this.sectionGuid = sectionGuid;
    }

    @Override
    public String getContentDir() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public long getLastModified() {
        return 0;
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public String getParentId() {
        return null;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getFullPath() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    /**
     * Articles are attached only through setArticles; this method ignores its argument and reports
     * false.
     */
    @Override
    public boolean addContent(IContent content) {
        //Do Nothing
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isFromZip() {
        return false;
    }

    @Override
    public boolean isBookmarked() {
        return false;
    }

    @Override
    public boolean isDownloaded() {
        return false;
    }

    @Override
    public boolean isFromCache() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor's reads; the three fields left out are
        // lost when the section is parcelled.
        dest.writeString(name);
        dest.writeString(colour);
        dest.writeString(logoUrl);
        dest.writeString(sectionGuid);
    }

    @Override
    public int getSizeOfContent() {
        // Serializes the full object graph, so the articles list and nested advert maps are
        // included. If any element is not Serializable, NotSerializableException is caught,
        // printed, and the size is reported as 0.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            return bos.toByteArray().length;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
