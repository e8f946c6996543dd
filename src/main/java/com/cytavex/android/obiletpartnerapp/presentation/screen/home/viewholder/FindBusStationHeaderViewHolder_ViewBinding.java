/*
 * Binds the header view holder's name text view from the given layout view when constructed, and
 * clears that field on unbind. A binding can be unbound only once.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class FindBusStationHeaderViewHolder_ViewBinding implements Unbinder {
  private FindBusStationHeaderViewHolder target;

  public FindBusStationHeaderViewHolder_ViewBinding(FindBusStationHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout has no find_station_header_textView or that view is not an
    // CytavexTextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_station_header_textView, "field 'nameTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing views, so a second
    // unbind call finds null and throws.
    FindBusStationHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
