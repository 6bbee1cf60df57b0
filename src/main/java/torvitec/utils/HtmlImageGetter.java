/*
 * Supplies images for img tags when HTML is rendered into a TextView. getDrawable returns an empty
 * FittedDrawable at once and queues a Coil request for the image. On success, ImageLoadCallback
 * fills that same drawable, scales it to the configured width and re-sets the text so the view
 * takes up the new size. An optional URL mapper can rewrite each source before loading. A pending
 * or failed load leaves the placeholder drawing nothing.
 */
package torvitec.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.Target;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlImageGetter implements Html.ImageGetter {
  private final ImageLoader imageLoader;
  private final TextView textView;
  private final Function1 urlMapper;
  private final int width;

  public HtmlImageGetter(TextView textView, ImageLoader imageLoader, Function1 function1, int width) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    this.textView = textView;
    this.imageLoader = imageLoader;
    this.urlMapper = function1;
    this.width = width;
  }

  // Arguments flagged in the mask fall back to the shared image loader and no URL mapper.
  public HtmlImageGetter(TextView textView, ImageLoader imageLoader, Function1 function1, int width, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2 of the mask swaps in Coil's default loader for the text view's context, and bit 4
    // clears the mapper. The text view and width are always used as given.
    this(textView, (i & 2) != 0 ? Coil.imageLoader(textView.getContext()) : imageLoader, (i & 4) != 0 ? null : function1, width);
  }

  @Override
  public Drawable getDrawable(String source) {
    Intrinsics.checkNotNullParameter(source, "source");
    // A mapper that returns null keeps the original source rather than skipping the image.
    if (urlMapper != null) {
      String str = (String) urlMapper.invoke(source);
      if (str != null) {
        source = str;
      }
    }

    // The holder is returned before the image loads, so the text first lays it out with empty
    // bounds until onSuccess sizes it.
    FittedDrawable holder = new FittedDrawable();
    ImageLoader il = imageLoader;
    Context context = textView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    ImageRequest.Builder builder = new ImageRequest.Builder(context).data(source);
    builder.target(new ImageLoadCallback(holder, this));
    il.enqueue(builder.build());
    return holder;
  }

  public static final class ImageLoadCallback implements Target {
    final FittedDrawable fitted;
    final HtmlImageGetter imageGetter;

    public ImageLoadCallback(FittedDrawable fitted, HtmlImageGetter htmlImageGetter) {
      this.fitted = fitted;
      this.imageGetter = htmlImageGetter;
    }

    @Override
    public void onSuccess(Drawable drawable) {
      fitted.fitToWidth(drawable, imageGetter.width);
      // Setting the same text again makes the TextView lay out with the loaded image.
      imageGetter.textView.setText(imageGetter.textView.getText());
    }

    @Override
    public void onStart(Drawable drawable) {
    }

    @Override
    public void onError(Drawable drawable) {
    }
  }

  static final class FittedDrawable extends BitmapDrawable {
    private Drawable drawable;

    public final void fitToWidth(Drawable drawable, int targetWidth) {
      Intrinsics.checkNotNullParameter(drawable, "drawable");
      this.drawable = drawable;

      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      // Height keeps the source aspect ratio at the target width: an 800 by 400 image fitted to
      // 600 gives aspect 2.0 and height 300. Both drawables get the same bounds, because the
      // TextView sizes by this wrapper while draw paints the inner drawable.
      float aspect = (float) intrinsicWidth / intrinsicHeight;

      int width = targetWidth;
      int height = (int) (width / aspect);

      drawable.setBounds(0, 0, width, height);
      this.setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // Until fitToWidth runs, the inner drawable is null and nothing is painted.
      Drawable d = this.drawable;
      if (d != null) {
        d.draw(canvas);
      }
    }
  }
}
