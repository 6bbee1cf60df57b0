/*
 * Empty abstract base type with no members.
 */
package app.article;

public abstract class BaseArticleView {
}
