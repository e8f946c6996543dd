/*
 * Bus search form. It collects a departure station, an arrival station and a date, then opens a
 * web view for the chosen trip. Picking or swapping in a departure asks the view model for its
 * routes. The busRoutes observer turns the returned ids into the arrival list stored in session.
 * The search button builds session.webViewUrl from the three selections and starts
 * WebViewActivity. The view model is taken from the host HomeActivity while the fragment is
 * attached.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.presentation.common.BusStationsComparator;
import com.cytavex.android.obiletpartnerapp.presentation.common.DialogFragmentResultDataListener;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.constant.HomeConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexDatePickerBottomSheet;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexPickerView;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SearchBusFragment extends CytavexFragment {

    @BindView(R.id.departure_pickerView)
    CytavexPickerView departurePickerView;

    @BindView(R.id.arrival_pickerView)
    CytavexPickerView arrivalPickerView;

    @BindView(R.id.date_pickerView)
    CytavexPickerView datePickerView;

    @BindView(R.id.search_bus_button)
    CytavexButton searchBusButton;

    @BindView(R.id.swap_imageView)
    CytavexImageView swap;

    /**
     * Valid only between onAttach and onDetach.
     */
    HomeViewModel viewModel;

    /**
     * These stay null until the user picks a value. The search button needs all three set.
     */
    BusStation selectedFromWhereBusStation;
    BusStation selectedToWhereBusStation;
    Calendar selectedDate;

    /**
     * Set while a date sheet is open so a second tap does not open another one.
     */
    boolean isClickLocked = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_bus;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the context means the fragment must be attached to a HomeActivity, or a
        // ClassCastException is thrown.
        viewModel = ((HomeActivity) context).viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel = null;
    }

    @Override
    protected void onFragmentLoad() {
        // Arrival stations are the departure stations reachable from the selected departure
        viewModel.busRoutes().observe(this, routes -> {
            // The result keeps the order of session.departureBusStations, and the break adds each
            // station at most once. Departure stations A, B, C with routes [C, A, C] give [A, C]
            // before sorting.
            List<BusStation> list = new ArrayList<>();
            for (BusStation busStation : session.departureBusStations) {
                for (String id : routes) {
                    if (busStation.id.equals(id)) {
                        list.add(busStation);
                        break;
                    }
                }
            }

            Collections.sort(list, new BusStationsComparator());
            // Replaces the arrival list on each route response.
            session.arrivalBusStations = list;
        });
    }

    @OnClick(R.id.departure_pickerView)
    void clickFromWhere() {
        // The dialog opens in departure mode, and the listener reads the picked station from its
        // result under SELECTED_BUS_LOCATION.
        openFindJourneyLocationDialog(data -> {
            BusStation selected = (BusStation) data.get(HomeConstant.SELECTED_BUS_LOCATION);
            departurePickerView.setPickerText(selected.name);
            selectedFromWhereBusStation = selected;

            // The routes for this departure arrive later through the busRoutes observer set in
            // onFragmentLoad. The current arrival selection is left as it is.
            viewModel.getBusRoutes(new CytavexRequestModel<>("routes.list", session.sessionID, new BusRoutesRequestParamsModel(selectedFromWhereBusStation.id)));
        }, true);
    }

    @OnClick(R.id.arrival_pickerView)
    void clickToWhere() {
        // The false flag opens the dialog in arrival mode. No route request follows an arrival
        // pick.
        openFindJourneyLocationDialog(data -> {
            BusStation selected = (BusStation) data.get(HomeConstant.SELECTED_BUS_LOCATION);
            arrivalPickerView.setPickerText(selected.name);
            selectedToWhereBusStation = selected;
        }, false);
    }

    @OnClick(R.id.swap_imageView)
    void clickSwap() {
        // Labels are set from the opposite selection before the swap, and an empty label stands in
        // for null. With only departure A chosen, the departure label becomes empty and the
        // arrival label shows A.
        departurePickerView.setPickerText(selectedToWhereBusStation == null ? "" : selectedToWhereBusStation.name);
        arrivalPickerView.setPickerText(selectedFromWhereBusStation == null ? "" : selectedFromWhereBusStation.name);

        BusStation temp = selectedFromWhereBusStation;
        selectedFromWhereBusStation = selectedToWhereBusStation;
        selectedToWhereBusStation = temp;

        // After the swap there may be no departure, and then no route request is sent.
        if (selectedFromWhereBusStation == null)
            return;

        viewModel.getBusRoutes(new CytavexRequestModel<>("routes.list", session.sessionID, new BusRoutesRequestParamsModel(selectedFromWhereBusStation.id)));
    }

    @OnClick(R.id.search_bus_button)
    void clickSearchButton() {
        // The search does nothing until departure, arrival and date are all chosen, and no message
        // is shown.
        if (selectedFromWhereBusStation == null || selectedToWhereBusStation == null || selectedDate == null) {
            return;
        }

        // TextUtils.isEmpty covers null too, so the fixed base URL is used when no redirect URL is
        // set.
        String redirectUrl = TextUtils.isEmpty(CytavexApplication.redirectedUrl) ? "https://bus-partner-ws.example/" : CytavexApplication.redirectedUrl;
        redirectUrl += HomeConstant.WEB_VIEW_URL_FORMAT;
        // The format arguments fill WEB_VIEW_URL_FORMAT in this order: departure id, arrival id,
        // day of month, Turkish full month name, year. A date of the 5th passes 5 as the day.
        session.webViewUrl = String.format(redirectUrl, selectedFromWhereBusStation.id, selectedToWhereBusStation.id, selectedDate.get(Calendar.DAY_OF_MONTH), DateUtils.getMonthFullNameTurkish(selectedDate.getTime()), DateUtils.getYear(selectedDate.getTime()));
        startActivity(new Intent(getActivity(), WebViewActivity.class));
    }

    @OnClick(R.id.date_pickerView)
    void clickDepartureDate() {
        // Ignores the tap while a date sheet from an earlier tap is still open.
        if (isClickLocked) {
            return;
        }

        Calendar maximumDate = Calendar.getInstance();
        // The latest selectable date is 354 days after the current moment.
        maximumDate.add(Calendar.DAY_OF_YEAR, 354);

        CytavexDatePickerBottomSheet sheet = new CytavexDatePickerBottomSheet();

        // The lock is taken before the sheet is shown. A date selection or a dismissal releases
        // it.
        isClickLocked = true;
        sheet.setOnSelectedDateListener((value, dateText) -> {
            isClickLocked = false;
            // Shows the day, full month and full weekday names in Turkish.
            datePickerView.setPickerText(DateUtils.dateToString(value.getTime(), "dd MMMM EEEE", new Locale("tr", "TR")));
            selectedDate = value;
        });
        sheet.setDismissListener(() -> isClickLocked = false);
        sheet.setMaximumDate(maximumDate);

        // Reopening the sheet starts at the last chosen date.
        if (selectedDate != null)
            sheet.setDate(selectedDate);

        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    /**
     * The flag travels in the arguments bundle under IS_FROM_WHERE_LOCATION. The listener receives
     * the dialog's result. The dialog is shown full screen through the child fragment manager.
     */
    void openFindJourneyLocationDialog(DialogFragmentResultDataListener listener, boolean isForFromWhere) {
        FindBusStationDialogFragment findBusStationDialogFragment = new FindBusStationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(HomeConstant.IS_FROM_WHERE_LOCATION, isForFromWhere);
        findBusStationDialogFragment.setArguments(bundle);
        findBusStationDialogFragment.setResultDataListener(listener);
        findBusStationDialogFragment.setFullScreen(true);
        findBusStationDialogFragment.show(getChildFragmentManager(), findBusStationDialogFragment.getTag());
    }
}
