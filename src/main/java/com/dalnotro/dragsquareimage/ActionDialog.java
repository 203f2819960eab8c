package com.dalnotro.dragsquareimage;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog a photo cell shows when it is tapped while holding a picture, in place of the listener's
 * viewPhoto (set with DraggableSquareView.setCustomActionDialog). The cell tells it which cell it is for
 * through {@link #setItemView} before showing it.
 */
public class ActionDialog extends Dialog {

    private DraggableItemView itemView;

    public ActionDialog(Context context) {
        super(context);
    }

    public ActionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setItemView(DraggableItemView itemView) {
        this.itemView = itemView;
    }

    /** The cell the dialog was last shown for (null before). */
    public DraggableItemView getItemView() {
        return itemView;
    }
}
