/*
 * Concrete binding for the splash layout. Three dirty bits drive it: 0x1 when the listener
 * changes, 0x2 when loggedIn changes, and 0x4 set by invalidateAll for the one-time font setup.
 * Setters mark their bit and request a rebind. executeBindings takes and clears the bits under the
 * instance lock. It then updates the click listeners under mask 0x5, and the texts and login row
 * visibility under mask 0x6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import com.sylavel.thedailytelegraph.R;
import app.peltavio.LoginPromptFragment;

public class MynewsSplashBindingImpl extends MynewsSplashBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the logo is found by id, landing in slot 5 of the six-slot array; slots 0 to 4 come
    // from binding tags.
    sViewsWithIds.put(R.id.imageview_mynews_logo, 5);
  }
  private final android.widget.LinearLayout mboundView0;
  private final android.widget.TextView mboundView4;
  private MynewsSplashBindingImpl.SplashClickForwarder mListenerWrapper;

  public MynewsSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MynewsSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.loginLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 rather than ORing it, and the constructor calls this method, so unless a
        // setter runs first the first pass sees 0x4 only. That value still matches both 0x5 and
        // 0x6, so the listener, texts and visibility are all applied from the field defaults.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setListener((app.peltavio.LoginPromptFragment) variable);
    }
    else if (14 == variableId) {
      // The cast unboxes a Boolean, so a null value throws NullPointerException here.
      setLoggedIn((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(app.peltavio.LoginPromptFragment Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setLoggedIn(boolean LoggedIn) {
    this.mLoggedIn = LoggedIn;
    synchronized(this) {
        // Bit 0x2 limits the next pass to the text and visibility block; fonts and click listeners
        // are left alone.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginPromptFragment listener = mListener;
    boolean loggedIn = mLoggedIn;
    String actionButtonText = null;
    MynewsSplashBindingImpl.SplashClickForwarder listenerWrapper;

    if ((dirtyFlags & 0x5L) != 0 && listener != null) {
        MynewsSplashBindingImpl.SplashClickForwarder forwarder = mListenerWrapper;
        if (forwarder == null) {
            forwarder = new MynewsSplashBindingImpl.SplashClickForwarder();
            mListenerWrapper = forwarder;
        }
        // The forwarder is created once and reused; wrap returns null for a null listener, which
        // then clears the click listeners below.
        listenerWrapper = forwarder.wrap(listener);
    } else {
        listenerWrapper = null;
    }
    long loggedInFlags = dirtyFlags & 0x6L;
    int loginVisibility = 0;
    String messageTextValue;
    // Example: after setLoggedIn(true) the flags are 0x2, so the button shows the start string,
    // the message shows the logged-in string and the login row becomes GONE. With false, the
    // register and not-logged-in strings are used and the row stays at 0, which is VISIBLE.
    if (loggedInFlags != 0) {
        if (loggedInFlags != 0) {
            dirtyFlags |= loggedIn ? 0x150L : 0xa8L;
        }
        actionButtonText = this.actionButton.getResources().getString(loggedIn ? R.string.mynews_splash_button_start : R.string.mynews_splash_button_register);
        messageTextValue = this.messageText.getResources().getString(loggedIn ? R.string.mynews_splash_msg_logged_in : R.string.mynews_splash_msg_not_logged_in);
        if (loggedIn) {
            loginVisibility = View.GONE;
        }
    } else {
        // Left null when the mask is zero. It is never applied then, because the setText block
        // below uses the same mask.
        messageTextValue = null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setFont(this.actionButton, this.actionButton.getResources().getString(R.string.font_roboto_regular));
        BindingAdapters.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_roboto_regular));
        BindingAdapters.setFont(this.messageText, this.messageText.getResources().getString(R.string.font_roboto_regular));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.actionButton.setOnClickListener(listenerWrapper);
        this.loginLayout.setOnClickListener(listenerWrapper);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        this.loginLayout.setVisibility(loginVisibility);
        TextViewBindingAdapter.setText(this.messageText, messageTextValue);
    }
  }
  // Listener Stub Implementations
  public static class SplashClickForwarder implements android.view.View.OnClickListener{
    private app.peltavio.LoginPromptFragment value;
    public SplashClickForwarder wrap(app.peltavio.LoginPromptFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Clicks on either the button or the login row reach the fragment's onClick with the clicked
      // view.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
