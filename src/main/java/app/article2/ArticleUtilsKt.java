/*
 * Static helpers for the article screens that keep no state between calls. They find an animation
 * slide in a story, label the user's sign-in state, format the base domain string and set a
 * TextView's end drawable. They also open the system share sheet for headline content and convert
 * dp to pixels.
 */
package app.article2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.SlideImage;
import com.sylavel.api.content.model.calvinex.CalviNex;

import java.util.List;

import lq.AuthManager;

public abstract class ArticleUtilsKt {
    /**
     * Looks at only the first list that is non-null and non-empty, in the order slideImages43,
     * slideImages, slideImages916. If that list holds no "ANIMATION" entry, the result is null and
     * later lists are never searched. StoryMapperKt.findAnimationSlideImage moves on to the next
     * list instead.
     */
    public static SlideImage findAnimationImage(NewsStory newsStory) {
        List slideImages43 = newsStory.getSlideImages43();
        if (slideImages43 != null && !slideImages43.isEmpty()) {
            for (SlideImage slideImage : newsStory.getSlideImages43()) {
                if ("ANIMATION".equals(slideImage.contentType)) {
                    return slideImage;
                }
            }
            return null;
        }
        List slideImages = newsStory.getSlideImages();
        if (slideImages != null && !slideImages.isEmpty()) {
            for (SlideImage slideImage : newsStory.getSlideImages()) {
                if ("ANIMATION".equals(slideImage.contentType)) {
                    return slideImage;
                }
            }
            return null;
        }
        List slideImages916 = newsStory.getSlideImages916();
        if (slideImages916 == null || slideImages916.isEmpty()) {
            return null;
        }
        for (SlideImage slideImage : newsStory.getSlideImages916()) {
            if ("ANIMATION".equals(slideImage.contentType)) {
                return slideImage;
            }
        }
        return null;
    }

    public static String getUserStatusLabel(Context context) {
        // Fallback label, returned when AuthManager reports no access token.
        String string = context.getString(R.string.user_status_anonymous);
        AuthManager initializedInstance = AuthManager.getInitializedInstance(context);
        if (initializedInstance.hasAccessToken()) {
            // A signed-in user is labelled subscribed when premium and registered otherwise.
            return initializedInstance.isPremium() ? context.getString(R.string.user_status_subscribed) : context.getString(R.string.user_status_registered);
        }
        return string;
    }

    public static String getBaseDomain(Context context, int i) {
        // The resource string is treated as a format pattern with one argument, filled here with
        // an empty string.
        return String.format(context.getString(R.string.base_domain), "");
    }

    /**
     * The wrapped drawable goes in the end slot and clears the other three, so any existing
     * start, top or bottom drawable is removed.
     */
    public static void setEndDrawable(TextView textView, Drawable endDrawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, DrawableCompat.wrap(endDrawable), (Drawable) null);
    }

    public static void shareCalviNex(Context context, CalviNex.Content content) {
        if (content == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", content.getHeadline());
        // The shared text is the headline, a blank line, then the share link.
        intent.putExtra("android.intent.extra.TEXT", content.getHeadline() + "\n\n" + content.getShareLink());
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, "Share via");
        // The original intent is checked for a handler, not the chooser. When no app can receive
        // text/plain, nothing starts and no error is raised.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(createChooser);
        }
    }

    public static int dpToPx(Context context, int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by the screen density and
        // rounded. For example, 16 at density 2.0 gives 32 px, and 3 at density 1.5 gives 4.5,
        // which rounds to 5.
        return Math.round(TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics()));
    }
}
