/*
 * Mutable bean for a custom embedded block, carrying type and subtype, embed identifiers, raw body
 * and HTML, a source URL, and a promo image with its link. Most accessors read or write one field
 * directly. Two derive their result: getBodyReplacingCharacters returns a copy of the body with
 * right curly double quotes made straight, and getIframeUrl prefers src over the stored iframe
 * URL.
 */
package com.sylavel.api.content.model;

public class Custom extends AbstractContent {

    private String type;
    private String subtype;
    private String model;
    private String body;
    /**
     * Has no setter; it changes only when getIframeUrl copies a non-empty src into it.
     */
    private String iframeUrl;
    private String allowfullscreen;
    private String tweet_id;
    private String youtube_id;
    private String infogram_id;
    private String instagram_id;
    private String src;
    private Image promoImage;
    /**
     * Exposed as getPromoLink and setPromoLink rather than under its own name.
     */
    private String link;
    private String html;

    public Custom() {
        super();
    }

    public String getAllowfullscreen() {
        return allowfullscreen;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns an empty string, not null, when body is unset, and never alters the body field. Only
     * the right double quote is replaced: a body quoted with a left and a right curly quote comes
     * back with the left one kept and the right one made straight.
     */
    public String getBodyReplacingCharacters() {
        if (body != null) {
            // Replaces right curly quotes with plain double quotes.
            return body.replace("\u201d", "\"");
        } else {
            return "";
        }
    }

    public String getHtml() {
        return html;
    }

    /**
     * Reading this has a side effect: a non-empty src overwrites the stored iframe URL, so once
     * src is set every call returns src and the previous value is gone. With src null or empty the
     * stored value is returned, which is null if nothing was ever copied.
     */
    public String getIframeUrl() {
        String src = getSrc();
        if (src != null && !(src.isEmpty())) {
            iframeUrl = getSrc();
        }

        return iframeUrl;
    }

    public String getInfogram_id() {
        return infogram_id;
    }

    public String getInstagram_id() {
        return instagram_id;
    }

    public String getModel() {
        return model;
    }

    public Image getPromoImage() {
        return promoImage;
    }

    public String getPromoLink() {
        return link;
    }

    public String getSrc() {
        return src;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTweet_id() {
        return tweet_id;
    }

    public String getType() {
        return type;
    }

    public String getYoutube_id() {
        return youtube_id;
    }

    public void setAllowfullscreen(String allowfullscreen) {
        this.allowfullscreen = allowfullscreen;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setInfogram_id(String infogram_id) {
        this.infogram_id = infogram_id;
    }

    public void setInstagram_id(String instagram_id) {
        this.instagram_id = instagram_id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPromoImage(Image promoImage) {
        this.promoImage = promoImage;
    }

    public void setPromoLink(String link) {
        this.link = link;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTweet_id(String tweet_id) {
        this.tweet_id = tweet_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutube_id(String youtube_id) {
        this.youtube_id = youtube_id;
    }
}
