// Stand-in for the renamed com.bumptech.glide.request.target.CustomTarget (sf.c_2); its results come
// with the renamed Transition (tf.d_2).
package sf;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {
    public c_2(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(Object resource, tf.d_2 transition);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady((Object) resource, (tf.d_2) null);
    }
}
