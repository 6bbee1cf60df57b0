package app.viewmodel.keys;

import xy.b_2;
import xy.c_2;

public abstract class MyActivityViewModelLookup implements c_2 {

    public MyActivityViewModelLookup() {
    }

    /**
     * Resolves the MyActivityViewModel name through b_2.c; the result is cast to String.
     */
    public static String resolveClassName() {
        return (String) b_2.c(MyActivityViewModelName.getClassName());
    }
}
