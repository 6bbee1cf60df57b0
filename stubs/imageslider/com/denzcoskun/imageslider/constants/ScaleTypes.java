// Stand-in for the ImageSlideshow library's ScaleTypes (com.denzcoskun.imageslider.constants.ScaleTypes): how a
// slide's picture fills the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT,
    CENTER_CROP,
    CENTER_INSIDE
}
