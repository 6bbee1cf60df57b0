/*
 * Declares an empty public class with no fields or methods.
 */
package com.bumptech.glide.annotation.compiler;

public class GlideIndexer_GlideModule_com_news_screens_ui_tools_imageloader_svg_SvgGlideModule {
}
