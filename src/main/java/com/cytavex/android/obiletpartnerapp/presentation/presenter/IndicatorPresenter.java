/*
 * Shows or hides a busy indicator, at once or after a delay.
 */
package com.cytavex.android.obiletpartnerapp.presentation.presenter;

public interface IndicatorPresenter {
    void present();

    void presentWithDelay(long delay);

    void hide();

    void hideWithDelay(long delay);
}
