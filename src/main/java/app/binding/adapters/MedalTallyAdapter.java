/*
 * Shows a medal table in a RecyclerView as one header row followed by one row per list entry, each
 * entry read as Olympic.Stats. Adapter positions are shifted by HEADER_COUNT, so position 0 is the
 * header and position n shows list entry n minus one. getItemViewType picks the view type,
 * onCreateViewHolder inflates the header or row layout given to the constructor for that type, and
 * onBindViewHolder fills only row holders with rank, flag, country code and medal counts.
 */
package app.binding.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flags.FlagLookup;

import com.sylavel.handset.fragment.Olympic;
import com.sylavel.thedailytelegraph.R;

import java.util.List;

/**
 * Adapter for showing medal tallies
 */
public final class MedalTallyAdapter extends RecyclerView.Adapter {

    /**
     * Single shared instance; the private constructor of MedalTallyCompanion keeps any other from
     * being made.
     */
    public static final MedalTallyCompanion companion = new MedalTallyCompanion();
    public static final int COLUMN_COUNT = 8;
    private final List items;
    private int headerLayoutId;
    private int rowLayoutId;

    /**
     * Companion object for the {@link MedalTallyAdapter} class
     *
     */
    public final static class MedalTallyCompanion {

        /**
         * Private, so companion is the only instance there can be.
         */
        private MedalTallyCompanion() {
        }
    }

    /**
     * View holder that holds a row of the medal tally
     */
    public static final class RowViewHolder extends RecyclerView.ViewHolder {

        private final TextView rankView;
        private final ImageView flagView;
        private final TextView countryView;
        private final TextView goldView;
        private final TextView silverView;
        private final TextView bronzeView;
        private final TextView totalView;

        /**
         * Each child view is looked up once, when the holder is created, so binding a recycled row
         * only sets values and does no view searches.
         */
        public RowViewHolder(View itemView) {
            super(itemView);

            TextView rank = itemView.findViewById(R.id.no);
            this.rankView = rank;
            ImageView flag = (ImageView) itemView.findViewById(R.id.flag);
            this.flagView = flag;
            TextView country = (TextView) itemView.findViewById(R.id.country);
            this.countryView = country;
            TextView gold = (TextView) itemView.findViewById(R.id.gold);
            this.goldView = gold;
            TextView silver = (TextView) itemView.findViewById(R.id.silver);
            this.silverView = silver;
            TextView bronze = (TextView) itemView.findViewById(R.id.bronze);
            this.bronzeView = bronze;
            TextView total = (TextView) itemView.findViewById(R.id.total);
            this.totalView = total;
        }

        public final TextView getBronzeView() {
            return this.bronzeView;
        }

        public final TextView getCountryView() {
            return this.countryView;
        }

        public final ImageView getFlagView() {
            return this.flagView;
        }

        public final TextView getGoldView() {
            return this.goldView;
        }

        public final TextView getRankView() {
            return this.rankView;
        }

        public final TextView getSilverView() {
            return this.silverView;
        }

        public final TextView getTotalView() {
            return this.totalView;
        }
    }

    /**
     * View holder that holds the header row for the medals
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header layout has nothing to fill, so the holder keeps no view references and
         * onBindViewHolder skips it.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * headerId and rowId are the layouts actually inflated; the HEADER_LAYOUT and ROW_LAYOUT
     * constants only serve as view-type keys. The list is kept by reference, so the caller's list
     * is what gets shown.
     */
    public MedalTallyAdapter(List list, int headerId, int rowId) {
        super();
        this.items = list;
        this.headerLayoutId = headerId;
        this.rowLayoutId = rowId;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: an empty list gives a count of 1, and a list of 5 entries
        // gives 6.
        return this.items.size() + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view types, and only position 0 gets the header type.
        return position == 0 ? HEADER_LAYOUT : ROW_LAYOUT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind.
        if (holder instanceof HeaderViewHolder) {
            return;
        }

        // Any non-header holder is a RowViewHolder, since onCreateViewHolder makes only these two
        // kinds. Every lookup below subtracts HEADER_COUNT: position 1 reads entry 0, and position
        // 4 reads entry 3.
        RowViewHolder holderItem = (RowViewHolder) holder;
        holderItem.getRankView().setText(String.valueOf(
                                ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getRank()));
        // The flag drawable comes from the "olympic" set, keyed by the entry's country code; the
        // country cell then shows that same code as text.
        int flagId = FlagLookup.getFlagResId("olympic",
                ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getCountryCode());
        holderItem.getFlagView().setImageResource(flagId);
        holderItem.getCountryView().setText(
                                ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getCountryCode());
        holderItem.getGoldView().setText(String.valueOf(
                                ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getGold()));
        holderItem.getSilverView().setText(String.valueOf(
                                ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getSilver()));
        holderItem.getBronzeView().setText(
                                String.valueOf(
                                        ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getBronze()));
        holderItem.getTotalView().setText(String.valueOf(
                                ((Olympic.Stats) this.items.get(position - HEADER_COUNT)).getTotal()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Matches getItemViewType: the header type inflates headerLayoutId and any other type
        // inflates rowLayoutId, both given the parent for layout params without being attached to
        // it.
        return viewType == HEADER_LAYOUT ?
                new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        this.headerLayoutId, parent, false)) :
                new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        this.rowLayoutId, parent, false));
    }

    private static final int ROW_LAYOUT = R.layout.row_medal_tally;
    private static final int HEADER_LAYOUT = R.layout.row_medal_header;
    /**
     * Number of rows before the first list entry; every list index is the adapter position minus
     * this.
     */
    private static final int HEADER_COUNT = 1;
}
