/*
 * Lists Olympic events in a RecyclerView, one row per event, each showing the event's gender event
 * text and a reformatted time. The caller supplies the list and the row layout id.
 * onCreateViewHolder inflates that layout into an EventViewHolder, and onBindViewHolder fills it
 * from the event at the same position. updateItems swaps in a new list and asks for a full rebind.
 */
package app.binding.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.fragment.Olympic;
import com.sylavel.thedailytelegraph.R;

import java.text.SimpleDateFormat;
import java.util.List;

public final class EventListAdapter extends RecyclerView.Adapter {
    private final SimpleDateFormat displayFormat;
    private List<? extends Olympic.Event> items;
    private int itemLayoutId;
    /**
     * Reads the raw time in 24-hour form, so 14:05:00 is later shown by displayFormat as 2:05 with
     * an AM/PM marker. Both formats use the default time zone, so the clock time does not shift
     * between parsing and display.
     */
    private final SimpleDateFormat parseFormat;

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView timeView;

        public EventViewHolder(View itemView) {
            super(itemView);
            // Both TextViews are looked up in whatever layout the adapter was given as
            // itemLayoutId, so that layout must contain both ids.
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.timeView = (TextView) itemView.findViewById(com.news.receipt.R.id.time);
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final TextView getTimeView() {
            return this.timeView;
        }
    }

    public EventListAdapter(List<? extends Olympic.Event> list, int itemLayoutId) {
        this.items = list;
        this.itemLayoutId = itemLayoutId;
        this.displayFormat = new SimpleDateFormat("d MMM h:mm aaa");
        this.parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void updateItems(List<? extends Olympic.Event> newList) {
        this.items = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;
            eventViewHolder.getNameView().setText(this.items.get(position).getGenderEvent());
            // A time that does not match parseFormat raises ParseException, which the catch
            // rethrows as is, so binding fails instead of showing a default text.
            eventViewHolder.getTimeView().setText(this.displayFormat.format(this.parseFormat.parse(this.items.get(position).getDisplayTime())));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutId, parent, false);
        return new EventViewHolder(inflate);
    }

    // Rethrows the parse failure unchanged without declaring the checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original throwable is what gets thrown.
        throw (T) thrown;
    }
}
