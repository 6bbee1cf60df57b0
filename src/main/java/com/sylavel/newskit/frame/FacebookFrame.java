/*
 * Renders one public Facebook post inside a screen frame by querying the Graph API with an app
 * access token instead of a user login. FacebookFrame carries the parameters and a Network helper.
 * Factory creates the frame for the "facebook" type key, and ViewHolderFactory makes the
 * ViewHolder registered under the same view type string the frame returns. On bind, the ViewHolder
 * first resolves the configured user name to an id on an IO thread, then fetches the post by the
 * combined "<userId>_<postId>" path. Back on the main thread it picks a Post builder by the post's
 * "type" and adds the inflated view. unbind and onDestroyView dispose the pending request, and
 * unbind also removes the added view.
 */
package com.sylavel.newskit.frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.FacebookAuthConfig;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.fbmodel.FacebookData;
import com.sylavel.newskit.data.api.fbmodel.FacebookFromModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPictureModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPostModel;
import com.sylavel.newskit.data.api.model.FBPost;
import com.sylavel.newskit.data.api.model.FacebookFrameParam;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.util.Network;
import com.sylavel.newskit.util.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONException;

import timber.log.Timber;

/**
 * A frame that displays links to Facebook Posts. Facebook Posts are specified by user and post id. The frame
 * itself will query Facebook for the Post specified. No login is required.
 */

public class FacebookFrame extends Frame<FacebookFrameParam> {

    /**
     * Prefixes log messages and also builds VIEW_TYPE_LISTING, so renaming it changes the
     * registered view type.
     */
    private static final String TAG = "FacebookFrame";

    //Post Parameters
    private static final String POST_PARAMETERS = "type,source,full_picture,message,created_time,link,from.fields(name, picture, is_verified)";
    /**
     * The three post "type" values PostFactory recognises; a post of any other type gets no view
     * at all.
     */
    private static final String FACEBOOK_PHOTO = "photo";
    private static final String FACEBOOK_LINK = "link";
    private static final String FACEBOOK_STATUS = "status";
    /**
     * Web fallback used by openInFB; %s takes the post id from the Graph response.
     */
    private static final String FACEBOOK_WEB_URL = "https://www.facebook.com/%s";
    /**
     * Used instead of the web URL when the app package checked in openInFB is installed and
     * enabled; the id is appended directly.
     */
    private static final String NATIVE_APP_URL = "fb://post/";

    /**
     * Returned by both getViewType and ViewHolderFactory.getViewTypes, which is how this frame and
     * its ViewHolder are paired.
     */
    private static final String VIEW_TYPE_LISTING = TAG + ".VIEW_TYPE_LISTING";

    /**
     * ViewHolder.bind checks this before starting any Graph request.
     */
    private final Network network;

    public FacebookFrame(Context context, FacebookFrameParam params) {
        super(context, params);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        this.network = new Network(((Activity)context).getApplication());
    }

    @Override
    public void setFrameTextStyle() {

    }

    @Override public String getViewType() {
        return VIEW_TYPE_LISTING;
    }

    /**
     * Holds at most one pending Graph request, through disposable, and appends each built post to
     * facebookView. bind only adds views, and unbind is what clears them, so a reused holder must
     * be unbound between binds.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookFrame> {

        /**
         * Filled by the injector called in the constructor and read there at once for the Facebook
         * credentials.
         */
        @Inject NKAppConfig appConfig;

        private final Context context;
        private final LinearLayout facebookView;
        private final PostFactory postFactory;
        /**
         * Built once per holder and reused for both the user lookup and the post request.
         */
        private final AccessToken accessToken;
        /**
         * Set in bind and read later by getPostData on the IO thread, so a rebind changes which
         * post id a still-pending chain uses.
         */
        private FacebookFrameParam params;
        private Disposable disposable;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            facebookView = (LinearLayout) itemView.findViewById(R.id.facebookView);
            postFactory = new PostFactory();
            ((HasNewsKitComponent) itemView.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
            FacebookAuthConfig authConfig = appConfig.getFacebookAuthConfig();
            // Without auth settings no token can be built, so construction fails with
            // IllegalStateException.
            if (authConfig == null) {
                throw new IllegalStateException("FacebookFrame cannot be used without a FacebookAuthConfig.");
            }
            // The token string is the app id and app secret joined by "|"; the user id is
            // "default" and every remaining argument is null.
            accessToken = new AccessToken(
                    String.format("%s|%s", authConfig.getAppId(), authConfig.getAppSecret()), authConfig.getAppId(), "default", null, null, null, null, null
            );
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Cancels any in-flight request so its result is not applied to a torn-down view.
            if (disposable != null) disposable.dispose();
            disposable = null;
        }

