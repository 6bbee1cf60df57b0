/*
 * Holds typed references to the thirty required views of the activity_connect layout, so callers
 * can reach them without repeated id lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves every child id under
 * that root in a fixed order and only then runs the private constructor, so a returned object has
 * no null view fields. If an id is absent, bind stops at the first one in its check order and
 * throws a NullPointerException naming that resource. Each call to bind yields a fresh,
 * independent set of final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class ActivityConnectBinding {
  /**
   * Kept as a plain View, so a caller that needs a specific layout class must cast what getRoot
   * returns.
   */
  private final View rootView;

  /**
   * Each public field is filled from the child view that bind pairs with it, and names differ from
   * ids in places: skipText comes from R.id.skip, accessNetworkImage from R.id.access_network_img,
   * and aboutPolicyText from R.id.about_policy_text_view.
   */
  public final LinearLayout aboutPolicyLayout;

  public final TextView aboutPolicyText;

  public final AppCompatTextView aboutPrivacy;

  public final ImageView accessNetworkImage;

  public final AppCompatTextView accessNetworkSubTitle;

  public final AppCompatTextView accessNetworkTitle;

  public final ImageView articleGiftImage;

  public final AppCompatTextView articleGiftSubTitle;

  public final AppCompatTextView articleGiftTitle;

  public final ConstraintLayout breachContainer;

  public final AppCompatButton connectButton;

  public final ConstraintLayout connectLayout;

  public final AppCompatTextView descriptionText;

  public final AppCompatEditText emailEditText;

  public final AppCompatImageView emailErrorIcon;

  public final LinearLayoutCompat emailTextLayout;

  public final AppCompatTextView emailText;

  public final AppCompatTextView errorText;

  public final TextView limitText;

  /**
   * Bound to the id ll, so trace it in the layout through R.id.ll rather than through the field
   * name.
   */
  public final LinearLayout llLayout;

  /**
   * Its id comes from another module's R class, not from this app's R, unlike every other field
   * here.
   */
  public final ProgressBar progressBar;

  public final ImageView rewardsImage;

  public final AppCompatTextView rewardsSubTitle;

  public final AppCompatTextView rewardsTitle;

  public final AppCompatTextView skipText;

  public final ImageView subscriberImage;

  public final AppCompatTextView subscriberSubTitle;

  public final AppCompatTextView subscriberTitle;

  public final AppCompatTextView termsText;

  public final AppCompatTextView titleText;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null.
   * Many neighbouring parameters share a type, so two swapped arguments would still compile but
   * would point fields at the wrong views; keep the call in bind in step with this parameter
   * order.
   */
  private ActivityConnectBinding(View rootView, LinearLayout aboutPolicyLayout,
      TextView aboutPolicyText, AppCompatTextView aboutPrivacy, ImageView accessNetworkImage,
      AppCompatTextView accessNetworkSubTitle, AppCompatTextView accessNetworkTitle,
      ImageView articleGiftImage, AppCompatTextView articleGiftSubTitle,
      AppCompatTextView articleGiftTitle, ConstraintLayout breachContainer,
      AppCompatButton connectButton, ConstraintLayout connectLayout,
      AppCompatTextView descriptionText, AppCompatEditText emailEditText,
      AppCompatImageView emailErrorIcon, LinearLayoutCompat emailTextLayout,
      AppCompatTextView emailText, AppCompatTextView errorText, TextView limitText,
      LinearLayout llLayout, ProgressBar progressBar, ImageView rewardsImage,
      AppCompatTextView rewardsSubTitle, AppCompatTextView rewardsTitle, AppCompatTextView skipText,
      ImageView subscriberImage, AppCompatTextView subscriberSubTitle,
      AppCompatTextView subscriberTitle, AppCompatTextView termsText,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.aboutPolicyLayout = aboutPolicyLayout;
    this.aboutPolicyText = aboutPolicyText;
    this.aboutPrivacy = aboutPrivacy;
    this.accessNetworkImage = accessNetworkImage;
    this.accessNetworkSubTitle = accessNetworkSubTitle;
    this.accessNetworkTitle = accessNetworkTitle;
    this.articleGiftImage = articleGiftImage;
    this.articleGiftSubTitle = articleGiftSubTitle;
    this.articleGiftTitle = articleGiftTitle;
    this.breachContainer = breachContainer;
    this.connectButton = connectButton;
    this.connectLayout = connectLayout;
    this.descriptionText = descriptionText;
    this.emailEditText = emailEditText;
    this.emailErrorIcon = emailErrorIcon;
    this.emailTextLayout = emailTextLayout;
    this.emailText = emailText;
    this.errorText = errorText;
    this.limitText = limitText;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.rewardsImage = rewardsImage;
    this.rewardsSubTitle = rewardsSubTitle;
    this.rewardsTitle = rewardsTitle;
    this.skipText = skipText;
    this.subscriberImage = subscriberImage;
    this.subscriberSubTitle = subscriberSubTitle;
    this.subscriberTitle = subscriberTitle;
    this.termsText = termsText;
    this.titleText = titleText;
  }

  /**
   * Returns the exact view bind was given, the top of the tree that all the fields above live in.
   */
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * has nothing to build layout parameters from, so the root element's own layout_width and
   * layout_height are not applied.
   */
  public static ActivityConnectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConnectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed sequence and returns a binding only when all thirty are
   * found. rootView must be this layout's root, or another view whose descendants carry the same
   * ids.
   */
  public static ActivityConnectBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // break leaves this labeled block, skipping the return and falling through to the throw below.
    // The block itself ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.about_policy_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. The
      // assignment casts the result to the declared type, so a view of another class under this id
      // throws ClassCastException instead of giving null.
      LinearLayout aboutPolicyLayout = ViewBindings.findChildViewById(rootView, R.id.about_policy_layout);
      if (aboutPolicyLayout == null) {
        break missingId;
      }

      id = R.id.about_policy_text_view;
      TextView aboutPolicyText = ViewBindings.findChildViewById(rootView, R.id.about_policy_text_view);
      if (aboutPolicyText == null) {
        break missingId;
      }

      id = R.id.about_privacy;
      AppCompatTextView aboutPrivacy = ViewBindings.findChildViewById(rootView, R.id.about_privacy);
      if (aboutPrivacy == null) {
        break missingId;
      }

      id = R.id.access_network_img;
      ImageView accessNetworkImage = ViewBindings.findChildViewById(rootView, R.id.access_network_img);
      if (accessNetworkImage == null) {
        break missingId;
      }

      id = R.id.access_network_sub_title_txt;
      AppCompatTextView accessNetworkSubTitle = ViewBindings.findChildViewById(rootView, R.id.access_network_sub_title_txt);
      if (accessNetworkSubTitle == null) {
        break missingId;
      }

      id = R.id.access_network_title_txt;
      AppCompatTextView accessNetworkTitle = ViewBindings.findChildViewById(rootView, R.id.access_network_title_txt);
      if (accessNetworkTitle == null) {
        break missingId;
      }

      id = R.id.article_gift_img;
      ImageView articleGiftImage = ViewBindings.findChildViewById(rootView, R.id.article_gift_img);
      if (articleGiftImage == null) {
        break missingId;
      }

      id = R.id.article_gift_sub_title_txt;
      AppCompatTextView articleGiftSubTitle = ViewBindings.findChildViewById(rootView, R.id.article_gift_sub_title_txt);
      if (articleGiftSubTitle == null) {
        break missingId;
      }

      id = R.id.article_gift_title_txt;
      AppCompatTextView articleGiftTitle = ViewBindings.findChildViewById(rootView, R.id.article_gift_title_txt);
      if (articleGiftTitle == null) {
        break missingId;
      }

      id = R.id.breach_container;
      ConstraintLayout breachContainer = ViewBindings.findChildViewById(rootView, R.id.breach_container);
      if (breachContainer == null) {
        break missingId;
      }

      id = R.id.connect_button;
      AppCompatButton connectButton = ViewBindings.findChildViewById(rootView, R.id.connect_button);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.connect_layout;
      ConstraintLayout connectLayout = ViewBindings.findChildViewById(rootView, R.id.connect_layout);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description_text_view);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, R.id.email_edit_text);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_error_icon;
      AppCompatImageView emailErrorIcon = ViewBindings.findChildViewById(rootView, R.id.email_error_icon);
      if (emailErrorIcon == null) {
        break missingId;
      }

      id = R.id.email_text_layout;
      LinearLayoutCompat emailTextLayout = ViewBindings.findChildViewById(rootView, R.id.email_text_layout);
      if (emailTextLayout == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, R.id.email_text_view);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, R.id.error_text_view);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.limit_text_view;
      TextView limitText = ViewBindings.findChildViewById(rootView, R.id.limit_text_view);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (llLayout == null) {
        break missingId;
      }

      id = com.sollario.readerui.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView,
          com.sollario.readerui.R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rewards_img;
      ImageView rewardsImage = ViewBindings.findChildViewById(rootView, R.id.rewards_img);
      if (rewardsImage == null) {
        break missingId;
      }

      id = R.id.rewards_sub_title_txt;
      AppCompatTextView rewardsSubTitle = ViewBindings.findChildViewById(rootView, R.id.rewards_sub_title_txt);
      if (rewardsSubTitle == null) {
        break missingId;
      }

      id = R.id.rewards_title_txt;
      AppCompatTextView rewardsTitle = ViewBindings.findChildViewById(rootView, R.id.rewards_title_txt);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, R.id.skip);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.subscriber_img;
      ImageView subscriberImage = ViewBindings.findChildViewById(rootView, R.id.subscriber_img);
      if (subscriberImage == null) {
        break missingId;
      }

      id = R.id.subscriber_sub_title_txt;
      AppCompatTextView subscriberSubTitle = ViewBindings.findChildViewById(rootView, R.id.subscriber_sub_title_txt);
      if (subscriberSubTitle == null) {
        break missingId;
      }

      id = R.id.subscriber_title_txt;
      AppCompatTextView subscriberTitle = ViewBindings.findChildViewById(rootView, R.id.subscriber_title_txt);
      if (subscriberTitle == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      AppCompatTextView termsText = ViewBindings.findChildViewById(rootView, R.id.terms_text_view);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views.
      return new ActivityConnectBinding(rootView, aboutPolicyLayout, aboutPolicyText, aboutPrivacy,
          accessNetworkImage, accessNetworkSubTitle, accessNetworkTitle, articleGiftImage,
          articleGiftSubTitle, articleGiftTitle, breachContainer, connectButton, connectLayout,
          descriptionText, emailEditText, emailErrorIcon, emailTextLayout, emailText, errorText,
          limitText, llLayout, progressBar, rewardsImage, rewardsSubTitle, rewardsTitle, skipText,
          subscriberImage, subscriberSubTitle, subscriberTitle, termsText, titleText);
    }
    // id still holds the value assigned just before the break. If title_text_view is the only
    // missing view, every earlier check passes and the message ends in id/title_text_view.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
