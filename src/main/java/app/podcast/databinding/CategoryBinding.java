/*
 * Declares the view holder for a layout showing one Category. It exposes the title TextView and
 * keeps the last Category handed in, while a subclass decides through setCategory how that
 * Category reaches the view.
 */
package app.podcast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylavel.handset.podcast.api.model.Category;

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setCategory and read back each time bindings run.
   */
  protected Category mCategory;

  protected CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCategory(@Nullable Category Category);
}
