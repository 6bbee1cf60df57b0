/*
 * Shows a category header with a title, an image and a follow toggle. Factory builds the frame for
 * the key "naCategoryHeaderImage". The constructor marks the params with a parallax effect and
 * fills a holder object with a FollowManager and a SharedPreferencesManager from the application's
 * component. ViewHolderFactory inflates the header layout. bind fills the title and image and
 * shows the toggle when a follow value or domain exists. Tapping the toggle adds or removes the
 * stored follow entry and sets a following-changed flag. setVisible shifts the round bar against
 * the header's parallax translation.
 */
package com.sylavel.newscomau.app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newscomau.app.NAApp;
import com.sylavel.newscomau.app.R;
import com.sylavel.newscomau.app.utils.SharedPreferencesManager;

import java.util.Map;

import javax.inject.Inject;

public class NACategoryHeaderFrame extends Frame<NACategoryHeaderFrameParams> {

    private static final String VIEW_TYPE_NA_CATEGORY_HEADER = "VIEW_TYPE_NA_CATEGORY_HEADER";
    /**
     * Created before the constructor runs its injection, so its fields are null until then. bind
     * and the click listener read followManager through this object, and the listener also reads
     * sharedPreferencesManager.
     */
    protected NACategoryHeaderFrameInjected nACategoryHeaderFrameInjected = new NACategoryHeaderFrameInjected();

    public static class NACategoryHeaderFrameInjected {
        @Inject FollowManager followManager;
        @Inject SharedPreferencesManager sharedPreferencesManager;
    }

    public NACategoryHeaderFrame(Context context, NACategoryHeaderFrameParams params) {
        super(context, params);

        // The effect is set on the params object passed in, so the caller's params carry PARALLAX
        // afterwards. The injection that follows casts the application context to NAApp, which
        // throws ClassCastException under any other Application class.
        Effect effect = new Effect(EffectType.PARALLAX);
        params.setEffect(effect);

        ((NAApp) context.getApplicationContext()).getNaComponent().inject(nACategoryHeaderFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        NACategoryHeaderFrameParams params = getParams();
        Map<String, FrameTextStyle> textStyles = getTextStyles();
        applyTextStylesToText(params.getTitle(), textStyles);
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_NA_CATEGORY_HEADER;
    }

    public static class NACategoryHeaderViewHolder extends FrameViewHolderRegistry.FrameViewHolder<NACategoryHeaderFrame> {
        private final ImageView imageView;
        private final TextView titleView;
        private final CheckedTextView followView;
        private final View viewHolder;
        private final View roundBar;
        private View.OnClickListener onClickListener;

        public NACategoryHeaderViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.image_frame_view);
            titleView = (TextView) itemView.findViewById(R.id.headline_text_view);
            followView = (CheckedTextView) itemView.findViewById(R.id.category_follow_checked_text_view);
            viewHolder = itemView.findViewById(R.id.na_category_header);
            roundBar = itemView.findViewById(R.id.round_bar);
        }

        @Override
        public void bind(NACategoryHeaderFrame frame) {
            super.bind(frame);

            NACategoryHeaderFrameParams params = frame.getParams();
            TextScale textScale = getTextScale();

            // Title
            Text title = params.getTitle();
            // A missing title hides the view with GONE, so it takes no space. A present title
            // makes the view visible again, which matters when a holder that hid it is bound with
            // new params.
            if (title != null && titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title.getText());
                // Scaling is subscribed only when getTextScale returns a TextScale; with null the
                // title keeps its inflated size.
                if (textScale != null) {
                    textScale.subscribe(titleView, getColorStyles());
                }
            } else if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }

            // Image
            if (params.getImage() != null && imageView != null) {
                addImageRequest(frame.getImageLoader().loadInto(params.getImage(), imageView));
            }

            // Button
            String followValue = frame.getParams().getValue();
            // The value is both the key checked with isStored and the key removed on unfollow; the
            // domain is only stored alongside it.
            String followDomain = frame.getParams().getDomain();
            // The button is shown when at least one of the two is non-null; for example, value
            // "sport" with domain null shows it. INVISIBLE, unlike GONE, keeps the button's space
            // in the layout when both are null.
            if (followValue == null && followDomain == null) {
                followView.setVisibility(View.INVISIBLE);
            } else {
                followView.setVisibility(View.VISIBLE);
                followView.setChecked(frame.nACategoryHeaderFrameInjected.followManager.isStored(followValue));
                // A new listener is built on each bind so that it captures this bind's frame,
                // value and domain.
                followView.setOnClickListener(createFollowClickListener(frame, followValue, followDomain));
            }
        }

        private View.OnClickListener createFollowClickListener(final NACategoryHeaderFrame frame,
                                                               final String followValue,
                                                               final String followDomain) {
            // The stored state is read again at click time instead of from the checkbox. If
            // "sport" is stored, the click deletes it and sets the box unchecked. Otherwise it
            // adds FollowMetadata("sport", domain) and sets the box checked.
            onClickListener = v -> {
                CheckedTextView checkedTextView = (CheckedTextView) v;
                boolean alreadyFollowed = frame.nACategoryHeaderFrameInjected.followManager.isStored(followValue);
                if (alreadyFollowed) {
                    frame.nACategoryHeaderFrameInjected.followManager.delete(followValue);
                } else {
                    frame.nACategoryHeaderFrameInjected.followManager.add(new FollowMetadata(followValue, followDomain));
                }
                // The flag is set on both follow and unfollow, before the checkbox is updated.
                frame.nACategoryHeaderFrameInjected.sharedPreferencesManager.setFollowingChanged(true);
                checkedTextView.setChecked(!alreadyFollowed);
            };

            return onClickListener;
        }

        @Override
        public void setVisible(boolean visible) {
            super.setVisible(visible);

            // When the frame goes out of view we don't want the round bar to follow
            View header;
            if ((header = getParallaxView()) != null) {
                // When the header is not visible, the bar's translation is the negative of the
                // header's. A header at translationY 40 puts the bar at -40, cancelling the
                // parallax shift. When the header is visible the bar returns to 0.
                roundBar.setTranslationY(!visible ? -header.getTranslationY() : 0f);
            }
        }

        @Override
        public View getParallaxView() {
            // This is the view the visibility code reads a translation from, and it is the
            // na_category_header view found in the constructor.
            return viewHolder;
        }

        @Override
        public boolean needsVisibleObserver() {
            // Returns true; the round bar offset in setVisible only changes when visibility
            // updates reach this holder.
            return true;
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<NACategoryHeaderViewHolder> {
        @Override
        public NACategoryHeaderViewHolder makeViewHolder(LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup,
                                                         String viewType) {
            // attachToRoot is false, so viewGroup only supplies layout parameters and the returned
            // view is not yet attached to it.
            View view = layoutInflater.inflate(R.layout.na_category_header_frame, viewGroup, false);
            return new NACategoryHeaderViewHolder(view);
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{ VIEW_TYPE_NA_CATEGORY_HEADER };
        }
    }

    public static class Factory implements FrameFactory<NACategoryHeaderFrameParams> {
        @Override
        public Frame make(Context context, NACategoryHeaderFrameParams params) {
            return new NACategoryHeaderFrame(context, params);
        }

        @Override
        public Class<NACategoryHeaderFrameParams> paramClass() {
            return NACategoryHeaderFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "naCategoryHeaderImage";
        }
    }
}
