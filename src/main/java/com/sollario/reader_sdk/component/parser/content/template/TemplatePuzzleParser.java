/*
 * Builds a TemplatePuzzle from one puzzle JSON object, reading its id, URL, type, title and parent
 * section plus the optional image id and template details, then classifies its content type from
 * the URL and puzzle type. Unlike the sibling parsers it returns mResult even after an exception
 * is reported, so a caller can receive a partly filled puzzle, and when mRootJson is null it
 * returns mResult without building anything.
 */
package com.sollario.reader_sdk.component.parser.content.template;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.template.TemplatePuzzle;
import com.sollario.reader_sdk.component.parser.BasicParser;

import org.json.JSONObject;

public class TemplatePuzzleParser extends BasicParser<TemplatePuzzle> {

    private static final String TAG = "TemplatePuzzleParser";

    @Override
    public TemplatePuzzle parse(Object object) {
        return parse(object, -1);
    }

    @Override
    public TemplatePuzzle parse(Object object, int dataIndex) {
        super.parse(object, dataIndex);
        try {
            if(mRootJson != null) {
                mResult = new TemplatePuzzle();
                mResult.setId(mRootJson.optString("id"));
                mResult.setUrl(mRootJson.optString("url"));
                mResult.setPuzzleType(mRootJson.optString("type"));
                JSONObject image = mRootJson.optJSONObject("image");
                if(image != null) {
                    mResult.setImageId(image.optString("id"));
                }
                mResult.setDisplayName(mRootJson.optString("title"));
                mResult.setParentId(mRootJson.optString("parentSection"));

                //Read the template details
                JSONObject jsonTemplate = mRootJson.optJSONObject("template");
                // Without a template object the template fields are left at the puzzle's defaults.
                if(jsonTemplate != null) {
                    mResult.setTemplateHtml(jsonTemplate.optString("html"));
                    mResult.setTemplateId(jsonTemplate.optString("templateId"));
                    mResult.setAllowImages(jsonTemplate.optBoolean("allowImages"));
                    mResult.setTemplateName(jsonTemplate.optString("templateName"));
                    mResult.setTemplateSize(jsonTemplate.optInt("templateSize"));
                }

                //set the page type to template
                mResult.setPageType("template");
                String contentType = "html";
                // The .pdf test runs first, so a crosswordclub puzzle whose URL ends in .pdf is
                // still pdf; the type test ignores case, so "CrosswordClub" also gives webview.
                if(mResult.getUrl().endsWith(".pdf")) {
                    contentType = "pdf";
                } else if(mResult.getPuzzleType().equalsIgnoreCase("crosswordclub")) {
                    contentType = "webview";
                }
                mResult.setContentType(contentType);
                // The key is always the same string as the id.
                mResult.setKey(mResult.getId());
            }
        } catch (Exception e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return mResult;
    }
}
