/*
 * Turns a news story JSON object into a NewsStory for Gson. It creates an empty NEWS_STORY through
 * ContentFactory, lets ContentJsonKt.populateContent fill it, and then copies the story-specific
 * keys onto the same object. After the scalar fields it picks at most one primary media source,
 * then reads the gallery, slide image, bullet and body arrays. Body items and primary media are
 * first built by ContentDeserializer and then given extra fields by content type. The private
 * helpers each read one sub-object or array from the same JSON and write their result onto the
 * story passed to them.
 */
package com.sylavel.api.content.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentFactory;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Custom;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.content.model.LinkParams;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.ReferenceType;
import com.sylavel.api.content.model.SlideImage;
import com.sylavel.api.content.model.Video;
import com.sylavel.api.content.model.calvinex.CalviNexStatus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.content.parse.ContentJsonKt;

public class NewsStoryDeserializer implements JsonDeserializer<NewsStory> {

    /**
     * {@inheritDoc}
     */
    @Override
    public NewsStory deserialize(JsonElement jsonElement, Type t, JsonDeserializationContext jsonDeserializationContext) {
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // populateContent runs before the setters below, so if it already set a field that a key
        // here also sets, the value from this method is the one kept.
        NewsStory newsStory = (NewsStory) ContentJsonKt.populateContent((NewsStory) ContentFactory.createContent(ContentType.NEWS_STORY), jsonObj);

        // Each scalar key is optional, and an absent key leaves the field as the earlier steps
        // left it. A key that is present but holds JSON null or a value of the wrong kind makes
        // getAsString, getAsInt or getAsBoolean throw.
        if(jsonObj.has("headline")) {
            newsStory.setTitle(jsonObj.get("headline").getAsString());
        }
        if(jsonObj.has("standfirst")) {
            newsStory.setStandFirst(jsonObj.get("standfirst").getAsString());
        }
        if(jsonObj.has("keywords")){
            newsStory.setKeywords(jsonObj.get("keywords").getAsString());
        }
        if(jsonObj.has("description")) {
            newsStory.setDescription(jsonObj.get("description").getAsString());
        }
        if(jsonObj.has("byline")) {
            newsStory.setByline(jsonObj.get("byline").getAsString());
        }
        if(jsonObj.has("live_coverage")) {
            // getAsJsonObject casts the value, so a live_coverage value that is not an object
            // throws ClassCastException.
            JsonObject calviNexJson = jsonObj.getAsJsonObject("live_coverage");
            // Live coverage is recorded only when both iframeSrc and status are present; otherwise
            // the block is skipped without error. For example, {"iframeSrc":"a","status":"b"}
            // yields CalviNexStatus("a", "b", -1, null), because version defaults to -1 and theme
            // to null.
            if(calviNexJson.has("iframeSrc") && calviNexJson.has("status")) {
                String iframeSrc = calviNexJson.get("iframeSrc").getAsString();
                String status = calviNexJson.get("status").getAsString();
                int version = -1;
                if(calviNexJson.has("version")) {
                    version = calviNexJson.get("version").getAsInt();
                }
                String theme = null;
                if(calviNexJson.has("theme")) {
                    theme = calviNexJson.get("theme").getAsString();
                }

                newsStory.setCalviNex(new CalviNexStatus(iframeSrc, status, version, theme));
            }
        }
        if(jsonObj.has("reading_time")) {
            newsStory.setReadingTime(jsonObj.get("reading_time").getAsInt());
        }
        if(jsonObj.has("kicker")) {
            newsStory.setKicker(jsonObj.get("kicker").getAsString());
        }
        if(jsonObj.has("link")) {
            newsStory.setLink(jsonObj.get("link").getAsString());
        }
        if(jsonObj.has("canonical_url")) {
            newsStory.setCanonicalUrl(jsonObj.get("canonical_url").getAsString());
        }
        if(jsonObj.has("collection_id")) {
            newsStory.setCollectionId(jsonObj.get("collection_id").getAsString());
        }
        if(jsonObj.has("commentsAllowed")) {
            newsStory.setCommentsAllowed(jsonObj.get("commentsAllowed").getAsBoolean());
        }
        if(jsonObj.has("comments_shown")) {
            newsStory.setCommentsShown(jsonObj.get("comments_shown").getAsBoolean());
        }
        if(jsonObj.has("commentsTotal")) {
            newsStory.setCommentsCount(jsonObj.get("commentsTotal").getAsInt());
        }

        // get returns null only for an absent key, so this branch also runs when date_live is JSON
        // null. In that case, and for any other non-object value, date stays null. An object must
        // follow the nested path date_live.date.date, and any missing level throws.
        if(jsonObj.get("date_live") != null) {
            String date = null;
            if(jsonObj.get("date_live") instanceof JsonObject) {
                date = jsonObj.getAsJsonObject("date_live").getAsJsonObject("date").get("date").getAsString();
            }
            newsStory.new Date().setDate(date);
        }
        if(jsonObj.has("paid_status")) {
            // valueOf needs the exact name of a PaidStatus constant, and any other text throws
            // IllegalArgumentException.
            newsStory.setPaidStatus(PaidStatus.valueOf(jsonObj.get("paid_status").getAsString()));
        }
        // At most one primary media source is used, chosen by the first match in this order:
        // flagged primary_video, then video, then primary_animation, then images.primary. A story
        // with both video and images keeps only the video, and primary_video is read only when
        // has_primary_video is true.
        if(jsonObj.has("has_primary_video") && jsonObj.get("has_primary_video").getAsBoolean() && jsonObj.get("primary_video") != null) {
            addPrimaryVideo(t, jsonDeserializationContext, jsonObj, "primary_video", newsStory);
        } else if(jsonObj.get("video") != null) {
            addPrimaryVideo(t, jsonDeserializationContext, jsonObj, "video", newsStory);
        } else if(jsonObj.get("primary_animation") != null) {
            addAnimation(t, jsonDeserializationContext, jsonObj, "primary_animation", newsStory);
        } else if(jsonObj.get("images") != null) {
            JsonObject images = jsonObj.getAsJsonObject("images");
            if(images.get("primary") != null) {
                JsonObject primary = images.getAsJsonObject("primary");
                // ContentDeserializer decides the content type from the JSON, and only an IMAGE
                // result is considered below.
                Content content = new ContentDeserializer().deserialize(primary, t, jsonDeserializationContext);

                // Use the image as primary if it is marked primary, or if it is a 650x366 image and the story has none yet
                if(content.getContentType() == ContentType.IMAGE) {
                    Image primaryImage = (Image) content;
                    // Tracing the condition: an image with reference type PRIMARY and image type
                    // PRIMARY qualifies at any size. A plain IMAGE of width 650 and height 366
                    // qualifies only while articleHasPrimaryImage() returns false. A plain IMAGE
                    // of 650x367 is ignored.
                    if (((primaryImage.getReferenceType() == ReferenceType.PRIMARY) && (primaryImage.getImageType() == ImageType.PRIMARY)) ||
                            (((primaryImage.getImageType() == ImageType.IMAGE)
                                    && (primaryImage.getWidth() == 650) && (primaryImage.getHeight() == 366))
                                    && (newsStory.articleHasPrimaryImage() == false))) {
                        newsStory.new ImageGroup().setPrimary(primaryImage);
                    }
                }

            }
        }

        // getAsJsonArray casts the value, so a gallery_images value that is present but not an
        // array throws instead of being skipped.
        if(jsonObj.getAsJsonArray("gallery_images") != null) {
            JsonArray galleryImagesJsonArr = jsonObj.getAsJsonArray("gallery_images");
            if(galleryImagesJsonArr != null) {
                List<Image> galleryImages = new ArrayList<Image>();
                // Entries keep their array order, and each one needs link, description, width and
                // height. A missing key makes get return null, and the chained call then throws
                // NullPointerException.
                for(int i = 0; i < galleryImagesJsonArr.size(); i++) {
                    JsonObject galleryImageJson = galleryImagesJsonArr.get(i).getAsJsonObject();
                    Image image = new Image();
                    image.setLink(galleryImageJson.get("link").getAsString());
                    image.setDescription(galleryImageJson.get("description").getAsString());
                    image.setWidth(galleryImageJson.get("width").getAsInt());
                    image.setHeight(galleryImageJson.get("height").getAsInt());
                    galleryImages.add(image);
                }
                newsStory.setGalleryImages(galleryImages);
            }
        }

        if(jsonObj.getAsJsonArray("slide_images") != null) {
            JsonArray slideImagesJsonArr = jsonObj.getAsJsonArray("slide_images");
            if(slideImagesJsonArr != null) {
                // Every listed key is required on each slide entry, with the same failure as for
                // gallery entries when one is missing.
                List<SlideImage> slideImages = new ArrayList<>();
                for(int i = 0; i < slideImagesJsonArr.size(); i++) {
                    JsonObject slideImageJson = slideImagesJsonArr.get(i).getAsJsonObject();
                    SlideImage slideImage = new SlideImage();
                    slideImage.altText = slideImageJson.get("altText").getAsString();
                    slideImage.title = slideImageJson.get("title").getAsString();
                    slideImage.caption = slideImageJson.get("caption").getAsString();
                    slideImage.link = slideImageJson.get("link").getAsString();
                    slideImage.type = slideImageJson.get("type").getAsString();
                    slideImage.originalSource = slideImageJson.get("originalSource").getAsString();
                    slideImage.width = slideImageJson.get("width").getAsInt();
                    slideImage.height = slideImageJson.get("height").getAsInt();
                    slideImage.contentType = slideImageJson.get("contentType").getAsString();
                    slideImage.linkParams = parseLinkParams(jsonObj);
                    slideImage.aspectRatio = slideImageJson.get("aspectRatio").getAsString();
                    slideImages.add(slideImage);
                }
                newsStory.setSlideImages(slideImages);
            }
        }

        //Slide Image 4:3 aspect ratio
        if(jsonObj.getAsJsonArray("slide_images43") != null) {
            // addSlideImages repeats the per-entry parsing and then chooses the setter from the
            // key name.
            addSlideImages(newsStory, jsonObj, "slide_images43");
        }

        //Slide Image 16:9 aspect ratio
        if(jsonObj.getAsJsonArray("slide_images169") != null) {
            addSlideImages(newsStory, jsonObj, "slide_images169");
        }

        //Slide Image 9:16 aspect ratio
        if(jsonObj.getAsJsonArray("slide_images916") != null) {
            addSlideImages(newsStory, jsonObj, "slide_images916");
        }

        if(jsonObj.getAsJsonArray("bulletList") != null) {
            JsonArray bulletListJsonArr = jsonObj.getAsJsonArray("bulletList");
            if(bulletListJsonArr != null) {
                List<String> bulletList = new ArrayList<String>();
                // Each bullet must be a JSON primitive, because getAsString on an object or array
                // element throws.
                for(JsonElement jsonElement1 : bulletListJsonArr) {
                    String bullet = jsonElement1.getAsString();
                    bulletList.add(bullet);
                }
                newsStory.setBulletList(bulletList);
            }
        }

        if(jsonObj.getAsJsonArray("body") != null) {
            JsonArray paragraphsJsonArr = jsonObj.getAsJsonArray("body");
            if(paragraphsJsonArr != null) {
                List<Content> paragraphs = new ArrayList<Content>();

                // Body items keep their array order. Items whose type is not HTML, IMAGE,
                // ANIMATION or CUSTOM are built and then dropped.
                for(int i = 0; i < paragraphsJsonArr.size(); i++) {
                    JsonObject paragraphJson = paragraphsJsonArr.get(i).getAsJsonObject();
                    Content paragraph = new ContentDeserializer().deserialize(paragraphJson, t, jsonDeserializationContext);
                    if(paragraph.getContentType() == ContentType.HTML) {
                        HTMLText text = (HTMLText)paragraph;
                        text.setContentType(ContentType.HTML);
                        // The HTML text is read again from the item's own html key, which must be
                        // present for HTML items.
                        text.setHtml(paragraphJson.get("html").getAsString());
                        paragraphs.add(text);
                    } else if(paragraph.getContentType() == ContentType.IMAGE) {
                        Image image = (Image) paragraph;
                        paragraphs.add(image);
                    } else if(paragraph.getContentType() == ContentType.ANIMATION) {
                        Animation animation = (Animation) paragraph;
                        paragraphs.add(animation);
                    } else if (paragraph.getContentType() == ContentType.CUSTOM) {
                        Custom custom = (Custom) paragraph;
                        // model is copied whenever it is present, and the embed branches below
                        // also require it.
                        if (paragraphJson.has("model")) {
                            custom.setModel(paragraphJson.get("model").getAsString());
                        }

                        // The first matching provider key wins, in the order youtube, twitter,
                        // instagram, infogram, nca-et-embed. Only the presence of the provider key
                        // is checked, not its value. The branch then requires its own id fields;
                        // for example, the twitter branch reads body and twitter_id.
                        if (paragraphJson.has("model") && paragraphJson.get("youtube") != null) {
                            custom.setSrc(paragraphJson.get("src").getAsString());
                            custom.setYoutube_id(paragraphJson.get("youtube_id").getAsString());
                            custom.setAllowfullscreen(paragraphJson.get("allowfullscreen").getAsString());
                        } else if (paragraphJson.has("model") && paragraphJson.get("twitter") != null) {
                            custom.setBody(paragraphJson.get("body").getAsString());
                            custom.setTweet_id(paragraphJson.get("twitter_id").getAsString());
                        } else if (paragraphJson.has("model") && paragraphJson.get("instagram") != null){
                            custom.setInstagram_id(paragraphJson.get("instagram_id").getAsString());
                        } else if (paragraphJson.has("model") && paragraphJson.get("infogram") != null) {
                            custom.setInfogram_id(paragraphJson.get("infogram_id").getAsString());
                        } else if ( paragraphJson.has("model") && paragraphJson.get("nca-et-embed")!= null) {
                            custom.setBody(paragraphJson.get("body").getAsString());
                            custom.setHtml(paragraphJson.get("html").getAsString());
                        } else if (paragraphJson.has("subtype") && paragraphJson.get("promo") != null) {
                            //found a promo
                            custom.setPromoLink(paragraphJson.get("link").getAsString());
                            // The promo branch is reached only when no model branch matched, and
                            // it needs a subtype key and a promo key. The promo image takes link,
                            // width and height from the body item itself, not from inside
                            // promoImage.
                            if (paragraphJson.get("promoImage") != null) {
                                Image image = new Image();
                                image.setLink(paragraphJson.get("link").getAsString());
                                image.setWidth(paragraphJson.get("width").getAsInt());
                                image.setHeight(paragraphJson.get("height").getAsInt());
                                custom.setPromoImage(image);
                            }
                        }


                        // A CUSTOM item is added even when no branch matched, carrying only what
                        // ContentDeserializer and the model copy gave it.
                        paragraphs.add(custom);
                    }
                }
                newsStory.setParagraphs(paragraphs);
            }
        }

        return newsStory;
    }

