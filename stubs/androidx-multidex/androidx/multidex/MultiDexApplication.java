// Stand-in for androidx.multidex.MultiDexApplication (not served): on this host all classes are on one
// class path, so it is a plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
