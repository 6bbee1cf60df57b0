package com.sylavel.module.comics.model;

import com.sylavel.api.content.model.ContentType;

import java.io.Serializable;
import java.util.List;

/**
 * The comics feed as ComicsAPI returns it (Features) and as raw/comics_predefined lists it (Comic):
 * the members the comics screens read.
 */
public final class Comics {

    private Comics() {
    }

    /** One feed: the comics of the day. */
    public static final class Features {
        private List<Comic> comics;

        public List<Comic> getComics() {
            return comics;
        }
    }

    /** One comic strip: its feature, creators, pages (assets) and, for stories and galleries, the content id. */
    public static final class Comic implements Serializable {
        private Name name;
        private String title;
        private List<Creator> creators;
        private String imageUrl;
        private List<Asset> assets;
        private ContentType contentType;
        private String comicId;

        public Name getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public List<Creator> getCreators() {
            return creators;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public List<Asset> getAssets() {
            return assets;
        }

        public ContentType getContentType() {
            return contentType;
        }

        public String getComicId() {
            return comicId;
        }
    }

    public static final class Creator implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }

    /** An image of a comic: its type, role, name and address. */
    public static final class Asset implements Serializable {
        private String type;
        private String role;
        private String name;
        private String url;

        public String getType() {
            return type;
        }

        public String getRole() {
            return role;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The comic features the app knows, with the name it shows for each. */
    public enum Name {
        CALVIN_AND_HOBBES("Calvin and Hobbes"),
        DILBERT("Dilbert"),
        GARFIELD("Garfield"),
        MARK_KNIGHT_CARTOONS("Mark Knight Cartoons"),
        VALDMANS_VIEW("Valdman's View");

        private final String featureName;

        Name(String featureName) {
            this.featureName = featureName;
        }

        public String getFeatureName() {
            return featureName;
        }
    }
}
