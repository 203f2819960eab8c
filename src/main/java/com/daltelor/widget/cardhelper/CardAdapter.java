/*
 * Contract for supplying CardViews by position, a count, and a settable maximum elevation factor.
 */
package com.daltelor.widget.cardhelper;

import androidx.cardview.widget.CardView;

interface CardAdapter {

    CardView getCardViewAt(int position);

    int getCount();

    int getMaxElevationFactor();

    void setMaxElevationFactor(int maxElevationFactor);
}
