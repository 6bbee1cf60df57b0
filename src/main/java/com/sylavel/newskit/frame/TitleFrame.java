/*
 * Renders a title frame with an optional image. getViewType picks the hero layout only when the
 * params carry an image and the mode is HERO1, and the view holder factory maps that type string
 * to a layout. The view holder then loads the image and binds the headline. Tapping the image
 * opens a gallery holding just that image, captioned with the headline.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.TitleFrameParams;

import java.util.ArrayList;
import java.util.Map;

public class TitleFrame extends Frame<TitleFrameParams> {

  private static final String VIEW_TYPE_TITLE_BASIC =
      "TitleFrame" + ".VIEW_TYPE_TITLE_BASIC";
  private static final String VIEW_TYPE_TITLE_HERO1 =
      "TitleFrame" + ".VIEW_TYPE_TITLE_HERO1";

  public enum Mode {BASIC, HERO1}

  public TitleFrame(Context context, TitleFrameParams params) {
    super(context, params);
  }

  @Override public String getViewType() {
    final TitleFrameParams frameParams = getParams();
    // A missing image forces BASIC whatever the mode says. The mode is read only when an image is
    // present.
    final Mode mode = Optional.ofNullable(frameParams.getImage())
        .map(image -> frameParams.getMode())
        .orElse(Mode.BASIC);
    switch (mode) {

      case HERO1:
        return VIEW_TYPE_TITLE_HERO1;

      case BASIC:
      default:
        return VIEW_TYPE_TITLE_BASIC;
    }
  }

  @Override public void setFrameTextStyle() {

    TitleFrameParams params = getParams();

    Map<String, FrameTextStyle> styles = getTextStyles();

    applyTextStylesToText(params.getTitle(), styles);
  }

  public static class ViewHolderFactory
      implements FrameViewHolderFactory<ViewHolder> {

    /**
     * Maps a view type to a layout. Null and unknown types get the basic layout. The null check is
     * needed because a switch on a null String throws NullPointerException.
     */
    private int getLayoutId(String viewType) {
      if (viewType == null) {
        return R.layout.title_frame_basic;
      }

      switch (viewType) {
        case VIEW_TYPE_TITLE_HERO1:
          return R.layout.title_frame_hero1;

        case VIEW_TYPE_TITLE_BASIC:
        default:
          return R.layout.title_frame_basic;
      }
    }

    @Override public ViewHolder makeViewHolder(LayoutInflater inflater,
        ViewGroup viewGroup, String viewType) {
      View view =
          inflater.inflate(getLayoutId(viewType), viewGroup, false);
      return new ViewHolder(view);
    }

    /**
     * Both types are listed so holders from this factory serve either layout.
     */
    @Override public String[] getViewTypes() {
      return new String[] {
          VIEW_TYPE_TITLE_HERO1,
          VIEW_TYPE_TITLE_BASIC
      };
    }
  }

  public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<TitleFrame> {
    private final TextView titleTextView;
    /**
     * May be null when the inflated layout has no title_image view, so every use is null-checked.
     */
    private final NCImageView imageView;

    public ViewHolder(View itemView) {
      super(itemView);
      titleTextView = itemView.findViewById(R.id.title_text);
      imageView = itemView.findViewById(R.id.title_image);
    }

    @Override public void bind(final TitleFrame frame) {
      super.bind(frame);
      final TitleFrameParams frameParams = frame.getParams();
      final Image image = frameParams.getImage();
      final Text title = frameParams.getTitle();

      // Null when the params have no title. It then becomes a null gallery caption.
      @Nullable final String headline =
          Optional.ofNullable(title)
              .map(Text::getText)
              .orElse(null);

      if (image != null && imageView != null) {
        imageView.applyImageParams(image);

        // The load request is handed to the superclass through addImageRequest rather than kept
        // here.
        addImageRequest(
            frame.getImageLoader().loadInto(image, imageView));

        // Gallery entry for this image, captioned with the headline and given an empty credit.
        final ImageData imageData = new ImageData(image);
        imageData.setCaption(headline);
        imageData.setCredit("");
        imageView.setOnClickListener(new DebouncedOnClickListener() {
          @Override public void onDebouncedClick(View v) {

            Context context = v.getContext();
            // The gallery opens with the slide_from_bottom enter animation and no exit animation.
            Bundle transitionBundle = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.slide_from_bottom, 0).toBundle();
            ArrayList<ImageData> imageList = new ArrayList<>();
            imageList.add(imageData);

            // A one-item list opened at index 0, with no extra argument in the last position.
            Intent intent = frame.getIntentHelper()
                .createGalleryIntent(imageList, getColorStyles(), 0,
                    frame.getContainerInfo(), null);
            context.startActivity(intent, transitionBundle);
          }
        });
      }

      // Without a title, the text view is left as it was.
      if (title != null) {
        bindTextView(titleTextView, title);
      }
    }

    /**
     * Null when the layout has no image view.
     */
    @Override public View getParallaxView() {
      return imageView;
    }

    @Override public void unbind() {
      super.unbind();
      if (imageView != null) {
        // Clears the drawable so a reused holder does not show the previous image.
        imageView.setImageDrawable(null);
      }
    }
  }

  /**
   * Builds a TitleFrame from TitleFrameParams. typeKey returns "title".
   */
  public static class Factory implements FrameFactory<TitleFrameParams> {

    @Override
    public Frame make(Context context, TitleFrameParams params) {
      return new TitleFrame(context, params);
    }

    @Override
    public Class<TitleFrameParams> paramClass() {
      return TitleFrameParams.class;
    }

    @Override
    public String typeKey() {
      return "title";
    }
  }
}
