/*
 * Supplies one fragment per comic to a pager. getCount is the size of the comics list, or zero
 * when the list is null. getItem chooses a fragment by the comic's content type: NEWS_STORY gets a
 * configured ArticleFragment, IMAGE_GALLERY gets an ArticleGalleryFragment, and any other type,
 * including a null comic or type, gets a ComicsPageFragment from newInstance. The context may be
 * null, in which case the builders fall back to false or null values.
 */
package comics.pager;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sylavel.api.article.component.ArticleComponent;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.RowBuilder;
import com.sylavel.api.article.component.RowOrder;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.module.comics.R;
import com.sylavel.module.comics.model.Comics;
import com.sylavel.module.comics.utils.ComicsUtils;

import app.comics.ComicsPageFragment;

import java.util.List;

import app.article.ArticleFragment;
import app.article.ArticleGalleryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ComicsPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    /**
     * Read on every call, so a null list gives a count of zero, and getItem then falls through to
     * newInstance(null).
     */
    private List<Comics.Comic> comics;

    public ComicsPagerAdapter(Context context, FragmentManager fm, List<Comics.Comic> list) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.context = context;
        this.comics = list;
    }

    /**
     * Rows appear in array order: an empty toolbar, hero, logo/byline/time, separator, standfirst,
     * then description.
     */
    private final ArticleComponent buildArticleComponent() {
        return new RowOrder(new ComponentRow.RowType[]{ComponentRow.RowType.EMPTY_TOOLBAR, ComponentRow.RowType.HERO,
                ComponentRow.RowType.LOGO_BYLINE_TIME_POSTED, ComponentRow.RowType.SEPARATOR,
                ComponentRow.RowType.STANDFIRST, ComponentRow.RowType.DESCRIPTION});
    }

    /**
     * The article is built for the "comics" section with testing mode 0, the default RowBuilder
     * factory and the row order above; the product key is looked up from the possibly null
     * context.
     */
    private final ArticleFragment buildTcogArticleFragment(String comicId) {
        ArticleFragment.ArticleFragmentBuilder builder = new ArticleFragment.ArticleFragmentBuilder();
        builder.setArticleId(comicId);
        builder.setProductKey(ComicsUtils.INSTANCE.getProductKey(this.context));
        builder.setSectionSlug("comics");
        builder.setComponentFactory(new RowBuilder().build());
        builder.setTestingMode(0);
        builder.setArticleOrderer(buildArticleComponent());
        return builder.build();
    }

    private final ArticleGalleryFragment buildImageGalleryFragment(String comicId) {
        String productKey = ComicsUtils.INSTANCE.getProductKey(this.context);
        Context context = this.context;
        Resources resources;
        boolean isTablet;
        // Without a context or its resources, the gallery is built as non-tablet.
        if (context != null && (resources = context.getResources()) != null) {
            isTablet = resources.getBoolean(R.bool.is_tablet);
        } else {
            isTablet = false;
        }
        // Both analytics names become null when there is no context.
        String brandName = this.context != null ? this.context.getString(R.string.analytics_brand_name) : null;
        return ArticleGalleryFragment.forArticleWithOptions(comicId, productKey, isTablet, true, brandName,
                this.context != null ? this.context.getString(R.string.analytics_site_name) : null);
    }

    @Override
    public int getCount() {
        List<Comics.Comic> list = this.comics;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment tcogArticleFragment;
        List<Comics.Comic> list = this.comics;
        ContentType contentType = null;
        if (list != null) {
            // The pager asks for positions from 0 to getCount() - 1, so get(position) stays in
            // range while the list is unchanged.
            Comics.Comic comic = list.get(position);
            if (comic != null) {
                contentType = comic.getContentType();
            }
        }
        if (contentType != null) {
            switch (contentType) {
                case NEWS_STORY: {
                    List<Comics.Comic> list2 = this.comics;
                    Comics.Comic comic2 = list2 != null ? list2.get(position) : null;
                    tcogArticleFragment = buildTcogArticleFragment(comic2 != null ? comic2.getComicId() : null);
                    // Throws NullPointerException if the builder ever returns null, rather than
                    // handing null to the pager.
                    Intrinsics.checkNotNullExpressionValue(tcogArticleFragment, "getTcogArticleFragment(...)");
                    return tcogArticleFragment;
                }
                case IMAGE_GALLERY: {
                    List<Comics.Comic> list3 = this.comics;
                    Comics.Comic comic3 = list3 != null ? list3.get(position) : null;
                    tcogArticleFragment = buildImageGalleryFragment(comic3 != null ? comic3.getComicId() : null);
                    Intrinsics.checkNotNullExpressionValue(tcogArticleFragment, "getImageGalleryFragment(...)");
                    return tcogArticleFragment;
                }
                default:
                    break;
            }
        }
        // Any type other than the two handled above, or a missing comic, falls back to the generic
        // comic page, which receives the comic or null.
        ComicsPageFragment.Companion2 companion = ComicsPageFragment.Companion;
        List<Comics.Comic> list4 = this.comics;
        return companion.newInstance(list4 != null ? list4.get(position) : null);
    }
}
