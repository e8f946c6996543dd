/*
 * Holder for the header row of the station list, binding its text view once when the adapter
 * creates it; later binds only set the text.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FindBusStationHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.find_station_header_textView)
    public CytavexTextView nameTextView;

    public FindBusStationHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
