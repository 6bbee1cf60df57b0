/*
 * Adapts a list of ComponentRow objects to a RecyclerView, with ad rows inserted into and removed
 * from that same list. Each row reports a RowType whose ordinal is the view type, and a map from
 * type to one row of that type lets onCreateViewHolder have that row build the holder, while
 * binding goes to the row at the position. Ads are placed at given positions when an ad slot is
 * present, and updateAds later adds or strips them; both paths keep the type map in step with the
 * list. Listeners set after binding reach only rows bound afterwards, except the plain click path,
 * which reads clickListener when the click happens.
 */
package app.article;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.component.AdRow;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.ComponentRow.RowType;
import com.sylavel.api.article.component.DefconRow;
import com.sylavel.api.article.component.ImageClickListener;
import com.sylavel.api.article.component.OnRowClickListener;
import com.sylavel.api.article.component.SectionContainerRow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OnAdLoadedListener extends RecyclerView.Adapter {

    private Context context;
    private ImageClickListener clickListener;
    private OnRowClickListener longClickListener;
    private boolean hideAds;
    private int sectionCount, headerCount;
    /**
     * Holds one row per RowType, the last of that type in items since put overwrites;
     * onCreateViewHolder needs an entry for every type present in items.
     */
    private Map< RowType, ComponentRow > componentsByType;
    /**
     * The caller's list itself is kept, so the list passed in and the one getItems returns are the
     * same object the adapter edits.
     */
    private List items;
    private String adSlot;
    private Handler handler;

    public OnAdLoadedListener(Context context, List items, boolean isFastClick, boolean amazonDisabled,
                              String adSlot, int sectionCount, int headerCount, boolean noCustomAd,
                              boolean hideAds, List insertAdAt) {
        this.items = items;
        this.context = context;
        this.adSlot = adSlot;
        this.sectionCount = sectionCount;
        this.headerCount = headerCount;
        this.hideAds = hideAds;

        // Ads go in before the type map exists, which is why insertAd accepts a null map;
        // buildTypeMap then picks up the new ad rows.
        if(adSlot!=null)
            insertAds(isFastClick, amazonDisabled, noCustomAd, insertAdAt);

        componentsByType = buildTypeMap();
        handler = new Handler();
    }

    private Map buildTypeMap() {
        Map< RowType, ComponentRow > componentsByType = new HashMap<>();
        for (ComponentRow item : (List<ComponentRow>)items )
            componentsByType.put(item.getType(), item);
        return componentsByType;
    }

    private void insertAds(boolean isFastClick, boolean amazonDisabled, boolean noCustomAd, List insertAdAt) {
        if (!isFastClick){
            // Positions are applied in list order against the list as it grows, so each insert
            // shifts later rows: with insertAdAt [3, 8] and no header, the second ad lands at
            // index 8 of a list already holding the first ad.
            insertAdAt.forEach(pos -> insertAd((Integer) pos));
        }
    }

    /**
     * The row is told about the view first, then the listener, which is read at click time so one
     * set after binding still receives the tap.
     */
    private void onComponentClick(ComponentRow componentRow, int position, View view) {
        componentRow.onViewAttached(componentRow, view);
        if (clickListener != null) {
            clickListener.onImageClick(view, componentRow, position);
        }
    }

    /**
     * Returning true consumes the long press so Android does not also deliver a click; this is
     * attached only when longClickListener was non-null at bind time.
     */
    private boolean onComponentLongClick(ComponentRow componentRow, int position, View view) {
        longClickListener.onRowClick(view, componentRow, position);
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder turns this ordinal back into a RowType with RowType.values().
        return ((ComponentRow) items.get(position)).getType().ordinal();
    }

    public List getItems() {
        return items;
    }

    public void insertAd( int position ) {

        // With a header present the requested position moves up by one, e.g. 5 becomes 4.
        if (headerCount > 0)
            position--;

        ComponentRow adRow = null;

        // Only positions inside the current list are used; a position equal to or past the size
        // inserts nothing and sends no notification.
        if( items.size() > position ) {
            adRow = new AdRow( context, RowType.ADVERTISEMENT, adSlot);
            items.add( position, adRow );
        }

        if( adRow != null ) {
            // The map is null only while the constructor runs; otherwise the ad type must be
            // registered so onCreateViewHolder can build its holder.
            if( componentsByType != null )
                componentsByType.put( adRow.getType(), adRow );

            notifyItemInserted( position );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ComponentRow item = (ComponentRow)items.get(position);

        // A non-empty payload list means a partial update: only a WeatherToday payload on a
        // DefconRow rebinds, and any other payload leaves the holder as it is.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof WeatherToday && item instanceof DefconRow) {
                    ((DefconRow) item).setWeather( (WeatherToday) payload );
                    item.bindViewHolder(holder);
                    return;
                }
            }
            return;
        }

        // The click listeners report the holder's position at the time of the click.
        if( item.isClickable() )
            holder.itemView.setOnClickListener( (View view )-> onComponentClick(item, holder.getAdapterPosition(), view) );
        else if( item instanceof SectionContainerRow )
            ((SectionContainerRow) item).setRowClickListener(this.clickListener);

        if( this.longClickListener != null ) {
            if( item.isFullWidth() ) {
                holder.itemView.setLongClickable( true );
                holder.itemView.setOnLongClickListener( ( View view ) ->  onComponentLongClick(item, holder.getAdapterPosition(), view) );
            } else if( item instanceof SectionContainerRow ) {
                SectionContainerRow sectionContainerRow = (SectionContainerRow) item;
                sectionContainerRow.setRowLongClickListener(this.longClickListener);
            }
        }

        item.bindViewHolder(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type seen here comes from a row in items, so the map has a row for it as long
        // as the map is updated whenever items change.
        RowType type = RowType.values()[viewType];
        ComponentRow row = componentsByType.get( type );
        return row.createViewHolder( parent );
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // getAdapterPosition can be NO_POSITION, and any failure in the lookup or in the row's
        // call is caught so it does not propagate out of the callback.
        try {
            ComponentRow componentRow =  (ComponentRow) items.get(holder.getAdapterPosition());
            componentRow.onPause();
        } catch( Exception ex ) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        try {
            ComponentRow componentRow =  (ComponentRow) items.get(holder.getAdapterPosition());
            componentRow.onRelease();
        } catch( Exception ex ) {
        }
    }

    public void removeAds() {
        Iterator<ComponentRow> itemIterator = items.iterator();
        // pos counts only kept rows, so it is each ad's index at the moment of removal: for [A,
        // ad, B, ad] the notifications go to 1 and then 2.
        int pos = 0;

        ComponentRow adRow;
        while( itemIterator.hasNext() ) {
            adRow = itemIterator.next();
            if( adRow instanceof AdRow ) {
                itemIterator.remove();
                notifyItemRemoved( pos );
            } else {
                pos++;
            }
        }

        // Rebuilding drops the ADVERTISEMENT entry, which updateAds checks to tell whether ads are
        // present.
        componentsByType = buildTypeMap();
    }

    /**
     * AdRow reports here once its banner request has ended, loaded or not. The list has nothing
     * waiting on it: a failed ad takes itself out through its impression listener.
     */
    public void onAdLoaded() {
    }

    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnRowClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void updateAds(boolean isFastClick, boolean amazonDisabled, boolean noCustomAd, List insertAdAt) {
        // Ads are added when isFastClick is false or hideAds is set, and removed only when
        // isFastClick is true and hideAds is false; with both true, insertAds adds nothing.
        if( !isFastClick || this.hideAds ) {
            // The ADVERTISEMENT check stops a second set of ads from going in while any ad row
            // exists.
            if( !componentsByType.containsKey( RowType.ADVERTISEMENT ) && adSlot != null )
                insertAds(isFastClick, amazonDisabled, noCustomAd, insertAdAt);
        } else if( componentsByType.containsKey( RowType.ADVERTISEMENT ) ) {
            removeAds();
        }
    }
}
