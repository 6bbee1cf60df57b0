/*
 * Declares a Dagger subcomponent with six inject methods that fill fields on the frames, view
 * holders and activity passed to them. It uses bindings from NAAppModule plus whatever its parent
 * component exposes, which must include the Application that NAAppModule needs but does not bind
 * itself.
 */
package com.sylavel.newscomau.app.di.components;

import com.sylavel.newscomau.app.di.modules.NAAppModule;
import com.sylavel.newscomau.app.frames.NACategoryBodyFrame;
import com.sylavel.newscomau.app.frames.NACategoryHeaderFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleFrame;
import com.sylavel.newscomau.app.frames.PodcastArticleTrailFrame;
import com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast;

import dagger.Subcomponent;

@Subcomponent(
        modules = NAAppModule.class
)
public abstract class NAComponent {
    public abstract void inject(NAComponent component);

    public abstract void inject(NACategoryBodyFrame frame);

    public abstract void inject(NACategoryHeaderFrame.NACategoryHeaderFrameInjected frame);

    public abstract void inject(PodcastArticleFrame.BaseViewHolder list);

    public abstract void inject(PodcastArticleTrailFrame.BaseViewHolder list);

    public abstract void inject(SubCategoryCollectionActivityPodcast subCategoryCollectionActivityPodcast);

    /**
     * The builder takes no module, so Dagger creates NAAppModule through its no-argument
     * constructor.
     */
    @Subcomponent.Builder
    public interface Builder {
        NAComponent build();
    }
}
