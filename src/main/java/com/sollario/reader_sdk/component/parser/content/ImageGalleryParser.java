/*
 * Builds an ImageGallery from the "content" object of a JSON root, taking its title, its headline
 * as the display name and its link as the URL. The "images" array is handed to mParserManager with
 * a ListParser wrapped around a new ImageParser, and the gallery size is then set from the length
 * of the resulting list.
 */
package com.sollario.reader_sdk.component.parser.content;

import com.sollario.reader_sdk.component.object.content.gallery.Image;
import com.sollario.reader_sdk.component.object.content.gallery.ImageGallery;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.ListParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageGalleryParser extends BasicParser<ImageGallery>
{
    public ImageGalleryParser(){}

    @Override
    public ImageGallery parse(Object jsonString,int index) {
        super.parse(jsonString,index);
        mResult = new ImageGallery();

        // A missing or non-object "content" leaves an empty ImageGallery, and missing text keys
        // become empty strings through optString.
        JSONObject contentJson = mRootJson.optJSONObject("content");

        if(contentJson!=null)
        {
            mResult.setTitle(contentJson.optString("title"));
            mResult.setDisplayName(contentJson.optString("headline"));
            mResult.setUrl(contentJson.optString("link"));

            JSONArray imgsJsonArray = contentJson.optJSONArray("images");

            if(imgsJsonArray!=null)
            {
                ImageParser imageParser = new ImageParser();
                Object imagesObj = mParserManager.parse(new ListParser(imageParser),imgsJsonArray,null);

                // The manager returns Object, so the list is checked before the unchecked cast;
                // anything else leaves images and size unset. Three parsed images give a size of
                // 3.
                if(imagesObj instanceof List<?>)
                {
                    mResult.setImages((List<Image>) imagesObj);
                    mResult.setGallerySize(mResult.getImages().size());
                }
            }
        }

        return mResult;
    }
}
