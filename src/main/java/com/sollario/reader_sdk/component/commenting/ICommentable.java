package com.sollario.reader_sdk.component.commenting;

/**
 * A reader item that carries a comment thread: the host opens comments with its article id and
 * tracks them with its name and author.
 */
public interface ICommentable {
    String getCommentArticleId();

    String getName();

    String getAuthor();
}
