// Stand-in for the ImageSlideshow library's ScaleTypes (com.denzcoskun.imageslider.constants.ScaleTypes, renamed
// eg.b_2): how a slide's picture fills the slider.
package eg;

public enum b_2 {
    FIT,
    CENTER_CROP,
    CENTER_INSIDE
}
