/*
 * Concrete binding for the edit intro layout. The constructor maps the inflated tree into a
 * nine-slot array, keeps the tagged views, clears their tags and calls invalidateAll to queue a
 * first pass. Setters and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and touches only the
 * views whose bits were set, so mDirtyFlags is the state all these methods share.
 */
package app.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import com.sylavel.thedailytelegraph.R;

public class MynewsEditIntroBindingImpl extends MynewsEditIntroBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Views found by id rather than by binding tag go into array slots 5 to 8; slots 0 to 4 are
    // filled from the tagged views that the constructor casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageview_background, 5);
    sViewsWithIds.put(R.id.toolbar_edit_mynews_intro, 6);
    sViewsWithIds.put(R.id.imageview_mynews_logo, 7);
    sViewsWithIds.put(R.id.have_account, 8);
  }
  private final android.widget.RelativeLayout mboundView0;
  private final android.widget.TextView mboundView3;
  private MynewsEditIntroBindingImpl.EditIntroClickForwarder mListenerWrapper;

  public MynewsEditIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MynewsEditIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.sylavel.api.article.views.CustomFontTextView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.sylavel.api.article.views.CustomFontTextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.actionButton.setTag(null);
    this.actionLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.introTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x2 alone means a full refresh, and because executeBindings
        // also tests it in the 0x3 mask, the listener is reapplied too.
        mDirtyFlags = 0x2L;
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
    // 5 is the listener's variable id; any other id is left unhandled and reported by returning
    // false.
    if (5 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x1 marks only the listener as stale, so the next pass skips the fonts and the title
        // text.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
    android.view.View.OnClickListener listener = mListener;
    // Example: after setListener alone the flags are 0x1, so this mask is nonzero and the click
    // listeners are reapplied while the 0x2 block for fonts and title is skipped. After
    // invalidateAll the flags are 0x2 and both blocks run.
    long listenerFlags = dirtyFlags & 0x3L;
    MynewsEditIntroBindingImpl.EditIntroClickForwarder listenerWrapper;

    if (listenerFlags != 0 && listener != null) {
        // One forwarder is created lazily and reused across passes; wrap swaps in the new listener
        // and returns the same instance.
        MynewsEditIntroBindingImpl.EditIntroClickForwarder forwarder = mListenerWrapper;
        if (forwarder == null) {
            forwarder = new MynewsEditIntroBindingImpl.EditIntroClickForwarder();
            mListenerWrapper = forwarder;
        }
        listenerWrapper = forwarder.wrap(listener);
    } else {
        // A null listener yields a null wrapper, so the setOnClickListener calls below clear any
        // earlier click handling.
        listenerWrapper = null;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        BindingAdapters.setFont(this.actionButton, this.actionButton.getResources().getString(R.string.font_roboto_regular));
        BindingAdapters.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_roboto_regular));
        TextViewBindingAdapter.setText(this.introTitle, Html.fromHtml(this.introTitle.getResources().getString(R.string.mynews_edit_intro_title)));
    }
    if (listenerFlags != 0) {
        this.actionButton.setOnClickListener(listenerWrapper);
        this.actionLayout.setOnClickListener(listenerWrapper);
    }
  }
  // Listener Stub Implementations
  public static class EditIntroClickForwarder implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    public EditIntroClickForwarder wrap(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this forwarder is installed, since wrap hands back null instead
      // of itself for a null listener.
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
