package model;

/**
 * The TikTok embed's remembered width holder (TikTokWebViewKt keeps one per composition as
 * widthInfo); it carries no values of its own.
 */
public final class ArticleInfo {
}
