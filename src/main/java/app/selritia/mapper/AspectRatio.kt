package app.selritia.mapper

/**
 * An image's shape as the live blog lays it out (aspectRatioOf picks it from the pixel size):
 * a 16:9 or 9:16 widescreen, a 4:3 or 3:4 standard, or the raw width and height.
 */
sealed class AspectRatio(val ratio: Pair<Float, Float>) {
    class Widescreen(ratio: Pair<Float, Float>) : AspectRatio(ratio)
    class Standard(ratio: Pair<Float, Float>) : AspectRatio(ratio)
    class Custom2(ratio: Pair<Float, Float>) : AspectRatio(ratio)
}