    /**
     * Parses each entry of the named array with the same required keys as slide_images, then
     * stores the list through the setter chosen by the key. A key outside the three cases builds
     * the list and stores nothing. slide_images169 goes through setSlideImages, the setter the
     * slide_images block also uses; when both arrays exist, this one runs later and its list is
     * the one left on the story.
     */
    private void addSlideImages(NewsStory newsStory, JsonObject jsonObj, String slideImagesType) {

        JsonArray slideImagesJsonArr = jsonObj.getAsJsonArray(slideImagesType);
        if (slideImagesJsonArr != null) {
            List<SlideImage> slideImages = new ArrayList<>();
            for (int i = 0; i < slideImagesJsonArr.size(); i++) {
                JsonObject slideImageJson = slideImagesJsonArr.get(i).getAsJsonObject();
                SlideImage slideImage = new SlideImage();
                slideImage.altText = slideImageJson.get("altText").getAsString();
                slideImage.title = slideImageJson.get("title").getAsString();
                slideImage.caption = slideImageJson.get("caption").getAsString();
                slideImage.link = slideImageJson.get("link").getAsString();
                slideImage.type = slideImageJson.get("type").getAsString();
                slideImage.originalSource = slideImageJson.get("originalSource").getAsString();
                slideImage.width = slideImageJson.get("width").getAsInt();
                slideImage.height = slideImageJson.get("height").getAsInt();
                slideImage.contentType = slideImageJson.get("contentType").getAsString();
                slideImage.linkParams = parseLinkParams(jsonObj);
                slideImage.aspectRatio = slideImageJson.get("aspectRatio").getAsString();
                slideImages.add(slideImage);
            }

            switch (slideImagesType) {
                case "slide_images43":
                    newsStory.setSlideImages43(slideImages);
                    break;
                case "slide_images169":
                    newsStory.setSlideImages(slideImages);
                    break;
                case "slide_images916":
                    newsStory.setSlideImages916(slideImages);
                    break;

            }
        }
    }

