/*
 * Builds the guide-view tip for the map egg. The tip is a text box as wide as the screen minus
 * sm_px_32, placed by fixed anchor, fit and vertical values and by a horizontal offset computed
 * from the screen width.
 */
package com.cyvitix.module.explore.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.widget.guideview.Component;
import com.daltelor.widget.guideview.DimenUtil;

public class MapEggComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.guide_map_egg, null);
        TextView tv = ll.findViewById(R.id.tv_text);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) tv.getLayoutParams();
        p.width = DisplayUtil.getScreenWidth() - inflater.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_32);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        // Example: if the screen is 1080 px wide and sm_px_102 resolves to 100 px, 980 px goes
        // through DimenUtil.px2dp and the result is negated, so the offset is negative.
        return -DimenUtil.px2dp(BaseApplication.getInstance(),DisplayUtil.getScreenWidth() - BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.sm_px_102));
    }

    @Override
    public int getYOffset() {
        return -3;
    }
}
