/*
 * Receives progress figures, a progress-bar value, and notices of stopping or finishing.
 */
package com.android.ble.oad;

public interface OadProcessCallback {
    void displayProgress(int sent, int imgBlock, int percentage, int timeSpentMillis);

    void updateProgressBar(int progress);

    void onStop();

    void onFinish();
}
