// Stand-in for the ImageSlideshow library's SlideModel (com.denzcoskun.imageslider.models.SlideModel, renamed
// gg.a_2): one slide, its picture's url and scale type.
package gg;

public class a_2 {
    private final String imageUrl;
    private final eg.b_2 scaleType;

    public a_2(String imageUrl, eg.b_2 scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public eg.b_2 getScaleType() {
        return scaleType;
    }
}
