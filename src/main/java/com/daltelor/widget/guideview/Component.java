package com.daltelor.widget.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece of a guide overlay: its view, and where it sits next to the highlighted target (anchor
 * side, alignment, offsets in dp).
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
