/*
 * Declares the holder for the edit intro layout: seven final view references supplied by a
 * subclass constructor, plus one click-listener variable. The subclass implements the abstract
 * setter so that the listener reaches the views on its next rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sylavel.api.article.views.CustomFontTextView;

public abstract class MynewsEditIntroBinding extends ViewDataBinding {
  public final Button actionButton;

  public final CustomFontTextView haveAccountText;

  public final ImageView backgroundImage;

  public final ImageView logoImage;

  public final LinearLayout actionLayout;

  public final CustomFontTextView introTitle;

  public final Toolbar toolbar;

  /**
   * Protected so the implementing subclass can read it during executeBindings; it stays null until
   * setListener runs.
   */
  protected android.view.View.OnClickListener mListener;

  protected MynewsEditIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CustomFontTextView haveAccountText, ImageView backgroundImage,
      ImageView logoImage, LinearLayout actionLayout, CustomFontTextView introTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.haveAccountText = haveAccountText;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.actionLayout = actionLayout;
    this.introTitle = introTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than touching views
   * immediately.
   */
  public abstract void setListener(android.view.View.OnClickListener listener);
}
