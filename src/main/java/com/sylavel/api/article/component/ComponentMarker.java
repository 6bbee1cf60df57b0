/*
 * Declares no methods, so it acts only as a type marker.
 */
package com.sylavel.api.article.component;

public interface ComponentMarker {
}
