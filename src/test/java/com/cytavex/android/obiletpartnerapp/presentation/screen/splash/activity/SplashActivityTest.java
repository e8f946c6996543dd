/*
 * Robolectric tests of the splash screen against PartnerServiceStub. With the service up, the
 * splash stores every station as a departure in sorted order, starts HomeActivity and finishes.
 * With the service stopped, it shows the error toast, leaves no showing dialog and no untouchable
 * window, and stays open. The second test also checks that IndicatorPresenterImpl.hide cancels a
 * delayed show still pending.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity;

import static com.cytavex.android.obiletpartnerapp.TestApp.nextStartedActivity;
import static com.cytavex.android.obiletpartnerapp.TestApp.startService;
import static com.cytavex.android.obiletpartnerapp.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.IndicatorPresenterImpl;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.stub.PartnerServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void storesStationsSortedOpensHomeAndFinishes() throws Exception {
        PartnerServiceStub service = startService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedActivity()) != null);

        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        List<String> names = new ArrayList<>();
        for (BusStation station : splash.session.departureBusStations)
            names.add(station.name);
        // The expected order is Turkish alphabetical, with Ç after C and İ after I. Plain
        // code-point order would put Çanakkale after Eskişehir, because Ç and İ sort above every
        // ASCII letter.
        assertEquals(Arrays.asList("Ankara AŞTİ", "Antalya Otogarı", "Bursa Otogarı", "Çanakkale Otogarı",
                "Eskişehir Otogarı", "İstanbul Esenler Otogarı", "İzmir Otogarı"), names);
        // Arrivals stay empty until a departure is chosen on the home screen.
        assertTrue(splash.session.arrivalBusStations.isEmpty());
        service.stop();
    }

    @Test
    public void serviceDownHidesIndicatorAndShowsErrorAndHideStopsADelayedShow() throws Exception {
        // Starting and then stopping the stub publishes a port nothing listens on, so the splash's
        // request fails.
        startService().stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(splash.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The window must not be left untouchable after the failure.
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertFalse(splash.isFinishing());
        assertNull(nextStartedActivity());

        IndicatorPresenterImpl indicator = new IndicatorPresenterImpl(splash);
        // hide right after a 1 ms delayed show must cancel it: after every delayed task has run,
        // the window is still touchable.
        indicator.presentWithDelay(1);
        indicator.hide();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(0, splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
