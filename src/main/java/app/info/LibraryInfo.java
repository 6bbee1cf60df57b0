/*
 * Appends a fixed version in parentheses and the platform version to the given library name; a
 * null name throws.
 */
package app.info;

import kotlin.jvm.internal.Intrinsics;
import app.platform.PlatformInfo;

public abstract class LibraryInfo {
    public static final String withVersion(String libName) {
        Intrinsics.checkNotNullParameter(libName, "libName");
        return libName + " (3.1.7); " + PlatformInfo.getPlatformVersion();
    }
}
