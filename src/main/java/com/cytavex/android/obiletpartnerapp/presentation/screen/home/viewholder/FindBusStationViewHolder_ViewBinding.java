/*
 * Binds the station row view holder's name text view from a layout view, and clears it again on
 * unbind, which may run only once.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class FindBusStationViewHolder_ViewBinding implements Unbinder {
  private FindBusStationViewHolder target;

  public FindBusStationViewHolder_ViewBinding(FindBusStationViewHolder target, View source) {
    this.target = target;

    // Fails at construction with an exception naming the field if the station name id is absent or
    // has another view type.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_station_name_textView, "field 'nameTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FindBusStationViewHolder target = this.target;
    // Nulling the target marks this binding as spent, so a repeated unbind throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
