/*
 * Shares a reader page as a link plus, when one can be found, an image. sharePage builds a title,
 * a share link and an image URI for the content, then hands them to downloadImageThenShare. That
 * method either shares the text alone, or downloads the image, writes it as a JPEG into the
 * external cache directory and shares a FileProvider URI to it through the inherited share method.
 * getImageUrl picks the image endpoint by content type. Failures are wrapped in a ContentException
 * tagged with this class and reported instead of thrown.
 */
package com.sollario.readerui.component.sharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.SearchResult;
import com.sollario.reader_sdk.component.sharing.PSSharingManager;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class NewsstandSharingManager extends PSSharingManager {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static final String TAG;

    public NewsstandSharingManager(IReaderManager iReaderManager) {
        super(iReaderManager);
    }

    /**
     * Null activity, title, shareLink or imageName throws before the try block, so it reaches the
     * caller instead of being reported. A null uri is the one input that shares without an image.
     */
    protected void downloadImageThenShare(final Context activity, Uri uri, final String title, final String shareLink, final String imageName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        try {
            if (uri != null) {
                // Sharing happens inside the listener callbacks, not when this call returns; a
                // download error arrives in failed and is only reported.
                ReaderManagerInstance.getInstance().getImageManager().downloadImage(activity, uri.toString(), new IContentManager.IContentListener<ByteContent>() {
                    @Override
                    public void deliverContent(ByteContent byteContent) {
                        // A null delivery, or bytes that BitmapFactory cannot decode, end the
                        // callback with nothing shared and nothing reported.
                        if (byteContent != null) {
                            try {
                                Object content = byteContent.getContent();
                                Intrinsics.checkNotNullExpressionValue(content, "content.content");
                                // If the content is not a byte array, the cast throws and the
                                // catch below reports it.
                                byte[] bytes = (byte[]) content;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                if (bitmap != null) {
                                    // The file name depends only on imageName, so sharing the same
                                    // content again overwrites the earlier file.
                                    File file = new File(activity.getExternalCacheDir() + "/" + imageName + ".jpeg");
                                    try {
                                        FileOutputStream fileOutputStream = new FileOutputStream(file.toString());
                                        // The bitmap is re-encoded as JPEG at quality 100,
                                        // whatever format was downloaded.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                        fileOutputStream.close();
                                    } catch (FileNotFoundException e) {
                                        // Write failures go through ReaderManager.reportError,
                                        // unlike the other paths here, and return before any
                                        // share.
                                        ContentException.Reason reason = ContentException.Reason.EXCEPTION;
                                        String tag = NewsstandSharingManager.Companion.getTAG();
                                        ContentException contentException = new ContentException(reason,tag);
                                        contentException.setInternalException(e);
                                        ReaderManager.reportError(contentException);
                                        return;
                                    } catch (IOException e) {
                                        ContentException.Reason reason2 = ContentException.Reason.EXCEPTION;
                                        String tag2 = NewsstandSharingManager.Companion.getTAG();
                                        ContentException contentException2 = new ContentException(reason2,tag2);
                                        contentException2.setInternalException(e);
                                        ReaderManager.reportError(contentException2);
                                        return;
                                    }
                                    // Share goes ahead only if writing the file succeeded. The
                                    // authority must match a provider declared as
                                    // "<package>.shareProvider", or getUriForFile throws.
                                    Uri uriForFile = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".shareProvider", file);
                                    // Passes the file URI where the text-only branch passes an
                                    // empty string.
                                    NewsstandSharingManager.this.share(activity, title, "", shareLink, uriForFile, null);
                                    return;
                                }
                            } catch (Throwable e) {
                                ContentException.Reason reason3 = ContentException.Reason.EXCEPTION;
                                String tag3 = NewsstandSharingManager.Companion.getTAG();
                                ContentException contentException3 = new ContentException(reason3,tag3);
                                contentException3.setInternalException(e);
                                NewsstandManager.Companion.reportError(contentException3);
                            }
                        }
                    }

                    @Override
                    public void failed(ContentException ex) {
                        Intrinsics.checkNotNullParameter(ex, "ex");
                        ContentException.Reason reason = ContentException.Reason.EXCEPTION;
                        String tag = NewsstandSharingManager.Companion.getTAG();
                        ContentException contentException = new ContentException(reason,tag);
                        contentException.setInternalException(ex);
                        NewsstandManager.Companion.reportError(contentException);
                    }
                });
            } else {
                // With no image, the text is shared alone; an empty chooser title gives the default.
                share(activity, title, "", shareLink, "", null);
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            NewsstandManager.Companion.reportError(contentException);
        }
    }

    /**
     * Chooses the image URI for the content, passing the size string str through to the
     * page-number endpoint. A PopupPage uses its thumbnail URL when non-empty, else the page JPG
     * endpoint. It is tested before BaseReaderPage, so it takes this route even if it is also a
     * BaseReaderPage. Other BaseReaderPage and SearchResult content use the page-number endpoint,
     * keyed by display name or by page number as text. Any other type, or an error, gives null,
     * which leads to a text-only share.
     */
    protected Uri getImageUrl(BaseContent baseContent, String str) {
        Uri uri = null;
        try {
            if (baseContent instanceof PopupPage) {
                if (!TextUtils.isEmpty(((PopupPage) baseContent).getThumbnailUrl())) {
                    return Uri.parse(((PopupPage) baseContent).getThumbnailUrl());
                }
                return ReaderManagerInstance.getInstance().getEndpointManager().getPageJpgEndpoint(((PopupPage) baseContent).getPageId(), ((PopupPage) baseContent).getLastModified());
            } else if (baseContent instanceof BaseReaderPage) {
                return ReaderManagerInstance.getInstance().getEndpointManager().getImageByPnumEndpoint(((BaseReaderPage) baseContent).getEditionGuid(), ((BaseReaderPage) baseContent).getDisplayName(), str, ((BaseReaderPage) baseContent).getLastModified());
            } else {
                if (baseContent instanceof SearchResult) {
                    uri = ReaderManagerInstance.getInstance().getEndpointManager().getImageByPnumEndpoint(((SearchResult) baseContent).getId(), String.valueOf(((SearchResult) baseContent).getPageNum()), str, ((SearchResult) baseContent).getLastModified());
                }
                return uri;
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            NewsstandManager.Companion.reportError(contentException);
            return null;
        }
    }

    /**
     * Does nothing for null content. The page number comes from BaseReaderPage or SearchResult and
     * is 1 for other types. The title joins publication, edition and a localised page prefix:
     * "Daily", "Morning", prefix "Page" and display name "12" give "Daily, Morning - Page 12".
     */
    public void sharePage(Context activity, BaseContent baseContent, String publicationName, String editionGuid, String editionTitle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(publicationName, "publicationName");
        Intrinsics.checkNotNullParameter(editionGuid, "editionGuid");
        Intrinsics.checkNotNullParameter(editionTitle, "editionTitle");
        if (baseContent != null) {
            try {
                int pageNum = baseContent instanceof BaseReaderPage ? ((BaseReaderPage) baseContent).getPageNum() : baseContent instanceof SearchResult ? ((SearchResult) baseContent).getPageNum() : 1;
                String title = publicationName + ", " + editionTitle + " - " + activity.getString(R.string.ps_prefixes_library_page) + " " + baseContent.getDisplayName();
                String uri = ReaderManagerInstance.getInstance().getEndpointManager().getShareLink(editionGuid, pageNum).toString();
                Intrinsics.checkNotNullExpressionValue(uri, "getInstance().endpointMa…             ).toString()");
                // The thumbnail height resource, in pixels, is passed to getImageUrl as text.
                Uri imageUrl = getImageUrl(baseContent, String.valueOf(activity.getResources().getDimensionPixelSize(R.dimen.ps_urls_thumbnails_imageHeight)));
                // Content without an id falls back to the name "image", so all such shares reuse
                // one cache file.
                String imageName = baseContent.getId() != null ? baseContent.getId() : "image";
                Intrinsics.checkNotNullExpressionValue(imageName, "imageName");
                downloadImageThenShare(activity, imageUrl, title, uri, imageName);
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                NewsstandManager.Companion.reportError(contentException);
            }
        }
    }

    /**
     * Exposes TAG, the simple class name; the download listener reads it through here.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTAG() {
            return NewsstandSharingManager.TAG;
        }
    }

    static {
        // TAG is set once, from the simple class name.
        String simpleName = NewsstandSharingManager.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "NewsstandSharingManager::class.java.simpleName");
        TAG = simpleName;
    }
}
