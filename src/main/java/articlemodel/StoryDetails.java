package articlemodel;

/**
 * What a story card shows of a story (StoryMapperKt.toStoryDetails): caption, title, standfirst,
 * byline, the large image's link, kicker, and the animation slide when the story has one.
 */
public final class StoryDetails {
    public final String caption;
    public final String title;
    public final String standFirst;
    public final String byline;
    public final String imageLink;
    public final String kicker;
    public final boolean hasAnimation;
    public final String animationLink;
    public final Integer animationHeight;

    public StoryDetails(String caption, String title, String standFirst, String byline, String imageLink,
                        String kicker, boolean hasAnimation, String animationLink, Integer animationHeight) {
        this.caption = caption;
        this.title = title;
        this.standFirst = standFirst;
        this.byline = byline;
        this.imageLink = imageLink;
        this.kicker = kicker;
        this.hasAnimation = hasAnimation;
        this.animationLink = animationLink;
        this.animationHeight = animationHeight;
    }
}
