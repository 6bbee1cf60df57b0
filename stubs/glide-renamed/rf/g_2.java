// Stand-in for the renamed com.bumptech.glide.request.RequestListener (rf.g_2): told when a request
// fails or its resource is ready; returning true means the listener handled it.
package rf;

import com.bumptech.glide.load.engine.GlideException;

public interface g_2<R> {
    boolean onLoadFailed(GlideException e, Object model, sf.j_2<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, sf.j_2<R> target, af.a_2 dataSource, boolean isFirstResource);
}
