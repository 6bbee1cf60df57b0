/*
 * Renders a list of market tickers as a frame: each configured ticker becomes an inflated row
 * showing its name and a value that starts as a placeholder. On bind, the view holder rebuilds the
 * rows from the params and asks the injected DataUpdater for updates on the tickers' symbols at
 * the params' refresh rate. Each pushed list is matched to rows by symbol. A changed value plays a
 * two-part flip, with the row redrawn between the halves. Unbind and onDestroyView cancel the
 * request, stop the animations and clear the rows, and bind runs the same cleanup first, so rows
 * from an earlier bind are removed.
 */
package com.sylavel.newskit.frame;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TickerListFrameParams;
import com.sylavel.newskit.data.framedata.CacheValuesParser;
import com.sylavel.newskit.data.framedata.DataUpdateListener;
import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class TickerListFrame extends Frame<TickerListFrameParams> {
  /**
   * View type key. ViewHolderFactory.getViewTypes returns the same string, so holders made for
   * this key are the ones bound to this frame.
   */
  private static final String VIEW_TYPE_TICKER_LIST = "TickerListFrame" + ".VIEW_TYPE_TICKER_LIST";
  /**
   * Read by ViewHolder.bind through getFrame() to open the update request. It is package-private
   * so the members injector can assign it directly.
   */
  @Inject
  @Named("Ticker")
  DataUpdater<TickerInfo> tickerDataUpdater;
  @Inject
  Network network;

  public TickerListFrame(Context context, TickerListFrameParams params) {
    // Injection runs right after the superclass constructor. The application context must
    // implement HasNewsKitComponent, or this cast throws ClassCastException.
    super(context, params);
    ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(this);
  }

  /**
   * Styles each ticker's name text, then looks up its value style by ID. An ID with no matching
   * style leaves the ticker's value style unset here, and the rows then skip restyling their value
   * text.
   */
  @Override public void setFrameTextStyle() {
    Map<String, FrameTextStyle> styles = getTextStyles();

    for (TickerListFrameParams.Ticker ticker : getParams().tickers) {
      applyTextStylesToText(ticker.name, styles);
      final String styleId = ticker.getValueTextStyleID();
      final FrameTextStyle style = styles.get(styleId);

      if (style != null) {
        ticker.setTickerTextStyle(style);
      }
    }
  }

  @Override public String getViewType() {
    return VIEW_TYPE_TICKER_LIST;
  }

  /**
   * One row of the list. It listens only to the first half of the flip, so it learns when to
   * redraw and start the second half.
   */
  private static class TickerListItem implements Animator.AnimatorListener {

    final TickerListFrameParams.Ticker ticker;

    final ViewHolder viewHolder;
    final String tickerSymbol;
    final Context context;
    final View itemView;
    Map<String, ColorStyle> colorStyles;

    final Animator flipAnimatorEnd;
    final Animator flipAnimatorStart;
    TextView tickerChange;
    /**
     * Null until the first non-null update. After that it holds the latest value, which is
     * compared against incoming data to decide whether to flip.
     */
    TickerInfo currentData;

    /**
     * The row view is inflated without being attached. ViewHolder.bind adds it to the container.
     */
    TickerListItem(TickerListFrameParams.Ticker ticker, ViewHolder viewHolder,
        Map<String, ColorStyle> colorStyles) {
      this.ticker = ticker;
      this.viewHolder = viewHolder;
      this.colorStyles = colorStyles;
      LinearLayout tickerContainer = viewHolder.tickerContainer;
      tickerSymbol = ticker.symbol;
      context = tickerContainer.getContext();

      itemView = LayoutInflater.from(context)
          .inflate(R.layout.ticker_list_frame_item, tickerContainer, false);

      flipAnimatorEnd = AnimatorInflater.loadAnimator(itemView.getContext(),
          R.animator.vertical_flip_end);
      flipAnimatorEnd.setTarget(itemView);

      flipAnimatorStart = AnimatorInflater.loadAnimator(itemView.getContext(),
          R.animator.vertical_flip_start);
      flipAnimatorStart.setTarget(itemView);
      // Only the start half gets a listener. The end half runs with no callbacks.
      flipAnimatorStart.addListener(this);

      TextView tickerLabel = itemView.findViewById(R.id.ticker_symbol);
      tickerLabel.setText(ticker.name.getText());
      if (viewHolder.getTextScale() != null) {
        viewHolder.getTextScale().subscribe(tickerLabel, ticker.name, colorStyles);
      }

      tickerChange = itemView.findViewById(R.id.ticker_value);
      // Every row starts on the placeholder until data for its symbol arrives.
      showPlaceHolder();
    }

    void updateData(TickerInfo tickerInfo) {
      // A missing value shows the placeholder but keeps currentData. If the next value equals the
      // old one, it is then redrawn without a flip.
      if (tickerInfo == null) {
        showPlaceHolder();
        return;
      }
      // Same value as before: redraw in place with no animation, which still applies a changed
      // color. Example: "1.2%" followed by "1.2%" in a new color updates only the color.
      if (currentData != null && tickerInfo.getValue().equals(currentData.getValue())) {
        updateItemView();
        return;
      }
      // The new data is stored now, but the text only changes in onAnimationEnd, once the first
      // half of the flip has finished.
      currentData = tickerInfo;
      flipAnimatorStart.start();
    }

    void updateItemView() {
      // With no data yet, this falls back to the placeholder text in white.
      String value = Optional.ofNullable(currentData)
          .map(TickerInfo::getValue)
          .orElse(context.getString(R.string.market_placeholder_value));
      @ColorInt
      int color = Optional.ofNullable(currentData)
          .map(TickerInfo::getColor)
          .orElse(context.getResources().getColor(R.color.white));
      tickerChange.setText(value);
      tickerChange.setTextColor(color);
      // The value text is re-registered with the text scale only when the ticker has a value
      // style.
      if (ticker.getTickerTextStyle() != null && value != null) {
        Text dataText = new Text(value);
        dataText.setFrameTextStyle(ticker.getTickerTextStyle());
        if (viewHolder.getTextScale() != null) {
          viewHolder.getTextScale().subscribe(tickerChange, dataText, colorStyles);
        }
      }
    }

    void showPlaceHolder() {
      tickerChange.setText(context.getString(R.string.market_placeholder_value));
      tickerChange.setTextColor(context.getResources().getColor(R.color.white));
      if (ticker.getTickerTextStyle() != null) {
        Text placeholderText = new Text(context.getString(R.string.market_placeholder_value));
        placeholderText.setFrameTextStyle(ticker.getTickerTextStyle());
        if (viewHolder.getTextScale() != null) {
          viewHolder.getTextScale().subscribe(tickerChange, placeholderText, colorStyles);
        }
      }
    }

    /**
     * The start listener is removed before cancelling, so a cancelled flip never draws the
     * pending value or starts the end half.
     */
    public void unbind() {
      flipAnimatorStart.removeListener(this);
      flipAnimatorEnd.cancel();
      flipAnimatorStart.cancel();
      showPlaceHolder();
    }

    @Override public void onAnimationStart(Animator animation) {
    }

    /**
     * Runs when the start half finishes. The row is redrawn with currentData before the end half
     * plays.
     */
    @Override public void onAnimationEnd(Animator animation) {
      updateItemView();
      flipAnimatorEnd.start();
    }

    @Override public void onAnimationCancel(Animator animation) {
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }
  }

  public static class ViewHolder
      extends FrameViewHolderRegistry.FrameViewHolder<TickerListFrame>
      implements DataUpdateListener<TickerInfo>, CacheValuesParser<TickerInfo> {

    private LinearLayout tickerContainer;
    /**
     * Handle from the frame's DataUpdater. cleanViewHolder cancels it.
     */
    private DataUpdater.UpdateRequest<TickerInfo> updateRequest;
    /**
     * Rows in params order, matching the order they were added to tickerContainer.
     */
    private final List<TickerListItem> tickerItems = new ArrayList<>();

    public ViewHolder(View itemView) {
      super(itemView);
      tickerContainer = itemView.findViewById(R.id.ticker_container);
    }

    @Override public boolean needsLifeCycle() {
      return true;
    }

    @Override public void onDestroyView() {
      super.onDestroyView();
      cleanViewHolder();
    }

    /**
     * Errors are only logged. The rows keep whatever they last showed.
     */
    @Override public void onError(Throwable error) {
      Timber.e(error);
    }

    @Override public void onDataUpdated(List<TickerInfo> data) {

      // Keyed by symbol. If a symbol appears twice, the later entry wins.
      Map<String, TickerInfo> tickerInfoMap = new HashMap<>();
      for (TickerInfo tickerInfo : data) {
        tickerInfoMap.put(tickerInfo.getTicker(), tickerInfo);
      }

      for (TickerListItem item : tickerItems) {
        // A row with no entry gets null and falls back to the placeholder. Example: data for AAA
        // and BBB with rows AAA and CCC updates AAA and resets CCC.
        TickerInfo tickerInfo = tickerInfoMap.get(item.tickerSymbol);

        item.updateData(tickerInfo);
      }
    }

    @Override public void bind(TickerListFrame frame) {
      super.bind(frame);

      tickerContainer = itemView.findViewById(R.id.ticker_container);

      // Clears rows and any request left from a previous bind before the new ones are built.
      cleanViewHolder();

      TickerListFrameParams params = frame.getParams();

      List<String> tickers = new ArrayList<>();
      for (TickerListFrameParams.Ticker ticker : params.tickers) {
        TickerListItem item = new TickerListItem(ticker, this, getColorStyles());
        tickerContainer.addView(item.itemView);

        tickerItems.add(item);
        tickers.add(ticker.symbol);
      }

      // With no frame, no request is made and every row stays on its placeholder.
      if (getFrame() != null) {
        // This holder is passed both as the update listener and as the cache parser.
        updateRequest = getFrame().tickerDataUpdater.getUpdateRequest(itemView, tickers, this,
            params.getRefreshRate(), this);
      }
    }

    @Override public void unbind() {
      super.unbind();
      cleanViewHolder();
    }

    /**
     * Cancels the request, stops each row's animations, then empties the list and the container.
     * After that, a later onDataUpdated has no rows to touch.
     */
    private void cleanViewHolder() {
      if (updateRequest != null) {
        updateRequest.cancel();
      }
      for (TickerListItem item : tickerItems) {
        item.unbind();
      }
      tickerItems.clear();
      tickerContainer.removeAllViews();
    }

    /**
     * Indexes cached values by ticker symbol. Later entries overwrite earlier ones with the same
     * symbol.
     */
    @Override
    public void parseCache(Map<String, TickerInfo> valuesMap, List<TickerInfo> latestValue) {
      for (TickerInfo tickerInfo : latestValue) {
        valuesMap.put(tickerInfo.getTicker(), tickerInfo);
      }
    }
  }

  /**
   * Inflates the same layout for every view type it is asked for.
   */
  public static class ViewHolderFactory
      implements FrameViewHolderFactory<ViewHolder> {

    @Override public ViewHolder makeViewHolder(LayoutInflater inflater,
        ViewGroup viewGroup, String viewType) {
      final View view =
          inflater.inflate(R.layout.ticker_list_frame, viewGroup, false);
      return new ViewHolder(view);
    }

    @Override public String[] getViewTypes() {
      return new String[] {
          VIEW_TYPE_TICKER_LIST
      };
    }
  }

  /**
   * Builds a TickerListFrame from TickerListFrameParams. typeKey returns "ticker" and paramClass
   * returns the params type.
   */
  public static class Factory implements FrameFactory<TickerListFrameParams> {

    @Override
    public Frame make(Context context, TickerListFrameParams params) {
      return new TickerListFrame(context, params);
    }

    @Override
    public Class<TickerListFrameParams> paramClass() {
      return TickerListFrameParams.class;
    }

    @Override
    public String typeKey() {
      return "ticker";
    }
  }
}
