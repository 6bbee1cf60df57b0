// Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable; its served AAR decodes through
// native Android libraries that can't load on this host): hears the end of each loop of a GifDrawable.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
