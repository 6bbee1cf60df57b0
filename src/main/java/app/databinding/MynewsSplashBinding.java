/*
 * Declares the splash layout binding: four final view references, a LoginPromptFragment listener
 * and a loggedIn flag, with the two setters left to a subclass. The two inflate overloads differ
 * only in the component. The three-argument overload delegates to the four-argument one, which
 * inflates fragment_mynews_splash through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavel.thedailytelegraph.R;

import app.peltavio.LoginPromptFragment;

public abstract class MynewsSplashBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ImageView logoImage;

  public final LinearLayout loginLayout;

  public final TextView messageText;

  protected LoginPromptFragment mListener;

  /**
   * Starts false, so until setLoggedIn is called the bound views show the logged-out texts and a
   * visible login row.
   */
  protected boolean mLoggedIn;

  protected MynewsSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView logoImage, LinearLayout loginLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.loginLayout = loginLayout;
    this.messageText = messageText;
  }

  public abstract void setListener(LoginPromptFragment listener);

  public abstract void setLoggedIn(boolean loggedIn);

  /**
   * Reads the stored flag directly; it neither triggers nor waits for a rebind.
   */
  public boolean isLoggedIn() {
    return mLoggedIn;
  }

  public static MynewsSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is read and passed to the overload below as
    // the component.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  public static MynewsSplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MynewsSplashBinding>inflateInternal(inflater, R.layout.fragment_mynews_splash, root, attachToRoot, component);
  }
}
