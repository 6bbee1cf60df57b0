/*
 * Callback for a clicked hyperlink that receives its title and web link.
 */
package com.sylavel.selritia.listener;

public interface OnSelriTiaHyperlinkClickListener {

    void onHyperlinkArticleClickListener(String title, String webLink);

}
