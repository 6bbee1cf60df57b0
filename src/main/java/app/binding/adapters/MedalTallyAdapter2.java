/*
 * Shows group standings in a RecyclerView. The response's eight groups are joined into one flat
 * list, with a placeholder item before each group. Placeholders are drawn as "GROUP X" headers.
 * Every other item becomes a row with flag, nation, played, won, drawn, lost, goals-for and points
 * columns. Each header's letter and each row's rank come from the adapter position alone, so all
 * of that arithmetic depends on the group size read from group A.
 */
package app.binding.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.fragment.FIFA$Item;
import com.sylavel.handset.fragment.FIFA$Response;
import com.sylavel.handset.fragment.PlaceholderItem;
import com.sylavel.thedailytelegraph.R;

import app.flags.FlagLookup;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MedalTallyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FIFA$Response response;
    /**
     * These two layout ids serve only as view-type keys. The layouts actually inflated are the
     * ones passed to the constructor.
     */
    private final int rowViewType = R.layout.row_medal_tally;
    private final int headerViewType = R.layout.row_medal_header;
    /**
     * Rows per group, taken from group A only. Header letters and rank numbers come out right only
     * when every group has this many items.
     */
    private final int groupSize;
    /**
     * A one-element list added before each group. The same placeholder instance is reused every
     * time, and only its type matters.
     */
    private final List separators = CollectionsKt.listOf(new PlaceholderItem());
    private final List rows;
    private int headerLayoutRes;
    private int rowLayoutRes;

    /**
     * The header and row layout ids chosen here decide what onCreateViewHolder inflates.
     */
    public MedalTallyAdapter2(FIFA$Response response, int headerLayoutRes, int rowLayoutRes) {
        this.response = response;
        this.headerLayoutRes = headerLayoutRes;
        this.rowLayoutRes = rowLayoutRes;
        // Groups A to H, each preceded by a placeholder that becomes its header row
        this.rows = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(this.separators, this.response.getGroupA()), this.separators), this.response.getGroupB()), this.separators), this.response.getGroupC()), this.separators), this.response.getGroupD()), this.separators), this.response.getGroupE()), this.separators), this.response.getGroupF()), this.separators), this.response.getGroupG()), this.separators), this.response.getGroupH());
        // Example: four teams per group gives position 0 as header A, 1 to 4 as rows, 5 as header
        // B, and so on, for 40 items in all.
        this.groupSize = response.getGroupA().size();
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any PlaceholderItem is a header. Everything else is cast to FIFA$Item when bound.
        return this.rows.get(i) instanceof PlaceholderItem ? this.headerViewType : this.rowViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Compares against the header key returned by getItemViewType. Every other type gets the
        // row layout.
        if (i == this.headerViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(this.headerLayoutRes, parent, false);
            return new HeaderViewHolder(view);
        }
        View view2 = LayoutInflater.from(parent.getContext()).inflate(this.rowLayoutRes, parent, false);
        return new RowViewHolder(view2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof HeaderViewHolder) {
            TextView textView = (TextView) holder.itemView.findViewById(R.id.group);
            // With groupSize 4, position 10 gives 10 / 5 = 2, and 'A' + 2 reads GROUP C.
            StringBuilder sb = new StringBuilder();
            sb.append("GROUP ");
            // Each group takes groupSize rows plus its header, lettered from 'A'
            sb.append((char) ((i / (this.groupSize + 1)) + 65));
            textView.setText(sb.toString());
            return;
        }
        // The flag resource id is looked up from the nation name under the "olympic" key and set
        // on the flag view below.
        int flagResId = FlagLookup.getFlagResId("olympic", ((FIFA$Item) this.rows.get(i)).getNation());
        TextView textView2 = (TextView) holder.itemView.findViewById(R.id.no);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.flag);
        TextView textView3 = (TextView) holder.itemView.findViewById(R.id.country);
        TextView textView4 = (TextView) holder.itemView.findViewById(R.id.p);
        TextView textView5 = (TextView) holder.itemView.findViewById(R.id.w);
        TextView textView6 = (TextView) holder.itemView.findViewById(R.id.d);
        TextView textView7 = (TextView) holder.itemView.findViewById(R.id.l);
        TextView textView8 = (TextView) holder.itemView.findViewById(R.id.gf);
        TextView textView9 = (TextView) holder.itemView.findViewById(R.id.pts);
        RowViewHolder rowViewHolder = (RowViewHolder) holder;
        // The rank is the position within the group, not a computed standing. With groupSize 4,
        // position 7 gives 7 % 5 = 2, the second row after header B.
        textView2.setText(String.valueOf(i % (this.groupSize + 1)));
        imageView.setImageResource(flagResId);
        textView3.setText(((FIFA$Item) this.rows.get(i)).getNation());
        textView4.setText(String.valueOf(((FIFA$Item) this.rows.get(i)).getPlayed()));
        textView5.setText(String.valueOf(((FIFA$Item) this.rows.get(i)).getWon()));
        textView6.setText(String.valueOf(((FIFA$Item) this.rows.get(i)).getDrawn()));
        textView7.setText(String.valueOf(((FIFA$Item) this.rows.get(i)).getLost()));
        textView8.setText(String.valueOf(((FIFA$Item) this.rows.get(i)).getGoalsFor()));
        textView9.setText(String.valueOf(((FIFA$Item) this.rows.get(i)).getPoints()));
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class RowViewHolder extends RecyclerView.ViewHolder {
        public RowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
