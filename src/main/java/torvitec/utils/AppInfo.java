/*
 * Holds an app brand name and masthead text as an immutable value, with both fields required to be
 * non-null. Equality, hash and string form all come from the two fields.
 */
package torvitec.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
  private final String appBrandName;
  private final String masthead;

  public AppInfo(String appBrandName, String masthead) {
    Intrinsics.checkNotNullParameter(appBrandName, "appBrandName");
    Intrinsics.checkNotNullParameter(masthead, "masthead");
    this.appBrandName = appBrandName;
    this.masthead = masthead;
  }

  // Arguments flagged in the mask fall back to an empty string.
  public AppInfo(String str, String str2, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 of the mask replaces the first argument and bit 2 the second, so a mask of 3 gives an
    // AppInfo with both fields empty.
    this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
  }

  public final String getAppBrandName() {
    return this.appBrandName;
  }

  public final String getMasthead() {
    return this.masthead;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppInfo)) {
      return false;
    }
    AppInfo appInfo = (AppInfo) obj;
    if (!Intrinsics.areEqual(this.appBrandName, appInfo.appBrandName)) {
      return false;
    }
    return Intrinsics.areEqual(this.masthead, appInfo.masthead);
  }

  public int hashCode() {
    // Both field hashes are combined with the factor 31, so instances that are equal by equals
    // hash alike.
    return (this.appBrandName.hashCode() * 31) + this.masthead.hashCode();
  }

  public String toString() {
    return "AppInfo(appBrandName=" + this.appBrandName + ", masthead=" + this.masthead + ')';
  }
}