        @Override
        public void bind(FacebookFrame frame) {
            super.bind(frame);
            // An offline bind leaves facebookView empty and nothing here retries; only a later
            // bind loads the post.
            if (!frame.network.isOnline()) {
                Timber.w("%s bind called with an offline network, skipping.", TAG);
                return;
            }
            // Each early return below also skips the request, so a missing post, id or user just
            // shows nothing. Null is checked before isBlank so isBlank never sees null.
            params = frame.getParams();
            FBPost fbPost = params.getPost();
            if (fbPost == null) {
                Timber.w("%s bind called with a null post, skipping.", TAG);
                return;
            }
            String postId = fbPost.getId();
            if (postId == null || TextUtils.isBlank(postId)) {
                Timber.w("%s bind called with a blank post id, skipping.", TAG);
                return;
            }
            String user = fbPost.getUser();
            if (user == null || TextUtils.isBlank(user)) {
                Timber.w("%s bind called with a blank user, skipping.", TAG);
                return;
            }
            // Runs on the IO thread because both executeAndWait calls block. Example: user "acme"
            // with post id "123" resolves to id "456", and the post is then fetched from
            // "456_123". Only the final response moves to the main thread for view building. Any
            // error along the way goes to Timber::e and nothing is shown.
            disposable = Observable.just(params)
                    .subscribeOn(Schedulers.io())
                    .map(FacebookFrameParam::getPost)
                    .map(FBPost::getUser)
                    .map(this::getUserId)
                    .map(graphResponse -> {
                        try {
                            // The "id" field of the user lookup is the id needed for the post
                            // path; if it is missing, the JSONException is logged and null is
                            // passed on.
                            return graphResponse.getJSONObject().getString("id");
                        } catch (JSONException e) {
                            Timber.e(e);
                            return null;
                        }
                    })
                    .map(this::getPostData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(graphResponse -> buildInternalView(graphResponse, frame), Timber::e);
        }

        @Override
        public void unbind() {
            super.unbind();
            if (disposable != null) disposable.dispose();
            // Removing the children here stops the next bind's addView from stacking a second post
            // under the first.
            facebookView.removeAllViews();
            disposable = null;
        }

        /**
         * Parses Graph timestamps of the form yyyy-MM-dd'T'HH:mm:ssZ, where Z accepts an offset
         * such as +0000, and renders them relative to now at minute resolution. Any failure,
         * including a null date, is caught and yields an empty string instead of an exception.
         */
        public String getRelativeDate(String date) {
            long now = new Date().getTime();
            String formattedDate;
            try {
                formattedDate =
                        DateUtils.getRelativeTimeSpanString(
                                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                                        .parse(date)
                                        .getTime(),
                                now, DateUtils.MINUTE_IN_MILLIS).toString();
            } catch (Exception e) {
                //Fall back to an empty string when the date cannot be parsed
                formattedDate = "";
                Timber.e(e);
            }
            return formattedDate;
        }

        /**
         * Gives every listed view its own listener that opens the same post id; a null id or null
         * array adds no listeners, so the views stay inert.
         */
        private void assignClickListener(final String id, View... views) {
            if (views != null && id != null) {
                for (View view : views) {
                    view.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            openInFB(id, context);
                        }
                    });
                }
            }
        }

        /**
         * Starts from the web URL and switches to the native scheme only when the checked package
         * is installed and enabled; NameNotFoundException keeps the web URL. Either way the intent
         * is launched only if Util.isIntentSafe accepts it, and otherwise it is logged.
         */
        private void openInFB(String id, Context context) {
            Uri fbUri = Uri.parse(String.format(FACEBOOK_WEB_URL, id));
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                if (applicationInfo.enabled) {
                    fbUri = Uri.parse(NATIVE_APP_URL + id);
                }
            } catch (PackageManager.NameNotFoundException e) {
                //ignore as we bail to web
            }

            final Intent intent = new Intent(Intent.ACTION_VIEW, fbUri);
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent);
            } else {
                Timber.e("No activity available to handle this intent");
            }
        }

        /**
         * Subscribes each text view to the holder's TextScale together with its colour styles;
         * with no TextScale, no view is subscribed.
         */
        private void subscribeToTextScale(TextView... textViews) {
            TextScale textScale = getTextScale();
            if (textScale == null) {
                Timber.w("subscribeToTextScale called with a null textScale, skipping.");
                return;
            }
            for (TextView textView : textViews) {
                textScale.subscribe(textView, getColorStyles());
            }
        }

        /**
         * Blocking GET that uses the user name as the Graph node path; it has to run off the main
         * thread, which the IO scheduler in bind provides.
         */
        private GraphResponse getUserId(String username) {
            return new GraphRequest(accessToken, username, null, HttpMethod.GET).executeAndWait();
        }

        /**
         * Joins the resolved user id and the post id from this.params with "_" to form the node
         * path, and requests only the fields in POST_PARAMETERS. Returns null when params or its
         * post is missing.
         */
        private GraphResponse getPostData(String userId) {
            FacebookFrameParam params = this.params;
            if (params == null) {
                Timber.w("getPostData called with a null params, returning null.");
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putString("fields", POST_PARAMETERS);
            FBPost post = params.getPost();
            if (post == null) {
                return null;
            }
            GraphRequest graphRequest = new GraphRequest(accessToken, userId + "_" + post.getId(), bundle, HttpMethod.GET);
            return graphRequest.executeAndWait();
        }

        /**
         * Reads "type" from the response JSON to choose a builder, then parses the raw body again
         * with Gson into the model that the builder fills in. An unrecognised type adds nothing.
         * Any exception, such as a response without "type", is logged and the view stays empty.
         * requestLayout runs only when itemView has a root view.
         */
        private void buildInternalView(GraphResponse postObject, FacebookFrame frame) {
            try {
                String type = postObject.getJSONObject().getString("type");
                Post postIml = postFactory.getView(type, context);
                final Gson gson = new Gson();
                FacebookPostModel facebookPostModel = gson.fromJson(postObject.getRawResponse(), FacebookPostModel.class);
                if (postIml != null) {
                    facebookView.addView(postIml.buildView(facebookPostModel, frame));
                    if (itemView.getRootView() != null) {
                        requestLayout();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        /**
         * Implementations return an inflated but unattached view; buildInternalView is what adds
         * it to facebookView.
         */
        public interface Post {
            View buildView(FacebookPostModel facebookPostModel, FacebookFrame frame);
        }

        /**
         * Inner rather than static, because the builders it creates use the holder's facebookView,
         * getRelativeDate and click wiring. Matching is exact and case-sensitive, and null or
         * unknown types give null.
         */
        public class PostFactory {
            public Post getView(String type, Context context) {
                if (type == null) return null;

                switch (type) {
                    case FACEBOOK_LINK:
                        return new FacebookLink(context);
                    case FACEBOOK_STATUS:
                        return new FacebookStatus(context);
                    case FACEBOOK_PHOTO:
                        return new FacebookPhoto(context);
                }

                return null;
            }
        }

        /**
         * Link posts show the message, link text, author name, avatar, full picture and date.
         * Tapping the link text opens the post's link, while the "view on" text and the icon open
         * the post itself.
         */
        public class FacebookLink implements Post {
            private final Context context;

            public FacebookLink(Context context) {
                this.context = context;
            }

            @Override
            public View buildView(FacebookPostModel model, FacebookFrame frame) {
                // Passing facebookView as the parent with attachToRoot false gives the layout
                // matching LayoutParams without attaching it.
                View layout = LayoutInflater.from(context).inflate(R.layout.facebook_link_frame, facebookView, false);
                // With a null model the layout comes back unfilled, and main_layout keeps the
                // visibility set in the layout file.
                if (model != null) {
                    NCImageView fbImage = (NCImageView) layout.findViewById(R.id.post_pic);
                    TextView fbBody = (TextView) layout.findViewById(R.id.post_text);
                    NCImageView fbProfilePic = (NCImageView) layout.findViewById(R.id.profile_pic);
                    TextView fbName = (TextView) layout.findViewById(R.id.profile_name);
                    TextView fbDate = (TextView) layout.findViewById(R.id.post_date);
                    ImageView fbVerified = (ImageView) layout.findViewById(R.id.verified);
                    ImageView fbIcon = (ImageView) layout.findViewById(R.id.fb_icon);
                    LinearLayout mainLayout = (LinearLayout) layout.findViewById(R.id.main_layout);
                    TextView readMore = (TextView) layout.findViewById(R.id.view_on_fb);
                    TextView fbLink = (TextView) layout.findViewById(R.id.post_link);

                    fbBody.setText(model.getMessage());
                    fbLink.setText(model.getLink());

                    String date = model.getCreatedTime();
                    // A null date leaves the layout's own text; a date that cannot be parsed
                    // becomes an empty string through getRelativeDate.
                    if (date != null) {
                        fbDate.setText(getRelativeDate(date));
                    }

                    FacebookFromModel facebookFromModel = model.getFrom();
                    if (facebookFromModel != null) {
                        // Only ever made visible, never hidden, so unverified authors rely on the
                        // layout's default visibility.
                        if (facebookFromModel.isVerified()) {
                            fbVerified.setVisibility(View.VISIBLE);
                        }
                        fbName.setText(facebookFromModel.getName());

                        FacebookPictureModel pictureModel = facebookFromModel.getPicture();
                        if (pictureModel != null) {
                            FacebookData pictureData = pictureModel.getData();
                            // Image loads need the frame's image loader and are skipped without a
                            // frame; each load is registered through addImageRequest.
                            if (pictureData != null && frame != null) {
                                String url = pictureData.getUrl();
                                if (url != null) {
                                    addImageRequest(frame.getImageLoader().loadInto(new Image(url), fbProfilePic));
                                }
                            }
                        }
                    }

                    String picUrl = model.getFullPicture();
                    if (frame != null) {
                        if (picUrl != null) {
                            addImageRequest(frame.getImageLoader().loadInto(new Image(picUrl), fbImage));
                        }
                    }

                    mainLayout.setVisibility(View.VISIBLE);
                    subscribeToTextScale(fbBody, fbDate, fbName, fbLink, readMore);
                    assignClickListener(model.getId(), readMore, fbIcon);
                    // Opens the model's link with ACTION_VIEW only if Util.isIntentSafe accepts
                    // the intent.
                    fbLink.setOnClickListener((v) -> {
                        final Intent linkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink()));
                        if (Util.isIntentSafe(linkIntent, context)) {
                            context.startActivity(linkIntent);
                        } else {
                            Timber.e("No activity available to handle this intent");
                        }
                    });
                }
                return layout;
            }
        }

        /**
         * Status posts get the same header, message and click wiring as FacebookLink, but no full
         * picture or link row.
         */
        public class FacebookStatus implements Post {
            private final Context context;

            public FacebookStatus(Context context) {
                this.context = context;
            }

            @Override
            public View buildView(FacebookPostModel model, FacebookFrame frame) {
                View layout = LayoutInflater.from(context).inflate(R.layout.facebook_status_frame, facebookView, false);
                if (model != null) {
                    TextView fbBody = (TextView) layout.findViewById(R.id.post_text);
                    NCImageView fbProfilePic = (NCImageView) layout.findViewById(R.id.profile_pic);
                    TextView fbName = (TextView) layout.findViewById(R.id.profile_name);
                    TextView fbDate = (TextView) layout.findViewById(R.id.post_date);
                    NCImageView fbVerified = (NCImageView) layout.findViewById(R.id.verified);
                    ImageView fbIcon = (ImageView) layout.findViewById(R.id.fb_icon);
                    LinearLayout mainLayout = (LinearLayout) layout.findViewById(R.id.main_layout);
                    TextView readMore = (TextView) layout.findViewById(R.id.view_on_fb);

                    fbBody.setText(model.getMessage());

                    String date = model.getCreatedTime();
                    if (date != null) {
                        fbDate.setText(getRelativeDate(date));
                    }
                    FacebookFromModel facebookFromModel = model.getFrom();
                    if (facebookFromModel != null) {
                        if (facebookFromModel.isVerified()) {
                            fbVerified.setVisibility(View.VISIBLE);
                        }
                        fbName.setText(facebookFromModel.getName());

                        FacebookPictureModel pictureModel = facebookFromModel.getPicture();
                        if (pictureModel != null) {
                            FacebookData pictureData = pictureModel.getData();
                            if(pictureData != null && frame != null) {
                                String url = pictureData.getUrl();
                                if (url != null) {
                                    addImageRequest(frame.getImageLoader().loadInto(new Image(url), fbProfilePic));
                                }
                            }
                        }
                    }

                    mainLayout.setVisibility(View.VISIBLE);
                    subscribeToTextScale(fbBody, fbDate, fbName, readMore);
                    assignClickListener(model.getId(), readMore, fbIcon);
                }
                return layout;
            }
        }

        /**
         * Photo posts are built like FacebookLink without the link row; the full picture goes into
         * post_pic.
         */
        public class FacebookPhoto implements Post {
            private final Context context;

            public FacebookPhoto(Context context) {
                this.context = context;
            }

            @Override
            public View buildView(FacebookPostModel model, FacebookFrame frame) {
                View layout = LayoutInflater.from(context).inflate(R.layout.facebook_photo_frame, facebookView, false);
                if (model != null) {
                    NCImageView fbImage = (NCImageView) layout.findViewById(R.id.post_pic);
                    TextView fbBody = (TextView) layout.findViewById(R.id.post_text);
                    NCImageView fbProfilePic = (NCImageView) layout.findViewById(R.id.profile_pic);
                    TextView fbName = (TextView) layout.findViewById(R.id.profile_name);
                    TextView fbDate = (TextView) layout.findViewById(R.id.post_date);
                    ImageView fbVerified = (ImageView) layout.findViewById(R.id.verified);
                    ImageView fbIcon = (ImageView) layout.findViewById(R.id.fb_icon);
                    LinearLayout mainLayout = (LinearLayout) layout.findViewById(R.id.main_layout);
                    TextView readMore = (TextView) layout.findViewById(R.id.view_on_fb);

                    fbBody.setText(model.getMessage());
                    String date = model.getCreatedTime();
                    if (date != null) {
                        fbDate.setText(getRelativeDate(date));
                    }

                    FacebookFromModel facebookFromModel = model.getFrom();
                    if (facebookFromModel != null) {
                        if (facebookFromModel.isVerified()) {
                            fbVerified.setVisibility(View.VISIBLE);
                        }
                        fbName.setText(facebookFromModel.getName());

                        FacebookPictureModel pictureModel = facebookFromModel.getPicture();
                        if (pictureModel != null) {
                            FacebookData pictureData = pictureModel.getData();
                            if (pictureData != null && frame != null) {
                                String url = pictureData.getUrl();
                                if (url != null) {
                                    addImageRequest(frame.getImageLoader().loadInto(new Image(url), fbProfilePic));
                                }
                            }
                        }
                    }

                    String picUrl = model.getFullPicture();
                    if (frame != null) {
                        if (picUrl != null) {
                            addImageRequest(frame.getImageLoader().loadInto(new Image(picUrl), fbImage));
                        }
                    }

                    mainLayout.setVisibility(View.VISIBLE);
                    subscribeToTextScale(fbBody, fbDate, fbName, readMore);
                    assignClickListener(model.getId(), readMore, fbIcon);
                }
                return layout;
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater layoutInflater, ViewGroup parent, String type) {
            // type is ignored because only one view type is registered, so every holder uses the
            // facebook_frame layout.
            return new ViewHolder(layoutInflater.inflate(R.layout.facebook_frame, parent, false));
        }

        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_LISTING};
        }
    }

    /**
     * Maps the "facebook" type key to FacebookFrame and reports FacebookFrameParam as its
     * parameter class.
     */
    public static class Factory implements FrameFactory<FacebookFrameParam> {
        public String typeKey() {
            return "facebook";
        }

        public FacebookFrame make(Context context, FacebookFrameParam params) {
            return new FacebookFrame(context, params);
        }

        public Class<FacebookFrameParam> paramClass() {
            return FacebookFrameParam.class;
        }
    }
}
