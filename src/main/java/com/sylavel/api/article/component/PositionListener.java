/*
 * Single-method callback that receives one integer position.
 */
package com.sylavel.api.article.component;

public interface PositionListener {
    void onPosition(int position);
}
