// Stand-in for the renamed com.bumptech.glide.request.transition.Transition (tf.d_2).
package tf;

public interface d_2 extends com.bumptech.glide.request.transition.Transition {
}
