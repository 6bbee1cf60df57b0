/*
 * Returns the class name literal that MyActivityViewModelLookup passes through Preconditions.
 */
package app.viewmodel.keys;

public abstract class MyActivityViewModelName {

    public static String getClassName() {
        return "com.sylavel.comments.MyActivityViewModel";
    }

}
