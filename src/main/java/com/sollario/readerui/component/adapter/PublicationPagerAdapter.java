/*
 * Pages through the publication models held by the base pager adapter, with one
 * SinglePublicationFragment per entry. makeFragment gives each new fragment the model at its
 * index.
 */
package com.sollario.readerui.component.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollario.reader_sdk.adapter.BasePagerAdapter;
import com.sollario.readerui.component.model.PublicationModel;
import com.sollario.readerui.fragment.SinglePublicationFragment;

import java.util.ArrayList;

/**
 * This pager adapter makes a {@link SinglePublicationFragment} for each publication.
 */
public class PublicationPagerAdapter extends BasePagerAdapter<PublicationModel, ArrayList<PublicationModel>> {


    public PublicationPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Both methods index the same contents list, so an index outside its bounds throws.
     */
    @Override
    public Fragment makeFragment(int index) {
        SinglePublicationFragment singlePublicationFragment = new SinglePublicationFragment();
        singlePublicationFragment.setPublicationModel(this.getContents().get(index));
        return singlePublicationFragment;
    }

    /**
     * The page title is the publication name of the model at that position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return this.getContents().get(position).getPubName();

    }
}
