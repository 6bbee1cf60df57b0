package viewmodelkeys;

import xy.c_2;

public abstract class TickTokWebViewViewModelProvider implements c_2 {
    /**
     * Passes the fixed name through xy.b_2.c and casts the result to String.
     */
    public static String resolveViewModelName() {
        return (String) xy.b_2.c(TickTokWebViewViewModelName.viewModelName());
    }
}
