package marker.annotations;

/**
 * Marker annotation - as it has no parameter
 */

public @interface MarkerAnnotationOne{}
