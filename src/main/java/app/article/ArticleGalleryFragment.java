/*
 * Shows an image gallery as a grid. The gallery is either handed in through setGallery or
 * newInstance, or fetched by article id through ContentService once the view exists. onCreate
 * reads the options from the argument bundle, and onCreateView inflates the list and pads it on
 * tablets. onViewCreated either displays the stored gallery or starts loadGallery, whose callback
 * stores the result and displays it. displayGallery turns the gallery into rows with buildRows,
 * lays them out on a two- or three-column grid, and then tells the registered listener the story
 * has loaded.
 */
package app.article;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentService;
import app.article2.DateFormatter;

import com.sylavel.android_analytics.AnalyticsTracker;

import com.sylavel.api.article.R;
import com.sylavel.api.article.component.BylineRow;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.EmptyRow;
import com.sylavel.api.article.component.EmptyToolbarRow;
import com.sylavel.api.article.component.HeroGalleryRow;
import com.sylavel.api.article.component.ImageRow;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleGalleryFragment extends Fragment {
    /**
     * Set before the view is created, through setGallery or newInstance, to skip the network load;
     * otherwise loadGallery's callback fills it.
     */
    ImageGallery gallery;
    /**
     * Kept so buildRows can give the hero the full image list once the thumbnails have been
     * collected.
     */
    private HeroGalleryRow heroRow;
    private ArticleFragment.OnStoryLoadedListener storyLoadedListener;
    private String articleId;
    private String product;
    private boolean isTablet;
    private boolean showToolbar;
    private String brand;
    private String site;
    /**
     * Column count chosen in displayGallery. It must be set before buildRows runs, because
     * buildRows uses it as the width of the full-width rows.
     */
    private int spanCount;
    private RecyclerView recyclerView;
    private ComponentAdapter adapter;
    private ProgressBar progressBar;

    /**
     * Gives each item half the spacing on the left and right and the full spacing below, except
     * for adapter positions in the exclusion list.
     */
    private class SpacingDecoration extends RecyclerView.ItemDecoration {
        private List excludedPositions;
        private int spacing;

        private SpacingDecoration(int i, List list) {
            this.spacing = i;
            this.excludedPositions = list;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // Views with no known adapter position get -1 (RecyclerView.NO_POSITION), which the
            // check below leaves without offsets. Example: a spacing of 16 px gives 8 px on each
            // side and 16 px below, so neighbouring thumbnails end up 16 px apart.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            if (this.excludedPositions == null || !this.excludedPositions.contains(Integer.valueOf(childAdapterPosition))) {
                if (childAdapterPosition > -1) {
                    rect.left = this.spacing / 2;
                    rect.right = this.spacing / 2;
                    rect.bottom = this.spacing;
                }
            }
        }
    }

    static void showGallery(ArticleGalleryFragment articleGalleryFragment, ImageGallery imageGallery) {
        articleGalleryFragment.displayGallery(imageGallery);
    }

    private void loadGallery() {
        if (this.articleId != null) {
            // The callback can arrive after the fragment has lost its view, hence the check before
            // showing. A failure is only printed, so the progress bar stays visible.
            ContentService.loadContentWithoutSection(getContext(), this.articleId, true, new Callback() {
                @Override
                public void onFailure(Call call, Throwable th) {
                    th.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // A reply that failed, or whose body is not an ImageGallery, is ignored.
                    if (response.isSuccessful() && (response.body() instanceof ImageGallery)) {
                        ArticleGalleryFragment.this.gallery = (ImageGallery) response.body();
                        ArticleGalleryFragment fragment = ArticleGalleryFragment.this;
                        // Runs after the network reply; the gallery is only shown while the
                        // fragment is attached and its view exists.
                        if (fragment.isAdded() && fragment.getView() != null) {
                            ArticleGalleryFragment.showGallery(fragment, fragment.gallery);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same as forArticleWithOptions with the toolbar row turned off.
     */
    public static ArticleGalleryFragment forArticle(String str, String str2, boolean z, String str3, String str4) {
        return ArticleGalleryFragment.forArticleWithOptions(str, str2, z, false, str3, str4);
    }

    public void setGalleryListener(ArticleFragment.OnStoryLoadedListener onStoryLoadedListener) {
        this.storyLoadedListener = onStoryLoadedListener;
    }

    public void setGallery(ImageGallery imageGallery) {
        this.gallery = imageGallery;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.isTablet = getArguments().getBoolean("is_tablet");
            // Defaults to false when the key is missing. newInstance sets only is_tablet, brand
            // and site, so this key, article_id and product stay unset on that path.
            this.showToolbar = getArguments().getBoolean("show_toolbar", false);
            this.brand = getArguments().getString("brand");
            this.site = getArguments().getString("site");
            this.articleId = getArguments().getString("article_id");
            this.product = getArguments().getString("product");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_article, viewGroup, false);
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.articleRecyclerView);
        this.recyclerView.setHasFixedSize(true);
        if (this.isTablet) {
            // Center the content column on wide screens.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Example: a 1600 px wide display and an articleWidth of 1000 px give 300 px of
            // padding on each side. A display narrower than articleWidth gets no padding.
            int dimension = displayMetrics.widthPixels - ((int) getResources().getDimension(R.dimen.articleWidth));
            if (dimension > 0) {
                dimension /= 2;
            } else {
                dimension = 0;
            }
            this.recyclerView.setPadding(dimension, 0, dimension, 0);
            // Lets rows scroll through the padding area instead of being clipped at its edge.
            this.recyclerView.setClipToPadding(false);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null gallery means nothing was handed in, so it is fetched by article id. loadGallery
        // does nothing when article_id was not supplied.
        ImageGallery gallery = this.gallery;
        if (gallery == null) {
            loadGallery();
        } else {
            displayGallery(gallery);
        }
    }

    private void displayGallery(ImageGallery imageGallery) {
        // 8 is View.GONE, so the spinner no longer takes up space.
        this.progressBar.setVisibility(8);
        int i = this.isTablet ? 3 : 2;
        this.spanCount = i;
        // spanCount is assigned above because buildRows reads it while building the full-width
        // rows.
        final List rows = buildRows(imageGallery);
        this.adapter = new ComponentAdapter(rows);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), i);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        // The first two adapter positions get no spacing.
        List arrayList = new ArrayList(2);
        arrayList.add(Integer.valueOf(0));
        arrayList.add(Integer.valueOf(1));
        // Without the toolbar row, positions 0 and 1 are the hero and the byline. With the toolbar
        // row they are the toolbar and the hero, so the byline then gets spacing.
        this.recyclerView.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.article_gallery_image_spacing), arrayList));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Each row sets its own width in columns: 1 for a thumbnail and spanCount for the
                // toolbar, hero, byline and closing rows. With two columns, thumbnails therefore
                // sit two per line.
                return rows == null ? 1 : ((ComponentRow) rows.get(i)).getSpanSize();
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        // Called only after the adapter is attached, with the gallery that is now on screen.
        if (this.storyLoadedListener != null) {
            this.storyLoadedListener.onStoryLoaded(imageGallery);
        }
    }

    /**
     * Builds the rows in this order: an optional toolbar row, the hero, the byline, one thumbnail
     * row for each image after the first, and a closing empty row.
     */
    private List buildRows(ImageGallery imageGallery) {
        List arrayList = new ArrayList();
        if (this.showToolbar && getContext() != null) {
            arrayList.add(new EmptyToolbarRow(getContext()));
        }
        this.heroRow = new HeroGalleryRow(getContext(), imageGallery, imageGallery.getTitle());
        this.heroRow.setSpanSize(this.spanCount);
        arrayList.add(this.heroRow);
        // Most byline options are passed as null or false; the live date is formatted through
        // DateFormatter.
        ComponentRow bylineRow = new BylineRow(getContext(), imageGallery.getByline(), DateFormatter.formatSydneyDate(imageGallery.getDateLive()), imageGallery.getOriginalSource(), imageGallery.getReadingTime(), null, null, false, null);
        bylineRow.setSpanSize(this.spanCount);
        arrayList.add(bylineRow);
        List arrayList2 = new ArrayList();
        // i counts only Image entries, so other content types neither get a row nor shift the
        // numbering.
        int i = 0;
        if (imageGallery.getGalleryImages() != null && !imageGallery.getGalleryImages().isEmpty()) {
            for (Content content : imageGallery.getGalleryImages()) {
                if (content instanceof Image) {
                    // The first image is shown by the hero row; the rest become thumbnails.
                    if (i != 0) {
                        // The number passed is the image's index in the shared list built
                        // alongside, since that list also holds the first image. For example, with
                        // four images the rows get 1, 2 and 3, and the list holds all four.
                        ImageRow imageRow = new ImageRow(getContext(), i, (Image) content, R.layout.row_gallery_thumbnail, new ArticleListener() {
                            // Only onTrackEvent does anything. The other callbacks are empty, and
                            // isSubscriber reports false.
                            @Override
                            public void onSectionSelected(Section section) {
                            }

                            @Override
                            public void onTagClicked(String str) {
                            }

                            @Override
                            public void onLoginRequested() {
                            }

                            @Override
                            public void onShareRequested(String str) {
                            }

                            @Override
                            public void onClose() {
                            }

                            @Override
                            public void onOpenLink(String str, String str2, String str3, String str4) {
                            }

                            @Override
                            public void onOpenUrl(String str) {
                            }

                            @Override
                            public void onTrackEvent(String str, String str2) {
                                // Forwards the event together with this fragment's brand and site
                                // arguments.
                                AnalyticsTracker.getInstance().trackEmbeddedAsset(ArticleGalleryFragment.this.getActivity(), ArticleGalleryFragment.getBrand(ArticleGalleryFragment.this), ArticleGalleryFragment.getSite(ArticleGalleryFragment.this), str, str2, null);
                            }

                            @Override
                            public boolean isSubscriber() {
                                return false;
                            }
                        });
                        // One column wide, so the thumbnails fill the grid line by line.
                        imageRow.setSpanSize(1);
                        imageRow.setShowCaption(true);
                        arrayList.add(imageRow);
                        arrayList2.add(content);
                    } else {
                        arrayList2.add(content);
                    }
                    i++;
                }
            }
        }
        ComponentRow emptyRow = new EmptyRow(getContext());
        emptyRow.setSpanSize(this.spanCount);
        arrayList.add(emptyRow);
        // Done after the loop because the list is complete only then; the hero and every thumbnail
        // row share this same list.
        this.heroRow.setImages(arrayList2);
        for (ComponentRow row : (List<ComponentRow>) arrayList) {
            if (row instanceof ImageRow) {
                ((ImageRow) row).setImageList(arrayList2);
            }
        }
        return arrayList;
    }

    static String getBrand(ArticleGalleryFragment articleGalleryFragment) {
        return articleGalleryFragment.brand;
    }

    static String getSite(ArticleGalleryFragment articleGalleryFragment) {
        return articleGalleryFragment.site;
    }

    /**
     * Keeps the gallery in a field rather than in the bundle; only is_tablet, brand and site go
     * into the arguments.
     */
    public static ArticleGalleryFragment newInstance(ImageGallery imageGallery, boolean z, String str, String str2) {
        ArticleGalleryFragment articleGalleryFragment = new ArticleGalleryFragment();
        Bundle bundle = new Bundle();
        articleGalleryFragment.setGallery(imageGallery);
        bundle.putBoolean("is_tablet", z);
        bundle.putString("brand", str);
        bundle.putString("site", str2);
        articleGalleryFragment.setArguments(bundle);
        return articleGalleryFragment;
    }

    /**
     * Stores every option onCreate reads; the gallery itself is fetched later by article id.
     */
    public static ArticleGalleryFragment forArticleWithOptions(String str, String str2, boolean z, boolean z2, String str3, String str4) {
        ArticleGalleryFragment articleGalleryFragment = new ArticleGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("article_id", str);
        bundle.putString("product", str2);
        bundle.putBoolean("is_tablet", z);
        bundle.putBoolean("show_toolbar", z2);
        bundle.putString("brand", str3);
        bundle.putString("site", str4);
        articleGalleryFragment.setArguments(bundle);
        return articleGalleryFragment;
    }
}
