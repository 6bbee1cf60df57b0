/*
 * Shows one comic page as a zoomable image. The fragment is created through
 * Companion2.newInstance, which stores the comic both in a field and in the arguments bundle.
 * onCreateView inflates the binding. onViewCreated then chooses one asset URL from the comic and
 * loads it into the page's PhotoView. The binding exists only between onCreateView and
 * onDestroyView, so the image load runs only while the view is alive.
 */
package app.comics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.comics.databinding.FragmentComicPageBinding;
import app.imageload.ImageLoadingKt;

import com.github.chrisbanes.photoview.PhotoView;
import com.sylavel.module.comics.R;
import com.sylavel.module.comics.model.Comics;

import comicsassets.AssetTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ComicsPageFragment extends Fragment {
    public static final Companion2 Companion = new Companion2(null);
    /**
     * Assigned in onCreateView and cleared in onDestroyView and onDestroy; onViewCreated checks it
     * for null before touching the PhotoView.
     */
    private FragmentComicPageBinding binding;
    /**
     * Filled either by setComic from newInstance or, when still null in onViewCreated, from the
     * "comic" argument; when it stays null, no URL is found and nothing loads.
     */
    private Comics.Comic comic;

    public static final class Companion2 {
        private Companion2() {
        }

        public /* synthetic */ Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The comic goes into a field and into the arguments bundle, so a fragment rebuilt from
         * saved state reads it back from there.
         */
        public final ComicsPageFragment newInstance(Comics.Comic comic) {
            ComicsPageFragment fragment = new ComicsPageFragment();
            fragment.setComic(comic);
            Bundle args = new Bundle();
            args.putSerializable("comic", comic);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final void setComic(Comics.Comic comic) {
        this.comic = comic;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentComicPageBinding inflated = FragmentComicPageBinding.inflate(inflater, container, false);
        this.binding = inflated;
        // The null branch only matters if inflate returned null; otherwise the binding's root
        // becomes the fragment's view.
        return inflated != null ? inflated.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, even if the fragment instance is kept.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Retaining the instance keeps the comic field alive across configuration changes; after
        // process death it is read back from the arguments.
        setRetainInstance(true);
        // The field wins over the arguments, so a comic already held by a retained instance is not
        // replaced by the serialized copy.
        if (this.comic == null && getArguments() != null) {
            this.comic = (Comics.Comic) getArguments().getSerializable("comic");
        }
        // The preferred asset type comes from a string resource, so it can differ between resource
        // configurations.
        String string = getResources().getString(R.string.comics_asset_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        List list = null;
        Comics.Comic current = this.comic;
        List assets = current != null ? current.getAssets() : null;
        if (assets != null) {
            list = new ArrayList();
            for (Object element : assets) {
                if (Intrinsics.areEqual(string, ((Comics.Asset) element).getType())) {
                    list.add(element);
                }
            }
        }
        // Fallback filter: only when no asset matches the resource type does the list hold assets
        // of AssetTypes' primary type. For example, with assets typed [primary, primary] and a
        // resource type matching neither, the first pass yields an empty list and this pass yields
        // both.
        if (list == null || list.isEmpty()) {
            Comics.Comic current2 = this.comic;
            assets = current2 != null ? current2.getAssets() : null;
            if (assets != null) {
                list = new ArrayList();
                for (Object element : assets) {
                    String primaryType = AssetTypes.INSTANCE.getPrimaryType();
                    if (Intrinsics.areEqual(primaryType, ((Comics.Asset) element).getType())) {
                        list.add(element);
                    }
                }
            }
        }
        // Within the filtered list, the first asset whose role equals the cover role supplies the
        // URL; the loop leaves found null when it runs out of items.
        String url = null;
        if (list != null) {
            Iterator iterator = list.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                Comics.Asset asset = (Comics.Asset) found;
                if (Intrinsics.areEqual(AssetTypes.INSTANCE.getCoverRole(), asset.getRole())) {
                    break;
                }
            }
            Comics.Asset cover = (Comics.Asset) found;
            if (cover != null) {
                url = cover.getUrl();
            }
        }
        // Without a cover asset (or when the cover's URL is null), the first asset of the filtered
        // list is used instead; an empty list leaves url null.
        if (url == null) {
            if (list != null) {
                Comics.Asset first = (Comics.Asset) CollectionsKt.firstOrNull(list);
                if (first != null) {
                    url = first.getUrl();
                }
            }
        }
        // A null URL, or a view already torn down, leaves the PhotoView untouched.
        if (url != null) {
            FragmentComicPageBinding fragmentComicPageBinding = this.binding;
            if (fragmentComicPageBinding != null) {
                PhotoView photoView = fragmentComicPageBinding.comicImage;
                if (photoView != null) {
                    ImageLoadingKt.loadImageWithDefaults(photoView, url, 0, 0, 6, null);
                }
            }
        }
    }
}
