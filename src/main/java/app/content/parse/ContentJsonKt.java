/*
 * Copies the fields that all content shares from a JSON object onto an existing AbstractContent
 * and returns that same instance. Keys it needs are read unconditionally and throw when absent.
 * Optional keys are applied only when get returns non-null.
 */
package app.content.parse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.DomainLink;

public abstract class ContentJsonKt {
    public static AbstractContent populateContent(AbstractContent content, JsonObject json) {
        // id and content_type must be present; a missing key makes get return null, and the
        // getAsString call then throws NullPointerException.
        content.setId(json.get("id").getAsString());
        content.setContentType(ContentType.getInstance(json.get("content_type").getAsString()));
        JsonElement domainLinksElement = json.get("domainLinks");
        // A missing or JSON-null domainLinks is skipped; any other value that is not an array
        // makes getAsJsonArray throw.
        JsonArray domainLinks = (domainLinksElement != null && !domainLinksElement.isJsonNull()) ? domainLinksElement.getAsJsonArray() : null;
        if (domainLinks != null) {
            for (int i = 0; i < domainLinks.size(); i++) {
                JsonObject link = domainLinks.get(i).getAsJsonObject();
                // Entries lacking either name or link are skipped one by one instead of failing
                // the whole parse.
                if (link.get("name") != null && link.get("link") != null) {
                    content.addDomainLink(
                            new DomainLink(link.get("name").getAsString(), link.get("link").getAsString()));
                }
            }
        }
        JsonElement element = json.get("extended_headline");
        // Presence is tested against null only, so an explicit JSON null here still reaches
        // getAsString, which throws for JsonNull.
        if (element != null) {
            content.setSubTitle(element.getAsString());
        }
        element = json.get("origin");
        if (element != null) {
            content.setOrigin(element.getAsString());
        }
        element = json.get("originalSource");
        if (element != null) {
            content.setOriginalSource(element.getAsString());
        }
        element = json.get("dateLive");
        String date = null;
        if (element != null) {
            // Only the nested form dateLive.date.date yields a string. A plain string value leaves
            // date null, and that null is still passed to setDate.
            if (json.get("dateLive") instanceof JsonObject) {
                date = json.getAsJsonObject("dateLive").getAsJsonObject("date").get("date").getAsString();
            }
            content.new Date().setDate(date);
        }
        if (json.get("date_updated") != null) {
            // Reset so a value read from dateLive does not carry over when date_updated is not an
            // object.
            date = null;
            if (json.get("date_updated") instanceof JsonObject) {
                date = json.getAsJsonObject("date_updated").getAsJsonObject("date").get("date").getAsString();
            }
            content.new Date().setDate(date);
        }
        return content;
    }
}
