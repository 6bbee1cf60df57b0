/*
 * Adapter that shows a list of DayInfo forecasts in a RecyclerView, one forecast_day_view row per
 * entry. setDataset swaps the whole list and refreshes every row. onBindViewHolder fills in the
 * day number, the two temperatures and the rainfall text for the row's position.
 */
package com.sylavel.newskit.frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.newskit.R;
import com.sylavel.newskit.data.framedata.dto.DayInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any setDataset call; the list passed in is kept by
     * reference, not copied.
     */
    private List<DayInfo> dataset = Collections.emptyList();

    void setDataset(List<DayInfo> dataset) {
        this.dataset = dataset;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ForecastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_day_view, parent, false);
        return new ForecastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForecastViewHolder holder, int position) {
        DayInfo dayInfo = dataset.get(position);
        holder.dayText.setText(String.valueOf(dayInfo.getDay().getDay()));
        // Locale.ENGLISH keeps a decimal point whatever the device locale, and each value is
        // rounded to one decimal, so 12.34 and 25.0 print as "12.3 25.0"; the minimum comes first.
        holder.maxMinText.setText(String.format(Locale.ENGLISH, "%.1f %.1f", dayInfo.getMinTemperature(), dayInfo.getMaxTemperature()));
        holder.rainfallText.setText(dayInfo.getRainfall());
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding doesn't repeat findViewById.
     */
    static class ForecastViewHolder extends RecyclerView.ViewHolder {

        TextView dayText;
        ImageView imageStatus;
        TextView maxMinText;
        ImageView imageRainfall;
        TextView rainfallText;

        ForecastViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.forecast_day);
            imageStatus = itemView.findViewById(R.id.forecast_day_image);
            maxMinText = itemView.findViewById(R.id.forecast_day_max_min);
            imageRainfall = itemView.findViewById(R.id.forecast_day_rainfall_image);
            rainfallText = itemView.findViewById(R.id.forecast_day_rainfall);
        }

    }
}