    /**
     * Always returns a new LinkParams. includeSharpen is set only when link_params is present: to
     * null when it is not an object, otherwise to the string at
     * link_params.includeSharpen.includeSharpen.
     */
    private LinkParams parseLinkParams(JsonObject jsonObj) {

        final LinkParams linkParams = new LinkParams();

        if(jsonObj.get("link_params") != null) {
            linkParams.setIncludeSharpen(jsonObj.get("link_params") instanceof JsonObject ? jsonObj.getAsJsonObject("link_params").getAsJsonObject("includeSharpen").get("includeSharpen").getAsString() : null);
        }

        return linkParams;
    }

    /**
     * Video fields are read from the named sub-object, except originId, which comes from the story
     * object itself. title, description, caption, accessType, image and duration are required, and
     * aspectRatio is optional. The image URL is used both as the thumbnail image link and as the
     * thumbnail link.
     */
    private void addPrimaryVideo(Type t, JsonDeserializationContext jsonDeserializationContext, JsonObject jsonObj, String elementName, NewsStory newsStory) {
        JsonObject primaryVideo = jsonObj.getAsJsonObject(elementName);
        // The cast assumes ContentDeserializer yields a Video for this sub-object; any other
        // content type throws ClassCastException.
        Video video = (Video) new ContentDeserializer().deserialize(primaryVideo, t, jsonDeserializationContext);
        video.setVideoTitle(primaryVideo.get("title").getAsString());
        video.setVideoDescription(primaryVideo.get("description").getAsString());
        video.setCaption(primaryVideo.get("caption").getAsString());
        video.setVideoAccessType(primaryVideo.get("accessType").getAsString());
        Image image = new Image();
        image.setLink(primaryVideo.get("image").getAsString());
        video.setThumbnailImage(image);

        if(primaryVideo.has("aspectRatio")) {
            video.setAspectRatio(primaryVideo.get("aspectRatio").getAsString());
        }
        video.setThumbnailLink(primaryVideo.get("image").getAsString());

        video.setOriginId(jsonObj.get("originId").getAsString());
        video.setDuration(primaryVideo.get("duration").getAsInt());
        newsStory.setPrimaryVideo(video);
    }

    /**
     * Fills an animation from the named sub-object, where title, caption, width, height and link
     * are all required. link is read for both the Image and the animation link.
     */
    private void addAnimation(Type t, JsonDeserializationContext jsonDeserializationContext, JsonObject jsonObj, String elementName, NewsStory newsStory) {
        JsonObject primaryAnimation = jsonObj.getAsJsonObject(elementName);
        // The cast assumes ContentDeserializer yields an Animation for this sub-object; any other
        // content type throws ClassCastException.
        Animation animation = (Animation) new ContentDeserializer().deserialize(primaryAnimation, t, jsonDeserializationContext);
        animation.setTitle(primaryAnimation.get("title").getAsString());
        animation.setCaption(primaryAnimation.get("caption").getAsString());
        animation.setWidth(primaryAnimation.get("width").getAsInt());
        animation.setHeight(primaryAnimation.get("height").getAsInt());
        Image image = new Image();
        image.setLink(primaryAnimation.get("link").getAsString());
        animation.setAnimationLink(primaryAnimation.get("link").getAsString());
        newsStory.setAnimation(animation);
    }
}
