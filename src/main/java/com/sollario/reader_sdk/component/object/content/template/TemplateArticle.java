/*
 * Holds one article's template data: text fields with plain setters, plus image and video lists
 * that addContent merges in from another article of the same type. Identity, equality and
 * parceling come from TemplateArticleStub, so getId and getKey both return the stub's article
 * GUID, and only the section name and GUID pass through a Parcel. getLeadAsset picks one media
 * item by a fixed priority, and getMedia builds on it to return a list with that item first. Most
 * IContent accessors return fixed null, false or 0 values whatever the fields hold.
 */
package com.sollario.reader_sdk.component.object.content.template;

import android.os.Parcel;
import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.content.IContent;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Equality and hash code are inherited, so two articles are equal when they have the same class,
 * section name and article GUID, whatever their headlines or media.
 */
public class TemplateArticle extends TemplateArticleStub implements IContent {

    private String articleTemplate;
    private String author;
    private String authoremail;
    private String byline;
    private String dateCreated;
    private String description;
    private String descriptionNoScript;
    private String editionGuid;
    private String headline;
    /**
     * Null until set or until addContent first receives images; addContent, getLeadAsset and
     * getMedia all treat null as no images.
     */
    private List<TemplateImage> images;
    private String label;
    private int orderInSection;
    private String publishDatetime;
    private String sectionColour;
    private String shortHeadline;
    private String subHeadline;
    private String textDescription;
    private String uniqueId;
    private List<TemplateVideo> videos;
    private boolean dropcapsDisabled;
    private String shareLink;

    public TemplateArticle() {
    }

    /**
     * Reads only the section name and GUID through the stub constructor, matching the inherited
     * writeToParcel, which writes just those two strings; every other field keeps its default.
     */
    public TemplateArticle(Parcel in) {
        super(in);
    }

    /**
     * Merges media from another TemplateArticle and returns true if a list grew or an existing
     * item reported a change; other argument types and all text fields are ignored. An incoming
     * item matches an existing one when their non-empty large URLs or their non-empty small URLs
     * are equal. A matched item merges through its own addContent, and an unmatched one is
     * appended. Example: current images [a] and incoming [a', b], where a' shares a's URL, give
     * a.addContent(a') and append b, leaving two images.
     */
    @Override
    public boolean addContent(IContent content) {
        boolean updated = false;
        if (content instanceof TemplateArticle) {
            TemplateArticle templateArticle = (TemplateArticle) content;
            if (templateArticle.images != null) {
                List<TemplateImage> newImages = new ArrayList<>();
                // With no current list, every incoming image is taken without the duplicate check,
                // and the addAll below fills the new list.
                if (this.images == null) {
                    this.images = new ArrayList<>();
                    newImages.addAll(templateArticle.getImages());
                } else {
                    for (TemplateImage newImage : templateArticle.images) {
                        boolean found = false;
                        for (TemplateImage currentImage : this.images) {
                            // An empty current URL never matches, so images that both lack a URL
                            // are not paired on that key. A current image that matches on both
                            // keys has addContent called once per check.
                            if (!TextUtils.isEmpty(currentImage.getImage()) && currentImage.getImage().equals(newImage.getImage())) {
                                found = true;
                                if (currentImage.addContent(newImage) && !updated) {
                                    updated = true;
                                }
                            }
                            if (!TextUtils.isEmpty(currentImage.getImageSmall()) && currentImage.getImageSmall().equals(newImage.getImageSmall())) {
                                found = true;
                                if (currentImage.addContent(newImage) && !updated) {
                                    updated = true;
                                }
                            }
                        }
                        // Unmatched images are collected first and appended after the loop because
                        // adding to this.images while iterating it would throw
                        // ConcurrentModificationException.
                        if (!found) {
                            newImages.add(newImage);
                        }
                    }
                }

                // addAll returns true only when newImages is non-empty, so an incoming list whose
                // images all matched adds nothing here.
                if (this.images.addAll(newImages) && !updated) {
                    updated = true;
                }
            }

            // Videos follow the same rules as images, keyed on the full-size and small video image
            // URLs.
            if (templateArticle.videos != null) {
                List<TemplateVideo> newVideos = new ArrayList<>();
                if (this.videos == null) {
                    this.videos = new ArrayList<>();
                    newVideos.addAll(templateArticle.getVideos());
                } else {
                    for (TemplateVideo newVideo : templateArticle.videos) {
                        boolean found = false;
                        for (TemplateVideo currentVideo : this.videos) {
                            if (!TextUtils.isEmpty(currentVideo.getVideoImageUrl()) && currentVideo.getVideoImageUrl().equals(newVideo.getVideoImageUrl())) {
                                found = true;
                                if (currentVideo.addContent(newVideo) && !updated) {
                                    updated = true;
                                }
                            }
                            if (!TextUtils.isEmpty(currentVideo.getVideoImageUrlSmall()) && currentVideo.getVideoImageUrlSmall().equals(newVideo.getVideoImageUrlSmall())) {
                                found = true;
                                if (currentVideo.addContent(newVideo) && !updated) {
                                    updated = true;
                                }
                            }
                        }
                        if (!found) {
                            newVideos.add(newVideo);
                        }
                    }
                }

                if (this.videos.addAll(newVideos) && !updated) {
                    updated = true;
                }
            }
        }
        return updated;
    }

