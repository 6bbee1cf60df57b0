/*
 * Declares the data-bound drawer header: a holder for the avatar image plus two bindable
 * variables, a NavDrawerFragment view model and a NewsAuProfile, whose setters a concrete subclass
 * implements. Inflation goes through ViewDataBinding.inflateInternal with the default component,
 * no parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;
import com.sylavel.thedailytelegraph.R;

import app.peltavio.NavDrawerFragment;

public abstract class DrawerHeaderBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  /**
   * Both variables are protected so the implementing subclass, which supplies the setters, can
   * read them when it binds.
   */
  protected NavDrawerFragment viewModel;

  protected NewsAuProfile profile;

  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(NavDrawerFragment viewModel);

  public abstract void setProfile(NewsAuProfile profile);

  public static DrawerHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DrawerHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, null, false, component);
  }
}
