/*
 * Shows one key event of a rolling coverage feed as a relative time and a plain-text headline.
 * Both texts are computed from the content in the constructor and stored. Each bind only copies
 * them into the views. Fonts are set once, when a holder is created.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.article2.FontLoader;
import app.time.TimeAgoFormatter;
import app.weather.views.KeyEventsBinding;
import com.sylavel.api.article.R;
import com.sylavel.api.content.model.calvinex.CalviNex;

public final class RollingCovKeyEventsRow extends ComponentRow {

  public static final Companion Companion = new Companion();

  private boolean expanded;

  private final CalviNex.Content content;
  private KeyEventsBinding binding;
  private String timeText;
  private String headline;
  private kotlin.jvm.functions.Function2 clickListener;
  public static final int MAX_LINES = 8;
  public RollingCovKeyEventsRow(
      Context context,
      CalviNex.Content content,
      ComponentItem callbacks
  ) {
    super(context, ComponentRow.RowType.ROLLING_COV_KEYEVENTS, R.layout.row_rolcov_keyevents, callbacks);
    this.content = content;
    loadTexts();
  }

  public final void setExpanded(boolean pExpanded) {
    expanded = pExpanded;
  }

  @Override public boolean isClickable() {
    return false;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
    // With a null holder the binding stays null and nothing is set; each view is also checked for
    // null before its text is set.
    binding = viewHolder != null ? KeyEventsBinding.bind(viewHolder.itemView) : null;
    if (binding != null && binding.timeText!= null) {
      binding.timeText.setText(timeText);
    }
    if (binding != null && binding.headline != null) {
      binding.headline.setText(headline);
    }
  }

  /**
   * Runs from the constructor; calling it again recomputes both texts from the content, and the
   * change shows on the next bind. A null headline becomes an empty string, and Html.fromHtml
   * turns markup into plain text.
   */
  public void loadTexts() {
    timeText = TimeAgoFormatter.formatTimeAgo(String.valueOf(content.getEntryTime()),false);
    headline = content.getHeadline() != null ? Html.fromHtml(content.getHeadline()).toString() : "";
  }
  /**
   * Fonts are set on the views of the holder's own item view when the holder is created.
   */
  public final class KeyEventsHolder extends RecyclerView.ViewHolder {
    public KeyEventsHolder(View itemview) {
      super(itemview);
      // A separate binding on the holder's own view, used only here to set fonts.
      KeyEventsBinding holderBinding = itemview != null ? KeyEventsBinding.bind(itemview) : null;

      if (holderBinding != null && holderBinding.headline != null) {
        // context here is the enclosing row's context, not the item view's.
        holderBinding.headline.setTypeface(FontLoader.getTypeface(context, R.string.font_sourcesanspro_semibold));
      }

      if (holderBinding != null && holderBinding.timeText != null) {
        holderBinding.timeText.setTypeface(FontLoader.getTypeface(context, R.string.font_sourcesanspro_regular));
      }
    }
  }

  @Override
  protected KeyEventsHolder newViewHolder(View itemView) {
    return new KeyEventsHolder(itemView);
  }

  public final void setClickListener(kotlin.jvm.functions.Function2 listener) {
    clickListener = listener;
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
