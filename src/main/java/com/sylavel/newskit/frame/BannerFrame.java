/*
 * Image banner frame whose tap opens a target chosen by the target's type. The constructor gets
 * the NewsKit component from the application context and injects the file repository and
 * schedulers. ViewHolder.bind then sets up the image and installs a debounced click listener. On a
 * click, a missing target or an invalid URL is only logged. EMBEDDED opens a web view intent. FILE
 * fetches the file through the repository off the main thread and opens it. Any other type sends
 * an ACTION_VIEW intent.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BannerFrameParams;
import com.sylavel.newskit.data.api.model.TargetType;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Frame that displays a simple image banner. Tapping the banner opens its
 * target, which can be a URL or a file.
 */
public class BannerFrame extends Frame<BannerFrameParams> {

    /**
     * The only view type. getViewType always returns it, so ViewHolderFactory ignores its viewType
     * argument.
     */
    private static final String VIEW_TYPE_BANNER = "BannerFrame.VIEW_TYPE_BANNER";

    public static class Factory implements FrameFactory<BannerFrameParams> {

        @Override
        public Frame make(Context context, BannerFrameParams params) {
            return new BannerFrame(context, params);
        }

        @Override
        public Class<BannerFrameParams> paramClass() {
            return BannerFrameParams.class;
        }

        @Override
        public String typeKey() {
            return "banner";
        }

    }

    /**
     * Media repository, used only for FILE targets. It is filled by injection in the constructor.
     */
    @Inject
    @Named("media_repository")
    FileRepository fileRepository;

    /**
     * Supplies the high-priority scheduler that the file fetch subscribes on.
     */
    @Inject
    SchedulersProvider schedulersProvider;

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            // The root of this layout must be an NCImageView, because ViewHolder casts itemView to
            // that class directly.
            View itemView = inflater.inflate(R.layout.banner_frame, parent, false);
            return new ViewHolder(itemView);
        }
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BANNER};
        }
    }

    /**
     * The application object must implement HasNewsKitComponent, otherwise the cast throws
     * ClassCastException. Injection runs only after super returns, so both fields are still null
     * while the parent constructor runs.
     */
    public BannerFrame(Context context, BannerFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(this);
    }

    /**
     * Empty: the banner holder has only an image view and no text to style.
     */
    @Override
    public void setFrameTextStyle() {
    }

    @Override
    public String getViewType() {
        return VIEW_TYPE_BANNER;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BannerFrame> {

        protected final NCImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole item view is the image. Any other root class throws ClassCastException
            // here.
            imageView = (NCImageView) itemView;
        }

        @Override
        public void bind(final BannerFrame frame) {
            super.bind(frame);
            final BannerFrameParams params = frame.getParams();

            // Lets the view adjust its bounds to keep the image's aspect ratio.
            imageView.setAdjustViewBounds(true);
            imageView.applyImageParams(params.getImage());

            // Every bind installs a new listener that replaces the previous one, so a recycled
            // view always acts on the frame bound most recently.
            imageView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {

                            // The target is read when the click happens, not at bind time.
                            final BannerFrameParams.Target target = params.getTarget();
                            if (target == null) {
                                Timber.w("onDebouncedClickcalled with a null target, skipping.");
                                return;
                            }

                            final String url = target.getUrl();
                            final TargetType type = target.getType();
                            // The URL is checked before the type, so every branch below receives a
                            // non-null URL that URLUtil accepts.
                            if (url == null || !URLUtil.isValidUrl(url)) {
                                Timber.e("Invalid URL: %s", url);
                            } else if (type == TargetType.EMBEDDED) {
                                Context context = imageView.getContext();
                                context.startActivity(frame.getIntentHelper()
                                        .createWebViewIntent(url, null, null, false, false, false, null));
                            } else if (type == TargetType.FILE) {
                                // FILE: the fetch subscribes on the high-priority scheduler and
                                // its result is delivered on the main thread, where the toast and
                                // startActivity calls run. The empty error consumer in subscribe
                                // keeps RxJava from treating a failure as unhandled; doOnError
                                // already logs it.
                                frame.fileRepository
                                        .get(url, new HashMap<>())
                                        .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(file -> {
                                            final File localFile = file.getLocalFile();
                                            // A file without a local copy is logged and skipped,
                                            // and nothing is opened.
                                            if (localFile == null) {
                                                Timber.w("localFile is null, skipping.");
                                                return;
                                            }
                                            Intent intent = frame.getIntentHelper().createOpenFileIntent(localFile);
                                            // When the helper returns no intent, a short toast
                                            // built from nk_error_cant_open_file and the file's
                                            // name is shown instead.
                                            if (intent == null) {
                                                Toast.makeText(v.getContext(), v.getContext().getString(R.string.nk_error_cant_open_file, localFile.getName()), Toast.LENGTH_SHORT).show();
                                            } else {
                                                v.getContext().startActivity(intent);
                                            }
                                        })
                                        .doOnError(e -> {
                                            Timber.e(e, "Failed to open file %s", url);
                                        })
                                        .subscribe(file -> { }, e -> { });
                            }
                            else {
                                // Any other type, including a null type, opens the URL outside the
                                // app. EXTRA_APPLICATION_ID tags the intent with this package, so
                                // a browser can reuse one window for this app's links.
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.putExtra(Browser.EXTRA_APPLICATION_ID, imageView.getContext().getPackageName());
                                // The activity is started only when Util.isIntentSafe accepts the
                                // intent; otherwise the failure is only logged.
                                if (Util.isIntentSafe(intent, imageView.getContext())) {
                                    imageView.getContext().startActivity(intent);
                                } else {
                                    Timber.e("No activity available to handle this intent");
                                }
                            }
                }
            });

            // The null check comes after the listener is set. A banner with no image therefore
            // still responds to taps but never gets an image load request.
            final Image image = params.getImage();
            if (image == null) {
                Timber.w("image is null, skipping addImageRequest.");
                return;
            }

            // The request returned by loadInto is passed to addImageRequest. The callbacks only
            // log the image URL on success or failure.
            addImageRequest(frame.getImageLoader().loadInto(image, imageView,
                new ImageLoader.CallBack() {
                    @Override
                    public void onSuccess() {
                        Timber.v("Successfully loaded image: %s", image.getUrl());
                    }
                    @Override
                    public void onFailure() {
                        Timber.e("Failed to load image: %s", image.getUrl());
                    }
                }));
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clears the drawable so that a recycled view does not keep showing the previous
            // banner's image.
            imageView.setImageDrawable(null);
        }
    }
}
