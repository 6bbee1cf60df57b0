/*
 * Declares a data binding for a FrameLayout container holding a MaterialToolbar, with one
 * variable, title. The class is abstract, and a concrete subclass must implement setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Visible to subclasses, which implement setTitle.
   */
  protected String title;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);
}
