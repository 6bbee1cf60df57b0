package ads;

/**
 * The ad sizes the section pages ask AdRow for. A section's in-feed ad is a medium rectangle,
 * the size AdRow uses by default.
 */
public final class AdSize {
    public static final com.google.android.gms.ads.AdSize SECTION_AD = com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE;

    private AdSize() {
    }
}
