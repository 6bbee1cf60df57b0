/*
 * An edition page fragment whose setup, overlay-loading, content-loading and printing hooks all
 * have empty bodies. A host driving it through the EditionPageFragment contract therefore gets no
 * views, overlays or content loaded. Its only results are fixed values: layout id 0, the
 * mImageView field as content view, a null overlay loader, and true from decrypt.
 */
package com.sollario.reader_sdk.fragment.page;

import android.view.View;
import android.widget.ImageView;

import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.reader.overlays.IOverlayLoaderFactory;
import com.sollario.reader_sdk.component.reader.overlays.overlayloader.IOverlayLoader;
import com.sollario.reader_sdk.fragment.page.edition.EditionPageFragment;

import java.io.File;

public class PSImagePageFragment extends EditionPageFragment {

    private ImageView mImageView;

    @Override
    public void setupViews(View inflatedView) {

    }

    @Override
    public void setupComponents() {

    }

    @Override
    public void loadOverlays(PageGroup content) {

    }

    @Override
    public void loadOverlays(ReaderPage renderedPage, int postCreatePage) {

    }

    @Override
    public void loadPageContent(File loadedPageContent) {

    }

    @Override
    public void loadContent() {

    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public View getContentView() {
        return mImageView;
    }

    @Override
    public void setOverlayLoaderFactory(IOverlayLoaderFactory overlayLoaderFactory) {

    }

    @Override
    public IOverlayLoader getOverlayLoader() {
        // Callers get null here, so any code asking this fragment for its overlay loader has to
        // cope with there being none.
        return null;
    }

    @Override
    public void printPage(SimpleContent<?> pageContent) {

    }

    @Override
    public boolean decrypt() {
        return true;
    }
}
