/*
 * Backs a list of saved clippings, each row showing a thumbnail, a title and a text snippet, with
 * two interaction modes chosen by selectMode. In select mode a tap toggles the row's item in
 * checkedItemList and fires the select callback. Otherwise a long press marks one row for deletion
 * and a tap on its delete area removes the item from the database and from the adapter. Mode
 * changes only update shared flags and call notifyDataSetChanged, so getView redraws every visible
 * row from that state.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.ClippingItem;
import com.dorvinor.smedia_sdk.R;
import com.squareup.picasso.Picasso;
import com.util.SmediaCropDatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Row state lives in adapter fields, not in views, because recycled row views must be fully reset
 * on every getView call.
 */
public class ClippingsAdapter extends ArrayAdapter<ClippingItem> {

    private OnItemClickListener onItemClickListener;

    private OnItemSelectListener onItemSelectListener;

    private boolean selectMode;

    private boolean deleteMode = false;

    /**
     * Index of the row whose delete area is shown; it has an effect only while deleteMode is true.
     */
    private int deletePosition = 0;

    /**
     * Items ticked in select mode; membership is tested with contains, so it relies on
     * ClippingItem equality.
     */
    private List<ClippingItem> checkedItemList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public interface OnItemSelectListener {
        void onItemClicked();
    }

    public ClippingsAdapter(Context context, List<ClippingItem> clippingList) {
        super(context, R.layout.smedia_64bit_list_item_clipping, clippingList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Objects.requireNonNull(inflater);
            convertView = inflater.inflate(R.layout.smedia_64bit_list_item_clipping, parent, false);
        }

        ImageView thumbImage = (ImageView) convertView.findViewById(R.id.clipping_thumb);
        TextView clippingTitle = (TextView) convertView.findViewById(R.id.clipping_title);
        TextView clippingContent = (TextView) convertView.findViewById(R.id.clipping_content);
        LinearLayout deleteCell = (LinearLayout) convertView.findViewById(R.id.delete_area);
        ImageView selectedClipping = (ImageView) convertView.findViewById(R.id.selected_clipping);

        // Tags the tick image with the row position.
        selectedClipping.setTag(position);

        final ClippingItem clippingItem = getItem(position);
        if (clippingItem != null) {
            String imageUri = clippingItem.getUriPath();
            Picasso.with(getContext())
                    .load(new File(imageUri))
                    .into(thumbImage);

            clippingTitle.setText(clippingItem.getTitleString().trim());
            clippingContent.setText(clippingItem.getContentString().trim());
        }

        if (selectMode) { // for selection
            selectedClipping.setVisibility(View.VISIBLE);
            deleteCell.setVisibility(View.GONE);
            // Clears any long-press handler left on a recycled view from the non-select branch, so
            // long press does nothing while selecting.
            convertView.setOnLongClickListener(null);

            if (checkedItemList.contains(clippingItem)) {
                selectedClipping.setImageResource(R.drawable.blue_tick_box);
            } else {
                selectedClipping.setImageResource(R.drawable.tick_box);
            }

            // A tap toggles membership, then notifyDataSetChanged redraws the tick boxes before
            // the select listener runs, so the listener already sees the updated list.
            convertView.setOnClickListener(v -> {
                if (checkedItemList.contains(clippingItem)) {
                    checkedItemList.remove(clippingItem);
                } else {
                    checkedItemList.add(clippingItem);
                }

                notifyDataSetChanged();

                // callback
                if (onItemSelectListener != null) {
                    onItemSelectListener.onItemClicked();
                }
            });
        } else { // for delete
            selectedClipping.setVisibility(View.GONE);
            // A tap closes any open delete area first, then reports the tapped position to the
            // click listener if one is set.
            convertView.setOnClickListener(v -> {
                setDeleteMode(false);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(position);
                }
            });

            // long press shows the delete area for this row
            convertView.setOnLongClickListener(v -> {
                setDeleteMode(true, position);
                return true;
            });

            // Only the single row matching deletePosition shows its delete area; every other row
            // hides it, so at most one is open at a time.
            if (deleteMode && deletePosition == position) {
                deleteCell.setVisibility(View.VISIBLE);
                deleteCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes the clipping from the database first, then removes it from the
                        // adapter's list, which also refreshes the list, and finally closes the
                        // delete area.
                        SmediaCropDatabaseHelper helper = SmediaCropDatabaseHelper.getInstance(getContext());
                        helper.deleteClippingItem(clippingItem);
                        ClippingsAdapter.this.remove(clippingItem);
                        setDeleteMode(false);
                    }
                });

            } else {
                deleteCell.setVisibility(View.GONE);
            }

            selectedClipping.setVisibility(View.GONE);
        }

        return convertView;
    }

    public List<ClippingItem> getCheckedItemList() {
        return checkedItemList;
    }

    public boolean hasCheckedItems() {
        return !checkedItemList.isEmpty();
    }

    /**
     * Clears the ticks and redraws so no row keeps a stale blue tick.
     */
    private void clearCheckedItemList() {
        checkedItemList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Entering or leaving select mode always starts with an empty selection, and
     * clearCheckedItemList triggers the redraw that swaps the row controls.
     */
    public void toggleSelectMode() {
        this.selectMode = !this.selectMode;
        this.clearCheckedItemList();
    }

    public boolean isSelectMode() {
        return this.selectMode;
    }

    /**
     * Records which row shows the delete area and redraws all rows so the previous one closes.
     */
    private void setDeleteMode(boolean deleteMode, int position) {
        this.deleteMode = deleteMode;
        this.deletePosition = position;
        this.notifyDataSetChanged();
    }

    /**
     * Leaves deletePosition as it was; with deleteMode false it has no visible effect.
     */
    private void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
