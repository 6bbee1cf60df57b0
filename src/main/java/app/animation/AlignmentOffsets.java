package app.animation;

import x2.h_2;

import y9.AspectRatio;

public final class AlignmentOffsets {

  public static final AlignmentOffsets INSTANCE;

  private AlignmentOffsets() {
  }

  // Turns a percentage of the given size into an offset; right alignment mirrors it, center cancels it.
  public final float horizontalOffset(AspectRatio.ArticleInfo horizontalAlignment,
                                      int percent,
                                      float width) {

    // Percent is divided by 100 in float, so 25 percent of 400 gives 100 without integer
    // truncation.
    float offset = h_2.h(width * (float) percent / (float) 100);

    float result;
    switch (horizontalAlignment) {
      case LEFT:
        result = offset;
        break;
      case RIGHT:
        // Mirrored: 25 percent of 400 gives -100 for RIGHT.
        result = h_2.h(-offset);
        break;
      case CENTER:
        result = h_2.h(0);
        break;
      // Any value not handled above, including TOP or BOTTOM, yields no offset.
      default:
        result = h_2.h(0);
    }

    return result;
  }

  // Turns a percentage of the given size into an offset; bottom alignment mirrors it, center cancels it.
  public final float verticalOffset(AspectRatio.ArticleInfo verticalAlignment,
                                    int percent,
                                    float height) {

    // Same scaling as horizontalOffset: 10 percent of 300 gives 30.
    float offset = h_2.h(height * (float) percent / (float) 100);

    float result;
    switch (verticalAlignment) {
      case CENTER:
        result = h_2.h(0);
        break;
      case TOP:
        result = offset;
        break;
      case BOTTOM:
        // Mirrored: 10 percent of 300 gives -30 for BOTTOM.
        result = h_2.h(-offset);
        break;
      // LEFT, RIGHT or any other value yields no offset.
      default:
        result = h_2.h(0);
    }

    return result;
  }

  static {
    AlignmentOffsets instance = new AlignmentOffsets();
    INSTANCE = instance;
  }
}
