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

/**
 * Builds a NewsStory from one story JSON object. Optional fields are applied only when their key
 * is present, so a missing key leaves whatever value populateContent or the factory set.
 */
public class NewsStoryDeserializer implements JsonDeserializer<NewsStory> {

    /**
     * {@inheritDoc}
     */
    @Override
    public NewsStory deserialize(JsonElement jsonElement, Type t, JsonDeserializationContext jsonDeserializationContext) {
        // The element must be a JSON object; there is no fallback for arrays or primitives.
        JsonObject jsonObj = jsonElement.i();
        // The shared content fields are filled first, so the story-specific keys below can
        // overwrite them.
        NewsStory newsStory = (NewsStory) ContentJsonKt.populateContent((NewsStory) ContentFactory.createContent(ContentType.NEWS_STORY), jsonObj);

        if(jsonObj.z("headline")) {
            newsStory.setTitle(jsonObj.w("headline").m());
        }
        if(jsonObj.z("standfirst")) {
            newsStory.setStandFirst(jsonObj.w("standfirst").m());
        }
        if(jsonObj.z("keywords")){
            newsStory.setKeywords(jsonObj.w("keywords").m());
        }
        if(jsonObj.z("description")) {
            newsStory.setDescription(jsonObj.w("description").m());
        }
        if(jsonObj.z("byline")) {
            newsStory.setByline(jsonObj.w("byline").m());
        }
        // Live coverage is set only when both iframeSrc and status are present; if either is
        // absent the whole block is ignored.
        if(jsonObj.z("live_coverage")) {
            JsonObject calviNexJson = jsonObj.y("live_coverage");
            if(calviNexJson.z("iframeSrc") && calviNexJson.z("status")) {
                String iframeSrc = calviNexJson.w("iframeSrc").m();
                String status = calviNexJson.w("status").m();
                // -1 marks a live coverage entry that has no version key.
                int version = -1;
                if(calviNexJson.z("version")) {
                    version = calviNexJson.w("version").d();
                }
                // The theme stays null when the key is absent.
                String theme = null;
                if(calviNexJson.z("theme")) {
                    theme = calviNexJson.w("theme").m();
                }

                newsStory.setCalviNex(new CalviNexStatus(iframeSrc, status, version, theme));
            }
        }
        if(jsonObj.z("reading_time")) {
            newsStory.setReadingTime(jsonObj.w("reading_time").d());
        }
        if(jsonObj.z("kicker")) {
            newsStory.setKicker(jsonObj.w("kicker").m());
        }
        if(jsonObj.z("link")) {
            newsStory.setLink(jsonObj.w("link").m());
        }
        if(jsonObj.z("canonical_url")) {
            newsStory.setCanonicalUrl(jsonObj.w("canonical_url").m());
        }
        if(jsonObj.z("collection_id")) {
            newsStory.setCollectionId(jsonObj.w("collection_id").m());
        }
        if(jsonObj.z("commentsAllowed")) {
            newsStory.setCommentsAllowed(jsonObj.w("commentsAllowed").a());
        }
        if(jsonObj.z("comments_shown")) {
            newsStory.setCommentsShown(jsonObj.w("comments_shown").a());
        }
        if(jsonObj.z("commentsTotal")) {
            newsStory.setCommentsCount(jsonObj.w("commentsTotal").d());
        }

        // A date_live that is present but not an object still reaches setDate, with a null date.
        if(jsonObj.w("date_live") != null) {
            String date = null;
            if(jsonObj.w("date_live") instanceof JsonObject) {
                // The date string is nested three levels deep, as date_live.date.date.
                date = jsonObj.y("date_live").y("date").w("date").m();
            }
            newsStory.new Date().setDate(date);
        }
        if(jsonObj.z("paid_status")) {
            // PaidStatus.valueOf needs the exact constant name. Any other string throws
            // IllegalArgumentException and aborts the whole story.
            newsStory.setPaidStatus(PaidStatus.valueOf(jsonObj.w("paid_status").m()));
        }
        // Only one primary media item is chosen, in this order: primary_video (when
        // has_primary_video is set), then video, then primary_animation, then images.primary.
        if(jsonObj.w("has_primary_video").a() && jsonObj.w("primary_video") != null) {
            addPrimaryVideo(t, jsonDeserializationContext, jsonObj, "primary_video", newsStory);
        } else if(jsonObj.w("video") != null) {
            addPrimaryVideo(t, jsonDeserializationContext, jsonObj, "video", newsStory);
        } else if(jsonObj.w("primary_animation") != null) {
            addAnimation(t, jsonDeserializationContext, jsonObj, "primary_animation", newsStory);
        } else if(jsonObj.w("images") != null) {
            JsonObject images = jsonObj.y("images");
            if(images.w("primary") != null) {
                JsonObject primary = images.y("primary");
                Content content = new ContentDeserializer().deserialize(primary, t, jsonDeserializationContext);

                // Use the image as primary if it is marked primary, or if it is a 650x366 image and the story has none yet
                if(content.getContentType() == ContentType.IMAGE) {
                    Image primaryImage = (Image) content;
                    // Example: an IMAGE of type IMAGE that is 650 wide and 366 high becomes
                    // primary only if the story has no primary image yet. An image marked PRIMARY
                    // in both its reference type and its image type always wins.
                    if (((primaryImage.getReferenceType() == ReferenceType.PRIMARY) && (primaryImage.getImageType() == ImageType.PRIMARY)) ||
                            (((primaryImage.getImageType() == ImageType.IMAGE)
                                    && (primaryImage.getWidth() == 650) && (primaryImage.getHeight() == 366))
                                    && (newsStory.articleHasPrimaryImage() == false))) {
                        // The assignment goes through a new inner ImageGroup bound to this story.
                        newsStory.new ImageGroup().setPrimary(primaryImage);
                    }
                }

            }
        }

        // Each gallery entry must supply link, description, width and height.
        if(jsonObj.x("gallery_images") != null) {
            JsonArray galleryImagesJsonArr = jsonObj.x("gallery_images");
            if(galleryImagesJsonArr != null) {
                List<Image> galleryImages = new ArrayList<Image>();
                for(int i = 0; i < galleryImagesJsonArr.size(); i++) {
                    JsonObject galleryImageJson = galleryImagesJsonArr.s(i).i();
                    Image image = new Image();
                    image.setLink(galleryImageJson.w("link").m());
                    image.setDescription(galleryImageJson.w("description").m());
                    image.setWidth(galleryImageJson.w("width").d());
                    image.setHeight(galleryImageJson.w("height").d());
                    galleryImages.add(image);
                }
                newsStory.setGalleryImages(galleryImages);
            }
        }

        // These slide images fill the same setter as slide_images169. Whichever of the two is
        // handled later keeps its list, and slide_images169 is handled below.
        if(jsonObj.x("slide_images") != null) {
            JsonArray slideImagesJsonArr = jsonObj.x("slide_images");
            if(slideImagesJsonArr != null) {
                List<SlideImage> slideImages = new ArrayList<>();
                for(int i = 0; i < slideImagesJsonArr.size(); i++) {
                    JsonObject slideImageJson = slideImagesJsonArr.s(i).i();
                    SlideImage slideImage = new SlideImage();
                    slideImage.altText = slideImageJson.w("altText").m();
                    slideImage.title = slideImageJson.w("title").m();
                    slideImage.caption = slideImageJson.w("caption").m();
                    slideImage.link = slideImageJson.w("link").m();
                    slideImage.type = slideImageJson.w("type").m();
                    slideImage.originalSource = slideImageJson.w("originalSource").m();
                    slideImage.width = slideImageJson.w("width").d();
                    slideImage.height = slideImageJson.w("height").d();
                    slideImage.contentType = slideImageJson.w("contentType").m();
                    // Link params are read from the story object, not from the slide entry.
                    slideImage.linkParams = parseLinkParams(jsonObj);
                    slideImage.aspectRatio = slideImageJson.w("aspectRatio").m();
                    slideImages.add(slideImage);
                }
                newsStory.setSlideImages(slideImages);
            }
        }

        //Slide Image 4:3 aspect ratio
        if(jsonObj.x("slide_images43") != null) {
            // These three keys go through addSlideImages, which routes each one to its matching
            // setter.
            addSlideImages(newsStory, jsonObj, "slide_images43");
        }

        //Slide Image 16:9 aspect ratio
        if(jsonObj.x("slide_images169") != null) {
            addSlideImages(newsStory, jsonObj, "slide_images169");
        }

        //Slide Image 9:16 aspect ratio
        if(jsonObj.x("slide_images916") != null) {
            addSlideImages(newsStory, jsonObj, "slide_images916");
        }

        // Each bullet entry must be a JSON string.
        if(jsonObj.x("bulletList") != null) {
            JsonArray bulletListJsonArr = jsonObj.x("bulletList");
            if(bulletListJsonArr != null) {
                List<String> bulletList = new ArrayList<String>();
                for(JsonElement jsonElement1 : bulletListJsonArr) {
                    String bullet = jsonElement1.m();
                    bulletList.add(bullet);
                }
                newsStory.setBulletList(bulletList);
            }
        }

        // Paragraph order is kept. Entries whose content type is not HTML, IMAGE, ANIMATION or
        // CUSTOM are dropped.
        if(jsonObj.x("body") != null) {
            JsonArray paragraphsJsonArr = jsonObj.x("body");
            if(paragraphsJsonArr != null) {
                List<Content> paragraphs = new ArrayList<Content>();

                for(int i = 0; i < paragraphsJsonArr.size(); i++) {
                    JsonObject paragraphJson = paragraphsJsonArr.s(i).i();
                    Content paragraph = new ContentDeserializer().deserialize(paragraphJson, t, jsonDeserializationContext);
                    if(paragraph.getContentType() == ContentType.HTML) {
                        HTMLText text = (HTMLText)paragraph;
                        text.setContentType(ContentType.HTML);
                        // The raw html key replaces whatever HTML the generic deserializer
                        // produced.
                        text.setHtml(paragraphJson.w("html").m());
                        paragraphs.add(text);
                    } else if(paragraph.getContentType() == ContentType.IMAGE) {
                        Image image = (Image) paragraph;
                        paragraphs.add(image);
                    } else if(paragraph.getContentType() == ContentType.ANIMATION) {
                        Animation animation = (Animation) paragraph;
                        paragraphs.add(animation);
                    } else if (paragraph.getContentType() == ContentType.CUSTOM) {
                        Custom custom = (Custom) paragraph;
                        // The first embed key found decides which fields are copied. Checks run in
                        // this order: youtube, twitter, instagram, infogram, nca-et-embed, then
                        // promo.
                        custom.setModel(paragraphJson.w("model").m());

                        if (paragraphJson.z("model") && paragraphJson.w("youtube") != null) {
                            custom.setSrc(paragraphJson.w("src").m());
                            custom.setYoutube_id(paragraphJson.w("youtube_id").m());
                            custom.setAllowfullscreen(paragraphJson.w("allowfullscreen").m());
                        } else if (paragraphJson.z("model") && paragraphJson.w("twitter") != null) {
                            custom.setBody(paragraphJson.w("body").m());
                            custom.setTweet_id(paragraphJson.w("twitter_id").m());
                        } else if (paragraphJson.z("model") && paragraphJson.w("instagram") != null){
                            custom.setInstagram_id(paragraphJson.w("instagram_id").m());
                        } else if (paragraphJson.z("model") && paragraphJson.w("infogram") != null) {
                            custom.setInfogram_id(paragraphJson.w("infogram_id").m());
                        } else if ( paragraphJson.z("model") && paragraphJson.w("nca-et-embed")!= null) {
                            custom.setBody(paragraphJson.w("body").m());
                            custom.setHtml(paragraphJson.w("html").m());
                        } else if (paragraphJson.z("subtype") && paragraphJson.w("promo") != null) {
                            //found a promo
                            custom.setPromoLink(paragraphJson.w("link").m());
                            if (paragraphJson.w("promoImage") != null) {
                                Image image = (Image) paragraph;
                                image.setLink(paragraphJson.w("link").m());
                                image.setWidth(paragraphJson.w("width").d());
                                image.setHeight(paragraphJson.w("height").d());
                                custom.setPromoImage(image);
                            }
                        }


                        paragraphs.add(custom);
                    }
                }
                newsStory.setParagraphs(paragraphs);
            }
        }

        // The story is returned even when it has no title or body.
        return newsStory;
    }

