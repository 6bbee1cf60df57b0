/*
 * Binds the views of a two-team match card whose root is a ConstraintLayout: flags, emblems,
 * backgrounds, status and time texts, an included error message, and each side's score and name.
 * bind checks each id in a fixed order and wraps the included error layout in its own
 * ErrorMessageBinding. It then looks up the score and name texts inside each team's layout rather
 * than across the whole card. The first missing id stops the process with a NullPointerException
 * that names it. Fields are final and set once in the private constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.sylavel.api.article.views.CustomFontTextView;
import com.sylavel.thedailytelegraph.R;

public final class MatchCardBinding {
  private final ConstraintLayout rootView;

  public final View cardView;

  public final Guideline guideline;

  public final AppCompatImageView teamAFlag;

  public final AppCompatImageView teamBFlag;

  /**
   * A nested binding rather than a view; it gives access to the children of the included
   * layout_error_msg view.
   */
  public final ErrorMessageBinding errorMessageLayout;

  /**
   * Parent of team A's score and name texts; bind searches only inside it for primaryScore and
   * primaryTeamName.
   */
  public final LinearLayout teamALayout;

  /**
   * Parent of team B's score and name texts; bind searches only inside it for secondaryScore and
   * secondaryTeamName.
   */
  public final LinearLayout teamBLayout;

  public final LinearLayout statusLayout;

  public final View teamABackground;

  public final ImageView teamAEmblem;

  public final View teamBBackground;

  public final ImageView teamBEmblem;

  public final CustomFontTextView textView;

  public final CustomFontTextView matchStatus;

  public final CustomFontTextView matchTime;

  /**
   * Team A's score, taken from teamALayout; secondaryScore is its team B counterpart, found under
   * the same id.
   */
  public final CustomFontTextView primaryScore;

  public final CustomFontTextView secondaryScore;

  public final CustomFontTextView primaryTeamName;

  public final CustomFontTextView secondaryTeamName;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  public final Group widgetContent;

  /**
   * Many neighbouring parameters share the CustomFontTextView or LinearLayout type. Reordering
   * arguments would still compile but would swap views, for example team A's score with team B's.
   */
  private MatchCardBinding(ConstraintLayout rootView, View cardView, Guideline guideline,
      AppCompatImageView teamAFlag, AppCompatImageView teamBFlag,
      ErrorMessageBinding errorMessageLayout, LinearLayout teamALayout, LinearLayout teamBLayout,
      LinearLayout statusLayout, View teamABackground, ImageView teamAEmblem, View teamBBackground,
      ImageView teamBEmblem, CustomFontTextView textView, CustomFontTextView matchStatus,
      CustomFontTextView matchTime, CustomFontTextView primaryScore,
      CustomFontTextView secondaryScore, CustomFontTextView primaryTeamName,
      CustomFontTextView secondaryTeamName, Group widgetContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline = guideline;
    this.teamAFlag = teamAFlag;
    this.teamBFlag = teamBFlag;
    this.errorMessageLayout = errorMessageLayout;
    this.teamALayout = teamALayout;
    this.teamBLayout = teamBLayout;
    this.statusLayout = statusLayout;
    this.teamABackground = teamABackground;
    this.teamAEmblem = teamAEmblem;
    this.teamBBackground = teamBBackground;
    this.teamBEmblem = teamBEmblem;
    this.textView = textView;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.primaryScore = primaryScore;
    this.secondaryScore = secondaryScore;
    this.primaryTeamName = primaryTeamName;
    this.secondaryTeamName = secondaryTeamName;
    this.widgetContent = widgetContent;
  }

  public static MatchCardBinding bind(View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    missingId: {
      id = com.sollario.readerui.R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, com.sollario.readerui.R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      // Bound to guideline2 from another module's R class.
      id = com.sollario.readerui.R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView,
          com.sollario.readerui.R.id.guideline2);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageview_team_a_flag;
      AppCompatImageView teamAFlag = ViewBindings.findChildViewById(rootView, R.id.imageview_team_a_flag);
      if (teamAFlag == null) {
        break missingId;
      }

      id = R.id.imageview_team_b_flag;
      AppCompatImageView teamBFlag = ViewBindings.findChildViewById(rootView, R.id.imageview_team_b_flag);
      if (teamBFlag == null) {
        break missingId;
      }

      id = R.id.layout_error_msg;
      // The include is first found as a plain View, so if it is absent the error names
      // layout_error_msg. Only after that check is it handed to ErrorMessageBinding.bind.
      View layoutErrorMsg = ViewBindings.findChildViewById(rootView, R.id.layout_error_msg);
      if (layoutErrorMsg == null) {
        break missingId;
      }
      ErrorMessageBinding errorMessageLayout = ErrorMessageBinding.bind(layoutErrorMsg);

      // Both team layouts must be found before the score and name lookups further down, because
      // those lookups search inside them.
      id = R.id.layout_team_a;
      LinearLayout teamALayout = ViewBindings.findChildViewById(rootView, R.id.layout_team_a);
      if (teamALayout == null) {
        break missingId;
      }

      id = R.id.layout_team_b;
      LinearLayout teamBLayout = ViewBindings.findChildViewById(rootView, R.id.layout_team_b);
      if (teamBLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, R.id.statusLayout);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.team_a_background;
      View teamABackground = ViewBindings.findChildViewById(rootView, R.id.team_a_background);
      if (teamABackground == null) {
        break missingId;
      }

      id = R.id.team_a_emblem;
      ImageView teamAEmblem = ViewBindings.findChildViewById(rootView, R.id.team_a_emblem);
      if (teamAEmblem == null) {
        break missingId;
      }

      id = R.id.team_b_background;
      View teamBBackground = ViewBindings.findChildViewById(rootView, R.id.team_b_background);
      if (teamBBackground == null) {
        break missingId;
      }

      id = R.id.team_b_emblem;
      ImageView teamBEmblem = ViewBindings.findChildViewById(rootView, R.id.team_b_emblem);
      if (teamBEmblem == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textview_match_status;
      CustomFontTextView matchStatus = ViewBindings.findChildViewById(rootView, R.id.textview_match_status);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.textview_match_time;
      CustomFontTextView matchTime = ViewBindings.findChildViewById(rootView, R.id.textview_match_time);
      if (matchTime == null) {
        break missingId;
      }

      // Both sides' score and name views share their ids, so each is looked up in its side's layout.
      id = R.id.textview_score;
      // Searching teamALayout keeps team B's copy of the same id from being returned.
      // findChildViewById returns the first match among that layout's descendants.
      CustomFontTextView primaryScore = ViewBindings.findChildViewById(teamALayout, R.id.textview_score);
      if (primaryScore == null) {
        break missingId;
      }

      // The recorded id is the same textview_score as for team A, so the error message alone
      // cannot tell which side lacks it. Side B is the one missing only when the previous check
      // passed.
      id = R.id.textview_score;
      CustomFontTextView secondaryScore = ViewBindings.findChildViewById(teamBLayout, R.id.textview_score);
      if (secondaryScore == null) {
        break missingId;
      }

      id = R.id.textview_team_name;
      CustomFontTextView primaryTeamName = ViewBindings.findChildViewById(teamALayout, R.id.textview_team_name);
      if (primaryTeamName == null) {
        break missingId;
      }

      // As with the scores, both team-name checks record the same id, so only the order of checks
      // shows which side failed.
      id = R.id.textview_team_name;
      CustomFontTextView secondaryTeamName = ViewBindings.findChildViewById(teamBLayout, R.id.textview_team_name);
      if (secondaryTeamName == null) {
        break missingId;
      }

      id = R.id.widgetContent;
      Group widgetContent = ViewBindings.findChildViewById(rootView, R.id.widgetContent);
      if (widgetContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws. This line is reached only after
      // all twenty lookups passed.
      return new MatchCardBinding((ConstraintLayout) rootView, cardView, guideline, teamAFlag,
          teamBFlag, errorMessageLayout, teamALayout, teamBLayout, statusLayout, teamABackground,
          teamAEmblem, teamBBackground, teamBEmblem, textView, matchStatus, matchTime, primaryScore,
          secondaryScore, primaryTeamName, secondaryTeamName, widgetContent);
    }
    // If team_a_emblem is absent, id holds R.id.team_a_emblem and the message ends with that name;
    // the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
