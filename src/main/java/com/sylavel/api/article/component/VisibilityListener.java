/*
 * Single-method callback that reports a visibility change as a boolean.
 */
package com.sylavel.api.article.component;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
