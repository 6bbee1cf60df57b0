/*
 * Pages through the images of a gallery with one ImageFragment per image, passing each Image to
 * its fragment as a parcelable argument under "arg_content". The ImageGallery held here is only
 * stored and returned; fragment creation reads the adapter's contents list instead.
 */
package com.sollario.reader_sdk.adapter.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.adapter.BasePagerAdapter;
import com.sollario.reader_sdk.component.object.content.gallery.Image;
import com.sollario.reader_sdk.component.object.content.gallery.ImageGallery;
import com.sollario.reader_sdk.fragment.content.ImageFragment;

import java.util.List;

public class ImageGalleryAdapter extends BasePagerAdapter<Image,List<Image>> {
    private ImageGallery mImageGallery;

    public ImageGalleryAdapter(FragmentManager fm) {
        super(fm);
    }

    public ImageGallery getImageGallery() {
        return mImageGallery;
    }

    @Override
    public Fragment makeFragment(int i) {

        // The fragment is created before the lookup, so one is returned even when the list or
        // index fails. In that case the exception is printed and the fragment has no arguments.
        Fragment imageFragment = new ImageFragment();
        try {

            Image image = mContents.get(i);
            Bundle args = new Bundle();
            args.putParcelable("arg_content", image);
            imageFragment.setArguments(args);
        }catch(Exception e){
            e.printStackTrace();
        }
        return imageFragment;
    }

    public void setImageGallery(ImageGallery imageGallery) {
        mImageGallery = imageGallery;
    }
}
