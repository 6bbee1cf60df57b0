package com.sylavel.api.content.model;

/**
 * One paragraph of a story body, as HTML.
 */
public class HTMLText extends AbstractContent {

    private String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
