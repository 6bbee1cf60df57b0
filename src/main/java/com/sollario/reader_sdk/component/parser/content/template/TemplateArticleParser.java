/*
 * Converts one template article JSON object into a TemplateArticle, including its images, its
 * videos and their crop variants. Text fields pass through PSUtils.verify. The edition guid comes
 * from the constructor rather than the JSON, and the order given to parse becomes the article's
 * position in its section. Images and videos are built in two similar loops that share parseCrops
 * for their "crops" object. An exception outside parseCrops is reported through ReaderManager and
 * makes parse return null, the same result as a missing root object.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.content.template.TemplateImage;
import com.sollario.reader_sdk.component.object.content.template.TemplateImageCrop;
import com.sollario.reader_sdk.component.object.content.template.TemplateImageCrops;
import com.sollario.reader_sdk.component.object.content.template.TemplateVideo;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TemplateArticleParser extends BasicParser<TemplateArticle> {
    private static final String TAG = "TemplateArticleParser";

    /**
     * Guid of the edition the article belongs to. It is copied onto every parsed article and is
     * never read from the JSON.
     */
    protected String mEditionGuid;

    public TemplateArticleParser(String editionGuid){
        mEditionGuid = editionGuid;
    }

    @Override
    public TemplateArticle parse(Object data) {
        // With no list position given, the order defaults to -1.
        return parse(data, -1);
    }

    @Override
    public TemplateArticle parse(Object data, int order) {
        super.parse(data, order);

        try {

            // Without a root JSON object nothing is built, and the null at the end is returned.
            if(mRootJson != null){
                mResult = new TemplateArticle();
                mResult.setArticleGuid(PSUtils.verify(mRootJson.optString("articleguid")));
                mResult.setEditionGuid(mEditionGuid);
                mResult.setSectionName(PSUtils.verify(mRootJson.optString("section")));
                mResult.setArticleTemplate(PSUtils.verify(mRootJson.optString("articletemplate")));
                mResult.setByline(PSUtils.verify(mRootJson.optString("byline")));
                mResult.setHeadline(PSUtils.verify(mRootJson.optString("headline")));
                mResult.setUniqueId(PSUtils.verify(mRootJson.optString("uniqueid")));

                mResult.setShareLink(PSUtils.verify(mRootJson.optString("sharelink")));
                mResult.setDateCreated(PSUtils.verify(mRootJson.optString("datecreated")));
                mResult.setDescription(PSUtils.verify(mRootJson.optString("description")));
                mResult.setSubHeadline(PSUtils.verify(mRootJson.optString("subheadline")));
                mResult.setShortHeadline(PSUtils.verify(mRootJson.optString("shortheadline")));
                mResult.setTextDescription(PSUtils.verify(mRootJson.optString("textdescription")));
                mResult.setDescriptionNoScript(PSUtils.verify(mRootJson.optString("descriptionscript")));
                mResult.setSectionColour(PSUtils.verify(mRootJson.optString("sectioncolor")));
                mResult.setLabel(PSUtils.verify(mRootJson.optString("label")));

                //Includes order from article stubs created
                mResult.setOrderInSection(order);
                // Must run after setDateCreated, because a missing publishdatetime reuses the
                // creation date read above.
                mResult.setPublishDatetime(PSUtils.verify(mRootJson.optString("publishdatetime", mResult.getDateCreated())));

                mResult.setAuthor(PSUtils.verify(mRootJson.optString("author")));
                mResult.setAuthoremail(PSUtils.verify(mRootJson.optString("authoremail")));

                // True only for "yes" in any letter case; any other value, including an empty one,
                // gives false.
                mResult.setDropcapsDisabled(PSUtils.verify(mRootJson.optString("dropcapsdisabled")).equalsIgnoreCase("yes"));

                JSONArray imagesJson = mRootJson.optJSONArray("images");
                //Set image value
                if(imagesJson != null) {
                    int arrLength = imagesJson.length();
                    // An empty array leaves the images unset instead of setting an empty list.
                    if (arrLength > 0) {
                        //Add images
                        ArrayList<TemplateImage> images = new ArrayList<>();
                        for (int y = 0; y < arrLength; y++) {
                            // A non-object element gives null here; the optString call below then
                            // throws, so the whole article is reported and null is returned.
                            JSONObject imageJson = imagesJson.optJSONObject(y);

                            TemplateImage templateImage = new TemplateImage();
                            templateImage.setImage(imageJson.optString("image"));
                            templateImage.setImageSmall(imageJson.optString("image_small"));

                            //Making sure images have URLs
                            if (!TextUtils.isEmpty(templateImage.getImage())) {
                                //Set properties
                                JSONObject propertiesJson = imageJson.optJSONObject("properties");
                                // Properties are optional. When they are absent, mime, type, size
                                // and unit values are not set on the image.
                                if (propertiesJson != null) {
                                    templateImage.setMime(PSUtils.verify(propertiesJson.optString("mime")));
                                    templateImage.setType(PSUtils.verify(propertiesJson.optString("type")));
                                    templateImage.setWidth(propertiesJson.optInt("width"));
                                    templateImage.setHeight(propertiesJson.optInt("height"));
                                    templateImage.sethUnits(PSUtils.verify(propertiesJson.optString("hunits")));
                                    templateImage.setLength(propertiesJson.optInt("length"));
                                    templateImage.setwUnits(PSUtils.verify(propertiesJson.optString("wunits")));
                                }

                                //Get other values
                                templateImage.setImageCaption(PSUtils.verify(imageJson.optString("imagecaption")));
                                templateImage.setImageCopyright(PSUtils.verify(imageJson.optString("imagecopyright", imageJson.optString("image copyright"))));
                                String descImageCredit = imageJson.optString("imagecredit");
                                if (TextUtils.isEmpty(templateImage.getImageCopyright()) && !TextUtils.isEmpty(descImageCredit)) {
                                    templateImage.setImageCopyright(descImageCredit);
                                }

                                //Camel case key first, lower case key as fallback
                                templateImage.setLeadAsset(imageJson.optBoolean("isLeadAsset", imageJson.optBoolean("isleadasset")));

                                templateImage.setLink(imageJson.optString("link"));

                                //Set crops if any required
                                templateImage.setCrops(parseCrops(imageJson.optJSONObject("crops")));

                                //Add created image
                                images.add(templateImage);
                            }
                        }

                        // If every entry lacked an image URL, an empty list is still set here.
                        images.trimToSize();
                        mResult.setImages(images);
                    }
                }

                JSONArray videosJson = mRootJson.optJSONArray("videos");
                if(videosJson != null) {
                    int arrLength = videosJson.length();
                    if (arrLength > 0) {
                        //Add videos
                        ArrayList<TemplateVideo> videos = new ArrayList<>();
                        for (int y = 0; y < arrLength; y++) {
                            // Same rule as for images: a non-object element is null here, and the
                            // call below throws and fails the whole article.
                            JSONObject videoJson = videosJson.optJSONObject(y);

                            TemplateVideo templateVideo = new TemplateVideo();
                            // The verified video id decides whether a video is kept; entries
                            // without one are skipped.
                            templateVideo.setVideoId(PSUtils.verify(videoJson.optString("videoid")));

                            //Making sure videos have Video IDs
                            if (!TextUtils.isEmpty(templateVideo.getVideoId())) {
                                templateVideo.setVideoCaption(PSUtils.verify(videoJson.optString("videocaption")));
                                templateVideo.setVideoImageUrl(PSUtils.verify(videoJson.optString("videoimageurl")));
                                templateVideo.setVideoImageUrlSmall(PSUtils.verify(videoJson.optString("videoimageurl_small")));
                                templateVideo.setVideoAccountId(PSUtils.verify(videoJson.optString("videoaccountid")));
                                templateVideo.setVideoAccountPolicy(PSUtils.verify(videoJson.optString("videoaccountpolicy")));

                                //Camel case key first, lower case key as fallback
                                templateVideo.setLeadAsset(videoJson.optBoolean("isLeadAsset", videoJson.optBoolean("isleadasset")));

                                //Set crops if any required
                                templateVideo.setCrops(parseCrops(videoJson.optJSONObject("crops")));

                                //Add created video
                                videos.add(templateVideo);
                            }
                        }

                        // As with images, an empty list is set when all entries were skipped.
                        videos.trimToSize();
                        mResult.setVideos(videos);
                    }
                }

                // This return sits inside the root check; every other path reaches the null below.
                return mResult;
            }

        } catch (Exception exc){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exc));
        }
        return null;
    }

    /**
     * Builds up to three crop variants from the "crop11", "crop23" and "crop32" keys, each with a
     * url and a url_small, and leaves a crop unset when its key is absent. It returns null for a
     * null input, and also after reporting an exception, so the calling image or video ends up
     * with no crops instead of failing the article.
     */
    public TemplateImageCrops parseCrops(JSONObject cropObj){
        if(cropObj != null) {
            try{
                TemplateImageCrops templateImageCrops = new TemplateImageCrops();

                JSONObject crop11Json = cropObj.optJSONObject("crop11");
                if(crop11Json != null){
                    TemplateImageCrop cropImg = new TemplateImageCrop();
                    cropImg.setUrl(crop11Json.optString("url"));
                    cropImg.setUrlSmall(crop11Json.optString("url_small"));
                    templateImageCrops.setCrop11(cropImg);
                }

                JSONObject crop23Json = cropObj.optJSONObject("crop23");
                if(crop23Json != null){
                    TemplateImageCrop cropImg = new TemplateImageCrop();
                    cropImg.setUrl(crop23Json.optString("url"));
                    cropImg.setUrlSmall(crop23Json.optString("url_small"));
                    templateImageCrops.setCrop23(cropImg);
                }

                JSONObject crop32Json = cropObj.optJSONObject("crop32");
                if(crop32Json != null){
                    TemplateImageCrop cropImg = new TemplateImageCrop();
                    cropImg.setUrl(crop32Json.optString("url"));
                    cropImg.setUrlSmall(crop32Json.optString("url_small"));
                    templateImageCrops.setCrop32(cropImg);
                }

                return templateImageCrops;

            } catch(Exception exc){
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exc));
            }
        }
        return null;
    }
}
