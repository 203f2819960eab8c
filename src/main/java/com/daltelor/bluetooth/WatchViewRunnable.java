/*
 * Refreshes a status icon and battery label from DeviceMiniOrder's static flags and binds the
 * icon's click to DeviceMiniOrder.watchClick. Because it touches views it must run on the UI
 * thread, and each run re-reads isConnect, isCharge and quantity.
 */
package com.daltelor.bluetooth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daltelor.R;

final class WatchViewRunnable implements Runnable {
    final ImageView watchView;
    final AppCompatActivity activity;
    final TextView quantityView;
    WatchViewRunnable(ImageView watchView, AppCompatActivity activity, TextView quantityView) {
        this.watchView = watchView;
        this.activity = activity;
        this.quantityView = quantityView;
    }
    @Override
    public void run() {
        if (DeviceMiniOrder.isConnect) {
            // Charging and not charging show the same icon and number; only the text color
            // resource differs.
            if (DeviceMiniOrder.isCharge) {
                watchView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_dianliang));
                quantityView.setText(DeviceMiniOrder.quantity + "");
                quantityView.setTextColor(ContextCompat.getColor(quantityView.getContext(), R.color.color_0AD253));
            } else {
                watchView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_dianliang));
                quantityView.setText(DeviceMiniOrder.quantity + "");
                quantityView.setTextColor(ContextCompat.getColor(quantityView.getContext(), R.color.color_F69346));
            }
        } else {
            // When disconnected, the unconnected icon is shown and the number is cleared.
            watchView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.watch_unconnect));
            quantityView.setText("");
        }
        // A new listener is set on every run and replaces the previous one.
        watchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceMiniOrder.watchClick(activity);
            }
        });
    }
}
