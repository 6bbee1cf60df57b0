/*
 * Embeds an Ooyala video player in a frame, in inline or fullscreen form chosen by the params. The
 * frame's view type picks one of two layouts in ViewHolderFactory. ViewHolder gets NKAppConfig
 * injected from the application's component. On every bind it builds a fresh OoyalaPlayer from a
 * domain and key, observes it to pick up the video title and promo image, and starts playback when
 * the preview is tapped, logging a "Video View" event. onAppear resumes the player, while
 * onDisappear and unbind suspend it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.news.screens.events.FrameEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.Text;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.OoyalaFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;
import com.ooyala.android.PlayerDomain;
import com.ooyala.android.item.ContentItem;
import com.ooyala.android.item.Video;
import com.ooyala.android.ui.OoyalaPlayerControls;
import com.ooyala.android.ui.OoyalaPlayerLayoutController;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import timber.log.Timber;

public class OoyalaFrame extends Frame<OoyalaFrameParams> {

    private static final String VIEW_TYPE_OOYALA_INLINE = "OoyalaFrame.VIEW_TYPE_OOYALA_INLINE";
    /**
     * Both view types are listed in getViewTypes, and getLayoutId maps each to its own layout.
     */
    private static final String VIEW_TYPE_OOYALA_FULLSCREEN = "OoyalaFrame.VIEW_TYPE_OOYALA_FULLSCREEN";

    public OoyalaFrame(Context context, OoyalaFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
       //Do nothing
    }

    @Override
    public String getViewType() {
        return getParams().isInline() ? VIEW_TYPE_OOYALA_INLINE : VIEW_TYPE_OOYALA_FULLSCREEN;
    }

    public static class Factory implements FrameFactory<OoyalaFrameParams> {

        @Override
        public String typeKey() {
            return "ooyalavideo";
        }

        @Override
        public Class<OoyalaFrameParams> paramClass() {
            return OoyalaFrameParams.class;
        }

        @Override
        public Frame make(Context context, OoyalaFrameParams frameParams) {
            return new OoyalaFrame(context, frameParams);
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<OoyalaFrame.ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            View view = inflater.inflate(getLayoutId(viewType), parent, false);
            return new OoyalaFrame.ViewHolder(view);
        }

        /**
         * A null or unrecognised view type falls back to the inline layout.
         */
        private int getLayoutId(String viewType) {
            if (viewType == null) {
                return R.layout.ooyala_frame_inline;
            }

            switch (viewType) {
                case VIEW_TYPE_OOYALA_FULLSCREEN:
                    return R.layout.ooyala_frame_fullscreen;
                case VIEW_TYPE_OOYALA_INLINE:
                default:
                    return R.layout.ooyala_frame_inline;
            }
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_OOYALA_INLINE, VIEW_TYPE_OOYALA_FULLSCREEN};
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<OoyalaFrame> implements Observer {

        /**
         * Filled by the inject call in the constructor, before any bind reads getOoyalaKey.
         */
        @Inject
        NKAppConfig appConfig;

        private final TextView ooyalaTitle;
        private final NCImageView ooyalaPreview;
        private final OoyalaPlayerLayout ooyalaPlayerLayout;

        private OoyalaPlayer ooyalaPlayer;
        private OoyalaPlayerControls ooyalaPlayerControls;
        private OoyalaPlayerLayoutController ooyalaPlayerLayoutController;

        /**
         * Both fields outlive a single bind. A rebind reapplies the last title and thumbnail
         * reported by a player before the new player reports its own.
         */
        private String ooyalaVideoTitle = null;
        private String ooyalaThumbnailUrl = null;

        private String code;
        private String domainUrl;
        private Boolean inlineVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            // The application context must implement HasNewsKitComponent, or this cast throws
            // ClassCastException.
            HasNewsKitComponent hasComp = (HasNewsKitComponent) itemView.getContext().getApplicationContext();
            hasComp.getNewsKitComponent().inject(this);

            ooyalaTitle = (TextView) itemView.findViewById(R.id.tv_ooyalavideo_title);
            ooyalaPreview = (NCImageView) itemView.findViewById(R.id.iv_ooyalavideo_preview);
            ooyalaPlayerLayout = (OoyalaPlayerLayout) itemView.findViewById(R.id.opl_ooyalavideo_video);

        }

        @Override
        public void bind(OoyalaFrame frame) {
            super.bind(frame);

            final OoyalaFrameParams params = frame.getParams();
            final Context context = itemView.getContext();

            inlineVideo = params.isInline();

            // The old player is detached and suspended first, so its notifications stop reaching
            // this holder and the holder drives only one player.
            if (ooyalaPlayer != null) {
                ooyalaPlayer.deleteObserver(this);
                ooyalaPlayer.suspend();
                ooyalaPlayer = null;
            }
            // Shown again because an earlier inline playback may have hidden it.
            ooyalaPreview.setVisibility(View.VISIBLE);

            // The domain falls back to the ooyala_base_url string resource. The key falls back
            // from the params to the app config, and finally to null.
            domainUrl = Optional.ofNullable(params.getDomain()).orElse(context.getString(R.string.ooyala_base_url));
            code = Optional.ofNullable(params.getCode())
                    .orElse(appConfig.getOoyalaKey().orElse(null));

            // With no key, no player is built. Any click listener from an earlier bind then does
            // nothing, because ooyalaPlayer is null.
            if (code == null) {
                Timber.e("OoyalaFrame cannot be used without a a valid key.");
                return;
            }

            ooyalaPlayer = new OoyalaPlayer(code, new PlayerDomain(domainUrl));
            // Observing starts before setEmbedCode, so update sees the notifications raised while
            // the content loads.
            ooyalaPlayer.addObserver(this);

            if (ooyalaVideoTitle != null) {
                setOoyalaVideoTitle(ooyalaVideoTitle);
            } else {
                Timber.w("ooyalaVideoTitle is null, skipping setOoyalaVideoTitle.");
            }

            if (ooyalaThumbnailUrl != null) {
                drawThumbnail(ooyalaThumbnailUrl);
            } else {
                Timber.w("ooyalaThumbnailUrl is null, skipping drawThumbnail.");
            }

            ooyalaPlayerLayoutController = new OoyalaPlayerLayoutController(ooyalaPlayerLayout, ooyalaPlayer);
            if (inlineVideo) {
                // In inline mode the controls are saved and removed, and they are put back only
                // when the preview is tapped.
                ooyalaPlayerControls = ooyalaPlayerLayoutController.getControls();
                ooyalaPlayerLayoutController.setInlineControls(null);
            }

            ooyalaPlayer.setEmbedCode(params.getContentId());

            ooyalaPreview.setOnClickListener(v -> {
                // Taps before the player has a current item are ignored.
                if (ooyalaPlayer != null && ooyalaPlayerLayoutController != null && ooyalaPlayer.getCurrentItem() != null) {

                    ooyalaPlayerLayoutController.setFullscreen(false);

                    // Inline playback hides the preview and restores the saved controls. Otherwise
                    // the player is switched to fullscreen.
                    if (inlineVideo != null && inlineVideo) {
                        ooyalaPreview.setVisibility(View.GONE);
                        ooyalaPlayerLayoutController.setInlineControls(ooyalaPlayerControls);
                    } else {
                        ooyalaPlayerLayoutController.setFullscreen(true);
                    }

                    ooyalaPlayer.play();
                    sendAnalytics();
                }
            });
        }

        @Override
        public void update(Observable o, Object arg) {
            // In inline mode, each notification only refreshes the title and thumbnail.
            if (o instanceof OoyalaPlayer) {
                // In fullscreen mode, any player notification while playing outside fullscreen pauses
                // playback.
                if (inlineVideo != null && !inlineVideo) {
                    if (ooyalaPlayer != null && !ooyalaPlayer.isFullscreen() && ooyalaPlayer.isPlaying()) {
                        ooyalaPlayer.pause();
                    }
                }

                // Every player notification re-reads the current item, so the title and thumbnail
                // follow the loaded video. A missing player or item does nothing.
                Optional<Video> video = Optional.ofNullable(ooyalaPlayer).map(OoyalaPlayer::getCurrentItem);

                video
                        .map(ContentItem::getTitle)
                        .ifPresent(this::setOoyalaVideoTitle);

                video
                        .map(item -> item.getPromoImageURL(0, 0))
                        .ifPresent(this::drawThumbnail);
            }
        }

        private void setOoyalaVideoTitle(String title) {
            // Empty titles are ignored, so the previous title stays on screen.
            if (!TextUtils.isEmpty(title)) {
                ooyalaVideoTitle = title;
                ooyalaTitle.setText(title);

                final OoyalaFrame frame = getFrame();

                if (frame != null) {
                    OoyalaFrameParams params = frame.getParams();

                    // A blank Text carrying only the style and inset is passed to TextScale; the
                    // visible string comes from setText above.
                    Text text = new Text("");
                    text.setTextStyle(params.getTextStyle());
                    text.setTextInset(params.getTextInset());


                    final TextScale textScale = getTextScale();
                    if (textScale != null) {
                        textScale.subscribe(ooyalaTitle, text, getColorStyles());
                    } else {
                        Timber.w("TextScale null. Skipping subscribe.");
                    }

                }
            }
        }

        private void sendAnalytics() {
            final OoyalaFrame frame = getFrame();

            if (frame == null) {
                Timber.w("sendAnalytics called but frame is null, skipping.");
                return;
            }

            final String action = frame.getParams().getContentId();

            if (action == null) {
                Timber.w("sendAnalytics called but action is null, skipping.");
                return;
            }

            // Reports 0 when there is no player. The duration is sent as its decimal string.
            final int length = ooyalaPlayer != null ? ooyalaPlayer.getDuration() : 0;

            // The category and action are both "Video View", with the content id and duration
            // string after them.
            frame.logEvent(new FrameEvent("Video View", "Video View", action, Integer.toString(length), null, null));
        }

        private void drawThumbnail(String url) {
            if (!TextUtils.isEmpty(url)) {
                // Stored before loading so that a later bind can redraw the same thumbnail.
                ooyalaThumbnailUrl = url;
                final OoyalaFrame frame = getFrame();
                if (frame != null) {
                    addImageRequest(frame.getImageLoader().loadInto(new Image(ooyalaThumbnailUrl), ooyalaPreview, new ImageLoader.CallBack() {
                        @Override
                        public void onSuccess() {
                            if (itemView != null) {
                                itemView.setVisibility(View.VISIBLE);
                                itemView.invalidate();
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    }, null));
                } else {
                    Timber.w("drawThumbnail but frame is null, skipping.");
                }
            }
        }

        @Override
        public boolean needsLifeCycle() {
            // Returning true declares that the holder needs lifecycle callbacks, which the resume
            // and suspend in onAppear and onDisappear rely on.
            return true;
        }

        @Override
        public void unbind() {
            super.unbind();

            if(ooyalaPlayer != null) {
                // The player is suspended but kept, so the next bind can still remove this holder
                // as its observer.
                ooyalaPlayer.suspend();
            }

            ooyalaPlayerControls = null;
            // Clears the preview so a reused holder does not show the previous video's thumbnail.
            ooyalaPreview.setImageDrawable(null);
        }

        @Override
        public void onAppear() {
            if (ooyalaPlayer != null) {
                ooyalaPlayer.resume();
            }
        }

        @Override
        public void onDisappear() {
            if (ooyalaPlayer != null) {
               ooyalaPlayer.suspend();
            }
        }
    }
}
