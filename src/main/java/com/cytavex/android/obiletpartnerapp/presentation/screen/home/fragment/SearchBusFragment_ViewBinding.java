/*
 * Binds the search form's three pickers, button and swap image, and routes each view's clicks to
 * the matching fragment method through debouncing listeners. Each view is looked up once and
 * serves as both field and click source. unbind() nulls all five fields and detaches all five
 * listeners.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexPickerView;

public class SearchBusFragment_ViewBinding implements Unbinder {
  private SearchBusFragment target;

  /**
   * Each stored view lets unbind() remove the click listener set on it.
   */
  private View view7f0a011b;

  private View view7f0a0049;

  private View view7f0a007e;

  private View view7f0a0073;

  private View view7f0a0145;

  public SearchBusFragment_ViewBinding(final SearchBusFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout. The description names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.departure_pickerView, "field 'departurePickerView' and method 'clickFromWhere'");
    // Throws if the view is not an CytavexPickerView.
    target.departurePickerView = Utils.castView(view, R.id.departure_pickerView, "field 'departurePickerView'", CytavexPickerView.class);
    view7f0a007e = view;
    // Rapid repeated taps collapse into one clickFromWhere() call, which keeps duplicate station
    // dialogs from opening.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFromWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_pickerView, "field 'arrivalPickerView' and method 'clickToWhere'");
    target.arrivalPickerView = Utils.castView(view, R.id.arrival_pickerView, "field 'arrivalPickerView'", CytavexPickerView.class);
    view7f0a0049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_pickerView, "field 'datePickerView' and method 'clickDepartureDate'");
    target.datePickerView = Utils.castView(view, R.id.date_pickerView, "field 'datePickerView'", CytavexPickerView.class);
    view7f0a0073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDepartureDate();
      }
    });
    // Clicks call clickSearchButton(), which itself returns early when any selection is missing.
    view = Utils.findRequiredView(source, R.id.search_bus_button, "field 'searchBusButton' and method 'clickSearchButton'");
    target.searchBusButton = Utils.castView(view, R.id.search_bus_button, "field 'searchBusButton'", CytavexButton.class);
    view7f0a011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchButton();
      }
    });
    // The swap image is bound the same way as the pickers, with the same lookup and listener.
    view = Utils.findRequiredView(source, R.id.swap_imageView, "field 'swap' and method 'clickSwap'");
    target.swap = Utils.castView(view, R.id.swap_imageView, "field 'swap'", CytavexImageView.class);
    view7f0a0145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwap();
      }
    });
  }

  @Override
  public void unbind() {
    SearchBusFragment target = this.target;
    // A second unbind() throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departurePickerView = null;
    target.arrivalPickerView = null;
    target.datePickerView = null;
    target.searchBusButton = null;
    target.swap = null;

    // Listeners are cleared so the views no longer call into the fragment after unbinding.
    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
    view7f0a0049.setOnClickListener(null);
    view7f0a0049 = null;
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
    view7f0a011b.setOnClickListener(null);
    view7f0a011b = null;
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
  }
}
