/*
 * Article card frame that chooses one of five layouts from the style string in its parameters.
 * getViewType turns the style into a view-type key. makeViewHolder receives such a key and uses
 * getLayoutId and getViewHolder to turn it into a layout resource and a matching holder class.
 * Factory registers the frame under the type key "article". The literal strings in the
 * ViewHolderFactory switches must equal the VIEW_TYPE constants; if one differs, that style
 * silently falls back to the plain layout and holder.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;

/**
 * Frame that displays an article card, rendered according to the
 * {@link ArticleFrameParams#getStyle()} value.
 */
public class ArticleFrame extends BaseArticleFrame<ArticleFrameParams> {

    /**
     * View-type keys. getViewType returns them, getViewTypes lists all five, and the
     * ViewHolderFactory switches compare against the same text.
     */
    protected static final String VIEW_TYPE_ARTICLE = "ArticleFrame.VIEW_TYPE_ARTICLE";
    protected static final String VIEW_TYPE_ARTICLE_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO";
    protected static final String VIEW_TYPE_ARTICLE_HERO2 = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2";
    protected static final String VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE = "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE";
    protected static final String VIEW_TYPE_ARTICLE_CARD = "ArticleFrame.VIEW_TYPE_ARTICLE_CARD";

    /**
     * Builds an ArticleFrame for each ArticleFrameParams that arrives under the type key
     * "article".
     */
    public static class Factory implements FrameFactory<ArticleFrameParams> {

        @Override
        public Frame make(Context context, ArticleFrameParams params) {
            return new ArticleFrame(context, params);
        }

        @Override
        public Class<ArticleFrameParams> paramClass() {
            return ArticleFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "article";
        }

    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<BaseArticleFrame.ViewHolder> {

        /**
         * A null key and an unknown key both produce the plain ViewHolder, matching the
         * article_frame fallback in getLayoutId.
         */
        protected BaseArticleFrame.ViewHolder getViewHolder(final String viewType, View view) {
            if(viewType == null) {
                return new BaseArticleFrame.ViewHolder(view);
            }
            // The case labels are literal copies of the VIEW_TYPE constants. If a constant's value
            // changes without these labels changing, that style lands in the default case.
            switch (viewType) {
                case "ArticleFrame.VIEW_TYPE_ARTICLE_HERO":
                    return new BaseArticleFrame.HeroViewHolder(view);
                case "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2":
                    return new BaseArticleFrame.Hero2ViewHolder(view);
                case "ArticleFrame.VIEW_TYPE_ARTICLE_CARD":
                    return new BaseArticleFrame.CardViewHolder(view);
                case "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE":
                    return new BaseArticleFrame.ContentToImageViewHolder(view);
                default:
                    return new BaseArticleFrame.ViewHolder(view);
            }
        }


        /**
         * Kept in step with getViewHolder key for key. For example, the key for HERO2 yields both
         * article_frame_pri2 and Hero2ViewHolder. A null or unknown key falls back to
         * article_frame.
         */
        protected int getLayoutId(final String viewType) {
            if(viewType == null) {
                return R.layout.article_frame;
            }
            switch (viewType) {
                case "ArticleFrame.VIEW_TYPE_ARTICLE_HERO":
                    return R.layout.article_frame_pri1;
                case "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2":
                    return R.layout.article_frame_pri2;
                case "ArticleFrame.VIEW_TYPE_ARTICLE_CARD":
                    return R.layout.article_frame_card;
                case "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE":
                    return R.layout.article_frame_content_to_image;
                default:
                    return R.layout.article_frame;
            }
        }

        @Override
        public BaseArticleFrame.ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // attachToRoot is false, so the inflated view gets the parent's layout params but
            // stays detached for the caller to add.
            View itemView = inflater.inflate(getLayoutId(viewType), parent, false);
            return getViewHolder(viewType, itemView);
        }

        @Override
        public String[] getViewTypes() {
            // Lists every key that getViewType can return, so that a holder can be prepared for
            // each of them.
            return new String[]{
                    VIEW_TYPE_ARTICLE,
                    VIEW_TYPE_ARTICLE_HERO,
                    VIEW_TYPE_ARTICLE_HERO2,
                    VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE,
                    VIEW_TYPE_ARTICLE_CARD
            };
        }
    }

    public ArticleFrame(Context context, ArticleFrameParams params) {
        super(context, params);
    }

    /**
     * Example: style "hero2" gives VIEW_TYPE_ARTICLE_HERO2, which leads to article_frame_pri2. A
     * null style, or a case variant such as "Hero" (the String switch is case-sensitive), gives
     * the plain VIEW_TYPE_ARTICLE.
     */
    @Override
    public String getViewType() {
        String style = getParams().getStyle();
        String viewType;
        // Null is handled before the switch, because switching on a null String throws
        // NullPointerException.
        if(style == null) {
            viewType = VIEW_TYPE_ARTICLE;
        } else {
            switch (style) {
                case "hero":
                    viewType = VIEW_TYPE_ARTICLE_HERO;
                    break;
                case "hero2":
                    viewType = VIEW_TYPE_ARTICLE_HERO2;
                    break;
                case "contentToImage":
                    viewType = VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE;
                    break;
                case "card":
                    viewType = VIEW_TYPE_ARTICLE_CARD;
                    break;
                default:
                    viewType = VIEW_TYPE_ARTICLE;
            }
        }
        return viewType;
    }
}
