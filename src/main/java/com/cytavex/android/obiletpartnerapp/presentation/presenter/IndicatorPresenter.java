package com.cytavex.android.obiletpartnerapp.presentation.presenter;

/**
 * Shows and hides the loading indicator, at once or after a delay in milliseconds.
 */
public interface IndicatorPresenter {
    void present();

    void presentWithDelay(long delay);

    void hide();

    void hideWithDelay(long delay);
}
