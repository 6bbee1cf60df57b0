package com.sylavel.api.content.model;

/**
 * Represents a human taggable category for an article.
 */
public enum Category {
    /**
     * The only category that can be tagged at present.
     */
    BREAKING_NEWS;
}