    /**
     * Parses one slide-image array and stores it under the setter that matches its key. Any key
     * other than the three listed is parsed and then discarded.
     */
    private void addSlideImages(NewsStory newsStory, JsonObject jsonObj, String slideImagesType) {

        JsonArray slideImagesJsonArr = jsonObj.x(slideImagesType);
        if (slideImagesJsonArr != null) {
            List<SlideImage> slideImages = new ArrayList<>();
            for (int i = 0; i < slideImagesJsonArr.size(); i++) {
                JsonObject slideImageJson = slideImagesJsonArr.s(i).i();
                SlideImage slideImage = new SlideImage();
                slideImage.altText = slideImageJson.w("altText").m();
                slideImage.title = slideImageJson.w("title").m();
                slideImage.caption = slideImageJson.w("caption").m();
                slideImage.link = slideImageJson.w("link").m();
                slideImage.type = slideImageJson.w("type").m();
                slideImage.originalSource = slideImageJson.w("originalSource").m();
                slideImage.width = slideImageJson.w("width").d();
                slideImage.height = slideImageJson.w("height").d();
                slideImage.contentType = slideImageJson.w("contentType").m();
                // As in the inline loop, link params come from the story object.
                slideImage.linkParams = parseLinkParams(jsonObj);
                slideImage.aspectRatio = slideImageJson.w("aspectRatio").m();
                slideImages.add(slideImage);
            }

            switch (slideImagesType) {
                case "slide_images43":
                    newsStory.setSlideImages43(slideImages);
                    break;
                case "slide_images169":
                    // slide_images169 shares its setter with the plain slide_images key.
                    newsStory.setSlideImages(slideImages);
                    break;
                case "slide_images916":
                    newsStory.setSlideImages916(slideImages);
                    break;

            }
        }
    }

