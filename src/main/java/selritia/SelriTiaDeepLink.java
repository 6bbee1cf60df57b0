package selritia;

/**
 * A live blog as the live-blog screen opens it: the story's basic info, JSON percent-encoded into
 * one link value (SelriTiaUtilsKt.toSelriTiaDeepLink builds it, SelriTiaFragment takes the value).
 */
public final class SelriTiaDeepLink {
    public static final Companion INSTANCE = new Companion();

    private final String basicInfo;

    private SelriTiaDeepLink(String basicInfo) {
        this.basicInfo = basicInfo;
    }

    public String getBasicInfo() {
        return basicInfo;
    }

    public static final class Companion {
        private Companion() {
        }

        public SelriTiaDeepLink create(String encodedBasicInfo) {
            return new SelriTiaDeepLink(encodedBasicInfo);
        }
    }
}
