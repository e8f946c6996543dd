/*
 * Station picker dialog: it chooses the session's departure or arrival list from its argument,
 * shows it through FindBusStationAdapter, and refilters the list on every edit of the search box.
 * A tap on a station sends it to the result listener and closes the dialog. The search
 * subscription and view bindings live with the view and end in onDestroyView.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.DialogFragmentResultDataListener;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter.FindBusStationAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.constant.HomeConstant;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexSearchEditText;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * Lists the session's departure stations, or its arrival stations when the argument
 * IS_FROM_WHERE_LOCATION is false, and hands the picked one back under SELECTED_BUS_LOCATION.
 */
public class FindBusStationDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.find_station_search_editText)
    CytavexSearchEditText searchEditText;

    @BindView(R.id.find_station_recyclerView)
    CytavexRecyclerView locationsRecyclerView;

    @BindView(R.id.find_station_from_where_label)
    CytavexTextView fromWhereTextView;

    private DialogFragmentResultDataListener resultDataListener;
    private boolean fullScreen;
    private Unbinder unbinder;
    private Disposable searchDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_find_bus_station, container, false);
        unbinder = ButterKnife.bind(this, view);

        // requireArguments throws if the dialog was shown without arguments; a missing key reads
        // as false, so the arrival list is shown.
        boolean isFromWhere = requireArguments().getBoolean(HomeConstant.IS_FROM_WHERE_LOCATION);
        fromWhereTextView.setText(isFromWhere ? R.string.from_where : R.string.to_where);
        searchEditText.setHint(R.string.search_station);

        CytavexActivity activity = (CytavexActivity) requireActivity();
        // The adapter gets the session's own list, so stations loaded into the session show here.
        List<BusStation> stations = isFromWhere ? activity.session.departureBusStations : activity.session.arrivalBusStations;
        FindBusStationAdapter adapter = new FindBusStationAdapter(stations, station -> {
            // Precondition: setResultDataListener must have been called before a station is
            // tapped, since the listener is used without a check.
            resultDataListener.onResultData(Collections.singletonMap(HomeConstant.SELECTED_BUS_LOCATION, station));
            dismiss();
        });
        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        locationsRecyclerView.setAdapter(adapter);
        // textChanges emits the current text on subscribe, so the filter runs once right away, and
        // then after each edit on the main thread.
        searchDisposable = searchEditText.textChanges().subscribe(adapter::filter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read here, so setFullScreen takes effect only if called before the dialog starts; the
        // window can only be sized once the dialog exists.
        if (fullScreen)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing removes the text watcher before the views are unbound.
        searchDisposable.dispose();
        unbinder.unbind();
    }

    @OnClick(R.id.find_station_close_imageView)
    void closeDialog() {
        dismiss();
    }

    public void setResultDataListener(DialogFragmentResultDataListener resultDataListener) {
        this.resultDataListener = resultDataListener;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
