/*
 * Shows a pager of comics that is fed by a view-model's features LiveData, observed once the view
 * exists. Each delivery filters the feed to supported comics, appends the predefined ones, and
 * installs a new adapter. It then restores currentPosition and wires click, scale and page-change
 * callbacks to the host's listeners. updateTitleAndAvatar reports the current comic's title and
 * avatar and resets the scale. The host's listeners and starting position come through setters and
 * may be absent, so every callback is null-checked. The binding exists only between onCreateView
 * and onDestroyView, so each use of it is guarded.
 */
package com.sylavel.module.comics.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.sylavel.module.comics.R;
import com.sylavel.module.comics.model.Comics.Comic;
import com.sylavel.module.comics.model.Comics.Features;
import com.sylavel.module.comics.model.Comics.Name;
import com.sylavel.module.comics.utils.ComicsUtils;
import com.sylavel.module.comics.view.ComicsViewPager;

import app.comics.databinding.FragmentComicsBinding;
import app.comics.viewmodel.ComicsFeaturesViewModel;

import comics.pager.ComicsPagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComicsFragment extends Fragment {
    public static final Companion2 Companion = new Companion2();
    private int currentPosition;
    private Function1 scaleListener;
    private Function2 titleAndAvatarListener;
    private Function0 clickListener;
    private FragmentComicsBinding binding;
    private List<Comic> comics;

    private void observeFeatures() {
        // Without a context the fragment is not attached, so no observer is registered and the
        // pager stays empty.
        if (null == getContext()) {
            return;
        }
        // The view-model is scoped to this fragment rather than to its view, so data loaded before
        // a view recreation is delivered again to the new observer.
        ComicsFeaturesViewModel viewModel = new ViewModelProvider(this).get(ComicsFeaturesViewModel.class);
        LiveData<Features> liveData = viewModel.getComicsFeatures();
        LifecycleOwner owner = getViewLifecycleOwner();
        class FeaturesListener extends Lambda implements Function1 {
            FeaturesListener() {
                super(1);
            }

            public final void onFeatures(Features features) {
                ComicsFragment.refreshFeatures(ComicsFragment.this, features);
            }

            @Override
            public Object invoke(Object o) {
                onFeatures((Features) o);
                return Unit.INSTANCE;
            }
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so bindFeatures never runs against a discarded binding.
        liveData.observe(owner, new ObserverAdapter(new FeaturesListener()));
    }

    private void bindFeatures(Features features) {
        if (!isAdded()) {
            return;
        }
        ComicsUtils utils = ComicsUtils.INSTANCE;
        Context context = this.getContext();
        List allComics;
        List supportedComics;
        // Keep only the supported comics before merging them with the predefined ones.
        if (features != null && (allComics = features.getComics()) != null) {
            supportedComics = new ArrayList();
            Iterator iterator = allComics.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Comic comic = (Comic) element;
                if (ComicsUtils.INSTANCE.isSupportedComic(comic)) {
                    supportedComics.add(element);
                }
            }
        } else {
            supportedComics = null;
        }

        // Feed comics come first and predefined comics after them, so pager positions index this
        // merged list.
        this.comics = utils.mergeWithPredefined(context, supportedComics);

        // A new adapter is built on every delivery, replacing any earlier one.
        ComicsPagerAdapter adapter = new ComicsPagerAdapter(this.getContext(),
                this.getChildFragmentManager(), this.comics);
        FragmentComicsBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ViewPager adapterPager = currentBinding.viewPager;
            if (adapterPager != null) {
                adapterPager.setAdapter(adapter);
            }
        }


        currentBinding = this.binding;
        ViewPager positionPager = currentBinding != null ? currentBinding.viewPager : null;
        if (positionPager != null) {
            // Reapplies the position held in currentPosition, which the host may have set through
            // setCurrentPosition before data arrived.
            positionPager.setCurrentItem(this.currentPosition);
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            View clickTarget = currentBinding.viewPager;
            if (clickTarget != null) {
                clickTarget.setOnClickListener((view) -> onViewClicked(this, view));
            }
        }


        currentBinding = this.binding;
        ComicsViewPager scalePager = currentBinding != null ? currentBinding.viewPager : null;
        if (scalePager != null) {
            class ScaleListener extends Lambda implements Function1 {
                ScaleListener() {
                    super(1);
                }

                public final void onScaleChanged(float scale) {
                    // The scale listener is read at call time, so a listener set after binding
                    // still receives the values.
                    Function1 listener = ComicsFragment.getScaleListener(ComicsFragment.this);
                    if (listener != null) {
                        listener.invoke(scale);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onScaleChanged(((Number) o).floatValue());
                    return Unit.INSTANCE;
                }
            }
            scalePager.setOnScaleChangeListener(new ScaleListener());
        }

        currentBinding = this.binding;
        ViewPager pagingPager = currentBinding != null ? currentBinding.viewPager : null;
        if (pagingPager != null) {
            pagingPager.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The position is stored before refreshing, because updateTitleAndAvatar reads
                    // currentPosition.
                    ComicsFragment.setPosition(ComicsFragment.this, position);
                    ComicsFragment.this.updateTitleAndAvatar();
                }
            });
        }

        // Reports the title and avatar for the restored position without waiting for a page
        // change.
        this.updateTitleAndAvatar();
    }

    private static void onViewClicked(ComicsFragment fragment, View view) {
        Function0 listener;
        if (null != (listener = fragment.clickListener)) {
            listener.invoke();
        }
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * Sends the current comic's feature name and avatar drawable to the host, then resets the
     * scale to 0 if that comic has an image URL. A position with no comic sends a null title and
     * avatar 0.
     */
    public final void updateTitleAndAvatar() {
        String imageUrl = null;
        Comic currentComic = null;

        // A position not below the list size (a shorter feed than the chooser's) gives no comic.
        if (this.comics != null && this.currentPosition < this.comics.size()
                && comics.get(this.currentPosition) != null) {
            currentComic = this.comics.get(this.currentPosition);
        }

        Name currentName = currentComic != null ? currentComic.getName() : null;

        // Dispatch the current title and avatar to the listener.
        if (null != titleAndAvatarListener) {
            String title = null != currentName ? currentName.getFeatureName() : null;
            // Stays 0 for any name outside the five cases below, telling the listener that there
            // is no avatar drawable.
            int avatar = 0;
            if (null != currentName) {
                switch (currentName) {
                    case CALVIN_AND_HOBBES:
                        avatar = R.drawable.comics_avatar_calvin_hobbes;
                        break;
                    case DILBERT:
                        avatar = R.drawable.comics_avatar_dilbert;
                        break;
                    case GARFIELD:
                        avatar = R.drawable.comics_avatar_garfield;
                        break;
                    case MARK_KNIGHT_CARTOONS:
                        avatar = R.drawable.comics_avatar_mark_knight;
                        break;
                    case VALDMANS_VIEW:
                        avatar = R.drawable.comics_avatar_jos_valdman;
                        break;
                }
            }
            titleAndAvatarListener.invoke(title, avatar);
        }

        // The image URL lookup repeats the bounds check, so an out-of-range position skips the
        // scale reset.
        if (this.comics != null && this.currentPosition < this.comics.size()) {
            Comic comic = comics.get(this.currentPosition);

            if (comic != null) {
                imageUrl = comic.getImageUrl();
            }
        }

        // Reset the scale when the current comic has an image.
        if ((imageUrl != null)) {
            if (null != this.scaleListener) {
                this.scaleListener.invoke(0.0F);
            }
        }
    }

    public final void setTitleAndAvatarListener(Function2 listener) {
        this.titleAndAvatarListener = listener;
    }

    public final void setScaleListener(Function1 listener) {
        this.scaleListener = listener;
    }

    public final void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public final void setClickListener(Function0 listener) {
        this.clickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentComicsBinding.inflate(inflater, container, false);
        // The root view comes from the binding, so the layout is inflated without attaching it to
        // the container.
        return null != this.binding ? this.binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views so that a retained fragment does not hold them. Later code must check
        // for a null binding.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeFeatures();
    }

    /**
     * These static accessors let the local and anonymous listener classes reach private members.
     */
    public static final void refreshFeatures(ComicsFragment fragment, Features features) {
        fragment.bindFeatures(features);
    }

    public static final void setPosition(ComicsFragment fragment, int position) {
        fragment.currentPosition = position;
    }

    public static final Function1 getScaleListener(ComicsFragment fragment) {
        return fragment.scaleListener;
    }

    public static final class Companion2 {
        private Companion2() {
        }
    }
}
