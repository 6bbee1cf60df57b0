package draneren.viewmodel.keys;

public abstract class DraneRenSubIndexViewModelLocator implements xy.c_2 {
    public static String locate() {
        // Result of xy.b_2.c on the view model name, cast to String.
        return (String) xy.b_2.c(DraneRenSubIndexViewModelName.viewModelName());
    }
}
