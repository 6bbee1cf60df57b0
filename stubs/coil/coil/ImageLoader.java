// Stand-in for Coil's ImageLoader (coil.ImageLoader): enqueue(request) runs a request for its target. Coil isn't in
// the build and nothing is fetched here: each request starts and then fails, so the target keeps what it shows
// while no image is loaded (the recipe intro's inline images stay empty).
package coil;

import coil.request.ImageRequest;

public interface ImageLoader {
    default void enqueue(ImageRequest request) {
        if (request.target != null) {
            request.target.onStart(null);
            request.target.onError(null);
        }
    }
}
