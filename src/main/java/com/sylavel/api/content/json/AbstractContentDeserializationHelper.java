/*
 * Copies the fields that every content kind shares from a Gson JsonObject onto an AbstractContent
 * that the caller has already created. It then returns that same instance, which the caller casts
 * back to its own subclass. Several keys are read in either snake_case or camelCase form. A date
 * may arrive as a plain string or as an object wrapping a "date" entry. The "authors" array is
 * parsed by a separate Gson instance. A key that is absent leaves the matching property as it was,
 * so callers may set defaults before the call or override values after it.
 */
package com.sylavel.api.content.json;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.DomainLink;

import java.lang.reflect.Type;
import java.util.List;

public abstract class AbstractContentDeserializationHelper {

    /**
     * Mutates and returns the given instance rather than building a new one, so content must be
     * non-null and of the subclass the caller will cast the result to.
     */
    public static AbstractContent populateCommonFields(AbstractContent content, JsonObject jsonObject) {

        if (jsonObject.has("id")) {
            content.setId(jsonObject.get("id").getAsString());
        }

        // The snake_case key wins, and "contentType" is read only when "content_type" is absent.
        if (jsonObject.has("content_type")) {
            content.setContentType(ContentType.getInstance(jsonObject.get("content_type").getAsString()));
        } else if (jsonObject.has("contentType")) {
            content.setContentType(ContentType.getInstance(jsonObject.get("contentType").getAsString()));
        }

        // domain links
        JsonElement domainlinkElement = jsonObject.get("domainLinks");
        // An absent key and an explicit JSON null both give a null array, which skips the loop.
        JsonArray domainlinkArray = (domainlinkElement != null && !domainlinkElement.isJsonNull()) ? domainlinkElement.getAsJsonArray() : null;
        if (domainlinkArray != null) {
            for (int i = 0; i < domainlinkArray.size(); i++) {
                JsonObject domainLinkObject = domainlinkArray.get(i).getAsJsonObject();
                // Entries missing either "name" or "link" are skipped, and the rest are added in
                // array order; for example, [{name:"a",link:"x"},{name:"b"}] adds one link.
                if (domainLinkObject.get("name") != null && domainLinkObject.get("link") != null) {
                    DomainLink domainLink = new DomainLink(domainLinkObject.get("name").getAsString(), domainLinkObject.get("link").getAsString());
                    content.addDomainLink(domainLink);
                }
            }
        }

        // sub title
        JsonElement subTitleElement = jsonObject.get("extended_headline");
        // The headline extension becomes the subtitle; absent or null leaves it unchanged.
        if (subTitleElement != null && !subTitleElement.isJsonNull()) {
            content.setSubTitle(subTitleElement.getAsString());
        }

        // origin
        JsonElement originElement = jsonObject.get("origin");
        if (originElement != null && !originElement.isJsonNull()) {
            content.setOrigin(originElement.getAsString());
        }

        // original source
        JsonElement originalSourceElement = jsonObject.get("originalSource");
        if (originalSourceElement != null && !originalSourceElement.isJsonNull()) {
            content.setOriginalSource(originalSourceElement.getAsString());
        }


        // Live date - can either be a String or an object
        String liveDate = null;

        // Both spellings are accepted, and "date_live" takes precedence when both are present.
        if (jsonObject.has("date_live") || jsonObject.has("dateLive")) {

            JsonElement dateLiveElement;
            if (jsonObject.has("date_live")) {
                dateLiveElement = jsonObject.get("date_live");
            } else {
                dateLiveElement = jsonObject.get("dateLive");
            }
            // For the object form, {"date":"..."} yields the string; an object without "date" or
            // an array leaves liveDate null, so nothing is set.
            if (dateLiveElement.isJsonObject()) { // Object
                JsonObject dateLiveObject = dateLiveElement.getAsJsonObject();
                if (dateLiveObject.has("date")) {
                    liveDate = dateLiveObject.get("date").getAsString();
                }
            } else if (dateLiveElement.isJsonPrimitive()) { // String primitive
                liveDate = dateLiveElement.getAsString();
            }

            if (liveDate != null) {
                // Date is an inner class of AbstractContent, so it has to be created through the
                // owning instance.
                AbstractContent.Date dateLive = content.new Date();
                dateLive.setDate(liveDate);
                content.setDateLive(dateLive);
            }
        }

        // Updated date
        if (jsonObject.has("date_updated")) {

            // Unlike the live date, only the snake_case key is recognised here.
            JsonElement dateUpdatedElement = jsonObject.get("date_updated");
            String updatedDate = null;

            if (dateUpdatedElement.isJsonObject()) { // Object
                JsonObject dateUpdatedObject = dateUpdatedElement.getAsJsonObject();
                if (dateUpdatedObject.has("date")) {
                    updatedDate = dateUpdatedObject.get("date").getAsString();
                }
            } else if (dateUpdatedElement.isJsonPrimitive()) { // String primitive
                updatedDate = dateUpdatedElement.getAsString();
            }

            if (updatedDate != null) {
                AbstractContent.Date dateUpdated = content.new Date();
                dateUpdated.setDate(updatedDate);
                content.setDateUpdated(dateUpdated);
                // The raw string is also stored as the formatted value; no date formatting happens
                // in this method.
                content.setDateUpdatedFormatted(updatedDate);
            }

        }

        // Authors profiles
        if (jsonObject.has("authors")) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // AuthorProfile objects rather than maps.
                final Type authorsListType = new TypeToken<List<AbstractContent.AuthorProfile>>() {
                }.getType();
                content.setAuthorsProfiles(new Gson().<List<AbstractContent.AuthorProfile>>fromJson(jsonObject.get("authors"), authorsListType));
            } catch (Exception e) {
                // A parse failure is logged and the author profiles stay unset, while the rest of
                // the content is still returned.
                Log.e("Error", "Failed to parse authors", e);
            }
        }

        return content;

    }

}
