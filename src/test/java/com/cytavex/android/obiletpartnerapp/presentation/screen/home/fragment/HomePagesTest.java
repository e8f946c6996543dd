/*
 * Robolectric tests of the home screen's search and corporate pages; each test gets a fresh
 * PartnerServiceStub and a HomeActivity reached through the splash. The search page is the first
 * fragment in HomeActivity's manager. Its station pickers and date sheet open as dialogs in the
 * page's child fragment manager, and click hands the newest of them back. pick types a name into a
 * picker's search box and taps the matching row, and pickDay taps a day on the platform calendar
 * inside the date sheet. Results are read from views, from the activity's session lists and from
 * started intents.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import static com.cytavex.android.obiletpartnerapp.TestApp.nextStartedActivity;
import static com.cytavex.android.obiletpartnerapp.TestApp.startHome;
import static com.cytavex.android.obiletpartnerapp.TestApp.startService;
import static com.cytavex.android.obiletpartnerapp.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.webview.WebViewActivity;
import com.cytavex.android.obiletpartnerapp.stub.PartnerServiceStub;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    /**
     * Builds the expected Turkish month and weekday names.
     */
    static final Locale TURKISH = new Locale("tr", "TR");

    /**
     * startApp sets these up for each test and stopService stops the service, so each test gets
     * its own server port and app state.
     */
    PartnerServiceStub service;
    HomeActivity home;
    SearchBusFragment page;

    @Before
    public void startApp() throws Exception {
        service = startService();
        home = startHome();
        // Index 0 is cast to the search page; the corporate page shows up at index 1 only once the
        // pager has created it.
        page = (SearchBusFragment) home.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void stopService() {
        service.stop();
    }

    @Test
    public void searchingAndPickingDepartureListsReachableArrivals() throws Exception {
        DialogFragment dialog = click(page.departurePickerView);
        assertEquals("Nereden", text(dialog.getView().findViewById(R.id.find_station_from_where_label)));
        // Reads the adapter count at call time, so each call reflects the filter applied last.
        IntSupplier rows = () -> ((RecyclerView) dialog.getView().findViewById(R.id.find_station_recyclerView)).getAdapter().getItemCount();
        ((TextView) dialog.getView().findViewById(R.id.search_editText)).setText("OTOGARI");
        // The text OTOGARI leaves the six stations named Otogarı, all but Ankara AŞTİ, plus one
        // more row; clearing the box brings back all seven stations and that row.
        assertEquals(1 + 6, rows.getAsInt());
        click(dialog.getView().findViewById(R.id.search_clear_button));
        assertEquals(1 + 7, rows.getAsInt());

        // Picking closes the dialog and shows the name on the departure picker, while the
        // reachable arrivals reach the session later, hence the wait.
        pick(dialog, "Ankara AŞTİ");
        assertFalse(dialog.isAdded());
        assertEquals("Ankara AŞTİ", text(page.departurePickerView));
        waitFor(() -> !home.session.arrivalBusStations.isEmpty());
        assertEquals(Arrays.asList("Antalya Otogarı", "Çanakkale Otogarı", "Eskişehir Otogarı", "İstanbul Esenler Otogarı",
                "İzmir Otogarı"), names(home.session.arrivalBusStations));
    }

    @Test
    public void closingThenPickingArrivalThenSwapExchangesThem() throws Exception {
        pick(click(page.departurePickerView), "Ankara AŞTİ");
        // The arrival choices come back asynchronously after the departure pick, so the test waits
        // for them before it opens the arrival picker.
        waitFor(() -> !home.session.arrivalBusStations.isEmpty());
        DialogFragment dialog = click(page.arrivalPickerView);
        assertEquals("Nereye", text(dialog.getView().findViewById(R.id.find_station_from_where_label)));
        click(dialog.getView().findViewById(R.id.find_station_close_imageView));
        assertFalse(dialog.isAdded());
        pick(click(page.arrivalPickerView), "İzmir Otogarı");
        assertEquals("İzmir Otogarı", text(page.arrivalPickerView));

        // The swap exchanges the two labels and reloads arrivals from the new departure, İzmir.
        // Waiting for size 3 rather than non-empty keeps the old five-station list from passing
        // the check.
        click(page.swap);
        assertEquals("İzmir Otogarı", text(page.departurePickerView));
        assertEquals("Ankara AŞTİ", text(page.arrivalPickerView));
        waitFor(() -> home.session.arrivalBusStations.size() == 3);
        assertEquals(Arrays.asList("Ankara AŞTİ", "Çanakkale Otogarı", "İstanbul Esenler Otogarı"), names(home.session.arrivalBusStations));
    }

    @Test
    public void swapWithNothingChosenSendsNoRequest() {
        click(page.swap);
        assertEquals("", text(page.departurePickerView));
        assertEquals("", text(page.arrivalPickerView));
        // The loading value is null rather than false, which shows it was never set, so no request
        // began.
        assertNull(home.viewModel.loading().getValue());
    }

    @Test
    public void dateSheetOffersAYearAndAPickSetsTheDateClosesThenReopensThereAndClosesAfterStateSave() {
        DialogFragment sheet = click(page.datePickerView);
        CalendarView calendar = findCalendar(sheet.getView());
        Calendar last = Calendar.getInstance();
        // The sheet's range runs from today to 354 days later. The day helper compares only year,
        // month and day, so the time of day doesn't matter.
        last.add(Calendar.DAY_OF_YEAR, 354);
        assertEquals(day(Calendar.getInstance().getTime()), day(calendar.getMinDate()));
        assertEquals(day(last.getTime()), day(calendar.getMaxDate()));

        Calendar monthEnd = Calendar.getInstance();
        // The last day of the current month is never before today, so it lies inside the range and
        // on the month the sheet first shows, which pickDay needs.
        monthEnd.set(Calendar.DAY_OF_MONTH, monthEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        pickDay(sheet, monthEnd);
        // A pick writes the day, the full month and the weekday name in Turkish on the date
        // picker.
        assertEquals(new SimpleDateFormat("dd MMMM EEEE", TURKISH).format(monthEnd.getTime()), text(page.datePickerView));
        // The sheet closes itself 400 ms after a pick: at 399 ms it still shows, and 1 ms later it
        // is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(399));
        assertTrue(sheet.getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(sheet.isAdded());
        DialogFragment reopened = click(page.datePickerView);
        // Reopening starts the calendar on the day picked before.
        assertEquals(day(monthEnd.getTime()), day(findCalendar(reopened.getView()).getDate()));
        pickDay(reopened, monthEnd);
        // Saving the activity's state before the 400 ms close runs checks that the close still
        // removes the sheet. A fragment transaction committed with commit() after state is saved
        // throws instead.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, new Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(reopened.isAdded());
    }

    @Test
    public void closingTheSheetWithoutAPickLetsItOpenAgain() {
        DialogFragment sheet = click(page.datePickerView);
        // A second tap while the sheet is up adds no second sheet: the child manager still holds
        // exactly one fragment.
        click(page.datePickerView);
        assertEquals(1, page.getChildFragmentManager().getFragments().size());

        // Closing with the close icon and no pick must not block later opens; the next tap shows a
        // sheet again.
        click(sheet.getView().findViewById(R.id.date_picker_close_imageView));
        assertFalse(sheet.isAdded());
        assertTrue(click(page.datePickerView).getDialog().isShowing());
    }

    @Test
    public void searchOpensTheWebViewWithTheChoices() throws Exception {
        chooseStations();
        // Today is picked, so the expected URL can be built from the current calendar.
        pickDay(click(page.datePickerView), Calendar.getInstance());
        click(page.searchBusButton);

        Intent intent = nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().findViewById(R.id.web_view);
        Calendar today = Calendar.getInstance();
        // The date in the path is the day of month without zero padding, the full Turkish month
        // name and the year, joined by hyphens.
        assertEquals("https://bus-partner-ws.example/otobus-bileti/1/7/" + today.get(Calendar.DAY_OF_MONTH) + "-"
                + new SimpleDateFormat("MMMM", TURKISH).format(today.getTime()) + "-" + today.get(Calendar.YEAR), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void searchWithoutADateOpensNothing() throws Exception {
        chooseStations();
        click(page.searchBusButton);
        // startHome already took the splash's intent, so any intent here would come from the
        // search tap.
        assertNull(nextStartedActivity());
    }

    @Test
    public void bottomNavigationAndPagerSwitchTogether() {
        ViewPager pager = home.findViewById(R.id.home_viewPager);
        BottomNavigationView navigation = home.findViewById(R.id.home_navigationView);
        // Selecting the corporate item moves the pager to page 1, and moving the pager back to
        // page 0 selects the search item again, so the link works both ways.
        navigation.setSelectedItemId(R.id.nav_corporate);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(R.id.nav_search, navigation.getSelectedItemId());
    }

    @Test
    public void searchButtonIsThemedAndShowsItsIconAtTheStart() {
        Drawable[] drawables = page.searchBusButton.getCompoundDrawablesRelative();
        // The relative drawables are start, top, end and bottom, in that order; only the start
        // slot holds an icon.
        assertTrue(drawables[0] != null && drawables[1] == null && drawables[2] == null && drawables[3] == null);
        assertEquals(Gravity.CENTER, page.searchBusButton.getGravity());
    }

    @Test
    public void corporatePageShowsItsTextsAndHidesAnEmptyOne() {
        ((BottomNavigationView) home.findViewById(R.id.home_navigationView)).setSelectedItemId(R.id.nav_corporate);
        // Running the pending transactions makes the corporate fragment exist before the test
        // reads it at index 1.
        home.getSupportFragmentManager().executePendingTransactions();
        CorporateFragment corporate = (CorporateFragment) home.getSupportFragmentManager().getFragments().get(1);
        assertEquals(home.getString(R.string.mission_detail), text(corporate.missionDetailTextView));
        assertEquals(View.VISIBLE, corporate.missionDetailTextView.getVisibility());

        // Empty text makes the view GONE rather than leaving a blank line.
        corporate.setTextToTextView(corporate.missionDetailTextView, "");
        assertEquals(View.GONE, corporate.missionDetailTextView.getVisibility());
    }

    /**
     * Leaves Ankara AŞTİ as departure and İzmir Otogarı as arrival, and waits between the two
     * picks so the arrival list is loaded.
     */
    void chooseStations() throws Exception {
        pick(click(page.departurePickerView), "Ankara AŞTİ");
        waitFor(() -> !home.session.arrivalBusStations.isEmpty());
        pick(click(page.arrivalPickerView), "İzmir Otogarı");
    }

    /** Taps the view, then hands back the search page's newest dialog, if any. */
    DialogFragment click(View view) {
        view.performClick();
        // Idling runs posted work, such as a dialog's show transaction, before the test reads the
        // fragments.
        shadowOf(Looper.getMainLooper()).idle();
        List<?> dialogs = page.getChildFragmentManager().getFragments();
        // Gives null when the page has no child fragment. A tap that opens nothing while an older
        // dialog is still added hands back that older dialog.
        return dialogs.isEmpty() ? null : (DialogFragment) dialogs.get(dialogs.size() - 1);
    }

    /**
     * Filters the list by the exact name and then taps the row whose text equals it. Only rows
     * laid out as children are searched, so a match outside the laid-out rows is not found and
     * ends in the AssertionError.
     */
    void pick(DialogFragment dialog, String name) {
        ((TextView) dialog.getView().findViewById(R.id.search_editText)).setText(name);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = dialog.getView().findViewById(R.id.find_station_recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).equals(name)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Taps the day on the shown month of the platform calendar, as accessibility services do. */
    void pickDay(DialogFragment sheet, Calendar day) {
        // Relies on the platform calendar's own layout: the first child of its first child is
        // taken as the month pager.
        ViewGroup pager = (ViewGroup) ((ViewGroup) findCalendar(sheet.getView()).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View month = pager.getChildAt(i);
            // The month page whose left edge equals the pager's scroll offset is the one on
            // screen. Its accessibility provider is given the day of month as the virtual node id
            // to click.
            if (month.getLeft() == pager.getScrollX())
                month.getAccessibilityNodeProvider().performAction(day.get(Calendar.DAY_OF_MONTH), AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        // Lets the date-change callback and the page's reaction to it run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sheet's date_picker_calendarView is the library CalendarView, a FrameLayout whose child
     * 0 is the platform calendar.
     */
    static CalendarView findCalendar(View sheetView) {
        return (CalendarView) ((ViewGroup) sheetView.findViewById(R.id.date_picker_calendarView)).getChildAt(0);
    }

    static String text(View view) {
        View value = view.findViewById(R.id.picker_value_textView);
        // Picker views keep their value in picker_value_textView, and any other view is read as a
        // TextView itself. An empty picker gives "".
        return ((TextView) (value == null ? view : value)).getText().toString();
    }

    static String day(Object date) {
        // Formats in the default time zone. It takes Object because DateFormat.format accepts both
        // Date and a Number of milliseconds, such as getMinDate's long.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static List<String> names(List<BusStation> stations) {
        List<String> names = new ArrayList<>();
        for (BusStation station : stations)
            names.add(station.name);
        return names;
    }
}
