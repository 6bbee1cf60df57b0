/*
 * Maps one JSON image object to an Image: name, image_path as the URL, and caption, with missing
 * text keys read as empty strings, and width and height, each -1 when absent.
 */
package com.sollario.reader_sdk.component.parser.content;

import com.sollario.reader_sdk.component.object.content.gallery.Image;
import com.sollario.reader_sdk.component.parser.BasicParser;

public class ImageParser extends BasicParser<Image>
{
    public ImageParser(){}

    @Override
    public Image parse(Object jsonString,int index) {
        super.parse(jsonString,index);
        mResult = new Image();

        mResult.setDisplayName(mRootJson.optString("name"));
        mResult.setUrl(mRootJson.optString("image_path"));
        mResult.setWidth(mRootJson.optInt("width",-1));
        mResult.setHeight(mRootJson.optInt("height",-1));
        mResult.setCaption(mRootJson.optString("caption"));

        return mResult;
    }
}
