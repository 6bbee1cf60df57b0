/*
 * Binds the article action dialog layout. The inflate methods build the view tree and pass it to
 * bind. bind looks up the image, the inner linear layout, the title and the two action button
 * includes by id, and wraps each include in its own ActionButtonBinding. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. Otherwise the found views go to the private constructor, and the root
 * stays reachable through getRootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleActionDialogBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView dialogImage;

  public final LinearLayout dialogLinearLayout;

  /**
   * Same object as the root view, because bind casts the root itself rather than looking up a
   * child.
   */
  public final RelativeLayout dialogContainer;

  public final ScaledTextSizeTextView dialogTitle;

  public final ActionButtonBinding saveAction;

  public final ActionButtonBinding shareAction;

  private ArticleActionDialogBinding(RelativeLayout rootView, AppCompatImageView dialogImage,
      LinearLayout dialogLinearLayout, RelativeLayout dialogContainer,
      ScaledTextSizeTextView dialogTitle, ActionButtonBinding saveAction,
      ActionButtonBinding shareAction) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogLinearLayout = dialogLinearLayout;
    this.dialogContainer = dialogContainer;
    this.dialogTitle = dialogTitle;
    this.saveAction = saveAction;
    this.shareAction = shareAction;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static ArticleActionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ArticleActionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. When
    // attachToParent is true the parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_article_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArticleActionDialogBinding bind(View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so breaking out leaves id
    // naming exactly the view that was missing.
    missingId: {
      id = R.id.articleActionDialogImage;
      AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.articleActionDialogLinearLayout;
      LinearLayout dialogLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinearLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast is reached after the image and linear layout
      // are found, and it throws ClassCastException for any other root type.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

      id = R.id.articleActionDialogTitle;
      ScaledTextSizeTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.articleActionSave;
      View saveAction = ViewBindings.findChildViewById(rootView, id);
      if (saveAction == null) {
        break missingId;
      }
      ActionButtonBinding binding_saveAction = ActionButtonBinding.bind(saveAction);

      id = R.id.articleActionShare;
      View shareAction = ViewBindings.findChildViewById(rootView, id);
      if (shareAction == null) {
        break missingId;
      }
      ActionButtonBinding binding_shareAction = ActionButtonBinding.bind(shareAction);

      return new ArticleActionDialogBinding((RelativeLayout) rootView, dialogImage,
          dialogLinearLayout, dialogContainer, dialogTitle, binding_saveAction, binding_shareAction
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
