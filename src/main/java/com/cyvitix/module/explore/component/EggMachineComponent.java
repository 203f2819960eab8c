/*
 * Builds a guide-view tip for the egg machine. Its layout holds a text box sized to the screen and
 * a finger image that plays the egg_finger_y animation. The other overrides return fixed placement
 * values, with the horizontal offset derived from a dimension resource.
 */
package com.cyvitix.module.explore.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvitix.module.explore.R;
import com.daltelor.base.BaseApplication;
import com.daltelor.utils.DisplayUtil;
import com.daltelor.widget.guideview.Component;
import com.daltelor.widget.guideview.DimenUtil;

public class EggMachineComponent implements Component {
    /**
     * Holds the animation started in getView. Each getView call loads a new one and replaces the
     * old reference.
     */
    Animation shakeAnim;
    @Override
    public View getView(LayoutInflater inflater) {
        FrameLayout ll = (FrameLayout) inflater.inflate(R.layout.guide_egg_machine, null);
        TextView tv = ll.findViewById(R.id.tv_text);
        // The text view's params are cast to LinearLayout.LayoutParams, so the text view must sit
        // inside a LinearLayout in the layout even though the root is a FrameLayout.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) tv.getLayoutParams();
        p.width = DisplayUtil.getScreenWidth() - inflater.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_32);
        ImageView iv_arrow = ll.findViewById(R.id.iv_btn_finger);
        iv_arrow.setVisibility(View.VISIBLE);
        shakeAnim = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.egg_finger_y);
        iv_arrow.startAnimation(shakeAnim);
        // The listener makes the root clickable, so taps on the tip are consumed by the root view.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        // The sm_px_74 dimension is read in pixels from the application resources and passed
        // through DimenUtil.px2dp.
        return DimenUtil.px2dp(BaseApplication.getInstance(),BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.sm_px_74));
    }

    @Override
    public int getYOffset() {
        return 10;
    }
}
