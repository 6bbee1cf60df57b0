/*
 * Builds the partner card from a wordmark icon, an optional sponsor logo and a package name.
 * bindViewHolder shows the sponsor logo and its "powered by" label only when a secondary icon is
 * set. onViewAttached launches the app or its store page and then runs the extra listener. The row
 * reports itself as clickable and as having a header.
 */
package com.sylavel.api.article.component;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;

/**
 * Card that opens a partner app, or its store page when the app cannot be launched.
 */

public class DeeplinkScRow extends ComponentRow {

    /**
     * iconRes is always set. secondaryIconRes stays 0 unless the six-argument constructor sets it,
     * and 0 hides the sponsor views.
     */
    private int iconRes;
    private int secondaryIconRes = 0;
    private View.OnClickListener clickListener2;
    private String packageName;

    public DeeplinkScRow(Context context, ComponentItem callbacks, int iconRes, int secondaryIconRes, String packageName, View.OnClickListener clickListener2) {
        // Delegates first and then stores the secondary icon, because the other constructor leaves
        // it at 0.
        this(context, callbacks, iconRes,  packageName,  clickListener2);
        this.secondaryIconRes = secondaryIconRes;
    }

    public DeeplinkScRow(Context context, ComponentItem callbacks, int iconRes, String packageName, View.OnClickListener clickListener) {
        super(context, RowType.SECTION_DEEPLINK_SC, R.layout.section_item_deeplink_sc, callbacks);
        this.iconRes = iconRes;
        this.packageName = packageName;
        this.clickListener2 = clickListener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        DeeplinkHolder holder = (DeeplinkHolder)viewHolder;
        holder.wordmark.setImageResource(iconRes);
        // Any positive resource id counts as present, while 0 or a negative value hides both the
        // logo and its label. Both branches set visibility because RecyclerView reuses holders, so
        // a holder last bound with a logo must be hidden again.
        if(secondaryIconRes > 0){
            holder.sponsorLogo.setImageResource(secondaryIconRes);
            holder.sponsorLogo.setVisibility(View.VISIBLE);
            holder.poweredBy.setVisibility(View.VISIBLE);
        } else {
            holder.sponsorLogo.setVisibility(View.GONE);
            holder.poweredBy.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new DeeplinkHolder(view);
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public void onViewAttached(ComponentRow row, View view) {
        // Launch the app of the deeplink partner
        if( context != null && !TextUtils.isEmpty(packageName)){
            // Try to open the app directly
            try {
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity. addCategory then throws, and the catch below opens the store page. Any
                // other exception while starting the activity takes the same path.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(launchIntent);
            } catch (Exception e){
                // Otherwise open its store page
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName));
                // A device with nothing to handle market: links has no store page to open.
                try {
                    context.startActivity(viewIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
        // Run the provided click listener if we have one
        if(clickListener2 != null){
            // Runs after the launch attempt whether or not it succeeded, and also when the launch
            // is skipped because context or packageName is missing.
            clickListener2.onClick(view);
        }
    }

    /**
     * Caches the three views that bindViewHolder touches. The casts assume the layout ids refer to
     * these view types.
     */
    public static class DeeplinkHolder extends RecyclerView.ViewHolder {
        private ImageView wordmark;
        private ImageView sponsorLogo;
        private TextView poweredBy;

        public DeeplinkHolder(View itemView) {
            super(itemView);
            wordmark = (ImageView) itemView.findViewById(R.id.imageview_wordmark);
            sponsorLogo = (ImageView) itemView.findViewById(R.id.section_item_deeplink_sc_sponsor_logo);
            poweredBy = (TextView) itemView.findViewById(R.id.section_item_deeplink_sc_powered_by);
        }
    }
}
