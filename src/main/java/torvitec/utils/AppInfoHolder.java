/*
 * Exposes one Compose composition local carrying AppInfo. A read with no provider above it gets an
 * AppInfo whose brand name and masthead are empty strings.
 */
package torvitec.utils;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class AppInfoHolder {
  /**
   * Under structural equality, providing a new AppInfo that is equal by equals to the current one
   * does not count as a change.
   */
  private static final ProvidableCompositionLocal appInfo = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), AppInfoDefaultFactory.INSTANCE);

  public static final ProvidableCompositionLocal getAppInfo() {
    return appInfo;
  }

  static final class AppInfoDefaultFactory extends Lambda implements Function0 {
    public static final AppInfoDefaultFactory INSTANCE = new AppInfoDefaultFactory();

    AppInfoDefaultFactory() {
      super(0);
    }

    @Override
    public final AppInfo invoke() {
      return new AppInfo(null, null, 3, null);
    }
  }
}
