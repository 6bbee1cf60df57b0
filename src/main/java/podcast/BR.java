package podcast;

/**
 * The podcast layouts' data-binding variable ids (missing from the tree; written from the bindings
 * that set them: category, channelInfo, viewModel). 0 is the "all properties" id.
 */
public final class BR {
    public static final int _all = 0;
    public static final int category = 1;
    public static final int channelInfo = 2;
    public static final int viewModel = 3;

    private BR() {
    }
}
