/*
 * Fills a list of page thumbnails, each row showing a page number and an image decoded from a file
 * path. Row padding, side views and the highlight mask depend on whether the shared core displays
 * one or two pages at once. setCurrentPage turns a page index into a thumbnail position and asks
 * for a redraw, after which getView masks the current thumbnail and, in two-page mode, its partner
 * in the spread.
 */
package com.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.artifex.mupdf.android.SmediaMuPDFCore;
import com.model.ThumbnailsItem;
import com.dorvinor.smedia_sdk.R;
import com.view.RobotoTextView;

import java.util.List;

public class ThumbnailsAdapter extends ArrayAdapter<ThumbnailsItem> {

    private List<ThumbnailsItem> thumbList;
    private int currentPage = 0;
    private SmediaMuPDFCore muPDFCore;

    public ThumbnailsAdapter(Context context, List<ThumbnailsItem> thumbList, SmediaMuPDFCore smediaMuPDFCore) {
        super(context, R.layout.smedia_list_item_thumbnailnew, thumbList);
        this.thumbList = thumbList;
        muPDFCore = smediaMuPDFCore;
    }

    /**
     * Each position is its own view type, so a recycled row handed to getView always comes from
     * the same position.
     */
    @Override
    public int getViewTypeCount() {
        return thumbList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
            convertView = inflater.inflate(R.layout.smedia_list_item_thumbnailnew, parent, false);
        }

        RobotoTextView tvThumbnailPageNum = (RobotoTextView) convertView.findViewById(R.id.tv_page_thumbnail_num);
        ImageView imgThumbnail = (ImageView) convertView.findViewById(R.id.img_page_thumbnail);
        View tvMask = convertView.findViewById(R.id.mask);
        View leftView = convertView.findViewById(R.id.left);
        View rightView = convertView.findViewById(R.id.right);

        tvThumbnailPageNum.setText(String.valueOf(thumbList.get(position).getImageNum()));
        // The bitmap is decoded from the file on every getView call; a null decode leaves the
        // image view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(thumbList.get(position).getImagePath());
        imgThumbnail.setImageBitmap(bitmap);

        // In two-page mode odd positions get right padding and lose the left view, and even
        // positions get left padding and lose the right view.
        if (muPDFCore.getDisplayPages() == 2) {
            if (position % 2 != 0) {
                convertView.setPadding(0, 0, 14, 0);
                leftView.setVisibility(View.GONE);
            } else {
                convertView.setPadding(14, 0, 0, 0);
                rightView.setVisibility(View.GONE);
            }

            // Position 1 is odd, so its left view was just hidden and is shown again here; the
            // last position likewise gets its right view back.
            if (position == 1) {
                leftView.setVisibility(View.VISIBLE);
            }

            if (position == thumbList.size() - 1) {
                rightView.setVisibility(View.VISIBLE);
            }
        } else {
            convertView.setPadding(0, 0, 0, 0);
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
        }

        // A row whose image number is 0 is hidden.
        if (thumbList.get(position).getImageNum() == 0) {
            convertView.setVisibility(View.GONE);
        }

        // In two-page mode an odd current position also masks the one before it, and an even one
        // masks the one after: current 3 masks 2 and 3, current 4 masks 4 and 5.
        if (position == currentPage) {
            tvMask.setVisibility(View.VISIBLE);
        } else if (position == currentPage - 1 && currentPage % 2 != 0 && muPDFCore.getDisplayPages() == 2) {
            tvMask.setVisibility(View.VISIBLE);
        } else if (position == currentPage + 1 && currentPage % 2 == 0 && muPDFCore.getDisplayPages() == 2) {
            tvMask.setVisibility(View.VISIBLE);
        } else {
            tvMask.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setCurrentPage(int page) {
        if (muPDFCore.getDisplayPages() == 1) {
            this.currentPage = page;
        } else {
            // In two-page mode page 2 becomes position 3, so positions 2 and 3 are masked; page 0
            // becomes -1, which masks nothing.
            this.currentPage = page * 2 - 1;
        }
        notifyDataSetChanged();
    }
}
