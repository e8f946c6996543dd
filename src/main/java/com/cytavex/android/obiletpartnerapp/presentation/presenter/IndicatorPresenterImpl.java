/*
 * Shows a loading indicator as a non-cancelable dialog and blocks touches on the host activity's
 * window while it is up. The constructor builds the dialog and a main-looper handler once.
 * present() sets the touch-blocking flag and posts the show on that handler, and
 * presentWithDelay() posts present() on the same handler. hide() clears everything pending on the
 * handler, dismisses the dialog and restores touches. present(), presentWithDelay() and hide() do
 * nothing once the activity is finishing.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.cytavex.android.obiletpartnerapp.R;

public class IndicatorPresenterImpl implements IndicatorPresenter {

    private AppCompatDialog indicatorDialog;
    private Handler indicatorHandler;
    private Runnable showIndicatorRunnable;
    private Activity activity;

    public IndicatorPresenterImpl(Activity activity) {
        this.activity = activity;
        this.initDialog();
    }

    /**
     * If the activity is already finishing here, indicatorDialog and indicatorHandler stay null.
     */
    private void initDialog() {
        if (activity.isFinishing())
            return;

        View loadingView = activity.getLayoutInflater().inflate(R.layout.dialog_indicator, null, false);

        AppCompatDialog dialog = new AppCompatDialog(activity, R.style.IndicatorDialogTheme);
        // The back key cannot close the indicator, so only hide() dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(loadingView);
        // Lays the dialog content out fullscreen, behind the system bars, with stable insets.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        indicatorDialog = dialog;
        indicatorHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void present() {
        if (activity.isFinishing())
            return;

        // Block touches on the activity while the indicator is shown
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        // Drops every pending callback on this handler, including present() calls queued by
        // presentWithDelay(), so at most one show is pending.
        indicatorHandler.removeCallbacksAndMessages(null);
        indicatorHandler.removeCallbacks(showIndicatorRunnable);
        showIndicatorRunnable = () -> {
            // The check is repeated because the runnable runs later, when the dialog may already
            // be up or the activity may be closing.
            if (indicatorDialog.isShowing() || activity.isFinishing())
                return;

            indicatorDialog.show();
        };
        indicatorHandler.post(showIndicatorRunnable);
    }

    @Override
    public void presentWithDelay(long delay) {
        if (activity.isFinishing())
            return;

        // Posted on indicatorHandler, so hide() cancels this pending call too.
        indicatorHandler.postDelayed(this::present, delay);
    }

    @Override
    public void hide() {
        if (activity.isFinishing())
            return;

        // Cancels a pending show and any delayed present(), so a hide() cannot be followed by a
        // late show from earlier calls.
        indicatorHandler.removeCallbacksAndMessages(null);
        indicatorHandler.removeCallbacks(showIndicatorRunnable);
        indicatorDialog.dismiss();

        // Undoes the FLAG_NOT_TOUCHABLE set in present().
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void hideWithDelay(long delay) {
        // This handler is separate from indicatorHandler, so hide() and present() do not cancel a
        // delayed hide queued here. It binds to the calling thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(this::hide, delay);
    }
}
