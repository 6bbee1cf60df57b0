// Stand-in for the renamed com.bumptech.glide.request.transition.Transition (tf.d_2).
package tf;

public interface d_2<R> extends com.bumptech.glide.request.transition.Transition<R> {
}
