/*
 * Callback for a clicked image that receives its title and URL.
 */
package com.sylavel.selritia.listener;

public interface OnSelriTiaImageClickListener {

    void onSelriTiaImageClickListener(String title, String url);

}
