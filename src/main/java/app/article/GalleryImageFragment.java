/*
 * Shows one gallery image with its caption. newInstance puts the image link and caption into the
 * arguments, and onCreate reads them back. onCreateView then loads the image into the view and
 * sets the caption, rendered from HTML. Tapping the caption switches it between three lines and an
 * unlimited number of lines.
 */
package app.article;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import app.article2.FontLoader;
import app.imageload.ImageLoadingKt;

import com.sylavel.api.article.R;

public class GalleryImageFragment extends Fragment {
    private TextView captionView;
    private String imageLink;
    private String imageTitle;
    private AppCompatImageView imageView;

    public static GalleryImageFragment newInstance(String str, String str2) {
        GalleryImageFragment galleryImageFragment = new GalleryImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("GALLERY_IMAGE_LINK", str);
        bundle.putString("GALLERY_IMAGE_TITLE", str2);
        galleryImageFragment.setArguments(bundle);
        return galleryImageFragment;
    }

    /**
     * A caption at exactly three lines is expanded fully; a caption at any other limit is set to
     * three lines.
     */
    private void toggleCaption(View view) {
        if (this.captionView.getMaxLines() == 3) {
            this.captionView.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        this.captionView.setMaxLines(3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.imageLink = getArguments().getString("GALLERY_IMAGE_LINK");
            this.imageTitle = getArguments().getString("GALLERY_IMAGE_TITLE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        this.imageView = (AppCompatImageView) inflate.findViewById(R.id.image);
        this.captionView = (TextView) inflate.findViewById(R.id.caption);
        // The typeface is loaded through FontLoader using the regular Roboto font string.
        this.captionView.setTypeface(FontLoader.getTypeface(getContext(), getString(R.string.font_roboto_regular)));
        ImageLoadingKt.loadImage(this.imageView, this.imageLink);
        // With no title, the caption keeps whatever text the layout defines.
        if (this.imageTitle != null) {
            this.captionView.setText(Html.fromHtml(this.imageTitle));
        }
        this.captionView.setOnClickListener(view -> toggleCaption(view));
        return inflate;
    }
}
