/*
 * Holder for a station row: the name view is bound once at creation and reused as the row is
 * recycled for other stations.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FindBusStationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.find_station_name_textView)
    public CytavexTextView nameTextView;

    public FindBusStationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