    /**
     * Always returns a LinkParams instance. includeSharpen stays unset when link_params is absent,
     * and is null when link_params is not an object.
     */
    private LinkParams parseLinkParams(JsonObject jsonObj) {

        final LinkParams linkParams = new LinkParams();

        if(jsonObj.w("link_params") != null) {
            // The value is read from link_params.includeSharpen.includeSharpen.
            linkParams.setIncludeSharpen(jsonObj.w("link_params") instanceof JsonObject ? jsonObj.y("link_params").y("includeSharpen").w("includeSharpen").m() : null);
        }

        return linkParams;
    }

    /**
     * Builds the story's primary video from the named child object. The base fields come from
     * ContentDeserializer and are then overwritten with the keys below.
     */
    private void addPrimaryVideo(Type t, JsonDeserializationContext jsonDeserializationContext, JsonObject jsonObj, String elementName, NewsStory newsStory) {
        JsonObject primaryVideo = jsonObj.y(elementName);
        // The cast requires the child to deserialize as a Video.
        Video video = (Video) new ContentDeserializer().deserialize(primaryVideo, t, jsonDeserializationContext);
        video.setVideoTitle(primaryVideo.w("title").m());
        video.setVideoDescription(primaryVideo.w("description").m());
        video.setCaption(primaryVideo.w("caption").m());
        video.setVideoAccessType(primaryVideo.w("accessType").m());
        Image image = new Image();
        // The image URL is used both as the thumbnail Image's link and as the thumbnail link.
        image.setLink(primaryVideo.w("image").m());
        video.setThumbnailImage(image);

        if(primaryVideo.z("aspectRatio")) {
            video.setAspectRatio(primaryVideo.w("aspectRatio").m());
        }
        video.setThumbnailLink(primaryVideo.w("image").m());

        // originId is read from the story object, not from the video object.
        video.setOriginId(jsonObj.w("originId").m());
        video.setDuration(primaryVideo.w("duration").d());
        newsStory.setPrimaryVideo(video);
    }

    /**
     * Builds the story's animation from the named child object; width, height and link are
     * required.
     */
    private void addAnimation(Type t, JsonDeserializationContext jsonDeserializationContext, JsonObject jsonObj, String elementName, NewsStory newsStory) {
        JsonObject primaryAnimation = jsonObj.y(elementName);
        Animation animation = (Animation) new ContentDeserializer().deserialize(primaryAnimation, t, jsonDeserializationContext);
        animation.setTitle(primaryAnimation.w("title").m());
        animation.setCaption(primaryAnimation.w("caption").m());
        animation.setWidth(primaryAnimation.w("width").d());
        animation.setHeight(primaryAnimation.w("height").d());
        Image image = new Image();
        image.setLink(primaryAnimation.w("link").m());
        // The link key is also used as the animation link.
        animation.setAnimationLink(primaryAnimation.w("link").m());
        newsStory.setAnimation(animation);
    }
}
