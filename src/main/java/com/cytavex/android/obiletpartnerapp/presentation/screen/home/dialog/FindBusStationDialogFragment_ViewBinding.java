/*
 * Binds the station-search dialog's search field, list and label, and routes clicks on its close
 * image to closeDialog(). unbind() nulls the fields and detaches that click listener. Lookups
 * throw when an id is missing or a view has the wrong type.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexSearchEditText;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class FindBusStationDialogFragment_ViewBinding implements Unbinder {
  private FindBusStationDialogFragment target;

  /**
   * Keeps the close view after binding so unbind() can remove its listener.
   */
  private View view7f0a0098;

  public FindBusStationDialogFragment_ViewBinding(final FindBusStationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.find_station_search_editText, "field 'searchEditText'", CytavexSearchEditText.class);
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_station_recyclerView, "field 'locationsRecyclerView'", CytavexRecyclerView.class);
    target.fromWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_station_from_where_label, "field 'fromWhereTextView'", CytavexTextView.class);
    view = Utils.findRequiredView(source, R.id.find_station_close_imageView, "method 'closeDialog'");
    view7f0a0098 = view;
    // The debouncing listener ignores rapid repeated clicks, so one burst of taps calls
    // closeDialog() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    FindBusStationDialogFragment target = this.target;
    // Throws on a second unbind(), because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.locationsRecyclerView = null;
    target.fromWhereTextView = null;

    // Detaching the listener drops its reference to the fragment held through the captured target.
    view7f0a0098.setOnClickListener(null);
    view7f0a0098 = null;
  }
}
