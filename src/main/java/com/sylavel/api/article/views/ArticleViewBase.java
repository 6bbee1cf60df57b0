/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.sylavel.api.article.views;

public abstract class ArticleViewBase {
}
