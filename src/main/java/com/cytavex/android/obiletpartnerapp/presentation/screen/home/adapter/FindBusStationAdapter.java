/*
 * Adapter for the station picker: row 0 is always a header, and the rows after it show
 * shownStations, a filtered view of the full list it was given. filter rebuilds shownStations from
 * the full list and redraws, and clicks on station rows go to the listener. Every row position is
 * one more than its station index because of the header.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder.FindBusStationHeaderViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder.FindBusStationViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One header row, then a row for each station whose name holds the filter text. */
public class FindBusStationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_STATION = 1;
    private static final Locale TURKISH = new Locale("tr", "TR");

    /**
     * Kept by reference, not copied, so filter reads whatever the list holds at the time.
     */
    private final List<BusStation> stations;
    private final List<BusStation> shownStations = new ArrayList<>();
    private final OnBusStationClickListener listener;

    public FindBusStationAdapter(List<BusStation> stations, OnBusStationClickListener listener) {
        this.stations = stations;
        this.listener = listener;
        shownStations.addAll(stations);
    }

    /**
     * Keeps the stations whose name holds the text, ignoring case as Turkish does; empty keeps all.
     */
    public void filter(String text) {
        // Lowercasing with a Turkish locale follows Turkish case rules: the query "is" matches
        // "İstanbul", since İ lowercases to i, while "IS" becomes "ıs" with a dotless ı and does
        // not.
        String query = text.toLowerCase(TURKISH);
        shownStations.clear();
        for (BusStation station : stations) {
            if (station.name.toLowerCase(TURKISH).contains(query))
                shownStations.add(station);
        }
        // Full redraw, since the filtered set can change anywhere.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_STATION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER)
            return new FindBusStationHeaderViewHolder(inflater.inflate(R.layout.item_find_station_header, parent, false));
        return new FindBusStationViewHolder(inflater.inflate(R.layout.item_find_station, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FindBusStationHeaderViewHolder) {
            ((FindBusStationHeaderViewHolder) holder).nameTextView.setText(R.string.bus_stations);
            return;
        }
        // Station rows sit one below their index: with three stations the count is 4, position 1
        // shows shownStations[0] and position 3 shows [2].
        BusStation station = shownStations.get(position - 1);
        ((FindBusStationViewHolder) holder).nameTextView.setText(station.name);
        // The listener is set on every bind, since a recycled row then shows a different station.
        holder.itemView.setOnClickListener(view -> listener.onBusStationClick(station));
    }

    @Override
    public int getItemCount() {
        return shownStations.size() + 1;
    }

    public interface OnBusStationClickListener {
        void onBusStationClick(BusStation station);
    }
}
