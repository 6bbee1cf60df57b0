package ids;

/**
 * The data-binding variable and property ids of the weather and My News section bindings
 * (app.weather.views; missing from the tree; written from the bindings that read them: day,
 * onClickListener). 0 is the "all properties" id.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int day = 1;
    public static final int onClickListener = 2;

    private BindingIds() {
    }
}
