/*
 * Serializable description of a screen or view container. It is identified by an immutable type,
 * id and theater, and carries mutable metadata that is filled in after construction. The copy
 * constructor gives the new container its own identity, carries over another container's metadata,
 * and gives the copy its own author and tag lists.
 */
package com.news.screens.analytics.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model to differentiate Screenkit's access to views/screens
 */
public class ContainerInfo implements Serializable {
    public final String type;
    public final String id;
    public final String theater;

    public enum SourceInitiation {
        USER, PUSH
    }

    public String domain;
    public String template;
    public String title;
    public String publishDate;
    public String shareUrl;
    public List<String> authors;
    public List<String> tags;
    public String label;
    public String collectionEtag;
    public SourceInitiation sourceInitiation;

    public ContainerInfo(String type, String id, String theaterId) {
        this.type = type;
        this.id = id;
        this.theater = theaterId;
    }

    public ContainerInfo(String type, String id, String theaterId,
                         ContainerInfo info) {
        this(type, id, theaterId);
        // With a null source, all metadata stays null, including authors and tags. With a non-null
        // source whose lists are null, the copy gets empty immutable lists instead.
        if (info != null) {
            this.title = info.title;
            this.label = info.label;
            this.template = info.template;
            this.publishDate = info.publishDate;
            this.collectionEtag = info.collectionEtag;
            this.shareUrl = info.shareUrl;
            this.domain = info.domain;
            this.sourceInitiation = info.sourceInitiation;

            if (info.authors != null) {
                // Copying the list keeps later changes to the source's list out of this one,
                // though the strings themselves are shared.
                this.authors = new ArrayList<>(info.authors);
            } else {
                this.authors = Collections.emptyList();
            }

            if (info.tags != null) {
                this.tags = new ArrayList<>(info.tags);
            } else {
                this.tags = Collections.emptyList();
            }
        }
    }
}
