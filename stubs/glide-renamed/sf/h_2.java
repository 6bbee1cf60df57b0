// Stand-in for the renamed com.bumptech.glide.request.target.SimpleTarget (sf.h_2): a target of the original size
// that only takes the result, which comes with the renamed Transition (tf.d_2).
package sf;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class h_2<T> extends CustomTarget<T> {
    public abstract void onResourceReady(T resource, tf.d_2<? super T> transition);

    @Override
    public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady(resource, (tf.d_2<? super T>) null);
    }
}