    public String getArticleTemplate() {
        return articleTemplate;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthoremail() {
        return authoremail;
    }

    public String getByline() {
        return byline;
    }

    /**
     * This accessor and the other IContent location and type accessors here (display name, file
     * name, full path, URL, page type, parent id) return null whatever the article holds.
     */
    @Override
    public String getContentDir() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionNoScript() {
        return descriptionNoScript;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    public String getEditionGuid() {
        return editionGuid;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getFullPath() {
        return null;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * getId and getKey both return the inherited article GUID, so both are null until
     * setArticleGuid is called or a Parcel supplies one.
     */
    @Override
    public String getId() {
        return getArticleGuid();
    }

    public List<TemplateImage> getImages() {
        return images;
    }

    @Override
    public String getKey() {
        return getArticleGuid();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public long getLastModified() {
        return 0L;
    }

    /**
     * Tries four steps and stops at the first hit: the first image flagged as lead asset, the
     * first flagged video, the first image, then the first video. Example: unflagged images [i1,
     * i2] and videos [v1 flagged] give v1, and with no flags anywhere the result is i1. The result
     * is null only when both lists are null or empty.
     */
    public IContent getLeadAsset() {
        IContent leadAsset = null;
        if (images != null) {
            leadAsset = images.stream().filter(TemplateImage::isLeadAsset).findFirst().orElse(null);
        }
        if (leadAsset == null) {
            if (videos != null) {
                leadAsset = videos.stream().filter(TemplateVideo::isLeadAsset).findFirst().orElse(null);
            }
        }
        if (leadAsset == null) {
            if (images != null) {
                leadAsset = images.stream().findFirst().orElse(null);
            }
        }
        if (leadAsset == null) {
            if (videos != null) {
                leadAsset = videos.stream().findFirst().orElse(null);
            }
        }
        return leadAsset;
    }


    /**
     * Builds a new list on each call with the lead asset first, then the videos, then the images.
     * The lead asset is skipped by reference identity so it appears once. Example: unflagged
     * images [i1, i2] and videos [v1] give [i1, v1, i2].
     */
    public List<IContent> getMedia() {
        List<IContent> media = new ArrayList<>();
        IContent leadAsset = getLeadAsset();
        if (leadAsset != null) {
            media.add(leadAsset);
        }
        if (videos != null) {
            for (TemplateVideo video : videos) {
                if (video != leadAsset) {
                    media.add(video);
                }
            }
        }
        if (images != null) {
            for (TemplateImage image : images) {
                if (image != leadAsset) {
                    media.add(image);
                }
            }
        }
        return media;
    }

    public int getOrderInSection() {
        return orderInSection;
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public String getParentId() {
        return null;
    }

    public String getPublishDatetime() {
        return publishDatetime;
    }

    public String getSectionColour() {
        return sectionColour;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShortHeadline() {
        return shortHeadline;
    }

    /**
     * Serializes the whole object graph into memory on each call, including the media lists. If
     * any part fails, the stack trace is printed and 0 is returned, so 0 can mean failure as well
     * as no content.
     */
    @Override
    public int getSizeOfContent() {
        try {
            // Size measured as the length of this object's serialized form
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            new ObjectOutputStream(baos).writeObject(this);
            return baos.toByteArray().length;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getSubHeadline() {
        return subHeadline;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public String getUrl() {
        return null;
    }

    public List<TemplateVideo> getVideos() {
        return videos;
    }

    /**
     * hasContent, isBookmarked, isDownloaded, isEncrypted, isFromCache and isFromZip all return
     * false without reading any field.
     */
    @Override
    public boolean hasContent() {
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

    public boolean isDropcapsDisabled() {
        return dropcapsDisabled;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isFromCache() {
        return false;
    }
    @Override
    public boolean isFromZip() {
        return false;
    }

    public void setArticleTemplate(String articleTemplate) {
        this.articleTemplate = articleTemplate;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthoremail(String authoremail) {
        this.authoremail = authoremail;
    }

    public void setByline(String byline) {
        this.byline = byline;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionNoScript(String descriptionNoScript) {
        this.descriptionNoScript = descriptionNoScript;
    }

    public void setDropcapsDisabled(boolean dropcapsDisabled) {
        this.dropcapsDisabled = dropcapsDisabled;
    }

    public void setEditionGuid(String editionGuid) {
        this.editionGuid = editionGuid;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * Keeps the caller's list by reference, so later addContent merges append to that same list.
     */
    public void setImages(List<TemplateImage> images) {
        this.images = images;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrderInSection(int orderInSection) {
        this.orderInSection = orderInSection;
    }

    public void setPublishDatetime(String publishDatetime) {
        this.publishDatetime = publishDatetime;
    }

    public void setSectionColour(String sectionColour) {
        this.sectionColour = sectionColour;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShortHeadline(String shortHeadline) {
        this.shortHeadline = shortHeadline;
    }

    public void setSubHeadline(String subHeadline) {
        this.subHeadline = subHeadline;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVideos(List<TemplateVideo> videos) {
        this.videos = videos;
    }

    /**
     * Hides the stub's CREATOR, so unparceling yields a TemplateArticle rather than a plain
     * TemplateArticleStub.
     */
    public static final Creator<TemplateArticle> CREATOR = new Creator<TemplateArticle>() {
        public TemplateArticle createFromParcel(Parcel source) {
            return new TemplateArticle(source);
        }

        public TemplateArticle[] newArray(int size) {
            return new TemplateArticle[size];
        }
    };
}
